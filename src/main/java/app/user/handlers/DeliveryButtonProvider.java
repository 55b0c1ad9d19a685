/*
 * Returns one of the delivery screen's three order buttons from the fragment's binding, chosen by
 * buttonIndex: 0 gives btnAgentOrder, 1 gives btnAgentAssignedOrder and any other value gives
 * btnAgentDeliveredOrder. As a no-argument function it reads the binding only when invoked, and
 * the binding must be non-null at that moment.
 */
package app.user.handlers;

import android.widget.Button;

import com.ixvinia.ixvinia.databinding.FragmentDeliveryBinding;
import com.ixvinia.ixvinia.ui.user.DeliveryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryButtonProvider extends Lambda<Button> implements Function0<Button> {
    public final int buttonIndex;

    public final DeliveryFragment fragment;

    public DeliveryButtonProvider(DeliveryFragment deliveryFragment, int i) {
        super(0);
        this.buttonIndex = i;
        this.fragment = deliveryFragment;
    }

    @Override
    public final Button invoke() {
        // Every case delegates to getButton, which switches on the same index again, so the result
        // depends only on buttonIndex.
        switch (this.buttonIndex) {
            case 0:
                return getButton();
            case 1:
                return getButton();
            default:
                return getButton();
        }
    }

    /**
     * checkNotNull throws NullPointerException when the binding is null, so nothing is returned
     * without a binding.
     */
    public final Button getButton() {
        switch (buttonIndex) {
            case 0:
                FragmentDeliveryBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                Button button = binding.btnAgentOrder;
                return button;
            case 1:
                FragmentDeliveryBinding binding1 = fragment.binding;
                Intrinsics.checkNotNull(binding1);
                Button button1 = binding1.btnAgentAssignedOrder;
                return button1;
            default:
                FragmentDeliveryBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                Button button2 = binding2.btnAgentDeliveredOrder;
                return button2;
        }
    }
}
