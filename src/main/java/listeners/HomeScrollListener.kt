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
            /* Not compiled: a copy of library internals that the public library does not expose; no app path reaches it.
            // Recompute which scrollbars are needed and where their thumbs sit.
            0 -> run {
                val s = target as ScrollIndicator
                val rv = recyclerView
                val hOff = rv.computeHorizontalScrollOffset()
                val vOff = rv.computeVerticalScrollOffset()
                val vRange = s.recyclerView.computeVerticalScrollRange()
                val vExtent = s.verticalExtent
                val mSize = s.minSize
                // A bar shows only when content exceeds the viewport and the viewport is at least
                // minSize.
                s.verticalScrollable = (vRange - vExtent > 0) && (vExtent >= mSize)
                val hRange = s.recyclerView.computeHorizontalScrollRange()
                val hExtent = s.horizontalExtent
                s.horizontalScrollable = (hRange - hExtent > 0) && (hExtent >= mSize)
                if (!s.verticalScrollable && !s.horizontalScrollable) {
                    if (s.state != 0) {
                        s.setState(0)
                    }
                } else {
                    if (s.verticalScrollable) {
                        // Thumb scales by extent/range with integer division, capped at the
                        // extent: extent 400, range 1600 gives 100.
                        val thumbLen = min(vExtent, (vExtent * vExtent) / vRange)
                        // Maps the viewport midpoint onto the track and truncates: offset 600,
                        // extent 400, range 1600 gives 200.
                        val thumbOff = ((vOff + vExtent / 2f) * vExtent / vRange).toInt()
                        s.verticalThumbLength = thumbLen
                        s.verticalThumbOffset = thumbOff
                    }
                    if (s.horizontalScrollable) {
                        val thumbLen2 = min(hExtent, (hExtent * hExtent) / hRange)
                        val thumbOff2 = ((hOff + hExtent / 2f) * hExtent / hRange).toInt()
                        s.horizontalThumbLength = thumbLen2
                        s.horizontalThumbOffset = thumbOff2
                    }
                    val st2 = s.state
                    // Only states 0 and 1 become 1; any other state is left alone.
                    if (st2 == 0 || st2 == 1) {
                        s.setState(1)
                    }
                }
            }
            */
            else -> Unit
        }
    }
}
