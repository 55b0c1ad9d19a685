/*
 * Handles picks in cascading location dropdowns. It reads the fragment's
 * districtPoliceStationAgentAreaMap, which maps a district to a map from police station to a list
 * of agent areas. The constructor used sets the mode. The first fills the police-station choices
 * from the picked district and clears the agent-area text. The second reads the district text and
 * the picked station and fills the agent-area choices. Both constructors take the same types in a
 * different order, so the fields play different roles in each mode.
 */
package app.user.handlers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.ixvinia.ixvinia.ui.user.UserFragment;

import java.util.List;
import java.util.Map;

public final class LocationSelectListener implements AdapterView.OnItemClickListener {

    public final ArrayAdapter districtAdapter;
    public final UserFragment userFragment;
    public final ArrayAdapter policeStationAdapter;
    public final AutoCompleteTextView agentAreaAutoCompleteTextView;

    // 0: a district was picked, otherwise a police station was picked
    public final int mode;

    public LocationSelectListener(ArrayAdapter districtAdapter, UserFragment userFragment, ArrayAdapter policeStationAdapter, AutoCompleteTextView agentAreaAutoCompleteTextView) {
        this.districtAdapter = districtAdapter;
        this.userFragment = userFragment;
        this.policeStationAdapter = policeStationAdapter;
        this.agentAreaAutoCompleteTextView = agentAreaAutoCompleteTextView;
        this.mode = 0;
    }

    public LocationSelectListener(AutoCompleteTextView agentAreaAutoCompleteTextView, ArrayAdapter districtAdapter, UserFragment userFragment, ArrayAdapter policeStationAdapter) {
        this.agentAreaAutoCompleteTextView = agentAreaAutoCompleteTextView;
        this.districtAdapter = districtAdapter;
        this.userFragment = userFragment;
        this.policeStationAdapter = policeStationAdapter;
        this.mode = 1;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0: {
                int DEFAULT_STATE = UserFragment.DEFAULT_STATE;
                v3.f_2.q("$districtAdapter", districtAdapter);
                v3.f_2.q("this$0", userFragment);
                v3.f_2.q("$policeStationAdapter", policeStationAdapter);
                v3.f_2.q("$agentAreaAutoCompleteTextView", agentAreaAutoCompleteTextView);
                // The district is read from the adapter at the clicked position, not from the text
                // view, so it matches the list as shown.
                String selectedDistrict = (String) districtAdapter.getItem(position);
                Map policeStationMap = (Map) userFragment.districtPoliceStationAgentAreaMap.get(selectedDistrict);
                // An unknown district leaves the old police-station items in place, but the notify
                // and the text clear below still run.
                if (policeStationMap != null) {
                    policeStationAdapter.clear();
                    policeStationAdapter.addAll(policeStationMap.keySet());
                }
                policeStationAdapter.notifyDataSetChanged();
                // Clearing the agent-area text removes an area picked under the previous district.
                agentAreaAutoCompleteTextView.getText().clear();
                return;
            }
            default: {
                int DEFAULT_STATE = UserFragment.DEFAULT_STATE;
                v3.f_2.q("$districtAutoCompleteTextView", agentAreaAutoCompleteTextView);
                v3.f_2.q("$policeStationAdapter", districtAdapter);
                v3.f_2.q("this$0", userFragment);
                v3.f_2.q("$agentAreaAdapter", policeStationAdapter);
                // In this mode the text-view field holds the district, districtAdapter supplies
                // the picked police station and policeStationAdapter receives the agent areas.
                String district = agentAreaAutoCompleteTextView.getText().toString();
                String policeStation = (String) districtAdapter.getItem(position);
                Map stationMap = (Map) userFragment.districtPoliceStationAgentAreaMap.get(district);
                // A missing district or a missing station gives null, and then the area adapter
                // keeps its old items.
                List list = stationMap != null ? (List) ((Map) stationMap).get(policeStation) : null;
                if (list != null) {
                    policeStationAdapter.clear();
                    policeStationAdapter.addAll(list);
                    return;
                }
                return;
            }
        }
    }
}
