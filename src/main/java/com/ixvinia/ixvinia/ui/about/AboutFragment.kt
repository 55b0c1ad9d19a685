/*
 * Shows the contact number, email and website of the first payment service in the shared order
 * view model's cart list, and opens the privacy and terms screen with that service. The view
 * binding is built by hand from looked-up child views. The cartItems observer refreshes the texts
 * and the options menu on every change and keeps the chosen service in a field that the button's
 * click handler reads later. The binding is dropped when the view is destroyed, so it is only
 * usable between onCreateView and onDestroyView.
 */
package com.ixvinia.ixvinia.ui.about

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.ixvinia.ixvinia.R
import com.ixvinia.ixvinia.data.model.PaymentService
import databinding.FragmentAboutBinding
import app.listeners.OrderViewModel

class AboutFragment : Fragment() {

    companion object{
        const val INITIAL_VALUE = 0
    }

    private var binding: FragmentAboutBinding? = null
    /**
     * Scoped to the activity, so every fragment of that activity reads the same cart data.
     */
    private val viewModel: OrderViewModel by activityViewModels()
    /**
     * Holds the service the observer last picked; stays null until the first emission, and becomes
     * null again when the list is null or empty.
     */
    private var paymentService: PaymentService? = null

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_about, container, false)

        // Looks up a child view and fails the way a generated view binding does when it is missing
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val btnPrivacyAndTerms: Button = requireChildView(R.id.btnPrivacyAndTerms)
        val imageView2: android.widget.ImageView = requireChildView(R.id.imageView2)
        val tVContactNumber: TextView = requireChildView(R.id.tVContactNumber)
        val tVEmail: TextView = requireChildView(R.id.tVEmail)
        val tVWebsite: TextView = requireChildView(R.id.tVWebsite)
        val textView28: TextView = requireChildView(R.id.textView28)
        val textView30: TextView = requireChildView(R.id.textView30)
        val textView31: TextView = requireChildView(R.id.textView31)
        // The layout root must be a ConstraintLayout; any other root type makes this cast throw
        // ClassCastException.
        val constraint: ConstraintLayout = root as ConstraintLayout
        binding = FragmentAboutBinding(
            constraint,
            btnPrivacyAndTerms,
            imageView2,
            tVContactNumber,
            tVEmail,
            tVWebsite,
            textView28,
            textView30,
            textView31
        )


        viewModel.cartItems.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
            // The first payment service's contacts are shown here and handed on to privacy and terms.
            paymentService = it?.firstOrNull()
            // A null service sets all three texts to null, which TextView shows as empty.
            tVContactNumber.text = paymentService?.contactNumber
            tVEmail.text = paymentService?.email
            tVWebsite.text = paymentService?.website
        }

        binding!!.btnPrivacyAndTerms.setOnClickListener {
            // bundleOf accepts a null value, so a tap before any data arrives still navigates,
            // with a null paymentService entry.
            val bundle = bundleOf("paymentService" to paymentService)
            findNavController().navigate(R.id.action_nav_about_to_privacyAndTerms, bundle)
        }

        return constraint
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not hold them while its view is gone.
        binding = null
    }


}
