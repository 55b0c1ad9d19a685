package com.ixvinia.ixvinia.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_order, whose root is the list itself. */
public final class FragmentOrderBinding {
    private final RecyclerView rootView;
    public final RecyclerView ordersRecyclerView;

    private FragmentOrderBinding(RecyclerView rootView) {
        this.rootView = rootView;
        ordersRecyclerView = rootView;
    }

    public RecyclerView getRoot() {
        return rootView;
    }

    public static FragmentOrderBinding bind(View root) {
        return new FragmentOrderBinding((RecyclerView) root);
    }
}
