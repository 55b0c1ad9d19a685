/*
 * Passes the item of a tapped list row to a callback, reading it from the contactAdapter of the
 * fragment it was built with. The mode picks the fragment type: 0 means ProductFragment, and any
 * other value means AddressFragment.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.ixvinia.ixvinia.ui.product.ProductFragment;
import com.ixvinia.ixvinia.ui.user.AddressFragment;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactItemClickListener implements AdapterView.OnItemClickListener {
    public final Function1<Object, Unit> callback;
    public final Fragment source;
    /**
     * Must match the real class of source, or the cast in onItemClick throws ClassCastException.
     */
    public final int mode;

    public ContactItemClickListener(
            final Fragment source, final Function1<Object, Unit> callback, final int mode
    ) {
        this.mode = mode;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
        switch (mode) {
            case 0: {
                ProductFragment productSource = (ProductFragment) source;
                // The row position from the AdapterView is used directly as the adapter position,
                // with no header offset applied.
                callback.invoke(productSource.contactAdapter.getItem(index));
                break;
            }
            default: {
                AddressFragment userSource = (AddressFragment) source;
                callback.invoke(userSource.contactAdapter.getItem(index));
                break;
            }
        }
    }
}
