/*
 * Builds an order screen for a product and keeps its form in step with three view models that are
 * shared with the host activity. onCreateView inflates the binding and onDestroyView drops it.
 * Between them, onViewCreated wires LiveData observers, four payment radio buttons, the order
 * button and cascading district, police station and village dropdowns read from AppConstants.
 * Public @JvmField fields carry the order's figures so that ProductActionListener,
 * ProductFieldUpdater and PaymentClickListener can read and write them through the fragment
 * instance. Phone contacts fill the mobile-number dropdown once READ_CONTACTS is granted.
 */
package com.ixvinia.ixvinia.ui.product

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.auth.AuthViewModel
import app.data.ErrorResult
import app.data.SuccessResult
import app.listeners.PaymentClickListener
import app.listeners.ProductActionListener
import app.listeners.ProductFieldUpdater
import com.ixvinia.ixvinia.R
import com.ixvinia.ixvinia.data.model.AppConstants
import com.ixvinia.ixvinia.data.model.PaymentService
import app.databinding.ProductFragmentBinding
import app.listeners.OrderViewModel
import app.user.handlers.UserViewModel
import observers.FunctionWrapper
import java.util.Locale

class ProductFragment : Fragment() {
    @JvmField var binding: ProductFragmentBinding? = null
    /**
     * activityViewModels scopes these to the host activity, so they outlive this fragment's view
     * and are the same instances other fragments of that activity get.
     */
    val productViewModel: OrderViewModel by activityViewModels()
    private val paymentViewModel: AuthViewModel by activityViewModels()
    val exchangeViewModel: UserViewModel by activityViewModels()
    private var selectedPaymentService: PaymentService? = null
    @JvmField var lastQuery: String? = null
    /**
     * Holds the selected product's deliveryCharge, and is reset to null whenever that product
     * lacks either deliveryCharge or officeCharge.
     */
    @JvmField var deliveryCharge: Double? = null
    var newPrice: Double = 0.0
    /**
     * Takes the product's officeCharge, not a measured distance, and falls back to 0.0 while the
     * order button is disabled.
     */
    private var distance: Double = 0.0
    private var paymentMethod: String = "unknown payment service"

    var selectedDistrict: String? = null
    /**
     * The latest chargePrice value; the main-balance and reward radio handlers test the user's
     * balances against it.
     */
    private var total: Double = 0.0
    @JvmField var exchangePrice: Double = 0.0
    @JvmField var balance: Double = 0.0
    private var exchangeTotal: Double = 0.0
    private var newTotal: Double = 0.0
    private var orderTotal: Double = 0.0
    private var exchangeQty: Int = 0
    private var gasPrice: Double? = 0.0
    private var bottlePrice: Double? = 0.0
    /**
     * Filled from the auth result's user, so it stays 0.0 until that result arrives and becomes
     * null if the result or its user is null.
     */
    private var mainBalance: Double? = 0.0
    private var rewardBalance: Double? = 0.0
    private var deliveryTotal: Double? = 0.0

    // The order as the handlers in app.listeners compute it (ProductFieldUpdater) and send it (PaymentClickListener)
    @JvmField var totalPrice: Double = 0.0
    var exchangeAmount: Double = 0.0
    var distanceValue: Double? = null
    @JvmField var quantity: Int = 0
    @JvmField var discountAmount: Double = 0.0
    @JvmField var unitPrice: Double = 0.0
    @JvmField var deliveryChargeValue: Double? = null
    @JvmField var newPriceValue: Double? = null
    @JvmField var exchangeValue: Double? = null
    @JvmField var paymentServiceLabel: String? = null
    /**
     * Taken from the first cart item, anywhere in the list, whose payment service is FingCash; it
     * is null when no item uses FingCash.
     */
    @JvmField var merchantFIN: String? = null
    // The order button's answer observer (PaymentClickListener), one at a time
    @JvmField var errorsObserver: FunctionWrapper? = null
    // FingCash offer details (app.navigation.ResultHandler kinds 3 and 4)
    @JvmField var discountPercentage: Double? = null
    @JvmField var discountedPrice: Double? = null
    @JvmField var fingcashBalance: Double? = null
    @JvmField var fingcashPaymentService: PaymentService? = null
    @JvmField var cashbackAmount: Double? = null

    // Binding: only valid between onCreateView and onDestroyView

    lateinit var editTextMobileNo: AutoCompleteTextView
    /**
     * Created in onViewCreated, which the fragment lifecycle runs before onStart and before any
     * permission answer, so loadContacts finds it assigned.
     */
    lateinit var contactAdapter: ArrayAdapter<String>
    /**
     * Only ever set to true in this file, and fields outlive the view, so after one request
     * onStart never launches another for this fragment instance.
     */
    private var contactsPermissionAsked = false




