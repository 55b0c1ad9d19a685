package navigation

import android.widget.Button
import app.user.handlers.DeliveryOrdersCallback
import com.ixvinia.ixvinia.data.model.Order
import com.ixvinia.ixvinia.ui.user.DeliveryFragment

/**
 * Takes the agent's order list and hands ordersCallback the orders of its tab: status "" keeps
 * the open (unassigned, not cancelled) orders, an agent's username those assigned to that agent;
 * the delivered tab (mode 4) keeps delivered orders, the others undelivered ones. kind is the
 * caller's tag.
 */
class DeliveryButtonCallback(
    val button: Button,
    val fragment: DeliveryFragment,
    val ordersCallback: DeliveryOrdersCallback,
    val status: String,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        val orders = (v as List<*>? ?: return).filterIsInstance<Order>().filter {
            (it.assignedTo ?: "") == status && (it.deliveryStatus == "Delivered") == (ordersCallback.mode == 4) &&
                (status.isNotEmpty() || it.orderStatus != "cancel")
        }
        ordersCallback.invoke(orders)
    }
}
