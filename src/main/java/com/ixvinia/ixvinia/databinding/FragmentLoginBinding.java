package com.ixvinia.ixvinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvinia.ixvinia.R;

/** View binding of fragment_login. */
public final class FragmentLoginBinding {
    private final LinearLayout rootView;
    public final EditText username;
    public final EditText password;
    public final Button login;
    public final ProgressBar loading;
    public final ConstraintLayout loginConstraint;
    public final Button btnResetPassword;
    public final Button gotoRegistration;
    public final ConstraintLayout OtpConstraint;
    public final EditText edtTxtUsernameForOtp;
    public final Button btnSendOtp;
    public final ConstraintLayout updatePasswordConstraint;
    public final EditText edtTxtNewPassword;
    public final EditText edtTxtConfirmNewPassword;
    public final EditText edtTxtOtp;
    public final Button btnValidateOtp;

    private FragmentLoginBinding(LinearLayout rootView) {
        this.rootView = rootView;
        username = rootView.findViewById(R.id.username);
        password = rootView.findViewById(R.id.password);
        login = rootView.findViewById(R.id.login);
        loading = rootView.findViewById(R.id.loading);
        loginConstraint = rootView.findViewById(R.id.loginConstraint);
        btnResetPassword = rootView.findViewById(R.id.btnResetPassword);
        gotoRegistration = rootView.findViewById(R.id.gotoRegistration);
        OtpConstraint = rootView.findViewById(R.id.OtpConstraint);
        edtTxtUsernameForOtp = rootView.findViewById(R.id.edtTxtUsernameForOtp);
        btnSendOtp = rootView.findViewById(R.id.btnSendOtp);
        updatePasswordConstraint = rootView.findViewById(R.id.updatePasswordConstraint);
        edtTxtNewPassword = rootView.findViewById(R.id.edtTxtNewPassword);
        edtTxtConfirmNewPassword = rootView.findViewById(R.id.edtTxtConfirmNewPassword);
        edtTxtOtp = rootView.findViewById(R.id.edtTxtOtp);
        btnValidateOtp = rootView.findViewById(R.id.btnValidateOtp);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, attachToParent);
        return new FragmentLoginBinding((LinearLayout) root);
    }
}
