/*
 * Handles two kinds of input for the address screen, chosen by mode. With mode 0 it takes the
 * logged-in user holder, stores the username on the fragment and starts a coroutine in the
 * district view model's scope. With any other mode it takes a search entry string and pulls out
 * its phone part. It then either writes that phone into the mobile number field or marks the field
 * with an error.
 */
package app.user.handlers

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.ixvinia.ixvinia.R
import com.ixvinia.ixvinia.ui.user.AddressFragment
import app.auth.LoggedInUserHolder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * Used as a plain function value, so it fits wherever a (Any?) -> Unit listener is expected. The
 * mode fixed at construction decides how every later call reads its argument.
 */
class AddressFragmentCallback(
    val fragment: AddressFragment,
    val mode: Int
) : (Any?) -> Unit {
    override operator fun invoke(v: Any?) {
        when (mode) {
            0 -> {
                // A null holder, or one whose loggedInUser is null, does nothing and leaves
                // customerId unchanged.
                val user = v as LoggedInUserHolder?
                if (user?.loggedInUser != null) {
                    fragment.customerId = user.loggedInUser.username
                    // Loads the saved address for this customer, as OrderLoadedCallback loads orders
                    val viewModel = fragment.districtViewModel.value
                    // The launch is tied to the view model's scope, so the load is cancelled if
                    // that view model is cleared.
                    viewModel.viewModelScope.launch { loadAddressTask(viewModel, user.loggedInUser.username) }
                }
                return Unit
            }
            else -> {
                // The search entry has the form "<label> - <phone>"
                val phoneAndAddress = (v as String?)?.split(" - ")
                // getOrNull keeps an entry without the separator from throwing. For example,
                // "01712345678" splits to one element, so the phone is null and the error branch
                // runs.
                val labelFromSearch = phoneAndAddress?.getOrNull(0)
                val phoneNoFromSearch = phoneAndAddress?.getOrNull(1)
                val imm =
                    fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                if (!phoneNoFromSearch.isNullOrBlank()) {
                    // Accepts an optional plus, an optional 88, then 01, a digit from 3 to 9 and
                    // exactly eight more digits, such as "01712345678". Any extra text, even a
                    // trailing space, fails the match.
                    val pattern = Pattern.compile("^\\+?(88)?01[3-9]\\d{8}$")
                    if (pattern.matcher(phoneNoFromSearch).matches()) {
                        fragment.mobileNo.setText(phoneNoFromSearch)
                        // Puts the cursor after the new text and clears any earlier error before
                        // the keyboard is hidden.
                        fragment.mobileNo.setSelection(fragment.mobileNo.text.length)
                        fragment.mobileNo.error = null
                        imm.hideSoftInputFromWindow(fragment.mobileNo.windowToken, 0)
                        return Unit
                    }
                }
                // Reached on a missing, blank or non-matching phone, and the field keeps its old
                // text.
                fragment.mobileNo.error = fragment.getString(R.string.invalid_mobileNo)
                return Unit
            }
        }
    }
}
