/*
 * Consumes lists passed to a one-argument Kotlin function and, depending on the mode set in the
 * constructor, either shows the user's transactions or selects a payment service. Mode 0 keeps
 * transactions where the fragment's mobileNo is the sender or the receiver, sorts them by
 * descending id and installs them in a new slider adapter on the transaction list. Any other mode
 * finds the first payment service with a given name and copies it, its merchant FIN and its
 * merchant FPIN into fields of the fragment.
 */
package app.user.handlers;

import com.ixvinia.ixvinia.data.model.PaymentService;
import com.ixvinia.ixvinia.data.model.Transaction;
import com.ixvinia.ixvinia.ui.user.UserFragment;

import app.data.TransactionSliderAdapter;

import databinding.FragmentUserBinding;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TransactionListHandler extends Lambda implements Function1 {

    public final int mode;
    public final UserFragment userFragment;

    public TransactionListHandler(UserFragment userFragment, int i) {
        super(1);
        this.mode = i;
        this.userFragment = userFragment;
    }

    public final void handleTransactions(List list) {
        switch (mode) {
            case 0: {
                // A null list throws here instead of being treated as empty.
                Intrinsics.checkNotNull(list);
                List filtered = new ArrayList();
                for (Object obj : list) {
                    Transaction t = (Transaction) obj;
                    // Kept when the from side or the to side is the user's own mobile number. An
                    // empty result still gets an adapter.
                    if (Intrinsics.areEqual(t.getTransactionFrom(), userFragment.mobileNo) ||
                            Intrinsics.areEqual(t.getTransactionTo(), userFragment.mobileNo)) {
                        filtered.add(obj);
                    }
                }

                // The comparator compares b to a, so ids 3, 9, 5 come out as 9, 5, 3. sortedWith
                // returns a new list and leaves filtered as it was.
                List sorted = CollectionsKt.sortedWith(filtered, (a, b) -> Integer.compare(((Transaction) b).getTransactionId(), ((Transaction) a).getTransactionId()));
                FragmentUserBinding binding = userFragment.binding;
                Intrinsics.checkNotNull(binding);

                // A new adapter replaces any previous one each time a list arrives.
                TransactionSliderAdapter adapter = new TransactionSliderAdapter(sorted);
                binding.transactionList.setAdapter(adapter);
                break;
            }
            default: {
                Intrinsics.checkNotNull(list);
                Object fingcashService = null;
                // The loop stops at the first match, so when several services share the name, the
                // earliest one in the list wins.
                Iterator iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) break;
                    Object item = iterator.next();
                    PaymentService service = (PaymentService) item;
                    if (Intrinsics.areEqual(service.getPaymentServiceName(), "fingcash")) {
                        fingcashService = item;
                        break;
                    }
                }

                // When no service matches, paymentService becomes null and both strings below fall
                // back to an empty string rather than null.
                userFragment.paymentService = (PaymentService) fingcashService;
                PaymentService service = userFragment.paymentService;
                String fin = service != null ? service.getMerchantFIN() : null;

                userFragment.selectedPaymentMethod = fin != null ? fin : "";
                PaymentService service2 = userFragment.paymentService;
                String fpin = service2 != null ? service2.getMerchantFPIN() : null;

                userFragment.accountType = fpin != null ? fpin : "";
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same thing, so the mode only matters inside handleTransactions.
        switch (mode) {
            case 0:
                handleTransactions((List) obj);
                return Unit.INSTANCE;
            default:
                handleTransactions((List) obj);
                return Unit.INSTANCE;
        }
    }
}
