/*
 * Handles a submit button that reads three text fields and starts a request, in one of three modes
 * fixed by the constructor used. Kind 0 sends username, new password and OTP to the login view
 * model's resetPassword. Kind 1 sends display name, username and password to the registration view
 * model's register. Kind 2 checks selections on the user screen and calls applyForAgentTask with
 * district, police station and agent area. Every mode shows the progress bar first, and kind 2
 * hides it again itself on the paths that stop before sending.
 */
package app.auth;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import com.ixvinia.ixvinia.data.model.ServerResponse;
import com.ixvinia.ixvinia.ui.login.LoginFragment;
import com.ixvinia.ixvinia.ui.login.RegistrationFragment;
import com.ixvinia.ixvinia.ui.user.UserFragment;

import java.util.Objects;

import observers.FunctionWrapper;
import androidx.fragment.app.Fragment;
import databinding.FragmentUserBinding;
import androidx.lifecycle.ViewModelKt;
import app.user.handlers.MobileNumberResponseHandler;
import app.user.handlers.ApplyForAgentTaskKt;
import app.user.handlers.UserViewModel;

public final class MultiFieldClickListener implements View.OnClickListener {
    /**
     * The three fields mean different things for each kind; their order matches the arguments of
     * the call that onClick makes.
     */
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final EditText thirdEditText;
    public final ProgressBar progressBar;
    public final Fragment fragment;
    public final int kind;

    /**
     * Kind 0: the fields are the username, the new password and the OTP, in that order.
     */
    public MultiFieldClickListener(EditText firstEditText, EditText secondEditText, EditText thirdEditText, ProgressBar progressBar, LoginFragment fragment) {
        this.kind = 0;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.progressBar = progressBar;
        this.fragment = fragment;
    }

    /**
     * Kind 1 takes its parameters in a different order from the kind 0 constructor; they are
     * stored as display name, username and password.
     */
    public MultiFieldClickListener(ProgressBar progressBar, RegistrationFragment fragment, EditText displayNameEditText, EditText usernameEditText, EditText passwordEditText) {
        this.kind = 1;
        this.progressBar = progressBar;
        this.fragment = fragment;
        this.firstEditText = displayNameEditText;
        this.secondEditText = usernameEditText;
        this.thirdEditText = passwordEditText;
    }

    /**
     * Kind 2 stores AutoCompleteTextViews in the EditText fields, and onClick casts them back;
     * this works because AutoCompleteTextView extends EditText.
     */
    public MultiFieldClickListener(ProgressBar progressBar, AutoCompleteTextView districtAutoCompleteTextView, AutoCompleteTextView policeStationAutoCompleteTextView, AutoCompleteTextView agentAreaAutoCompleteTextView, UserFragment fragment) {
        this.kind = 2;
        this.progressBar = progressBar;
        this.firstEditText = districtAutoCompleteTextView;
        this.secondEditText = policeStationAutoCompleteTextView;
        this.thirdEditText = agentAreaAutoCompleteTextView;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment cast in each branch relies on the matching constructor having stored that
        // fragment type together with the kind.
        switch (kind) {
            case 0:
                LoginFragment loginFragment = (LoginFragment) fragment;
                String username = firstEditText.getText().toString();
                String password = secondEditText.getText().toString();
                String otp = thirdEditText.getText().toString();

                progressBar.setVisibility(View.VISIBLE);
                loginFragment.getViewModel().resetPassword(username, password, otp);
                break;
            case 1:
                RegistrationFragment registrationFragment = (RegistrationFragment) fragment;
                progressBar.setVisibility(View.VISIBLE);
                registrationFragment.getViewModel()
                        .register(firstEditText.getText().toString(),
                                secondEditText.getText().toString(),
                                thirdEditText.getText().toString());
                break;
            default:
                AutoCompleteTextView firstEditText2 = (AutoCompleteTextView) firstEditText;
                AutoCompleteTextView autocomplete2 = (AutoCompleteTextView) secondEditText;
                AutoCompleteTextView autocomplete3 = (AutoCompleteTextView) thirdEditText;
                UserFragment userFragment = (UserFragment) fragment;

                progressBar.setVisibility(View.VISIBLE);

                String district = firstEditText2.getText().toString();
                String policeStation = autocomplete2.getText().toString();
                String agentArea = autocomplete3.getText().toString();
                // selectedVillageArea must be non-null and non-empty before anything is sent;
                // otherwise execution falls through to the prompt that asks for a mobile number.
                String str = userFragment.selectedVillageArea;
                if (str != null && !str.isEmpty()) {
                    // If any of the three texts is blank, nothing is sent: a toast is
                    // shown and the progress bar is hidden again.
                    if (!kotlin.text.StringsKt.isBlank(district) && !kotlin.text.StringsKt.isBlank(policeStation) && !kotlin.text.StringsKt.isBlank(agentArea)) {
                        UserViewModel agentViewModel = userFragment.getAgentViewModel();
                        // selectedDistrict is passed as the mobile number argument; when it is
                        // null, nothing is sent and no observer is added.
                        String mobileNumber = userFragment.selectedDistrict;
                        if (mobileNumber != null) {
                            if (agentViewModel.isNetworkAvailable()) {
                                // The task runs in the view model's coroutine scope, so it is
                                // cancelled if the view model is cleared; the lambda only forwards
                                // the continuation to the suspending applyForAgentTask.
                                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(agentViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ApplyForAgentTaskKt.applyForAgentTask(agentViewModel, mobileNumber, district, policeStation, agentArea, continuation));
                            } else {
                                // When offline, an error response goes straight into
                                // responseLiveData instead of a server call, so the same handler
                                // below reports it.
                                ServerResponse result = new ServerResponse("error", "No Internet Connection");
                                agentViewModel.getResponseLiveData().setValue(result);
                            }
                            // The observer is added after the value may already be set; LiveData
                            // hands its latest value to a new observer once the view lifecycle is
                            // active, so the offline error still reaches the handler.
                            userFragment.getAgentViewModel().getResponseLiveData().observe(userFragment.getViewLifecycleOwner(), new FunctionWrapper(11, new MobileNumberResponseHandler(userFragment, progressBar, 2)));
                        }
                    } else {
                        userFragment.showToast("All fields are required");
                        progressBar.setVisibility(View.GONE);
                    }
                    return;
                }
                // Reached only when no village area is selected: the user is told to add a mobile
                // number, the mobile input group is shown and the mobile text group is hidden.
                userFragment.showToast("Add your Mobile phone number First");
                userFragment.showErrorMessage("Add your Mobile number First");

                FragmentUserBinding fragmentUserBinding = userFragment.binding;
                // Throws NullPointerException if the fragment's binding is null, after both
                // messages have already been shown.
                Objects.requireNonNull(fragmentUserBinding);

                Group group = fragmentUserBinding.groupInputMobileNo;
                group.setVisibility(View.VISIBLE);
                FragmentUserBinding fragmentUserBinding2 = userFragment.binding;
                Objects.requireNonNull(fragmentUserBinding2);

                Group group2 = fragmentUserBinding2.groupTxtMobileNo;
                group2.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
        }
    }
}
