/*
 * Builds the registration screen from a view binding and connects its fields to the same
 * activity-scoped AuthViewModel that LoginFragment uses. onViewCreated reads the views from the
 * binding and registers observers of loginFormState and authResult tied to the view lifecycle. It
 * also attaches one shared text watcher, an editor-action listener on the confirm field, and two
 * click listeners. The binding is non-null only from onCreateView until onDestroyView.
 */
package com.ixvinia.ixvinia.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.auth.AuthViewModel
import app.auth.LoadingStateObserver
import app.auth.MultiFieldClickListener
import app.auth.RegistrationFormObserver
import app.auth.RegistrationTextWatcher
import app.auth.SwitchingEditorListener
import app.data.ActionClickListener
import com.ixvinia.ixvinia.databinding.FragmentRegistrationBinding

class RegistrationFragment : Fragment() {

    val viewModel: AuthViewModel by activityViewModels()
    /**
     * Private here, unlike LoginFragment's public field; non-null only between onCreateView and
     * onDestroyView, and the assertions below depend on that.
     */
    private var binding: FragmentRegistrationBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRegistrationBinding.inflate(
            inflater, container, false
        )
        return binding?.root!!
    }

    /**
     * The non-null assertions hold because this runs right after onCreateView has set binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val displayName = binding?.displayname!!
        val username = binding?.username!!
        val password = binding?.password!!
        val confirmPassword = binding?.confirmPassword!!
        val register = binding?.register!!
        val loading = binding?.loading!!
        val btnGoToLogin = binding?.btnGoToLogin!!

        // Observes the same loginFormState stream LoginFragment observes, so any state posted to
        // it reaches whichever of the two fragments has a live view.
        viewModel.loginFormState.observe(viewLifecycleOwner,
            RegistrationFormObserver(
                register,
                displayName,
                this,
                username,
                password,
                confirmPassword
            )
        )

        viewModel.authResult.observe(viewLifecycleOwner,
            LoadingStateObserver(
                loading,
                this,
                1
            )
        )

        // One watcher instance is attached to all four fields, so a change in any of them reaches
        // the same object.
        val afterTextChanged = RegistrationTextWatcher(
            this,
            displayName,
            username,
            password,
            confirmPassword
        )

        displayName.addTextChangedListener(afterTextChanged)
        username.addTextChangedListener(afterTextChanged)
        password.addTextChangedListener(afterTextChanged)
        confirmPassword.addTextChangedListener(afterTextChanged)


        // confirmPassword is the only field here with an editor-action listener.
        confirmPassword.setOnEditorActionListener(
            SwitchingEditorListener(
                this,
                displayName,
                username,
                password,
                1
            )
        )

        // Receives the loading view and three of the four fields; confirmPassword is not passed
        // in.
        register.setOnClickListener(
            MultiFieldClickListener(
                loading,
                this,
                displayName,
                username,
                password
            )
        )

        btnGoToLogin.setOnClickListener(
            ActionClickListener(
                4,
                this
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment may live on in the back stack.
        binding = null
    }

}
