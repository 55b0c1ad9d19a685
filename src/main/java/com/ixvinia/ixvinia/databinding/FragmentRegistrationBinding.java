package com.ixvinia.ixvinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ixvinia.ixvinia.R;

/** View binding of fragment_registration. */
public final class FragmentRegistrationBinding {
    private final LinearLayout rootView;
    public final EditText displayname;
    public final EditText username;
    public final EditText password;
    public final EditText confirmPassword;
    public final Button register;
    public final Button btnGoToLogin;
    public final ProgressBar loading;

    private FragmentRegistrationBinding(LinearLayout rootView) {
        this.rootView = rootView;
        displayname = rootView.findViewById(R.id.displayname);
        username = rootView.findViewById(R.id.username);
        password = rootView.findViewById(R.id.password);
        confirmPassword = rootView.findViewById(R.id.confirmPassword);
        register = rootView.findViewById(R.id.register);
        btnGoToLogin = rootView.findViewById(R.id.btnGoToLogin);
        loading = rootView.findViewById(R.id.loading);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_registration, parent, attachToParent);
        return new FragmentRegistrationBinding((LinearLayout) root);
    }
}
