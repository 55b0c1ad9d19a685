package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvinia.ixvinia.R;

/** View binding of fragment_user. The older handlers read some views under a second name (edtMobile, usernameText, mobileNoText, transactionList). */
public final class FragmentUserBinding {
    private final ScrollView rootView;
    public final ProgressBar progressBar;
    public final TextView displayNameText;
    public final TextView tVuserEmail;
    public final TextView usernameText;
    public final Button btnAddphoneNo;
    public final TextView tVuserMobileNo;
    public final TextView mobileNoText;
    public final EditText editInputMobileNo;
    public final EditText edtMobile;
    public final Button btnInsertMobileNo;
    public final Group groupTxtMobileNo;
    public final Group groupInputMobileNo;
    public final ConstraintLayout agentInformationConstraint;
    public final TextView agentInfoText;
    public final TextView accountTypeText;
    public final TextView agentCategoryText;
    public final ConstraintLayout agentApplicationConstraint;
    public final AutoCompleteTextView edtDistrict;
    public final AutoCompleteTextView edtPoliceStation;
    public final AutoCompleteTextView edtVillageArea;
    public final Button btnApplyForAgent;
    public final RadioButton btnWithdrawMoney;
    public final RadioButton btnAddMoney;
    public final RadioButton radioBtnBkashTransaction;
    public final RadioButton radioBtnNagadTransaction;
    public final RadioButton radioBtnFingcashTransaction;
    public final EditText edtTransactionId;
    public final EditText edtFingcashPin;
    public final EditText edtTransactionAmount;
    public final Button btnTransaction;
    public final Group groupTransaction;
    public final ConstraintLayout constraintLayoutTransactionHistory;
    public final RecyclerView orderDeliveredRecyclerView;
    public final RecyclerView transactionList;
    public final TextView btnDeleteAccountTxt;
    public final EditText edtDeleteAccountPassword;
    public final Button btnDeleteAccount;

    private FragmentUserBinding(ScrollView rootView) {
        this.rootView = rootView;
        progressBar = rootView.findViewById(R.id.progressBar);
        displayNameText = rootView.findViewById(R.id.displayNameText);
        tVuserEmail = rootView.findViewById(R.id.tVuserEmail);
        usernameText = tVuserEmail;
        btnAddphoneNo = rootView.findViewById(R.id.btnAddphoneNo);
        tVuserMobileNo = rootView.findViewById(R.id.tVuserMobileNo);
        mobileNoText = tVuserMobileNo;
        editInputMobileNo = rootView.findViewById(R.id.editInputMobileNo);
        edtMobile = editInputMobileNo;
        btnInsertMobileNo = rootView.findViewById(R.id.btnInsertMobileNo);
        groupTxtMobileNo = rootView.findViewById(R.id.groupTxtMobileNo);
        groupInputMobileNo = rootView.findViewById(R.id.groupInputMobileNo);
        agentInformationConstraint = rootView.findViewById(R.id.agentInformationConstraint);
        agentInfoText = rootView.findViewById(R.id.agentInfoText);
        accountTypeText = rootView.findViewById(R.id.accountTypeText);
        agentCategoryText = rootView.findViewById(R.id.agentCategoryText);
        agentApplicationConstraint = rootView.findViewById(R.id.agentApplicationConstraint);
        edtDistrict = rootView.findViewById(R.id.edtDistrict);
        edtPoliceStation = rootView.findViewById(R.id.edtPoliceStation);
        edtVillageArea = rootView.findViewById(R.id.edtVillageArea);
        btnApplyForAgent = rootView.findViewById(R.id.btnApplyForAgent);
        btnWithdrawMoney = rootView.findViewById(R.id.btnWithdrawMoney);
        btnAddMoney = rootView.findViewById(R.id.btnAddMoney);
        radioBtnBkashTransaction = rootView.findViewById(R.id.radioBtnBkashTransaction);
        radioBtnNagadTransaction = rootView.findViewById(R.id.radioBtnNagadTransaction);
        radioBtnFingcashTransaction = rootView.findViewById(R.id.radioBtnFingcashTransaction);
        edtTransactionId = rootView.findViewById(R.id.edtTransactionId);
        edtFingcashPin = rootView.findViewById(R.id.edtFingcashPin);
        edtTransactionAmount = rootView.findViewById(R.id.edtTransactionAmount);
        btnTransaction = rootView.findViewById(R.id.btnTransaction);
        groupTransaction = rootView.findViewById(R.id.groupTransaction);
        constraintLayoutTransactionHistory = rootView.findViewById(R.id.constraintLayoutTransactionHistory);
        orderDeliveredRecyclerView = rootView.findViewById(R.id.orderDeliveredRecyclerView);
        transactionList = orderDeliveredRecyclerView;
        btnDeleteAccountTxt = rootView.findViewById(R.id.btnDeleteAccountTxt);
        edtDeleteAccountPassword = rootView.findViewById(R.id.edtDeleteAccountPassword);
        btnDeleteAccount = rootView.findViewById(R.id.btnDeleteAccount);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user, parent, attachToParent);
        return new FragmentUserBinding((ScrollView) root);
    }
}