    /**
     * Runs each time the fragment becomes visible, so a granted permission reloads contacts that
     * were added while the screen was away.
     */
    override fun onStart() {
        super.onStart()
        // Check if permission is granted
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED -> {
                // Permission granted → load contacts
                loadContacts()
            }

            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED -> {
                loadContacts()
            }

            else -> {
                // Request permission
                // (unless onViewCreated already did: a refusal is not asked again on every start)
                if (contactsPermissionAsked) return
                // onViewCreated either loads contacts or sets the flag, so this line is reached
                // only when the permission was granted then but is missing now.
                permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }
    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ProductFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lambdas below capture this non-null local rather than the field, which onDestroyView
        // later sets to null.
        val binding = binding!!

        val radioBtnFinggCash = binding.btnFingcashOnlinePayment  // first default selection
        val radioBtnPayMainBalance = binding.btnPayMainBalance // first default selection
        val radioBtnCODPayment = binding.btnCODPayment
        val radioBtnPayReward = binding.btnPayReward
        val btnOrder = binding.btnOrder

        val orderProgressBar = binding.orderProgressBar
        val editTextMobileNo=binding.edtTxtVMobNo
        this.editTextMobileNo = editTextMobileNo

        // Both start checked; the cartItems observer later clears all four and checks only the one
        // matching the cart.
        radioBtnFinggCash.isChecked=true // default selection of payment service
        radioBtnPayMainBalance.isChecked=true // default selection of payment service

        //Set up contact adapter
        contactAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line)
        editTextMobileNo.setAdapter(contactAdapter)
        editTextMobileNo.threshold = 1 // Show dropdown after 1 char

