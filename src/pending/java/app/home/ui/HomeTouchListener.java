package app.home.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvinia.ixvinia.ui.home.HomeFragment;

import listeners.q0_2;

import v3.f_2;

import v6.n1_2;
import v6.y_2;

/**
 * Pauses auto-sliding while the slider is touched and restarts it on release.
 */
public final class HomeTouchListener implements q0_2 {
    public final HomeFragment fragment;
    public HomeTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean a(RecyclerView rv, MotionEvent e) {
        f_2.q("rv", rv);
        f_2.q("e", e);
        // ACTION_DOWN (0) turns auto-sliding off and stops any running slide job.
        if (e.getAction() == 0) {
            fragment.autoSlideEnabled = false;
            n1_2 slideJob = fragment.loadJob;
            if (slideJob != null) {
                y_2.l(slideJob);
            }
        } else if (e.getAction() == 1 || e.getAction() == 3) {
            // ACTION_UP (1) or ACTION_CANCEL (3) restarts sliding with the adapter's current item
            // count.
            int itemCount = fragment.sliderAdapter.a();
            if (fragment.autoSlideEnabled) {
                fragment.loadSliders(itemCount);
            }
            fragment.autoSlideEnabled = true;
            fragment.loadSliders(fragment.sliderAdapter.a());
        }
        // Returning false never intercepts the touch, so the list still scrolls normally.
        return false;
    }
    @Override
    public final void b(RecyclerView rv, MotionEvent e) {
        f_2.q("rv", rv);
        f_2.q("e", e);
    }

    @Override
    public final void c() {
    }
}
