package app.user.handlers;

import com.ixvinia.ixvinia.data.model.PaymentService;
import com.ixvinia.ixvinia.data.model.Transaction;
import com.ixvinia.ixvinia.ui.user.UserFragment;

import app.data.TransactionSliderAdapter;

import databinding.FragmentUserBinding;

import sorting.IndexedComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles a loaded list. Mode 0 expects transactions and any other mode expects payment services.
 */
public final class TransactionListHandler extends h4.l_2 implements g4.b_2 {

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
                v3.f_2.n(list);
                List filtered = new ArrayList();
                for (Object obj : list) {
                    Transaction t = (Transaction) obj;
                    // Kept when v3.f_2.f holds for the from side or the to side against
                    // selectedDistrict. An empty result still gets an adapter.
                    if (v3.f_2.f(t.getTransactionFrom(), userFragment.selectedDistrict) ||
                            v3.f_2.f(t.getTransactionTo(), userFragment.selectedDistrict)) {
                        filtered.add(obj);
                    }
                }

                List sorted = w3.o_2.H0(filtered, new IndexedComparator(6));
                FragmentUserBinding binding = userFragment.binding;
                v3.f_2.n(binding);

                // A new adapter replaces the previous one on every update.
                TransactionSliderAdapter adapter = new TransactionSliderAdapter(sorted);
                binding.transactionList.setAdapter(adapter);
                break;
            }
            default: {
                v3.f_2.n(list);
                Object fingcashService = null;
                Iterator iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) break;
                    Object item = iterator.next();
                    PaymentService service = (PaymentService) item;
                    // The loop stops at the first match, so with duplicates the earliest service
                    // wins.
                    if (v3.f_2.f(service.getPaymentServiceName(), "fingcash")) {
                        fingcashService = item;
                        break;
                    }
                }

                // With no match paymentService becomes null, and both values below fall back to
                // "".
                userFragment.paymentService = (PaymentService) fingcashService;
                PaymentService service = userFragment.paymentService;
                String fin = service != null ? service.getMerchantFIN() : null;

                // selectedPaymentMethod receives the merchant FIN, and accountType the merchant
                // FPIN.
                userFragment.selectedPaymentMethod = fin != null ? fin : "";
                PaymentService service2 = userFragment.paymentService;
                String fpin = service2 != null ? service2.getMerchantFPIN() : null;

                userFragment.accountType = fpin != null ? fpin : "";
                break;
            }
        }
    }

    @Override
    public final Object w(Object obj) {
        // Both branches are the same; the mode matters only inside handleTransactions.
        switch (mode) {
            case 0:
                handleTransactions((List) obj);
                return v3.p_2.a;
            default:
                handleTransactions((List) obj);
                return v3.p_2.a;
        }
    }
}
