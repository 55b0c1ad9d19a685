package com.ixvinia.ixvinia.databinding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvinia.ixvinia.R;

/** View binding of fragment_delivery. */
public final class FragmentDeliveryBinding {
    private final View rootView;
    public final Button btnAgentOrder;
    public final Button btnAgentAssignedOrder;
    public final Button btnAgentDeliveredOrder;
    public final View agentDeliveryCompleteConstraint;
    public final RecyclerView ordersRecyclerView;

    private FragmentDeliveryBinding(View rootView) {
        this.rootView = rootView;
        btnAgentOrder = rootView.findViewById(R.id.btnAgentOrder);
        btnAgentAssignedOrder = rootView.findViewById(R.id.btnAgentAssignedOrder);
        btnAgentDeliveredOrder = rootView.findViewById(R.id.btnAgentDeliveredOrder);
        agentDeliveryCompleteConstraint = rootView.findViewById(R.id.agentDeliveryCompleteConstraint);
        ordersRecyclerView = rootView.findViewById(R.id.ordersRecyclerView);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentDeliveryBinding bind(View root) {
        return new FragmentDeliveryBinding(root);
    }
}
