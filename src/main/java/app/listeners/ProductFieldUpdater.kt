/*
 * Turns observed values into product-screen updates. Each instance is fixed to one kind and serves
 * as an (Any?) -> Unit observer, and invoke casts the value to the type that kind expects. Amount
 * kinds and count kinds go to showAmount and showCount, while kinds 3 to 6 are handled inline.
 * Kind 6 stores the product's prices on the fragment and starts the view model's jobs. Kind 2
 * multiplies some of those stored prices by the quantity, so it sees whatever kind 6 last wrote.
 * View writes go through fragment.binding!!, which throws when binding is null.
 */
package app.listeners

import app.auth.LoggedInUserHolder
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.ixvinia.ixvinia.R
import com.ixvinia.ixvinia.data.model.Address
import com.ixvinia.ixvinia.data.model.Product
import com.ixvinia.ixvinia.ui.product.ProductFragment
import coil.Coil
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import java.util.regex.Pattern

/**
 * Shared observer for the product screen; [kind] selects which view or
 * fragment state the observed value is written to.
 */
class ProductFieldUpdater(
    val fragment: ProductFragment,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * kind 0 writes to the gas price field and kind 1 to the bottle price field. Any other kind,
     * such as 8, writes to the delivery charge field.
     */
    fun showAmount(amount: Double?) {
        when (kind) {
            0 -> fragment.binding!!.gasPriceText.setText(amount.toString())
            1 -> fragment.binding!!.bottlePriceText.setText(amount.toString())
            else -> fragment.binding!!.deliveryChargeText.setText(amount.toString())
        }
    }

    fun showCount(count: Int?) {
        when (kind) {
            2 -> {
                // count!! throws when a null quantity arrives. With count 3 and newPrice 10.0,
                // discountAmount becomes 30.0, and unitPrice uses exchangeAmount the same way.
                fragment.quantity = count!!
                fragment.discountAmount = count * fragment.newPrice
                fragment.unitPrice = count * fragment.exchangeAmount
                // A missing deliveryCharge or distanceValue counts as 0.0, so the product is 0.0
                // rather than an exception.
                fragment.deliveryChargeValue = (fragment.deliveryCharge ?: 0.0) * count
                fragment.balance = (fragment.distanceValue ?: 0.0) * count
            }
            7 -> fragment.binding!!.bottleCountText.setText(count.toString())
            else -> fragment.binding!!.quantityText.setText(count.toString())
        }
    }

    /**
     * Dispatches on kind. Unknown kinds fall through to showCount. Every branch returns Unit.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // A value of the wrong type throws ClassCastException here, while null passes because
            // the target types are nullable.
            0, 1, 8 -> showAmount(value as Double?)
            2, 7 -> showCount(value as Int?)
            3 -> {
                // The username is null when either the holder or its logged-in user is null.
                val user = value as LoggedInUserHolder?
                fragment.lastQuery = user?.loggedInUser?.username
            }
            4 -> {
                // A null address leaves every input as it was.
                val address = value as Address?
                if (address != null) {
                    fragment.binding!!.nameInput.setText(address.name)
                    fragment.binding!!.houseRoadNoInput.setText(address.houseRoadNo)
                    fragment.binding!!.villageInput.setText(address.village)
                    fragment.binding!!.policeStationInput.setText(address.policeStation)
                    fragment.binding!!.districtInput.setText(address.district)
                    fragment.binding!!.mobileNoInput.setText(address.mobileNo)
                    fragment.binding!!.noteInput.setText(address.note)
                }
            }
            5 -> {
                // The value has the form "<label> - <mobile number>"
                val phone = value as String?
                val parts = if (phone != null) phone.split(" - ") else null
                if (parts != null) parts.getOrNull(0)
                // Only the second segment is used, so a value without the separator yields no
                // number and reaches the error branch.
                val number = if (parts != null) parts.getOrNull(1) else null

                // requireContext throws if the fragment is not attached to a context.
                val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                // A missing number, or a blank one, gets the same invalid-number
                // error as a number that fails the pattern.
                if (number != null && !number.isBlank()) {
                    fragment.productViewModel
                    // Accepts an optional +, an optional 88, then 01, a digit from 3 to 9 and
                    // exactly eight more digits. For example, 01300000000 and +8801300000000
                    // match, but 01200000000 does not.
                    val pattern: Pattern = Pattern.compile("^\\+?(88)?01[3-9]\\d{8}$")
                    val match = pattern.matcher(number)

                    if (match.matches()) {
                        fragment.editTextMobileNo.setText(number)
                        fragment.editTextMobileNo.setSelection(fragment.editTextMobileNo.text.length)
                        fragment.editTextMobileNo.error = null
                        imm.hideSoftInputFromWindow(fragment.editTextMobileNo.windowToken, 0)
                    } else {
                        fragment.editTextMobileNo.error = fragment.getString(R.string.invalid_mobileNo)
                    }
                } else {
                    fragment.editTextMobileNo.error = fragment.getString(R.string.invalid_mobileNo)
                }
            }
            6 -> {
                // This cast, unlike the others, targets a non-nullable type, so a null product
                // throws.
                val product = value as Product

                val imageView = fragment.binding!!.imgVOrderDetail
                val imageFile = product.imageFile
                val loader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                request.data(imageFile)
                request.target(ImageViewTarget(imageView))
                // enqueue returns at once, and Coil loads the image in the background and sets it
                // on the view.
                loader.enqueue(request.build())

                fragment.binding!!.productNameText.setText(
                    fragment.getString(R.string.orderedProductName, product.name, product.weight.toInt())
                )
                fragment.totalPrice = product.priceGas
                fragment.exchangePrice = product.priceBottle
                fragment.deliveryCharge = product.deliveryCharge

                val discounted = product.priceGasDiscount
                fragment.distanceValue = product.officeCharge

                // A discount of 1 or less counts as none. With priceGasDiscount 950, totalPrice
                // becomes 950 and fetchBottlePrice gets 950. With 0, totalPrice stays priceGas and
                // that value is sent instead.
                if (discounted > 1) {
                    fragment.totalPrice = discounted
                    fragment.productViewModel.fetchBottlePrice(discounted)
                } else {
                    fragment.productViewModel.fetchBottlePrice(product.priceGas)
                }

                // fetchCharge receives the bottle price and fetchGasPrice receives the delivery
                // charge.
                fragment.productViewModel.fetchCharge(product.priceBottle)
                fragment.productViewModel.fetchGasPrice(product.deliveryCharge)
                fragment.productViewModel.fetchAddresses()

                // These two values are the multipliers that kind 2 applies to the quantity.
                fragment.newPrice = product.agentDCC1
                fragment.exchangeAmount = product.agentDCC2
            }
            else -> showCount(value as Int?)
        }

    }
}
