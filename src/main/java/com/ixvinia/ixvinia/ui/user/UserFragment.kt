/*
 * Runs the account screen. It shows the signed-in user's profile from authResult and lets the user
 * add a mobile number, delete the account, apply as an agent from three linked dropdowns, and
 * submit withdraw or add-money wallet transactions. onCreateView wires everything: LiveData
 * observers bound to the view lifecycle, and click listeners that check input and then call
 * private extension functions on the view-models. Each extension clears a result LiveData, starts
 * the work (a coroutine task or a Java listener), and waits with answer/once for the first
 * ServerResponse before calling onSuccess or onFailure. Public @JvmField fields share state with
 * the Java handlers, and the chosen transaction mode is stored only in the two mode buttons'
 * tints.
 */
package com.ixvinia.ixvinia.ui.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.ixvinia.ixvinia.R
import com.ixvinia.ixvinia.data.model.AppConstants
import com.ixvinia.ixvinia.data.model.PaymentService
import databinding.FragmentUserBinding
import app.auth.AuthViewModel
import app.listeners.OrderViewModel
import app.user.handlers.UserViewModel
import app.auth.logoutUser
import app.auth.verifyCredentials
import app.user.handlers.TransactionListHandler
import app.user.handlers.TransactionSubmitListener
import app.navigation.ResultHandler
import app.user.handlers.applyForAgentTask
import app.user.handlers.deleteAccountTask
import com.ixvinia.ixvinia.data.model.ServerResponse
import kotlinx.coroutines.launch
import observers.FunctionWrapper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * All observers here are registered on viewLifecycleOwner, so they are removed with the view, and
 * any pending answer wait is dropped when the view is destroyed.
 */
class UserFragment : Fragment() {

    /**
     * All three view-models are scoped to the host activity, so they outlive this view and keep
     * their last LiveData values between visits. Each request below clears its result LiveData
     * first for that reason.
     */
    val userViewModel: AuthViewModel by activityViewModels()
    val agentViewModel: UserViewModel by activityViewModels()
    private val transactionViewModel: OrderViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; the listeners use the non-null binding
     * alias instead.
     */
    private var _binding: FragmentUserBinding? = null

    lateinit var binding: FragmentUserBinding

    /**
     * Set from the district field's text when the agent application is submitted; the dropdown
     * handler below uses a local of the same name and leaves this field alone.
     */
    @JvmField var selectedDistrict: String? = null
    private var selectedPoliceStation: String? = null
    @JvmField var selectedVillageArea: String? = null

    /**
     * Three-level lookup: district name to police-station name to a list of area names. Its keys
     * fill the district dropdown, the inner keys fill the station dropdown, and the lists fill the
     * area dropdown.
     */
    @JvmField val districtPoliceStationAgentAreaMap = AppConstants.districtPoliceStationAgentAreaMap

    /**
     * Copied from the user on every authResult update; it stays 0.0 until a user arrives.
     */
    @JvmField var balance = 0.0

    /**
     * Trimmed text of the mobile-number input, set only when the insert button is pressed.
     */
    @JvmField var mobileNumber: String? = null
    @JvmField var accountType: String? = null
    /**
     * Both hold the trimmed form text from the last transaction press. The amount keeps the
     * grouping commas and the ৳ sign that the amount watcher adds, for example "1,234.5৳".
     */
    @JvmField var transactionId: String? = null
    @JvmField var transactionAmount: String? = null
    /**
     * Holds the typed FingCash PIN while the form is checked. performWithdrawTransaction then
     * replaces it with the chosen service's name before the listener runs.
     */
    @JvmField var fingcashPin: String? = null
    @JvmField var accountCategory: String? = null
    /**
     * Trimmed text of the delete-account password field from the last delete press.
     */
    @JvmField var deleteAccountPassword: String? = null

    /**
     * The service picked on the last transaction press. It is set before the transaction-id check,
     * so it changes even when that check then stops the submit.
     */
    @JvmField var paymentService: PaymentService? = null
    @JvmField var selectedPaymentMethod: String? = null

    // The signed-in user's name and mobile number, as the Java handlers read them.
    @JvmField var username: String? = null
    @JvmField var mobileNo: String? = null
    // The wallet form's answer observer (TransactionSubmitListener), one at a time
    @JvmField var transactionObserver: FunctionWrapper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        _binding = FragmentUserBinding.inflate(inflater, container, false)
        binding = _binding!!

