/*
 * Shows an order screen driven by two activity-scoped view models. When the view is created it
 * binds fragment_order and passes changes to authResult and districtsLiveData to
 * OrderLoadedCallback, with codes 0 and 1. The binding is held in _binding only between
 * onCreateView and onDestroyView.
 */
package com.ixvinia.ixvinia.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.auth.AuthViewModel
import com.ixvinia.ixvinia.R
import com.ixvinia.ixvinia.databinding.FragmentOrderBinding
import app.user.handlers.OrderLoadedCallback
import app.user.handlers.UserViewModel

class OrderFragment : Fragment() {

    // Reference to the generated binding
    var _binding: FragmentOrderBinding? = null

    // Dependencies, shared with the hosting activity
    val orderViewModel: AuthViewModel by activityViewModels()
    val deliveryViewModel: UserViewModel by activityViewModels()

    @JvmField var pendingStatus: String? = null
    // Fragment lifecycle management
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate generated binding
        val rootView = inflater.inflate(
            R.layout.fragment_order, container, false
        )
        // Stored in _binding for code outside this method; it is null before onCreateView and
        // after onDestroyView.
        _binding = FragmentOrderBinding.bind(rootView)

        // Setup observers
        orderViewModel.authResult.observe(
            viewLifecycleOwner,
            Observer(OrderLoadedCallback(this, 0))
        )
        // Both observers use viewLifecycleOwner, so they are removed with the view, and a
        // recreated view registers fresh ones without duplicates.
        deliveryViewModel.districtsLiveData.observe(
            viewLifecycleOwner,
            Observer(OrderLoadedCallback(this, 1))
        )
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Avoid memory leak
        _binding = null
    }
}
