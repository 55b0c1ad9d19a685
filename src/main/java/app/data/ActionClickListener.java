package app.data;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.ui.about.AboutFragment;
import com.ixvinia.ixvinia.ui.home.HomeFragment;
import com.ixvinia.ixvinia.ui.login.LoginFragment;
import com.ixvinia.ixvinia.ui.login.RegistrationFragment;
import com.ixvinia.ixvinia.ui.user.AddressFragment;
import com.ixvinia.ixvinia.ui.user.UserFragment;

import app.listeners.FetchProductsCoroutine;
import app.listeners.OrderViewModel;
import com.ixvinia.ixvinia.databinding.FragmentAddressBinding;
import databinding.FragmentUserBinding;

/**
 * kind picks the action. target must match the type that case casts to, otherwise the click throws
 * ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                Toast.makeText(((ConstraintViewHolder) target).itemView.getContext(), "This product is out of stock", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                AboutFragment self = (AboutFragment) target;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://about.example/home"));
                Object host = self.getHost();
                // A detached fragment has no host to start the view intent from, so the click
                // throws instead.
                if (host == null) {
                    throw new IllegalStateException("Fragment " + self + " not attached to Activity");
                }
                self.startActivity(intent);
                break;
            case 2:
                HomeFragment self2 = (HomeFragment) target;
                kotlin.Lazy<OrderViewModel> viewModelLazy = kotlin.LazyKt.lazyOf(new androidx.lifecycle.ViewModelProvider(self2.requireActivity()).get(OrderViewModel.class));
                ((OrderViewModel) viewModelLazy.getValue()).checkConnection();
                OrderViewModel viewModel = (OrderViewModel) viewModelLazy.getValue();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchProductsCoroutine(viewModel, null));
                break;
            case 3:
                LoginFragment self3 = (LoginFragment) target;
                androidx.navigation.fragment.NavHostFragment.findNavController(self3).navigate(R.id.nav_registrationFragment, null, null);
                break;
            case 4:
                RegistrationFragment self4 = (RegistrationFragment) target;
                androidx.navigation.fragment.NavHostFragment.findNavController(self4).navigate(R.id.nav_loginFragment, null, null);
                break;
            case 5:
                AddressFragment self5 = (AddressFragment) target;
                FragmentAddressBinding fragmentAddressBinding5 = self5.binding;
                // Reverses the edit view: the address text is shown and the input form hidden.
                fragmentAddressBinding5.addressTxtConstraint.setVisibility(View.VISIBLE);
                FragmentAddressBinding fragmentAddressBinding6 = self5.binding;
                fragmentAddressBinding6.addressInputConstraint.setVisibility(View.GONE);
                break;
            case 6:
                UserFragment self6 = (UserFragment) target;
                FragmentUserBinding binding6 = self6.binding;
                binding6.groupTxtMobileNo.setVisibility(View.GONE);
                FragmentUserBinding binding7 = self6.binding;
                binding7.groupInputMobileNo.setVisibility(View.VISIBLE);
                break;
            /* Not compiled: a copy of library internals that the public library does not expose; no app path reaches it.
            case 7:
                ((com.google.android.material.datepicker.m_2) target).S();
                throw null;
            case 8:
                o3.d_2 clearDelegate = (o3.d_2) target;
                EditText editText = clearDelegate.i;
                // Without an edit text nothing runs, not even q(). An empty or null text still
                // reaches q().
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }

                    clearDelegate.q();
                }
                break;
            case 9:
                ((o3.k_2) target).u();
                break;
            default:
                o3.u_2 toggleDelegate = (o3.u_2) target;
                if (toggleDelegate.f != null) {
                    // The cursor end is read before the transformation changes and restored
                    // afterwards. A value of -1 means no selection and is not restored.
                    int selectionEnd = toggleDelegate.f.getSelectionEnd();
                    // Masked text is unmasked, and any other state, including none, becomes
                    // masked.
                    if (toggleDelegate.f != null && toggleDelegate.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggleDelegate.f.setTransformationMethod(null);
                    } else {
                        toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selectionEnd >= 0) {
                        toggleDelegate.f.setSelection(selectionEnd);
                    }

                    toggleDelegate.q();
                }
                break;
            */
        }
    }

}
