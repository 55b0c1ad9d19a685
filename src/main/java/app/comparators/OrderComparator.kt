/*
 * Compares the arguments in reverse, so orders 7 and 12 sort as 12, then 7.
 */
package app.comparators

import com.ixvinia.ixvinia.data.model.Order

/** Newest order first: a higher order number is a later order. kind is the caller's tag. */
class OrderComparator(val kind: Int) : Comparator<Order> {
    override fun compare(a: Order, b: Order) = b.orderNo.compareTo(a.orderNo)
}
