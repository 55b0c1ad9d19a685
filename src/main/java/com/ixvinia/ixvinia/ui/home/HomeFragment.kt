/*
 * Builds the home screen: a product list, an auto-advancing slider with dot indicators, and an
 * offline banner with a reload button. onCreateView builds the view binding by hand, stores the
 * slider, indicator and banner views in lateinit fields, checks connectivity once, and wires
 * observers on the activity-scoped order view model. It also attaches scroll and touch listeners
 * to the slider. Auto-sliding runs as a coroutine held in loadJob. The autoSlideEnabled flag and
 * the resumeAutoSlide callback are public, so code outside this class can stop sliding and restart
 * it from a given position. The slide job is cancelled when the view is destroyed.
 */
package com.ixvinia.ixvinia.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.data.TransactionSliderAdapter
import binding.FragmentHomeBinding
import com.ixvinia.ixvinia.data.model.SliderData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import listeners.HomeScrollListener
import app.home.ui.HomeTouchListener
import app.home.ui.HomeDataObserver
import ui.CallbackAdapter
import app.listeners.OrderViewModel

class HomeFragment : Fragment() {

    companion object{
        const val INITIAL_VALUE = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField var binding: FragmentHomeBinding? = null
    private val viewModel: OrderViewModel by activityViewModels()
    /**
     * These three are assigned in onCreateView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sliderRecyclerView: RecyclerView
    lateinit var indicatorContainer: LinearLayout
    lateinit var noNetHmeConstLayout: ConstraintLayout
    @JvmField val sliderAdapter = TransactionSliderAdapter()
    /**
     * Checked before each wait of the slide loop. Clearing it during a wait still lets one more
     * advance happen before the loop exits.
     */
    @JvmField var autoSlideEnabled = true

    @JvmField var retryDelayMs = 10_000L
    @JvmField var loadJob: Job? = null

    /**
     * Read on every loop turn, so a change takes effect at the next wait.
     */
    @JvmField var autoSlideIntervalMs = 5_000L
    @JvmField var sliderData: SliderData? = null
    @JvmField val onProductClick = HomeDataObserver(this, 2)
    /**
     * Registered as a field initializer because registration must happen before the fragment is
     * created; a grant is announced in a Snackbar.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { CallbackAdapter(3, this).onActivityResult(it) }

    // Re-enables automatic sliding and restarts it from the given position
    val resumeAutoSlide: (Int) -> Unit = { position ->
        autoSlideEnabled = true
        loadSliders(position)
    }

    // Starts automatic sliding unless a slide job is already running
    fun loadSliders(startIndex: Int) {
        // The guard keeps two slide loops from running at once. A call while a job is still active
        // does nothing, even if a different start index is passed.
        val job = loadJob
        if (job == null || !job.isActive) {
            // Must run after onCreateView, because viewLifecycleOwner throws when the fragment has
            // no view.
            loadJob = viewLifecycleOwner.lifecycleScope.launch {
                var index = startIndex
                // delay is cancellable, so cancelling the job ends the loop during its wait.
                while (isActive && autoSlideEnabled) {
                    delay(autoSlideIntervalMs)
                    val count = sliderAdapter.itemCount
                    if (count > 0) {
                        // Wraps past the end. For example, with startIndex 2 and 3 items, the
                        // first tick after 5000 ms moves to 0, then 1, then 2.
                        index = (index + 1) % count
                        // Skipped while the adapter is empty, so the modulo never divides by zero.
                        sliderRecyclerView.smoothScrollToPosition(index)
                        updateIndicators(index)
                    }
                }
            }
        }
    }

    fun updateIndicators(currentIndex: Int) {
        // Every child must be an ImageView or the cast throws. An index outside 0 until childCount
        // leaves all dots inactive.
        for (i in 0 until indicatorContainer.childCount) {
            val indicator = indicatorContainer.getChildAt(i) as ImageView
            indicator.setImageDrawable(
                if (i == currentIndex) ContextCompat.getDrawable(requireContext(), com.ixvinia.ixvinia.R.drawable.ic_indicator_active_12)
                else ContextCompat.getDrawable(requireContext(), com.ixvinia.ixvinia.R.drawable.ic_indicator_inactive_12)
            )
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(com.ixvinia.ixvinia.R.layout.fragment_home, container, false)

        // Looks up a child view and fails the way a generated view binding does when it is missing
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val btnReloadProduct: Button = requireChildView(com.ixvinia.ixvinia.R.id.btnReloadProduct)
        val indicatorContainer: LinearLayout = requireChildView(com.ixvinia.ixvinia.R.id.indicatorContainer)
        val noNetHmeConstLyot: ConstraintLayout = requireChildView(com.ixvinia.ixvinia.R.id.noNetHmeConstLyot)
        val productList: RecyclerView = requireChildView(com.ixvinia.ixvinia.R.id.productList)
        val sliderImageViewer: RecyclerView = requireChildView(com.ixvinia.ixvinia.R.id.sliderImageViewer)
        val textView3: TextView = requireChildView(com.ixvinia.ixvinia.R.id.textView3)
        val constraint: ConstraintLayout = root as ConstraintLayout
        binding = FragmentHomeBinding(
            constraint,
            btnReloadProduct,
            indicatorContainer,
            noNetHmeConstLyot,
            productList,
            sliderImageViewer,
            textView3
        )

        this.sliderRecyclerView = sliderImageViewer
        this.indicatorContainer = indicatorContainer
        this.noNetHmeConstLayout = noNetHmeConstLyot

        // Connectivity is checked only when the view is created; later network changes do not
        // toggle the banner.
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val network = connectivityManager?.activeNetwork
        val networkCapabilities = network?.let { connectivityManager?.getNetworkCapabilities(it) }

        // A null manager, no active network or missing capabilities all count as offline.
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            noNetHmeConstLayout.visibility = View.GONE
        } else {
            // Uses the application context, and the toast is skipped if the fragment is already
            // detached.
            context?.applicationContext?.let {
                Toast.makeText(
                    it,
                    "No internet connection!",
                    Toast.LENGTH_LONG
                ).show()
            }
            noNetHmeConstLayout.visibility = View.VISIBLE
        }

        viewModel.addressList.observe(viewLifecycleOwner) { HomeDataObserver(this, 1).invoke(it) }

        sliderRecyclerView.adapter = sliderAdapter

        viewModel.products.observe(viewLifecycleOwner) { HomeDataObserver(this, 0).invoke(it) }

        sliderRecyclerView.addOnScrollListener(
            HomeScrollListener(1, this)
        )
        sliderRecyclerView.addOnItemTouchListener(
            HomeTouchListener(this)
        )

        // The binding was assigned just above, so the non-null assertion holds here.
        binding!!.btnReloadProduct.setOnClickListener {
            android.content.Intent(context, Splash::class.java).also { intent ->
                intent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent) // Start Splash screen
            }
        }

        // The permission is requested again on every view creation while it remains ungranted.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        return constraint
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // loadJob outlives the view. Cancelling it makes isActive false, so loadSliders on a
        // recreated view passes its guard and launches a fresh loop.
        loadJob?.cancel()
    }


}
