package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.ixvinia.ixvinia.ui.product.ProductFragment;
import com.ixvinia.ixvinia.ui.user.AddressFragment;

import d1.y_2;

public final class ContactItemClickListener implements AdapterView.OnItemClickListener {
    public final g4.b_2 callback;
    public final y_2 source;
    public final int mode;

    public ContactItemClickListener(
            final y_2 source, final g4.b_2 callback, final int mode
    ) {
        this.mode = mode;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
        // Mode must match the real type of source: 0 needs a ProductFragment, any other mode an
        // AddressFragment, or the cast throws ClassCastException.
        switch (mode) {
            case 0: {
                ProductFragment productSource = (ProductFragment) source;
                // index is the clicked row position and is looked up in that fragment's
                // contactAdapter.
                callback.w(productSource.contactAdapter.getItem(index));
                break;
            }
            default: {
                AddressFragment userSource = (AddressFragment) source;
                callback.w(userSource.contactAdapter.getItem(index));
                break;
            }
        }
    }
}
