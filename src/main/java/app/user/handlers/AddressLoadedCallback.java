/*
 * Fills the address form and a formatted summary from one loaded Address, or switches the screen
 * back to the input form when none was loaded. The callback holds the form's input views and their
 * fragment and is invoked with one argument, which it casts to Address. It picks between two
 * layouts by setting the visibility of the binding's addressTxtConstraint and
 * addressInputConstraint, so exactly one of them is visible afterwards. The fragment's mobileNo
 * and binding are read at call time, so both must exist when it runs.
 */
package app.user.handlers;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.data.model.Address;
import com.ixvinia.ixvinia.databinding.FragmentAddressBinding;
import com.ixvinia.ixvinia.ui.user.AddressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressLoadedCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EditText nameView;

    public final EditText houseRoadNoView;

    public final AutoCompleteTextView villageView;

    public final AutoCompleteTextView policeStationView;

    public final AutoCompleteTextView districtView;

    public final AddressFragment fragment;

    public final EditText noteView;

    /**
     * super(1) gives the Kotlin Lambda an arity of one, matching the single-argument invoke below.
     */
    public AddressLoadedCallback(EditText nameView, EditText houseRoadNoView, AutoCompleteTextView villageView, AutoCompleteTextView policeStationView, AutoCompleteTextView districtView, AddressFragment fragment, EditText noteView) {
        super(1);
        this.nameView = nameView;
        this.houseRoadNoView = houseRoadNoView;
        this.villageView = villageView;
        this.policeStationView = policeStationView;
        this.districtView = districtView;
        this.fragment = fragment;
        this.noteView = noteView;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The cast has no type check, so an argument that is neither an Address nor null throws
        // ClassCastException; null selects the input-form branch.
        Address address = (Address) obj;
        if (address != null) {
            this.nameView.setText(address.getName());
            this.houseRoadNoView.setText(address.getHouseRoadNo());
            this.villageView.setText(address.getVillage());
            this.policeStationView.setText(address.getPoliceStation());
            this.districtView.setText(address.getDistrict());
            // mobileNo comes from the fragment rather than the constructor; if it is still unset,
            // the Kotlin uninitialized-property exception is thrown with name through district
            // already written and the rest of the form untouched.
            TextView textView = this.fragment.mobileNo;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mobileNo");
                throw null;
            }
            textView.setText(address.getMobileNo());
            this.noteView.setText(address.getNote());
            FragmentAddressBinding fragmentAddressBinding = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentAddressBinding);
            // The seven values go into the formatted_address string resource in form order (name,
            // house/road, village, police station, district, mobile, note), and that resource's
            // placeholders decide how the summary reads.
            String string = this.fragment.getString(R.string.formatted_address, address.getName(), address.getHouseRoadNo(), address.getVillage(), address.getPoliceStation(), address.getDistrict(), address.getMobileNo(), address.getNote());
            fragmentAddressBinding.formattedAddress.setText(string);
            FragmentAddressBinding fragmentAddressBinding2 = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentAddressBinding2);
            View addressTxtConstraint = fragmentAddressBinding2.addressTxtConstraint;
            Intrinsics.checkNotNullExpressionValue(addressTxtConstraint, "addressTxtConstraint");
            // The summary block is shown and the input block hidden; the else branch sets the
            // opposite pair.
            addressTxtConstraint.setVisibility(View.VISIBLE);
            FragmentAddressBinding fragmentAddressBinding3 = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentAddressBinding3);
            View addressInputConstraint = fragmentAddressBinding3.addressInputConstraint;
            Intrinsics.checkNotNullExpressionValue(addressInputConstraint, "addressInputConstraint");
            addressInputConstraint.setVisibility(8);
        } else {
            // With no address the form fields are not cleared, so any text already in them stays
            // while the input block is shown.
            FragmentAddressBinding fragmentAddressBinding4 = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentAddressBinding4);
            View addressTxtConstraint = fragmentAddressBinding4.addressTxtConstraint;
            Intrinsics.checkNotNullExpressionValue(addressTxtConstraint, "addressTxtConstraint");
            addressTxtConstraint.setVisibility(View.GONE);
            FragmentAddressBinding fragmentAddressBinding5 = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentAddressBinding5);
            View addressInputConstraint = fragmentAddressBinding5.addressInputConstraint;
            Intrinsics.checkNotNullExpressionValue(addressInputConstraint, "addressInputConstraint");
            addressInputConstraint.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
