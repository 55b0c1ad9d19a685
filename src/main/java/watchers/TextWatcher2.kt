package watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import app.databinding.OrderItemBinding

/**
 * Enables a button from what is typed: kind 1 watches a delivery row's PIN field and enables its
 * confirm button at six characters; kind 2 enables the given button while the field is not blank.
 */
class TextWatcher2(val kind: Int, val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            1 -> (target as OrderItemBinding).btnConfirmDelivery.isEnabled = s?.length == 6
            else -> (target as Button).isEnabled = !s.isNullOrBlank()
        }
    }
}
