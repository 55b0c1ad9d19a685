/*
 * Supplies either a ViewModelProvider.Factory or a ViewModelStore for the owner when b() is
 * called, depending on the mode set in the constructor. Modes 1 and 3 return the store from
 * StringFormatter.viewModelStoreOf. Every other mode, including negative ones, returns the factory
 * from createViewModelFactory.
 */
package app.user.handlers;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import util.StringFormatter;

public final class ViewModelFactoryProvider extends h4.l_2 implements g4.a_2 {

    public final int mode;
    public final d1.y_2 owner;

    public ViewModelFactoryProvider(int i, d1.y_2 fragment) {
        super(0);
        this.mode = i;
        this.owner = fragment;
    }

    public final ViewModelProvider.Factory createViewModelFactory() {
        // Both branches return the same value, taken from the owner through J().m(), so the mode
        // makes no difference here.
        switch (mode) {
            case 0:
                ViewModelProvider.Factory defaultFactory = owner.J().m();
                v3.f_2.p("requireActivity().defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            default:
                ViewModelProvider.Factory factory = owner.J().m();
                v3.f_2.p("requireActivity().defaultViewModelProviderFactory", factory);
                return factory;
        }
    }

    @Override
    public final Object b() {
        ViewModelStore viewModelStore;
        d1.y_2 currentFragment = owner;
        switch (mode) {
            case 0:
                return createViewModelFactory();
            case 1:
                // Both branches are identical, so the store comes from viewModelStoreOf with the
                // same label whichever branch runs.
                if (mode == 0) {
                    viewModelStore = StringFormatter.viewModelStoreOf(currentFragment, "requireActivity().viewModelStore");
                } else {
                    viewModelStore = StringFormatter.viewModelStoreOf(currentFragment, "requireActivity().viewModelStore");
                }
                return viewModelStore;
            case 2:
                return createViewModelFactory();
            case 3:
                if (mode == 0) {
                    viewModelStore = StringFormatter.viewModelStoreOf(currentFragment, "requireActivity().viewModelStore");
                } else {
                    viewModelStore = StringFormatter.viewModelStoreOf(currentFragment, "requireActivity().viewModelStore");
                }
                return viewModelStore;
            default:
                return createViewModelFactory();
        }
    }
}
