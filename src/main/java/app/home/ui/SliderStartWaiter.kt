/*
 * After an initial retry delay, steps the fragment's slider forward one item per interval while
 * the fragment is at least STARTED; repeatOnLifecycle cancels the loop on stop and reruns the
 * block on each restart, so start() suspends until the lifecycle is destroyed.
 */
package app.home.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvinia.ixvinia.ui.home.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SliderStartWaiter(private val fragment: HomeFragment, private val itemCount: Int) {

    suspend fun start() {
        delay(fragment.retryDelayMs)
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Returning ends only this run; the block starts again the next time the fragment
            // reaches STARTED.
            if (!fragment.autoSlideEnabled) return@repeatOnLifecycle
            delay(fragment.autoSlideIntervalMs)
            while (true) {
                withContext(Dispatchers.Main) {
                    val layoutManager =
                        fragment.sliderRecyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // With itemCount 5 and item 4 first visible, this gives 5, which wraps to 0.
                    var nextPosition = firstVisibleItemPosition + 1

                    // Wrap around to the first slide after the last one.
                    if (nextPosition == itemCount) {
                        nextPosition = 0
                    }

                    fragment.sliderRecyclerView.smoothScrollToPosition(nextPosition)
                }

                if (!fragment.autoSlideEnabled) return@repeatOnLifecycle
                delay(fragment.autoSlideIntervalMs)
            }
        }
    }
}
