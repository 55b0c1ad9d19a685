/*
 * Pauses the home slider's auto-sliding while the user touches it and restarts it when the touch
 * ends or is cancelled. It shares the fragment's autoSlideEnabled flag and loadJob with the
 * fragment's sliding logic. It never claims a gesture, so the RecyclerView still scrolls normally.
 */
package app.home.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvinia.ixvinia.ui.home.HomeFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

public final class HomeTouchListener implements RecyclerView.OnItemTouchListener {
    public final HomeFragment fragment;
    public HomeTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        // Action 0 is ACTION_DOWN: the flag is cleared and any running slide job is cancelled with
        // no cause.
        if (e.getAction() == 0) {
            fragment.autoSlideEnabled = false;
            Job slideJob = fragment.loadJob;
            if (slideJob != null) {
                slideJob.cancel((CancellationException) null);
            }
        } else if (e.getAction() == 1 || e.getAction() == 3) {
            // ACTION_UP (1) or ACTION_CANCEL (3) restarts sliding with the adapter's current item
            // position.
            int current = ((LinearLayoutManager) fragment.sliderRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (fragment.autoSlideEnabled) {
                fragment.loadSliders(current);
            }
            fragment.autoSlideEnabled = true;
            fragment.loadSliders(current);
        }
        // Returning false leaves every event to the RecyclerView, so onTouchEvent only validates
        // its arguments.
        return false;
    }
    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
