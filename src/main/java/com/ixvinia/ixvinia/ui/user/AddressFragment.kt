/*
 * Builds the address entry screen by inflating the layout and wiring the address fields, buttons
 * and observers to handler objects, then filling three suggestion lists. The mobile number field
 * suggests "name - number" entries read from the phone's contacts once READ_CONTACTS is granted.
 * Until then the permission is requested at most once per fragment instance, from onCreateView or
 * onResume. District suggestions are the keys of AppConstants.districtPoliceStationAgentAreaMap,
 * while the police station and village lists start empty and are handed to item-click listeners on
 * the district and police station fields. The binding lives only between onCreateView and
 * onDestroyView.
 */
package com.ixvinia.ixvinia.ui.user

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.auth.AuthViewModel
import app.listeners.AddressItemClickListener
import app.listeners.OrderViewModel
import app.listeners.ContactItemClickListener
import com.ixvinia.ixvinia.R
import com.ixvinia.ixvinia.data.model.AppConstants
import com.ixvinia.ixvinia.databinding.FragmentAddressBinding
import app.data.ActionClickListener
import app.data.DispatchClickListener
import app.user.handlers.AddressFragmentCallback
import app.user.handlers.AddressLoadedCallback
import app.user.handlers.AddressSubmitListener
import app.user.handlers.UserViewModel
import watchers.TextWatcher2
import ui.CallbackAdapter

/**
 * Address input and management
 */
class AddressFragment : Fragment() {

    // Reference to the generated binding
    @JvmField var binding: FragmentAddressBinding? = null

    // Dependencies, shared with the hosting activity
    val addressViewModel: AuthViewModel by activityViewModels()
    /**
     * Unlike the delegated properties beside it, this holds the Lazy itself, so every use goes
     * through .value, which fetches the activity-scoped UserViewModel on first access.
     */
    @JvmField val districtViewModel = activityViewModels<UserViewModel>()
    val orderViewModel: OrderViewModel by activityViewModels()

    @JvmField var customerId: String? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mobileNo: AutoCompleteTextView
    /**
     * Created in onCreateView; loadContacts fills it, so loadContacts must not run before the view
     * has been created.
     */
    lateinit var contactAdapter: ArrayAdapter<String>
    /**
     * A plain field on the fragment, so it outlasts view recreation and resets only with a new
     * fragment instance.
     */
    private var permissionRequested = false

    /**
     * View management
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate generated binding
        val rootView = inflater.inflate(
            R.layout.fragment_address, container, false
        )
        // The local shadows the nullable field, so the rest of this method uses the binding
        // without null checks while the field keeps it for other code until onDestroyView.
        val binding = FragmentAddressBinding.bind(rootView).also { this.binding = it }
        mobileNo = binding.edtMobileNo

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered afresh on each onCreateView.
        addressViewModel.authResult.observe(
            viewLifecycleOwner,
            Observer(AddressFragmentCallback(this, 0))
        )

        // Observe the address data
        districtViewModel.value.deleteResultLiveData.observe(
            viewLifecycleOwner,
            Observer(
                AddressLoadedCallback(
                    binding.edtName, binding.edtHRoadNo, binding.edtVillage,
                    binding.edtPS, binding.edtDistrict, this, binding.editAddressNote
                )
            )
        )

        // Set UI callbacks
        binding.btnEditAddress.setOnClickListener(DispatchClickListener(this, 2, binding.btnInsertAddress))
        binding.btnCansel.setOnClickListener(ActionClickListener(5, this))
        binding.btnInsertAddress.setOnClickListener(
            AddressSubmitListener(
                this, binding.loading, binding.edtName, binding.edtHRoadNo,
                binding.edtVillage, binding.edtPS, binding.edtDistrict, binding.editAddressNote
            )
        )
        mobileNo.addTextChangedListener(
            TextWatcher2(2, binding.btnInsertAddress)
        )

        // Initialize contact adapter
        contactAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line)
        // Set adapter to the mobile number input
        mobileNo.apply {
            setAdapter(contactAdapter)
            threshold = 1
            // The same AddressFragmentCallback type also observes authResult above, built there
            // with 0 and here with 1.
            onItemClickListener = ContactItemClickListener(this@AddressFragment, AddressFragmentCallback(this@AddressFragment, 1), 1)
        }
        // Load contacts or request permission
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts()
        } else {
            requestPermission()
        }

        // Initialize for districts and police station handling
        val districtAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            AppConstants.districtPoliceStationAgentAreaMap.keys.toList()
        )
        binding.edtDistrict.setAdapter(districtAdapter)
        // Starts empty; its only link to the district and police station fields is through the two
        // listeners set below.
        val psAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            mutableListOf<String>()
        )
        binding.edtPS.setAdapter(psAdapter)
        val villageAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            mutableListOf<String>()
        )
        binding.edtVillage.setAdapter(villageAdapter)
        // Both fields get an AddressItemClickListener, built with different arguments and the mode
        // values 2 and 3.
        binding.edtDistrict.onItemClickListener = AddressItemClickListener(districtAdapter, psAdapter, binding.edtVillage, 2)
        binding.edtPS.onItemClickListener = AddressItemClickListener(binding.edtDistrict, psAdapter, villageAdapter, 3)

        return rootView
    }

    // Observes contact permission request state
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            // A grant loads the contacts; a denial is logged and leaves the suggestion list
            // as it is.
            CallbackAdapter(5, this).onActivityResult(granted)
    }

    private fun requestPermission() {
        // Asked once: onResume follows onCreateView and the prompt itself, so a refusal is not asked again.
        if (permissionRequested) return
        permissionRequested = true
        // Launching works because permissionLauncher is registered in a property initializer,
        // before the fragment reaches CREATED, as registerForActivityResult requires; the answer
        // arrives in its lambda.
        permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
    }

    // Adds every phone contact as "name - number" to the mobile number suggestions
    fun loadContacts() {
        // Cleared first because onResume calls this on every resume while permission is held;
        // without it, each resume would append the whole contact list again.
        contactAdapter.clear()
        // Null projection and selection read every column of every phone row, so a contact with
        // two numbers yields two suggestions.
        val cursor = requireActivity().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null, null, null, null
        )
        // A null cursor adds nothing; use closes the cursor even if a read throws.
        cursor?.use {
            val nameIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val numberIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            while (it.moveToNext()) {
                val name = it.getString(nameIndex)
                val number = it.getString(numberIndex)
                // For example, a row with display name Home and number 12345 becomes "Home -
                // 12345".
                contactAdapter.add("$name - $number")
            }
        }
    }

    // Lifecycle management
    override fun onResume() {
        super.onResume()
        // Load contacts if permitted, otherwise ask for the permission
        if (ContextCompat.checkSelfPermission(requireContext(),
                android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    loadContacts()
        } else if (ContextCompat.checkSelfPermission(requireContext(),
                android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    loadContacts()
        } else {
                    // After the first request this call returns at once, because
                    // permissionRequested is already true.
                    requestPermission()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Avoid memory leak
        binding = null
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
