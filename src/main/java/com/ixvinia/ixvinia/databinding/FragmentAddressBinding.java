package com.ixvinia.ixvinia.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvinia.ixvinia.R;

/** View binding of fragment_address. */
public final class FragmentAddressBinding {
    private final View rootView;
    public final View addressTxtConstraint;
    public final TextView formattedAddress;
    public final Button btnEditAddress;
    public final View addressInputConstraint;
    public final EditText edtName;
    public final EditText edtHRoadNo;
    public final AutoCompleteTextView edtDistrict;
    public final AutoCompleteTextView edtPS;
    public final AutoCompleteTextView edtVillage;
    public final AutoCompleteTextView edtMobileNo;
    public final EditText editAddressNote;
    public final Button btnInsertAddress;
    public final Button btnCansel;
    public final ProgressBar loading;

    private FragmentAddressBinding(View rootView) {
        this.rootView = rootView;
        addressTxtConstraint = rootView.findViewById(R.id.addressTxtConstraint);
        formattedAddress = rootView.findViewById(R.id.formattedAddress);
        btnEditAddress = rootView.findViewById(R.id.btnEditAddress);
        addressInputConstraint = rootView.findViewById(R.id.addressInputConstraint);
        edtName = rootView.findViewById(R.id.edtName);
        edtHRoadNo = rootView.findViewById(R.id.edtHRoadNo);
        edtDistrict = rootView.findViewById(R.id.edtDistrict);
        edtPS = rootView.findViewById(R.id.edtPS);
        edtVillage = rootView.findViewById(R.id.edtVillage);
        edtMobileNo = rootView.findViewById(R.id.edtMobileNo);
        editAddressNote = rootView.findViewById(R.id.editAddressNote);
        btnInsertAddress = rootView.findViewById(R.id.btnInsertAddress);
        btnCansel = rootView.findViewById(R.id.btnCansel);
        loading = rootView.findViewById(R.id.loading);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentAddressBinding bind(View root) {
        return new FragmentAddressBinding(root);
    }
}