        // Observe cart items
        transactionViewModel.cartItems.observe(viewLifecycleOwner, Observer { cartItems ->
            binding.constraintLayoutTransactionHistory.visibility =
                if (cartItems.isNullOrEmpty()) View.GONE else View.VISIBLE
        })

        // Show the user's details and either the agent information or the agent application form
        userViewModel.authResult.observe(viewLifecycleOwner, Observer { _ ->
            val user = userViewModel.authResult.value?.user ?: return@Observer
            // This runs on every authResult emission but reads its current user rather than the
            // emitted value. Nothing is updated while that user is null.
            binding.tVuserEmail.text = user.username
            username = user.username
            balance = user.balance
            mobileNo = user.mobileNo
            // Addresses are reloaded for this username on each emission. The result arrives in
            // addressesLiveData, which is watched at the end of onCreateView.
            agentViewModel.loadAddresses(user.username)
            // A null or empty number shows the add button. Otherwise the number is shown and the
            // button is hidden as INVISIBLE, which keeps its space in the layout.
            if (user.mobileNo.isNullOrEmpty()) {
                binding.btnAddphoneNo.visibility = View.VISIBLE
            } else {
                binding.tVuserMobileNo.text = user.mobileNo
                binding.btnAddphoneNo.visibility = View.INVISIBLE
            }
            // The insert button is hidden again on every user refresh, so a half-finished insert
            // step does not survive a new auth value.
            binding.btnInsertMobileNo.visibility = View.GONE
            // isAgent is an integer flag. Only 1 shows the agent information panel; any other
            // value shows the application form.
            if (user.isAgent == 1) {
                binding.agentInformationConstraint.visibility = View.VISIBLE
                binding.agentApplicationConstraint.visibility = View.GONE
            } else {
                binding.agentInformationConstraint.visibility = View.GONE
                binding.agentApplicationConstraint.visibility = View.VISIBLE
            }
        })
        // Then ResultHandler's UserFragment kind: the profile, the mobile number's labels and the panel for the account type.
        userViewModel.authResult.observe(viewLifecycleOwner, FunctionWrapper(3, ResultHandler(this, binding.btnAddphoneNo,
            binding.btnInsertMobileNo, binding.agentInformationConstraint, binding.agentApplicationConstraint, 5)))

        // Opens the insert step: the input group and insert button appear, and the history block
        // and add button stay hidden until the update succeeds.
        binding.btnAddphoneNo.setOnClickListener {

            binding.groupInputMobileNo.visibility = View.VISIBLE
            binding.constraintLayoutTransactionHistory.visibility = View.GONE
            binding.btnInsertMobileNo.visibility = View.VISIBLE
            binding.btnAddphoneNo.visibility = View.INVISIBLE
        }

        binding.btnInsertMobileNo.setOnClickListener {

            binding.progressBar.visibility = View.VISIBLE
            mobileNumber = binding.editInputMobileNo.text.toString().trim()

            // The text was trimmed, so input made only of spaces counts as empty. The progress bar
            // shown just above is hidden again before returning.
            if(mobileNumber.isNullOrEmpty()){
                binding.editInputMobileNo.error = "Enter your mobile number"
                binding.progressBar.visibility = View.GONE
                return@setOnClickListener
            }

            binding.progressBar.visibility = View.VISIBLE

            // Sent through the AuthViewModel extension below. Both callbacks run on the main
            // thread as LiveData observer calls, and they never run if the view is destroyed
            // first.
            userViewModel.updateMobileNo(
                mobileNumber = mobileNumber!!,
                onSuccess = {
                    binding.progressBar.visibility = View.GONE
                   showToast("Mobile number updated successfully")
                    binding.groupTxtMobileNo.visibility = View.VISIBLE
                    binding.groupInputMobileNo.visibility = View.GONE
                    binding.btnInsertMobileNo.visibility = View.GONE
                    binding.btnAddphoneNo.visibility = View.VISIBLE
                    binding.constraintLayoutTransactionHistory.visibility = View.VISIBLE

                },
                onFailure = { errorMessage ->
                    binding.progressBar.visibility = View.GONE
                    binding.editInputMobileNo.error = errorMessage
                }
            )

        }

        // Delete takes two steps: this text button only reveals the password field and the real
        // delete button.
        binding.btnDeleteAccountTxt.setOnClickListener {
            binding.btnDeleteAccount.visibility = View.VISIBLE
            binding.edtDeleteAccountPassword.visibility = View.VISIBLE
        }

