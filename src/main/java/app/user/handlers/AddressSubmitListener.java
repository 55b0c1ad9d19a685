/*
 * Handles the address form's submit click. It checks that a mobile number was typed, copies every
 * form field to text, and hands them to the user view model, either as an update request run in a
 * coroutine or, without network, as an immediate error response. The reply comes back through the
 * view model's response LiveData, observed by a DispatchLambda wrapped in a FunctionWrapper that
 * also receives the progress bar. The fragment's mobileNo and customerId must be set before a
 * click, or the Kotlin uninitialized-property exception is thrown.
 */
package app.user.handlers;

import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.navigation.DispatchLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import observers.FunctionWrapper;

import com.ixvinia.ixvinia.data.model.ServerResponse;
import com.ixvinia.ixvinia.ui.user.AddressFragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddressSubmitListener implements View.OnClickListener {
    public final AddressFragment fragment;

    public final EditText name;

    public final EditText houseRoadNo;

    public final AutoCompleteTextView village;

    public final AutoCompleteTextView policeStation;

    public final AutoCompleteTextView district;

    public final EditText note;

    public final ProgressBar progressBar;

    // The answer observer, registered by the first click and kept for the later ones
    private FunctionWrapper responseObserver;

    public AddressSubmitListener(AddressFragment fragment, ProgressBar progressBar, EditText name, EditText houseRoadNo, AutoCompleteTextView village, AutoCompleteTextView policeStation, AutoCompleteTextView district, EditText note) {
        this.fragment = fragment;
        this.progressBar = progressBar;
        this.name = name;
        this.houseRoadNo = houseRoadNo;
        this.village = village;
        this.policeStation = policeStation;
        this.district = district;
        this.note = note;
    }

    @Override
    public final void onClick(View view) {
        AddressFragment addressFragment = this.fragment;
        EditText mobileNoField = addressFragment.mobileNo;
        if (mobileNoField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mobileNo");
            throw null;
        }
        Editable mobileText = mobileNoField.getText();
        // Blank means empty or whitespace only, so "   " is rejected with the toast and nothing
        // else happens: no progress bar, no request and no observer.
        if (StringsKt.isBlank(mobileText)) {
            Toast.makeText(addressFragment.requireContext(), "Please enter a mobile number", Toast.LENGTH_SHORT).show();
            return;
        }
        // This listener never hides the bar again; that is left to whatever handles the response.
        this.progressBar.setVisibility(View.VISIBLE);
        // The view model comes from the fragment's districtViewModel value, read again the same
        // way further down for the observer.
        UserViewModel userViewModel = (UserViewModel) addressFragment.districtViewModel.getValue();
        String customerId = addressFragment.customerId;
        if (customerId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerId");
            throw null;
        }
        // The fields are copied to immutable strings here, so the coroutine works on this snapshot
        // and edits made after the click do not change the request.
        String nameText = this.name.getText().toString();
        String houseRoadNoText = this.houseRoadNo.getText().toString();
        String villageText = this.village.getText().toString();
        String policeStationText = this.policeStation.getText().toString();
        String districtText = this.district.getText().toString();
        EditText mobileNoInput = addressFragment.mobileNo;
        if (mobileNoInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mobileNo");
            throw null;
        }
        String mobileNo = mobileNoInput.getText().toString();
        String note = this.note.getText().toString();
        Intrinsics.checkNotNullParameter(nameText, "name");
        Intrinsics.checkNotNullParameter(houseRoadNoText, "houseRoadNo");
        Intrinsics.checkNotNullParameter(villageText, "village");
        Intrinsics.checkNotNullParameter(policeStationText, "policeStation");
        Intrinsics.checkNotNullParameter(districtText, "district");
        Intrinsics.checkNotNullParameter(mobileNo, "mobileNo");
        Intrinsics.checkNotNullParameter(note, "note");
        // Without network no coroutine is started; setValue stores the error at once, so an
        // observer attached earlier gets it immediately, and on a first click the observer
        // attached below still receives it because LiveData delivers its latest value to a new
        // active observer.
        if (!userViewModel.isNetworkAvailable()) {
            userViewModel.getResponseLiveData().setValue(new ServerResponse("error", "No Internet Connection"));
        } else {
            // The task runs in the view model's scope, so it is tied to the view model's lifetime
            // rather than to the fragment's view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(userViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdateAddressTaskKt.updateAddressTask(userViewModel, customerId, nameText, houseRoadNoText, villageText, policeStationText, districtText, mobileNo, note, continuation));
        }
        // A new observer is attached on the first click, after the request has been started.
        if (this.responseObserver != null) return;
        UserViewModel userViewModel2 = (UserViewModel) addressFragment.districtViewModel.getValue();
        LifecycleOwner viewLifecycleOwner = addressFragment.getViewLifecycleOwner();
        // The handler is given the fragment, the value 2 and the progress bar, and FunctionWrapper
        // adapts it to the LiveData observer with the value 8.
        DispatchLambda responseHandler = new DispatchLambda(addressFragment, 2, this.progressBar);
        FunctionWrapper functionWrapper = new FunctionWrapper(8, responseHandler);
        this.responseObserver = functionWrapper;
        // Observing with the view's lifecycle owner stops delivery once that view is destroyed.
        userViewModel2.getResponseLiveData().observe(viewLifecycleOwner, functionWrapper);
    }
}
