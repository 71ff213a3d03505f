package order.channel

import com.zaldavan.internal.android.network.models.orders.OrderDetails

/** Whether the order came in through the d2c or the dine-in channel. */
fun OrderDetails.isDineInOrD2c(): Boolean {
  // Orders without a customer order count as neither channel.
  val customerOrder = customerOrder() ?: return false
  return x60.m_2.B0(customerOrder.ofoSlug(), "d2c", false) ||
      x60.m_2.B0(customerOrder.ofoSlug(), "dine-in", false)
}
