package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.ixvinia.ixvinia.data.model.AppConstants;
import com.ixvinia.ixvinia.ui.product.ProductFragment;
import com.ixvinia.ixvinia.ui.user.AddressFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

/**
 * Cascading address pickers. Modes 0 and 2 handle a district pick, and mode 1 and any other value
 * handle a police station pick. Each pair runs the same steps.
 */
public final class AddressItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The mode decides the field roles. In police station modes, districtAdapter is the clicked
     * list of police stations, policeStationAdapter is refilled with agent areas, and
     * agentAreaView supplies the district name.
     */
    public final int mode;
    public final ArrayAdapter districtAdapter;
    public final ArrayAdapter policeStationAdapter;
    public final AutoCompleteTextView agentAreaView;

    /**
     * This constructor is responsible for initializing the variables of the listener
     * @param districtAdapter: Adapter of the list that was clicked
     * @param policeStationAdapter: Adapter that is refilled after the click
     * @param agentAreaView: Text view that is cleared or read on a click
     * @param mode: The current mode the listener is running on
     * */
    public AddressItemClickListener(ArrayAdapter districtAdapter, ArrayAdapter policeStationAdapter, AutoCompleteTextView agentAreaView, int mode) {
        this.mode = mode;
        this.districtAdapter = districtAdapter;
        this.policeStationAdapter = policeStationAdapter;
        this.agentAreaView = agentAreaView;
    }

    /**
    * This constructor takes the same values in another order
     * @param agentAreaView: Text view that is cleared or read on a click
     * @param districtAdapter: Adapter of the list that was clicked
     * @param policeStationAdapter: Adapter that is refilled after the click
     * @param mode: The current mode the listener is running on
    * */
    public AddressItemClickListener(AutoCompleteTextView agentAreaView, ArrayAdapter districtAdapter, ArrayAdapter policeStationAdapter, int mode) {
        // Only the parameter order differs from the other constructor; the mode alone decides the
        // roles.
        this.mode = mode;
        this.agentAreaView = agentAreaView;
        this.districtAdapter = districtAdapter;
        this.policeStationAdapter = policeStationAdapter;
    }

    /**
     * When a user picks a district, the police station adapter is refilled with the police stations
     * of that district; when a user picks a police station, the agent area adapter is refilled with
     * its agent areas.
     *
     * @param position The position of the item within the adapter's data set of the item clicked.
     * @param view     The view that was clicked.
     * @param id       The row id of the item that was clicked.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int mode = this.mode;
        List<String> agentAreas = null;
        ArrayAdapter policeStationAdapter = this.policeStationAdapter;
        ArrayAdapter districtAdapter = this.districtAdapter;
        EditText editText = this.agentAreaView;
        switch (mode) {
            case 0: {
                int defaultInt = ProductFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(districtAdapter, "$districtAdapter");
                Intrinsics.checkNotNullParameter(policeStationAdapter, "$policeStationAdapter");
                Intrinsics.checkNotNullParameter(editText, "$agentAreaAutoCompleteTextView");
                // The clicked item is the district name and the key into the address map.
                String selectedDistrict = (String) districtAdapter.getItem(position);
                Map<String, List<String>> map = (Map) AppConstants.INSTANCE.getDistrictPoliceStationAgentAreaMap().get(selectedDistrict);
                // An unknown district leaves the old police stations in place. The adapter is
                // still notified and the agent area text is still cleared.
                if (map != null) {
                    policeStationAdapter.clear();
                    policeStationAdapter.addAll(map.keySet());
                }
                policeStationAdapter.notifyDataSetChanged();
                // Clears the agent area so it no longer shows a value picked under another
                // district.
                editText.getText().clear();
                return;
            }
            case 1: {
                int defaultInt = ProductFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(editText, "$districtAutoCompleteTextView");
                Intrinsics.checkNotNullParameter(districtAdapter, "$policeStationAdapter");
                Intrinsics.checkNotNullParameter(policeStationAdapter, "$agentAreaAdapter");
                // The district comes from the text view, so it must match a map key exactly;
                // otherwise nothing changes.
                String districtName = editText.getText().toString();
                String policeStationName = (String) districtAdapter.getItem(position);
                Map<String, List<String>> map = (Map) AppConstants.INSTANCE.getDistrictPoliceStationAgentAreaMap().get(districtName);
                if (map != null) {
                    // A police station missing from the map gives null, and the agent area list is
                    // left as it was.
                    agentAreas = map.get(policeStationName);
                }
                if (agentAreas != null) {
                    // Unlike the district case, no explicit notifyDataSetChanged follows this
                    // refill.
                    policeStationAdapter.clear();
                    policeStationAdapter.addAll(agentAreas);
                    return;
                }
                return;
            }
            case 2: {
                // Same steps as mode 0; only the constant read differs.
                int defaultInt = AddressFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(districtAdapter, "$districtAdapter");
                Intrinsics.checkNotNullParameter(policeStationAdapter, "$policeStationAdapter");
                Intrinsics.checkNotNullParameter(editText, "$agentAreaAutoCompleteTextView");
                String selectedDistrict = (String) districtAdapter.getItem(position);
                Map<String, List<String>> map = (Map) AppConstants.INSTANCE.getDistrictPoliceStationAgentAreaMap().get(selectedDistrict);
                if (map != null) {
                    policeStationAdapter.clear();
                    policeStationAdapter.addAll(map.keySet());
                }
                policeStationAdapter.notifyDataSetChanged();
                editText.getText().clear();
                return;
            }
            default: {
                // Same steps as mode 1; this also serves any mode value above 2.
                int defaultInt = AddressFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(editText, "$districtAutoCompleteTextView");
                Intrinsics.checkNotNullParameter(districtAdapter, "$policeStationAdapter");
                Intrinsics.checkNotNullParameter(policeStationAdapter, "$agentAreaAdapter");
                String districtName = editText.getText().toString();
                String policeStationName = (String) districtAdapter.getItem(position);
                Map<String, List<String>> map = (Map) AppConstants.INSTANCE.getDistrictPoliceStationAgentAreaMap().get(districtName);
                if (map != null) {
                    agentAreas = map.get(policeStationName);
                }
                if (agentAreas != null) {
                    policeStationAdapter.clear();
                    policeStationAdapter.addAll(agentAreas);
                    return;
                }
                return;
            }
        }
    }
}