        // Handle item selection
        editTextMobileNo.setOnItemClickListener { parent, _, position, _ ->
            val selectedContact = parent.getItemAtPosition(position).toString()
            // Entries come from loadContacts as "name - number"; "Ana - 01711" gives "01711", and
            // an entry without "- " is kept whole.
            val phoneNumber = selectedContact.substringAfter("- ").trim()
            editTextMobileNo.setText(phoneNumber)
        }
        // Check permission
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            loadContacts()
        } else {
            contactsPermissionAsked = true
            // Marks the request as made so the onStart that follows does not launch a second one.
            permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
        // When the list is empty or the first item's service matches none of the four names, every
        // radio ends unchecked and selectedPaymentService keeps its old value.
        productViewModel.cartItems.observe(viewLifecycleOwner) { items ->
            radioBtnFinggCash.isChecked = false
            radioBtnPayMainBalance.isChecked = false
            radioBtnCODPayment.isChecked = false
            radioBtnPayReward.isChecked = false
            val firstItem = items.firstOrNull()
            merchantFIN = items.firstOrNull { it.paymentServiceName == PAYMENT_FINGCASH }?.merchantFIN

            firstItem?.let { item ->
                when (item.paymentServiceName) {
                    PAYMENT_FINGCASH -> {
                        radioBtnFinggCash.isChecked = true // default selection
                        selectedPaymentService = PaymentService.FINGCASH
                    }

                    PAYMENT_MAIN_BALANCE -> {
                        radioBtnPayMainBalance.isChecked = true // default selection
                        selectedPaymentService = PaymentService.MAIN_BALANCE
                    }

                    PAYMENT_COD -> {
                        radioBtnCODPayment.isChecked = true // default selection of payment service
                        selectedPaymentService = PaymentService.COD
                    }

                    PAYMENT_REWARD -> {
                        radioBtnPayReward.isChecked = true
                        selectedPaymentService = PaymentService.REWARD_POINT
                    }
                }
            }
        }
        val edtTxtVDist = binding.edtTxtVDist
        val edtTxtVPS = binding.edtTxtVPS
        val edtTxtVillage = binding.edtTxtVillageArea


        // A null address leaves whatever the user has already typed.
        productViewModel.addresses.observe(viewLifecycleOwner) { address ->
            if(address!=null){
                binding.edtTxtVMobNo.setText(address.mobileNo)
                binding.edtTxtVCustomerName.setText(address.name)
                binding.edtTxtVDist.setText(address.district)
                binding.edtTxtVPS.setText(address.policeStation)
                binding.edtTxtVillageArea.setText(address.village)
                binding.edtTxtVHRoadNo.setText(address.houseRoadNo)
                binding.editTextDeliveryNote.setText(address.note)
            }



        }

        // Increase exchange qty happens with clicking of the btnIncreaseExchangeQty
        binding.btnIncreaseExchangeQty.setOnClickListener {
            // Every click builds a new ProductActionListener from this fragment and a kind number.
            // The number alone picks the action: 0 to 3 belong to the quantity buttons and 4 and 5
            // to btnBikash and btnNagad.
            ProductActionListener(this, 2).onClick(it)
        }

        // Decrease exchange qty happens with clicking of the btnDcreaseExchangeQty
        binding.btnDcreaseExchangeQty.setOnClickListener {
            ProductActionListener(this, 3).onClick(it)
        }

        productViewModel.quantity.observe(viewLifecycleOwner) { quantity ->
            binding.txtVNewQty.text = quantity.toString()
        }

        productViewModel.price.observe(viewLifecycleOwner) { price ->
            binding.txtVNewPriceTotal.text = currencyFormat(price)
        }

        //Increase new product qty happens with clicking of the btnIncreaseNewQty
        binding.btnIncreaseNewQty.setOnClickListener {
            ProductActionListener(this, 0).onClick(it)
        }

        //Decrease new product qty happens with clicking of the btnDcreaseNewQty
        binding.btnDcreaseNewQty.setOnClickListener {
            ProductActionListener(this, 1).onClick(it)
        }

        productViewModel.bottleCount.observe(viewLifecycleOwner) { count ->
            binding.txtVExchangeQty.text = count.toString()
        }

        productViewModel.gasPrice.observe(viewLifecycleOwner) { price ->
            binding.txtVExchangePriceTotal.text =
                getString(R.string.label_gas_price, currencyFormat(price))

        }

        productViewModel.bottlePrice.observe(viewLifecycleOwner) { price ->
            binding.txtVproductName.text =
                getString(R.string.label_bottle_price, currencyFormat(price))

        }

        // Feeds both total and exchangeValue. newPriceValue subtracts the current bottle price, so
        // a price of 1450 with a bottle of 450 gives 1000. A bottlePrice that arrives later does
        // not recompute it.
        productViewModel.chargePrice.observe(viewLifecycleOwner) { price ->
            binding.txtVTotalPrice.text = currencyFormat(price)
            total = price
            exchangeValue = price
            newPriceValue = price - (productViewModel.bottlePrice.value ?: 0.0)
        }

        // The order button and three of the radios open only when the product has both
        // deliveryCharge and officeCharge; the COD radio is left as it is.
        productViewModel.selectedProduct.observe(viewLifecycleOwner) { result ->

            val enable = result?.deliveryCharge != null &&
                    result.officeCharge != null

            // Enable/disable order button
            radioBtnFinggCash.isEnabled = enable
            radioBtnPayMainBalance.isEnabled = enable
            radioBtnPayReward.isEnabled = enable
            btnOrder.isEnabled = enable

            if (!enable) {
                binding.txtVDeliveryChargeTotal.text = ""
                deliveryCharge = null
                distance = 0.0
                return@observe
            }

            val pendingDelivery =
                result.deliveryCharge ?: return@observe
            val totalPrice = total + exchangePrice
            val grandTotal = totalPrice + pendingDelivery

            // A positive charge of 60 shows "Delivery Charge ৳ 60.00", while zero or a negative
            // charge shows "৳ 0000.00".
            val totalText = if (pendingDelivery > 0.0) {
                "Delivery Charge ${currencyFormat(pendingDelivery)}"
            } else {
                RS + " 0000.00"
            }

            binding.txtVDeliveryChargeTotal.text = totalText
            deliveryCharge = result.deliveryCharge
            distance = result.officeCharge
        }



        // A second observer on the same LiveData, so each product emission also runs
        // ProductFieldUpdater kind 6.
        productViewModel.selectedProduct.observe(viewLifecycleOwner) { ProductFieldUpdater(this, 6).invoke(it) }
        productViewModel.totalPrice.observe(viewLifecycleOwner) { ProductFieldUpdater(this, 2).invoke(it) }
        // The signed-in user: name for the order, balances for the checks, saved address for the form
        paymentViewModel.authResult.observe(viewLifecycleOwner) { result ->
            ProductFieldUpdater(this, 3).invoke(result)
            // Both balances can become null when the result or its user is null, and they feed the
            // balance checks in the radio handlers.
            mainBalance = result?.user?.balance
            rewardBalance = result?.user?.credit
            // lastQuery is never assigned in this file, so the address reload depends on whoever
            // sets that public field.
            lastQuery?.let { productViewModel.loadAddress(it) }
        }
        // An answer to the order unlocks the form again
        productViewModel.errors.observe(viewLifecycleOwner) { answer ->
            if (answer != null) listOf(btnOrder, radioBtnCODPayment, radioBtnPayMainBalance, radioBtnFinggCash, radioBtnPayReward).forEach { it.isEnabled = true }
        }





        // Each payment radio unchecks the other three by hand, records its service, resets the
        // button text and marks the order confirmable. Only COD and FingCash also pass a
        // FingcashPaymentType name to setPaymentMethod.
        radioBtnCODPayment.setOnClickListener {
            radioBtnFinggCash.isChecked = false
            radioBtnPayMainBalance.isChecked = false
            selectedPaymentService = PaymentService.COD
            btnOrder.text = PRODUCT_BTN_ORDER
            radioBtnPayReward.isChecked = false
            productViewModel.setPaymentMethod(FingcashPaymentType.PAY_ON_DELIVERY.name)
            binding.fingcashLayout.visibility = View.GONE

            // A top-level var shared by the whole process; nothing in this file sets it back to
            // false.
            CONFIRM_BUTTON_VISIBILITY = true

        }

        radioBtnFinggCash.setOnClickListener {
            radioBtnCODPayment.isChecked = false
            radioBtnPayMainBalance.isChecked = false
            selectedPaymentService = PaymentService.FINGCASH
            btnOrder.text = PRODUCT_BTN_ORDER
            radioBtnPayReward.isChecked = false

            productViewModel.setPaymentMethod(FingcashPaymentType.ONLINE_PAYMENT.name)
            // The FingCash section is visible only while FingCash is chosen; every other radio
            // hides it.
            binding.fingcashLayout.visibility = View.VISIBLE

            CONFIRM_BUTTON_VISIBILITY = true

        }

        radioBtnPayMainBalance.setOnClickListener {
            radioBtnPayReward.isChecked = false
            btnOrder.text = PRODUCT_BTN_ORDER
            binding.btnCODPayment.isChecked = false
            binding.btnFingcashOnlinePayment.isChecked = false
            selectedPaymentService = PaymentService.MAIN_BALANCE
            binding.fingcashLayout.visibility = View.GONE
            // When checkEnoughMainBalance rejects mainBalance against total, performClick runs the
            // COD handler, which moves the whole selection over to cash on delivery.
            if (!productViewModel.checkEnoughMainBalance(mainBalance, total)) {
                showToast(getString(R.string.low_main_balance))
                radioBtnCODPayment.performClick()
            }

            CONFIRM_BUTTON_VISIBILITY = true

        }

        radioBtnPayReward.setOnClickListener {
            radioBtnPayMainBalance.isChecked = false
            btnOrder.text = PRODUCT_BTN_ORDER
            binding.btnCODPayment.isChecked = false
            binding.btnFingcashOnlinePayment.isChecked = false
            selectedPaymentService = PaymentService.REWARD_POINT
            binding.fingcashLayout.visibility = View.GONE
            // The same fallback applies to reward points: a failed check against total switches
            // the selection to COD.
            if (!productViewModel.checkEnoughRewardPoint(rewardBalance, total)) {
                showToast(getString(R.string.low_reward_point))
                radioBtnCODPayment.performClick()
            }
            CONFIRM_BUTTON_VISIBILITY =true

        }

        binding.btnBikash.setOnClickListener {
            ProductActionListener(this, 4).onClick(it)
        }

        binding.btnNagad.setOnClickListener {
            ProductActionListener(this, 5).onClick(it)
        }

        btnOrder.setOnClickListener {
            // PaymentClickListener runs first; the lock below applies only if the progress bar is
            // visible after that call returns.
            PaymentClickListener(this, radioBtnCODPayment, radioBtnFinggCash, radioBtnPayReward, radioBtnPayMainBalance, orderProgressBar).onClick(it)
            // Locked only while an order is on its way
            if (orderProgressBar.visibility != View.VISIBLE) return@setOnClickListener
            orderProgressBar.visibility = View.VISIBLE
            // The order button and radios stay disabled until productViewModel.errors emits a
            // non-null answer.
            binding.btnOrder.isEnabled = false
            radioBtnCODPayment.isEnabled = false
            radioBtnPayMainBalance.isEnabled = false
            radioBtnFinggCash.isEnabled = false
            radioBtnPayReward.isEnabled = false
            
        }

        // Observe destroy exchange result
        exchangeViewModel.deleteResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SuccessResult<*> -> {
                    // After a successful exchange the price details are fetched again, and the
                    // price observers above refresh the totals.
                    productViewModel.getProductPriceDetails()
                    showToast("Exchange For the Order Placed Successfully.")
                }

                is ErrorResult<*> -> {
                    showToast("Error: ${result.exception.message}")
                }

                else -> {
                }
            }
        }



        // Set adapters from the district map
        val distAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            AppConstants.districtPoliceStationAgentAreaMap.keys.toList()
        )
        // The district dropdown lists the map's keys; each district maps to police stations, and
        // each police station to a list of villages.
        edtTxtVDist.setAdapter(distAdapter)

        val psAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            mutableListOf<String>()
        )
        edtTxtVPS.setAdapter(psAdapter)

        val villageAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            mutableListOf<String>()
        )
        edtTxtVillage.setAdapter(villageAdapter)

        edtTxtVDist.setOnItemClickListener { _, _, position, _ ->
            val selectedDist = distAdapter.getItem(position)

            // Get the updated list of police stations
            val updatedThanaList = AppConstants.districtPoliceStationAgentAreaMap[selectedDist]?.keys?.toList().orEmpty()

            // Replaces the contents of the same adapter instead of setting a new one, so the
            // dropdown keeps its binding to psAdapter.
            psAdapter.clear()
            psAdapter.addAll(updatedThanaList)
            psAdapter.notifyDataSetChanged()

            // The village text is cleared because a village picked under the old district need not
            // belong to the new one.
            edtTxtVillage.setText("")


        }

        edtTxtVPS.setOnItemClickListener { _, _, position, _ ->
            val selectedDist = edtTxtVDist.text.toString()
            val selectedThana = psAdapter.getItem(position)
            val updatedVillageList = AppConstants.districtPoliceStationAgentAreaMap[selectedDist]?.get(selectedThana).orEmpty()
            villageAdapter.clear()
            villageAdapter.addAll(updatedVillageList)
            villageAdapter.notifyDataSetChanged()
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; the view models and the plain fields stay
        // with the fragment.
        binding = null
    }

    /**
     * A property initializer runs while the fragment is constructed, which satisfies
     * registerForActivityResult's rule that registration happens before the fragment is created. A
     * denial does nothing, and the contact dropdown stays empty.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted: Boolean ->
            if (granted) {
                loadContacts()
            }
        }

    private fun loadContacts() {
        // The query has no projection, selection or sort, so it returns one row per phone number,
        // and a contact with two numbers appears twice.
        val cursor = requireActivity().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null, null, null, null
        )

        // A null cursor leaves the adapter as it was; use closes the cursor even when reading
        // throws.
        cursor?.use {
            // Reload from scratch so repeated loads don't duplicate entries
            contactAdapter.clear()
            val nameIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val numberIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

            while (it.moveToNext()) {
                val name = it.getString(nameIndex)
                val number = it.getString(numberIndex)
                contactAdapter.add("$name - $number") // show name and number in dropdown
            }
        }
    }

    /**
     * Both buttons only close the dialog, so the choice between them has no other effect.
     */
    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle("Fail")
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
            .show()
    }

    /**
     * The application context outlives the fragment, so the toast still shows after a quick
     * navigation. While the fragment is detached, nothing is shown and errors is not cleared.
     */
    fun showToast(message: String) {
        context?.applicationContext?.let { appContext ->
            Toast.makeText(appContext, message, Toast.LENGTH_LONG).show()
            productViewModel.errors.value = null // Clear the shown error
        }
    }

    /**
     * Public names for showToast and for the private showErrorDialog.
     */
    fun showMessage(message: String) = showToast(message)

    fun showServerError(message: String) = showErrorDialog(message)

    companion object {
        const val DEFAULT_INT = 0
    }
}

const val PRODUCT_BTN_ORDER = "CONFIRM ORDER"
const val RS = "৳"
/**
 * These are matched against each cart item's paymentServiceName in the cartItems observer.
 */
val PAYMENT_FINGCASH = PaymentService.FINGCASH.paymentServiceName
val PAYMENT_MAIN_BALANCE = PaymentService.MAIN_BALANCE.paymentServiceName
val PAYMENT_COD = PaymentService.COD.paymentServiceName
val PAYMENT_REWARD = PaymentService.REWARD_POINT.paymentServiceName
/** Set when a payment method is chosen: the order can be confirmed. */
var CONFIRM_BUTTON_VISIBILITY = false

/**
 * setPaymentMethod receives these constants' names, so renaming one changes the string that is
 * sent.
 */
enum class FingcashPaymentType { PAY_ON_DELIVERY, ONLINE_PAYMENT }

/** An amount in taka, e.g. "৳ 1450.00". */
fun currencyFormat(amount: Double): String = String.format(Locale.US, "%s %.2f", RS, amount)
