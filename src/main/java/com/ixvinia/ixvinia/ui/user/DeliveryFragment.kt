package com.ixvinia.ixvinia.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.auth.AuthViewModel
import com.ixvinia.ixvinia.R
import com.ixvinia.ixvinia.databinding.FragmentDeliveryBinding
import kotlinx.coroutines.launch
import navigation.DeliveryButtonCallback
import app.user.handlers.DeliveryActionClickListener
import app.user.handlers.DeliveryButtonProvider
import app.user.handlers.DeliveryOrdersCallback
import app.user.handlers.loadAgentOrdersTask
import app.user.handlers.UserViewModel

/**
 * Suspended accounts only get a toast; otherwise the agent order button is bound on view creation.
 */
class DeliveryFragment : Fragment() {

    // Reference to the generated binding
    @JvmField var binding: FragmentDeliveryBinding? = null

    // Dependencies, shared with the hosting activity
    val orderViewModel: AuthViewModel by activityViewModels()
    val deliveryViewModel: UserViewModel by activityViewModels()

    // Account management
    var accountStatus: String? = null

    // User data
    var userId: String? = null
    @JvmField var pendingStatus: String? = null

    // Order buttons, looked up on first use
    val btnAgentOrder: Button by lazy(DeliveryButtonProvider(this, 0))
    @JvmField val assignedOrderButtonLazy = lazy(DeliveryButtonProvider(this, 1))
    @JvmField val deliveredOrderButtonLazy = lazy(DeliveryButtonProvider(this, 2))
    var orderButton: Button? = null

    /**
     * Account status display
     *
     * Display simple message for suspended accounts
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // accountStatus is read from arguments in onCreateView, which runs before this method, so
        // the check sees the passed value.
        if (accountStatus == "suspended") {
            context?.applicationContext?.let {
                Toast.makeText(
                    it,
                    "Your account is suspended until you finish the pending orders' delivery.",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            // Bind the order button if the account is not suspended
            loadOrdersForButton(btnAgentOrder, "", DeliveryOrdersCallback(this, 1))
        }

        // Set up the order buttons
        btnAgentOrder.setOnClickListener(DeliveryActionClickListener(this, 0))
        // Reading value runs the lazy initializer on first access; later reads reuse the same
        // Button.
        assignedOrderButtonLazy.value.setOnClickListener(DeliveryActionClickListener(this, 1))
        deliveredOrderButtonLazy.value.setOnClickListener(DeliveryActionClickListener(this, 2))
    }

    /**
     * Fragment state management
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate generated binding
        val rootView = inflater.inflate(
            R.layout.fragment_delivery, container, false
        )
        binding = FragmentDeliveryBinding.bind(rootView)

        // Retrieve arguments from the provided bundle if they are available
        accountStatus = arguments?.getString("accountStatus")
        // Either argument may be absent; a null userId makes bindOrderButton skip loading.
        userId = arguments?.getString("userId")
        // Opened without arguments (from the drawer), the signed-in user supplies both
        orderViewModel.authResult.value?.user?.let {
            userId = userId ?: it.username
            accountStatus = accountStatus ?: it.accountStatus
        }

        orderViewModel.authResult.observe(
            viewLifecycleOwner,
            Observer(DeliveryOrdersCallback(this, 0))
        )
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Avoid memory leak
        binding = null
    }

    /**
     * Agent screen adjustments
     */
    fun loadOrdersForButton(button: Button, status: String, retrieve: DeliveryOrdersCallback) {
        // Load the user's data when a user id was passed
        userId?.let { userId ->
            val viewModel = deliveryViewModel
            // Runs in the activity-scoped view model's scope, so it outlives this view. No load is
            // started when userId is null.
            viewModel.viewModelScope.launch { loadAgentOrdersTask(viewModel, userId) }
        }

        // Observe the live data
        deliveryViewModel.areasLiveData.observe(
            viewLifecycleOwner,
            Observer(DeliveryButtonCallback(button, this@DeliveryFragment, retrieve, status, 2))
        )
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