        // A non-blank password is needed. The request is sent by deleteUserAccount, and on success
        // the screen moves to the login destination.
        binding.btnDeleteAccount.setOnClickListener {
            deleteAccountPassword = binding.edtDeleteAccountPassword.text.toString().trim()
            if(deleteAccountPassword.isNullOrEmpty()){
                binding.edtDeleteAccountPassword.error = "Enter your password to delete your account"
                return@setOnClickListener }

            binding.progressBar.visibility = View.VISIBLE
            userViewModel.deleteUserAccount(
                password = deleteAccountPassword!!,
                onSuccess = {
                    binding.progressBar.visibility = View.GONE
                    showToast("Account deleted successfully")
                  findNavController().navigate(R.id.nav_login)
                },
                onFailure = { errorMessage ->
                    binding.progressBar.visibility = View.GONE
                    binding.edtDeleteAccountPassword.error = "Failed to delete account: $errorMessage"
                },
            )
        }

        // Reads the three dropdown fields as typed text, so a value typed by hand is sent as it
        // is, even if it was never picked from a list.
        binding.btnApplyForAgent.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
                selectedDistrict = binding.edtDistrict.text.toString().trim()
                selectedPoliceStation = binding.edtPoliceStation.text.toString().trim()
                selectedVillageArea = binding.edtVillageArea.text.toString().trim()

            // The first blank field, checked in district, station, area order, gives a non-null
            // value, and any non-null value stops with the same dialog.
            val missingFields = when {
                selectedDistrict.isNullOrEmpty() -> "your district"
                selectedPoliceStation.isNullOrEmpty() -> "your police station"
                selectedVillageArea.isNullOrEmpty() -> "your village area"
                else -> null
            }

            if (missingFields != null) {
                showErrorDialog("Please select a district, police station, and village area")
                binding.progressBar.visibility = View.GONE
                return@setOnClickListener
            }

