package app.user.handlers;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies either a ViewModelProvider.Factory or a ViewModelStore taken from the owner, depending
 * on mode.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final int mode;
    public final Fragment owner;

    public ViewModelFactoryProvider(int i, Fragment fragment) {
        super(0);
        this.mode = i;
        this.owner = fragment;
    }

    /**
     * Both branches are identical, so the result never depends on mode.
     */
    public final ViewModelProvider.Factory createViewModelFactory() {
        switch (mode) {
            case 0:
                ViewModelProvider.Factory defaultFactory = owner.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultFactory;
            default:
                ViewModelProvider.Factory factory = owner.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
        }
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore;
        Fragment currentFragment = owner;
        // Modes 1 and 3 return the store; 0, 2 and any other value return the factory.
        switch (mode) {
            case 0:
                return createViewModelFactory();
            case 1:
                if (mode == 0) {
                    viewModelStore = currentFragment.requireActivity().getViewModelStore();
                } else {
                    viewModelStore = currentFragment.requireActivity().getViewModelStore();
                }
                return viewModelStore;
            case 2:
                return createViewModelFactory();
            case 3:
                if (mode == 0) {
                    viewModelStore = currentFragment.requireActivity().getViewModelStore();
                } else {
                    viewModelStore = currentFragment.requireActivity().getViewModelStore();
                }
                return viewModelStore;
            default:
                return createViewModelFactory();
        }
    }
}
