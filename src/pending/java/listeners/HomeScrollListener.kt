package listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvinia.ixvinia.ui.home.HomeFragment
import kotlin.math.min

/**
 * kind selects the role: 1 expects a HomeFragment target; other values do
 * nothing, and a mismatched target fails the cast.
 */
class HomeScrollListener(val kind: Int, val target: Any) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            // Once the slider comes to rest, report its first visible position to the fragment.
            1 ->
                if (newState == 0) {
                    val h = target as HomeFragment
                    val lm = recyclerView.layoutManager as LinearLayoutManager
                    h.updateIndicators(lm.findFirstVisibleItemPosition())
                }
            else -> Unit
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            else -> Unit
        }
    }
}