            binding.progressBar.visibility = View.VISIBLE
            // This requires a signed-in user. The !! throws if the signed-in user or its
            // username is null.
            userViewModel.addAgentApplication(userViewModel.authResult.value?.user?.username!!,selectedDistrict!!, selectedPoliceStation!!,
                selectedVillageArea!!,
                onSuccess = {
                    binding.progressBar.visibility = View.GONE
                    showToast("Agent application submitted successfully")
                },
                onFailure = { errorMessage ->
                    binding.progressBar.visibility = View.GONE
                    showToast("Failed to add Application: $errorMessage")
                }
            )
        }

        // The station and area adapters start empty and are refilled by the item-click handlers
        // below. The lists passed to each ArrayAdapter are its backing lists, so clear and addAll
        // change them.
        val districtLists = districtPoliceStationAgentAreaMap.keys.toList()
        val districtadapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_dropdown_item_1line, districtLists
        )
        binding.edtDistrict.setAdapter(districtadapter)

        val policeStationList = mutableListOf<String>()
        val stationadapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_dropdown_item_1line, policeStationList
        )
        binding.edtPoliceStation.setAdapter(stationadapter)

        val villageAreaList = mutableListOf<String>()
        val agentAreaAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_dropdown_item_1line, villageAreaList
        )
        binding.edtVillageArea.setAdapter(agentAreaAdapter)

        // Picking a district refills the station list with that district's stations, or an empty
        // list if it has none, and clears both lower fields. setText with false skips filtering,
        // so no dropdown opens.
        binding.edtDistrict.setOnItemClickListener {
                parent, view, position, id ->
            val selectedDistrict = parent.getItemAtPosition(position) as String

            val policeStationsForDistrict = districtPoliceStationAgentAreaMap[selectedDistrict]?.keys?.toList() ?: emptyList()
            stationadapter.clear()
            stationadapter.addAll(policeStationsForDistrict)
            stationadapter.notifyDataSetChanged()

            // Clear previous selections
            binding.edtPoliceStation.setText("", false)
            binding.edtVillageArea.setText("", false)
        }

        // The station is checked against the district text as it stands now, because the district
        // field can be edited after a pick. If the typed district is not in the map, the lookup is
        // null, the check is false, and the error is shown without touching the area list.
        binding.edtPoliceStation.setOnItemClickListener {
                parent, view, position, id ->
            val selectedPoliceStation = parent.getItemAtPosition(position) as String

            val district = binding.edtDistrict.text.toString().trim()
            val checkPoliceStation = districtPoliceStationAgentAreaMap[district]?.containsKey(selectedPoliceStation) ?: false

            if (!checkPoliceStation) {
                binding.edtPoliceStation.error = "Invalid police station for the selected district"
                return@setOnItemClickListener
            }

            val areasForPoliceStation = districtPoliceStationAgentAreaMap[district]?.get(selectedPoliceStation) ?: emptyList()
            agentAreaAdapter.clear()
            agentAreaAdapter.addAll(areasForPoliceStation)
            agentAreaAdapter.notifyDataSetChanged()

            binding.edtVillageArea.setText("", false)
        }

        // Withdraw mode clears the form and shows it. It ends with this button tinted green_dark
        // and add money tinted green_background_color; the transaction button reads these tints to
        // choose the mode.
        binding.btnWithdrawMoney.setOnClickListener {

            // Both mode buttons are first reset to the light tint and then set again below, so the
            // net result is withdraw dark and add money light.
            binding.btnAddMoney.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_background_color
            )
            binding.btnWithdrawMoney.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_background_color
            )
            // All three service radios are unchecked and their plain backgrounds reset, so a
            // service must be picked again after each mode switch.
            binding.radioBtnBkashTransaction.isChecked = false
            binding.radioBtnNagadTransaction.isChecked = false
            binding.radioBtnFingcashTransaction.isChecked = false
            binding.edtFingcashPin.text = null
            binding.edtTransactionId.text = null
            binding.edtTransactionId.hint = "Enter transaction ID"
            binding.edtTransactionId.isEnabled = true
            binding.edtTransactionAmount.text = null
            binding.groupTransaction.visibility = View.VISIBLE

            binding.btnWithdrawMoney.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_dark
            )
            binding.btnAddMoney.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_background_color
            )
            binding.radioBtnNagadTransaction.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transaction_background_color))
            binding.radioBtnBkashTransaction.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transaction_background_color))
            binding.radioBtnFingcashTransaction.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transaction_background_color))

        }

        // Same reset as withdraw, with the dark tint on the add-money button instead.
        binding.btnAddMoney.setOnClickListener {

            binding.btnWithdrawMoney.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_background_color
            )
            binding.btnAddMoney.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_background_color
            )
            binding.radioBtnBkashTransaction.isChecked = false
            binding.radioBtnNagadTransaction.isChecked = false
            binding.radioBtnFingcashTransaction.isChecked = false
            binding.edtFingcashPin.text = null
            binding.edtTransactionId.text = null
            binding.edtTransactionId.hint = "Enter transaction ID"
            binding.edtTransactionId.isEnabled = true
            binding.edtTransactionAmount.text = null
            binding.groupTransaction.visibility = View.VISIBLE

            binding.btnAddMoney.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_dark
            )
            binding.btnWithdrawMoney.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_background_color
            )
            binding.radioBtnNagadTransaction.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transaction_background_color))
            binding.radioBtnBkashTransaction.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transaction_background_color))
            binding.radioBtnFingcashTransaction.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transaction_background_color))
        }


        // The radio handlers keep the three services exclusive by hand: each checks itself,
        // unchecks the other two and gives itself the dark tint. FingCash also shows the PIN
        // field.
        binding.radioBtnFingcashTransaction.setOnClickListener {

            binding.radioBtnFingcashTransaction.isChecked = true
            binding.radioBtnBkashTransaction.isChecked = false
            binding.radioBtnNagadTransaction.isChecked = false
            binding.edtTransactionId.visibility = View.VISIBLE
            binding.radioBtnFingcashTransaction.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_dark

            )
            binding.radioBtnBkashTransaction.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_background_color
            )
            binding.radioBtnNagadTransaction.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_background_color
            )
            binding.edtFingcashPin.visibility = View.VISIBLE
            // bKash and Nagad disable and mask the field; FingCash needs it back.
            binding.edtTransactionId.hint = "Enter transaction ID"
            binding.edtTransactionId.isEnabled = true

        }

        // bKash hides the PIN, disables the id field, clears its text and shows a masked hint.
        binding.radioBtnBkashTransaction.setOnClickListener {

            binding.radioBtnFingcashTransaction.isChecked = false
            binding.radioBtnBkashTransaction.isChecked = true
            binding.radioBtnNagadTransaction.isChecked = false
            binding.edtTransactionId.visibility = View.VISIBLE
            binding.radioBtnFingcashTransaction.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_background_color

            )
            binding.radioBtnBkashTransaction.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_dark

            )
            binding.radioBtnNagadTransaction.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_background_color

            )
            val hiddenTransactionId = "XXX-XXX-XXX-XXX"
            binding.edtTransactionId.hint = hiddenTransactionId
            binding.edtFingcashPin.visibility = View.GONE
            binding.edtTransactionId.isEnabled = false
            binding.edtTransactionId.text = null


        }

        // Nagad makes the same changes as bKash, hiding the PIN before the tints are set.
        binding.radioBtnNagadTransaction.setOnClickListener {

            binding.radioBtnFingcashTransaction.isChecked = false
            binding.radioBtnNagadTransaction.isChecked = true
            binding.radioBtnBkashTransaction.isChecked = false
            binding.edtTransactionId.visibility = View.VISIBLE
            binding.edtFingcashPin.visibility = View.GONE
            binding.radioBtnFingcashTransaction.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_background_color

            )
            binding.radioBtnBkashTransaction.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_background_color

            )
            binding.radioBtnNagadTransaction.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.green_dark

            )
            val hiddenTransactionId = "XXX-XXX-XXX-XXX"
            binding.edtTransactionId.hint = hiddenTransactionId
            binding.edtTransactionId.isEnabled = false
            binding.edtTransactionId.text = null

        }

        // Reformats the amount on every edit into grouped digits with up to four decimals and a
        // trailing ৳ sign.
        binding.edtTransactionAmount.addTextChangedListener(object : TextWatcher {
            // The last text this watcher wrote. Text equal to it is skipped, so the watcher's own
            // write is not reformatted.
            private var current = ""

            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != current) {
                    // The watcher is detached while it writes and attached again afterwards, so
                    // the setText below does not call afterTextChanged recursively.
                    binding.edtTransactionAmount.removeTextChangedListener(this)

                    // Keeps only digits and dots, which also drops the commas and ৳ added on the
                    // last pass. Typing 6 at the cursor in "1,234.5৳" gives "1,234.56৳", which
                    // becomes "1234.56".
                    val cleanString = s.toString().replace("[^\\d.]".toRegex(), "")
                    // Text with more than one dot, such as "1.2.3", does not parse, and the field
                    // is emptied.
                    val parsed = cleanString.toDoubleOrNull()
                    val formatted = if (parsed != null) {
                        val symbols = DecimalFormatSymbols(Locale.US).apply {
                            decimalSeparator = '.'
                        }
                        // Uses comma grouping and at most four decimals. "1234.56" gets
                        // minimumFractionDigits 2 and shows "1,234.56৳"; "12." gets 0 digits with
                        // the separator shown, "12.৳"; "1.23456" is rounded to four places.
                        val formatter = DecimalFormat("#,###.####", symbols)
                        // The fraction digits and a trailing dot typed so far are kept, so "1." and "1.0" can be typed on.
                        formatter.minimumFractionDigits = minOf(cleanString.substringAfter('.', "").length, 4)
                        formatter.isDecimalSeparatorAlwaysShown = cleanString.endsWith(".")
                        "${formatter.format(parsed)}৳"
                    } else {
                        ""
                    }

                    // The cursor goes before the trailing ৳ so the next digit lands in the number.
                    // For an empty result, maxOf keeps the index at 0.
                    current = formatted
                    binding.edtTransactionAmount.setText(formatted)
                    binding.edtTransactionAmount.setSelection(maxOf(formatted.length - 1, 0))

                    binding.edtTransactionAmount.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { /* No-op */
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) { /* No-op */
            }
        })

        // The checks run in this order: mode, agent status for withdraw, amount, service,
        // transaction id, and then PIN for FingCash. The first failing check shows its error,
        // hides the spinner and stops.
        binding.btnTransaction.setOnClickListener {

            binding.progressBar.visibility = View.VISIBLE
            // The mode comes from the tint: the green_dark button is the chosen mode. Before any
            // mode press neither button matches, and the final else asks for a mode.
            val isWithdraw = binding.btnWithdrawMoney.backgroundTintList?.defaultColor == ContextCompat.getColor(requireContext(), R.color.green_dark)
            val isAddMoney = binding.btnAddMoney.backgroundTintList?.defaultColor == ContextCompat.getColor(requireContext(), R.color.green_dark)
            val isFingCash = binding.radioBtnFingcashTransaction.isChecked
            val isBKash = binding.radioBtnBkashTransaction.isChecked
            val isNagad = binding.radioBtnNagadTransaction.isChecked
            transactionId = binding.edtTransactionId.text.toString().trim()
            // Both fields are read before any check, so they hold this press's text even when a
            // check then stops.
            transactionAmount = binding.edtTransactionAmount.text.toString().trim()

            //allow only if user is agent for withraw money
            if(isWithdraw && userViewModel.authResult.value?.user!!.isAgent != 1 ){
               // Reached only in withdraw mode, because && skips the user lookup otherwise. Any
               // isAgent value other than 1 stops here.
               showErrorDialog(
                   "You must have an agent account to perform transaction"
               )
               binding.progressBar.visibility = View.GONE
               return@setOnClickListener

            }

            // The amount is the formatted text, so it is empty only when nothing was typed or the
            // watcher emptied the field.
            if (transactionAmount.isNullOrEmpty()) {
                binding.edtTransactionAmount.error = "Enter the amount"
                binding.progressBar.visibility = View.GONE
                return@setOnClickListener

            }

            if (isWithdraw) {

                binding.progressBar.visibility = View.VISIBLE
                if (isFingCash) {

                    // The service is recorded before the id check, so it changes even if this
                    // press then stops on a missing id.
                    paymentService = PaymentService.FINGCASH
                    fingcashPin = binding.edtFingcashPin.text.toString().trim()

                    if (transactionId.isNullOrEmpty()){
                        binding.edtTransactionId.error = "Enter fingcash transaction id"
                        binding.progressBar.visibility = View.GONE
                        return@setOnClickListener
                    }

                    if(fingcashPin.isNullOrEmpty()){
                        binding.edtFingcashPin.error = "Enter fingcash pin"
                        binding.progressBar.visibility = View.GONE
                        return@setOnClickListener
                    }

                   // Goes to performWithdrawTransaction below, which submits through
                   // TransactionSubmitListener.
                   agentViewModel.performWithdrawTransaction(
                       amount = transactionAmount!!,
                       paymentService = paymentService!!,
                       fingcashPin = fingcashPin,
                       transactionId = transactionId!!,
                       onSuccess = {
                           binding.progressBar.visibility = View.GONE
                           showToast("Transaction successful")
                           binding.groupTransaction.visibility = View.GONE

                       },
                       onFailure = { errorMessage ->
                           binding.progressBar.visibility = View.GONE
                           showErrorDialog("Failed to perform transaction: $errorMessage")
                       })

                } else if (isBKash) {

                    paymentService = PaymentService.BKASH

                    if (transactionId.isNullOrEmpty()){
                        binding.edtTransactionId.error = "Enter bkash transaction id"
                        binding.progressBar.visibility = View.GONE
                        return@setOnClickListener
                    }

                    agentViewModel.performWithdrawTransaction(
                        amount = transactionAmount!!,
                        paymentService = paymentService!!,
                        transactionId = transactionId!!,
                        fingcashPin = null,
                        onSuccess = {
                            binding.progressBar.visibility = View.GONE
                            showToast("Transaction successful")
                            binding.groupTransaction.visibility = View.GONE

                        },
                        onFailure = { errorMessage ->
                            binding.progressBar.visibility = View.GONE
                            showErrorDialog("Failed to perform transaction: $errorMessage")
                        })
                } else if (isNagad) {

                    paymentService = PaymentService.NAGAD

                    if (transactionId.isNullOrEmpty()){
                        binding.edtTransactionId.error = "Enter nagad transaction id"
                        binding.progressBar.visibility = View.GONE
                        return@setOnClickListener
                    }

                    agentViewModel.performWithdrawTransaction(
                        amount = transactionAmount!!,
                        paymentService = paymentService!!,
                        transactionId = transactionId!!,
                        fingcashPin = null,
                        onSuccess = {
                            binding.progressBar.visibility = View.GONE
                            showToast("Transaction successful")
                            binding.groupTransaction.visibility = View.GONE

                        },
                        onFailure = { errorMessage ->
                            binding.progressBar.visibility = View.GONE
                            showErrorDialog("Failed to perform transaction: $errorMessage")
                        })

                } else {
                    // No service is checked, so the spinner is hidden and a dialog asks for one.
                    binding.progressBar.visibility = View.GONE
                    showErrorDialog("Please select a payment service")
                }

            }
             else if (isAddMoney) {

                // Add money runs the same checks in the same order; only the view-model receiver
                // differs.
                binding.progressBar.visibility = View.VISIBLE
                if (isFingCash) {
                    paymentService = PaymentService.FINGCASH
                    fingcashPin = binding.edtFingcashPin.text.toString().trim()

                    if (transactionId.isNullOrEmpty()) {
                        binding.edtTransactionId.error = "Enter fingcash transaction id"
                        binding.progressBar.visibility = View.GONE
                        return@setOnClickListener
                    }

                    if(fingcashPin.isNullOrEmpty()){
                        binding.edtFingcashPin.error = "Enter fingcash pin"
                        binding.progressBar.visibility = View.GONE
                        return@setOnClickListener
                    }

                    // performAddMoneyTransaction forwards to the same withdraw path, so both modes
                    // submit through one listener, which is given both mode buttons.
                    transactionViewModel.performAddMoneyTransaction(
                        amount = transactionAmount!!,
                        paymentService = paymentService!!,
                        fingcashPin = fingcashPin,
                        transactionId = transactionId!!,
                        onSuccess = {
                            binding.progressBar.visibility = View.GONE
                            showToast("Transaction successful")
                            binding.groupTransaction.visibility = View.GONE
                        },
                        onFailure = { errorMessage ->
                            binding.progressBar.visibility = View.GONE
                            showErrorDialog("Failed to perform transaction: $errorMessage")
                        }
                    )

                } else if (isBKash) {

                    paymentService = PaymentService.BKASH

                    if (transactionId.isNullOrEmpty()) {
                        binding.edtTransactionId.error = "Enter bkash transaction id"
                        binding.progressBar.visibility = View.GONE
                        return@setOnClickListener
                    }

                    transactionViewModel.performAddMoneyTransaction(
                        amount = transactionAmount!!,
                        paymentService = paymentService!!,
                        transactionId = transactionId!!,
                        fingcashPin = null,
                        onSuccess = {
                            binding.progressBar.visibility = View.GONE
                            showToast("Transaction successful")
                            binding.groupTransaction.visibility = View.GONE
                        },
                        onFailure = { errorMessage ->
                            binding.progressBar.visibility = View.GONE
                            showErrorDialog("Failed to perform transaction: $errorMessage")
                        }
                    )

                } else if (isNagad) {

                    paymentService = PaymentService.NAGAD

                    if (transactionId.isNullOrEmpty()) {
                        binding.edtTransactionId.error = "Enter nagad transaction id"
                        binding.progressBar.visibility = View.GONE
                        return@setOnClickListener
                    }

                    transactionViewModel.performAddMoneyTransaction(
                        amount = transactionAmount!!,
                        paymentService = paymentService!!,
                        transactionId = transactionId!!,
                        fingcashPin = null,
                        onSuccess = {
                            binding.progressBar.visibility = View.GONE
                            showToast("Transaction successful")
                            binding.groupTransaction.visibility = View.GONE
                        },
                        onFailure = { errorMessage ->
                            binding.progressBar.visibility = View.GONE
                            showErrorDialog("Failed to perform transaction: $errorMessage")
                        }
                    )
                } else {
                    binding.progressBar.visibility = View.GONE
                    showErrorDialog("Please select a payment service")
                }

            } else{
                // Neither mode button has the green_dark tint.
                binding.progressBar.visibility = View.GONE
                showErrorDialog("Please select withdraw or add money")
            }


        }

        // The history recycler is hidden while the addresses are null or empty.
        agentViewModel.addressesLiveData.observe(viewLifecycleOwner, Observer { addresses ->
            binding.orderDeliveredRecyclerView.visibility =
                if (addresses.isNullOrEmpty()) View.GONE else View.VISIBLE
        })

        // The history rows and the FingCash merchant account come through the list handler.
        agentViewModel.addressesLiveData.observe(viewLifecycleOwner, FunctionWrapper(11, TransactionListHandler(this, 0)))
        transactionViewModel.cartItems.observe(viewLifecycleOwner, FunctionWrapper(11, TransactionListHandler(this, 1)))

        return binding.root
    }


    /**
     * Needs an attached activity, because requireActivity throws otherwise. Both buttons only
     * close the dialog.
     */
    private fun showErrorDialog(message: String) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Fail")
        builder.setMessage(message)

        builder.setPositiveButton("OK") { dialog, _ ->
            dialog.dismiss()
        }

        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }

        builder.show()
    }

    /**
     * Uses the application context and returns without showing anything once the fragment is
     * detached, so late callbacks do not throw.
     */
    fun showToast(message: String) {
        val applicationContext = context?.applicationContext ?: return
        android.widget.Toast.makeText(applicationContext, message, android.widget.Toast.LENGTH_LONG).show()
    }

    /**
     * Public aliases for the toast and the private dialog.
     */
    fun showErrorToast(message: String) = showToast(message)

    fun showErrorMessage(message: String) = showErrorDialog(message)

    // The view-model calls made above, each joined to the task or handler that does the job.
    private fun AuthViewModel.updateMobileNo(mobileNumber: String, onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        // Cleared first because observing replays the current value at once. An old response left
        // here would otherwise end this wait before the new request answers.
        signupResponse.value = null
        // username!! throws when the username it resolves to is null.
        verifyCredentials(username!!, mobileNumber)
        // On success the signed-in user is reloaded before onSuccess runs.
        signupResponse.answer({ loadLoggedInUser(); onSuccess() }, onFailure)
    }

    private fun AuthViewModel.deleteUserAccount(password: String, onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        // Cleared for the same replay reason as in updateMobileNo.
        agentViewModel.updateResultLiveData.value = null
        // The delete runs as a coroutine in the view-model's scope, so it keeps going if this view
        // is destroyed; the answer observer, tied to the view, does not.
        agentViewModel.viewModelScope.launch { deleteAccountTask(agentViewModel, username!!, password) }
        // Signed out before onSuccess, so the login screen does not find the user still signed in.
        agentViewModel.updateResultLiveData.answer({ logoutUser(); authResult.once({ it == null }) { onSuccess() } }, onFailure)
    }

    private fun AuthViewModel.addAgentApplication(email: String, district: String, policeStation: String, area: String, onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        // Same pattern as the other requests: clear, launch applyForAgentTask, wait for the first
        // ServerResponse, and reload the user on success.
        agentViewModel.responseLiveData.value = null
        agentViewModel.viewModelScope.launch { applyForAgentTask(agentViewModel, email, district, policeStation, area) }
        agentViewModel.responseLiveData.answer({ loadLoggedInUser(); onSuccess() }, onFailure)
    }

    // TransactionSubmitListener reads the form itself, and the service name from fingcashPin; its
    // TransactionResultHandler shows the outcome.
    private fun UserViewModel.performWithdrawTransaction(amount: String, paymentService: PaymentService, fingcashPin: String?, transactionId: String, onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        // Overwrites the PIN read during validation, so the typed PIN reaches the listener only
        // through the edtFingcashPin view it is given.
        this@UserFragment.fingcashPin = paymentService.paymentServiceName
        // Clears the shared responseLiveData before submitting, as addAgentApplication does before
        // its own call.
        agentViewModel.responseLiveData.value = null
        TransactionSubmitListener(binding.progressBar, this@UserFragment, binding.btnWithdrawMoney, binding.edtTransactionId,
            binding.radioBtnFingcashTransaction, binding.radioBtnBkashTransaction, binding.radioBtnNagadTransaction, binding.edtFingcashPin,
            binding.btnAddMoney, binding.edtTransactionAmount, binding.groupTransaction).onClick(binding.btnTransaction)
    }

    /**
     * Add money goes through the same listener as withdraw; amount, service and id are forwarded
     * unchanged.
     */
    private fun OrderViewModel.performAddMoneyTransaction(amount: String, paymentService: PaymentService, fingcashPin: String?, transactionId: String, onSuccess: () -> Unit, onFailure: (String) -> Unit) =
        agentViewModel.performWithdrawTransaction(amount, paymentService, fingcashPin, transactionId, onSuccess, onFailure)

    // Hands the first value that passes the test to then, and stops observing.
    private fun <T> LiveData<T>.once(test: (T) -> Boolean, then: (T) -> Unit) =
        observe(viewLifecycleOwner, object : Observer<T> {
            // Values that fail the test, such as the null written before a request, are ignored
            // and the observer stays registered.
            override fun onChanged(value: T) {
                if (!test(value)) return
                // The observer is removed before then runs, so then may set this same LiveData
                // without being called again.
                removeObserver(this)
                then(value)
            }
        })

    /**
     * Waits for the first ServerResponse. The status must equal "success" exactly; any other
     * status goes to onFailure with the message, or "" when the message is null.
     */
    private fun <T> LiveData<T>.answer(onSuccess: () -> Unit, onFailure: (String) -> Unit) =
        once({ it is ServerResponse }) {
            val response = it as ServerResponse
            if (response.status == "success") onSuccess() else onFailure(response.message.orEmpty())
        }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
