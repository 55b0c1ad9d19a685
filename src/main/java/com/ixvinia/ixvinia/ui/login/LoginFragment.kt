/*
 * Builds the login screen from a view binding and connects its sign-in, OTP and password-update
 * containers to an AuthViewModel shared at activity scope. onCreateView inflates the binding, and
 * onViewCreated pulls each view out of it. It then passes those views, together with this
 * fragment, to observers of three LiveData streams and to text, editor-action and click listeners.
 * onDestroyView clears otpResponse and releases the binding. The binding is non-null only between
 * those two callbacks, so every lookup has to run inside that window.
 */
package com.ixvinia.ixvinia.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.auth.AuthViewModel
import app.auth.LoadingStateObserver
import app.auth.LoginFormObserver
import app.auth.LoginSubmitEditorListener
import app.auth.LoginTextWatcher
import app.auth.MultiFieldClickListener
import app.auth.OtpRequestEditorListener
import app.auth.SubmitClickListener
import app.auth.SwitchingEditorListener
import observers.FunctionWrapper
import app.data.ActionClickListener
import app.data.ClickActionListener
import app.data.DispatchClickListener
import app.navigation.ResultHandler
import com.ixvinia.ixvinia.R
import com.ixvinia.ixvinia.databinding.FragmentLoginBinding

class LoginFragment : Fragment() {

    /**
     * Scoped to the host activity, so any other fragment of that activity that asks for
     * AuthViewModel gets this same instance and its state. The instance also outlives each
     * recreation of this fragment's view.
     */
    val viewModel: AuthViewModel by activityViewModels()

    @JvmField var binding: FragmentLoginBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentLoginBinding.inflate(inflater, container, false)

        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each lookup asserts non-null, which holds because onViewCreated runs right after
        // onCreateView has set binding.
        val username = binding?.username!!
        val password = binding?.password!!
        val login = binding?.login!!
        val loading = binding?.loading!!
        val llLoginParent = binding?.loginConstraint!!
        val btnResetPassword = binding?.btnResetPassword!!

        // Views of the OTP and password-update containers, read once here and passed by reference
        // to the collaborators below.
        val llEDTOTPParent = binding?.OtpConstraint!!
        val edtTxtUsernameForOtp = binding?.edtTxtUsernameForOtp!!
        val btnSendOtp = binding?.btnSendOtp!!
        val llUpdatePasswordParent = binding?.updatePasswordConstraint!!
        val edtTxtNewPassword = binding?.edtTxtNewPassword!!
        val edtTxtConfirmNewPassword = binding?.edtTxtConfirmNewPassword!!
        val edtTxtOtp = binding?.edtTxtOtp!!
        val btnValidateOtp = binding?.btnValidateOtp!!

        // viewLifecycleOwner ties each observer to the view rather than the fragment. The observer
        // is removed at onDestroyView, so it is not registered twice when the view is recreated
        // from the back stack.
        viewModel.loginFormState.observe(viewLifecycleOwner,
            LoginFormObserver(
                login,
                btnSendOtp,
                btnValidateOtp,
                username,
                this,
                edtTxtUsernameForOtp,
                password,
                edtTxtNewPassword,
                edtTxtConfirmNewPassword,
                edtTxtOtp
            )
        )


        viewModel.authResult.observe(viewLifecycleOwner,
            LoadingStateObserver(
                loading,
                this,
                0
            )
        )

        // otpResponse is reset to null in onDestroyView, so a view created later starts from that
        // value rather than from an earlier response.
        viewModel.otpResponse.observe(viewLifecycleOwner,
            FunctionWrapper(
                6,
                ResultHandler(
                    loading,
                    llEDTOTPParent,
                    llUpdatePasswordParent,
                    this,
                    llLoginParent,
                    2
                )
            )
        )

        // One watcher instance serves all six fields, so every change in any of them reaches the
        // same object, which holds references to each field and container it was given.
        val afterTextChanged = LoginTextWatcher(
            llLoginParent,
            this,
            username,
            password,
            llEDTOTPParent,
            edtTxtUsernameForOtp,
            llUpdatePasswordParent,
            edtTxtNewPassword,
            edtTxtConfirmNewPassword,
            edtTxtOtp
        )

        edtTxtUsernameForOtp.addTextChangedListener(afterTextChanged)
        edtTxtNewPassword.addTextChangedListener(afterTextChanged)
        edtTxtConfirmNewPassword.addTextChangedListener(afterTextChanged)
        edtTxtOtp.addTextChangedListener(afterTextChanged)
        username.addTextChangedListener(afterTextChanged)
        password.addTextChangedListener(afterTextChanged)


        // Only the password, username-for-OTP and OTP fields get editor-action listeners; the two
        // new-password fields react only through the shared text watcher.
        password.setOnEditorActionListener(
            LoginSubmitEditorListener(
                this,
                username,
                password
            )
        )

        edtTxtUsernameForOtp.setOnEditorActionListener(
            OtpRequestEditorListener(
                this,
                edtTxtUsernameForOtp
            )
        )

        edtTxtOtp.setOnEditorActionListener(
            SwitchingEditorListener(
                this,
                edtTxtUsernameForOtp,
                edtTxtNewPassword,
                edtTxtOtp,
                0
            )
        )

        login.setOnClickListener(
            ClickActionListener(
                loading,
                this,
                username,
                password,
                1
            )
        )

        btnResetPassword.setOnClickListener(
            DispatchClickListener(
                llLoginParent,
                1,
                llEDTOTPParent
            )
        )

        btnSendOtp.setOnClickListener(
            SubmitClickListener(
                edtTxtUsernameForOtp,
                loading,
                this
            )
        )

        btnValidateOtp.setOnClickListener(
            MultiFieldClickListener(
                edtTxtUsernameForOtp,
                edtTxtNewPassword,
                edtTxtOtp,
                loading,
                this
            )
        )

        binding!!.gotoRegistration.setOnClickListener(
            ActionClickListener(
                3,
                this
            )
        )
    }

    /**
     * text must be a string resource id, because both branches resolve it with getString. Nothing
     * is shown when the fragment is detached and context is null. For no_internet_connection the
     * longer message resource is shown instead: showToast(R.string.no_internet_connection)
     * displays no_internet_connection_message.
     */
    fun showToast(text: Int) {
        val applicationContext = context?.applicationContext ?: return

        if (text == R.string.no_internet_connection) {
            Toast.makeText(
                applicationContext,
                getString(R.string.no_internet_connection_message),
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(
                applicationContext,
                getString(text),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // LiveData hands its current value to each newly active observer. Clearing it here means
        // the next view's observer, or any other observer of this activity-scoped stream, receives
        // null instead of the last OTP response. setValue needs the main thread, where
        // onDestroyView runs.
        viewModel.otpResponse.setValue(
            null
        )
        // Drops the reference to the destroyed view hierarchy so it can be collected while the
        // fragment itself stays in the back stack.
        binding = null
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
