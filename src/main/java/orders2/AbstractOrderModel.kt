/*
 * Wraps a fetched order in an immutable model that carries a resolved status, a required action
 * and an alert level, plus derived views read from the order's customer placement. Factory.create
 * is the entry point. It seeds a builder with UNKNOWN and NONE, then lets resolve pick the first
 * matching case in a fixed order: no placement, cancellation, refund application, pending
 * confirmation, print failure, then location state. For orders that isOfo matches, create rebuilds
 * the model so the action follows the status. Most derived accessors chain through customerOrder
 * and yield null, false or an empty string when any link is missing.
 */
package orders2

import com.zaldavan.internal.android.network.models.orders.OrderConfirmation
import com.zaldavan.internal.android.network.models.orders.CourierDelivery
import com.zaldavan.internal.android.network.models.orders.OtterOrderCustomerOrder
import com.zaldavan.internal.android.network.models.orders.PaymentBreakdown
import com.zaldavan.internal.android.network.models.orders.CustomerRefundApplicationInfo.RefundApplicationStatus
import com.zaldavan.internal.android.network.models.orders.FulfillmentLocation
import com.zaldavan.internal.android.network.models.orders.OfoStatus
import com.zaldavan.internal.android.network.models.orders.OrderFulfillmentInfo
import com.zaldavan.internal.android.network.models.orders.OtterOrder
import com.zaldavan.internal.android.network.models.orders.PriceInfo
import com.google.common.collect.ImmutableMap
import config.FeatureFlags
import org.immutables.value.Value
import timber.log.Timber
import app.orders3.hasItems
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@Value.Immutable
public abstract class AbstractOrderModel {
  public abstract val order: OtterOrder

  public abstract val status: OrderStatus

  public abstract val action: OrderAction

  @Value.Derived
  public open fun pickupName(): String? = customerOrder()?.restaurant?.payment?.name

  @Value.Derived
  public open fun customerName(): String? = customerOrder()?.status?.title

  @Value.Derived
  public open fun orderId(): String? = customerOrder()?.location?.displayId

  /**
   * Every other derived accessor reads through this, so a missing placement makes them return
   * null, false or an empty string rather than throw.
   */
  @Value.Derived
  public open fun customerOrder(): OtterOrderCustomerOrder? = order.placement

  @Value.Derived
  public open fun fulfillment(): PaymentBreakdown? = customerOrder()?.payment

  @Value.Derived
  public open fun fulfillmentInfo(): PriceInfo? = fulfillment()?.total

  @Value.Derived
  public open fun customerPhone(): String? = customerOrder()?.status?.label

  @Value.Derived
  public open fun deliveryNote(): String? {
    // Only orders matched by isOfo expose a note; others get null even when the order reference
    // exists.
    if (!isOfo()) return null
    return customerOrder()?.events?.orderReference?.reference
  }

  @Value.Derived
  public open fun storeName(): String? = customerOrder()?.station?.text

  /**
   * Picks the timestamp by fulfillment mode. Dine-in and restaurant delivery read events.customer,
   * OFO delivery reads events.deliveryInfo, and any other mode yields null. A missing mode, events
   * block or chosen sub-record also yields null.
   */
  @Value.Derived
  public open fun fulfillmentTime(): ZonedDateTime? {
    val u = customerOrder() ?: return null

    var time: ZonedDateTime? = null
    val mode = u.itemsContainer
    val delivery = u.events
    if (delivery == null || mode == null) return null

    when (mode) {
      OtterOrderCustomerOrder.FulfillmentMode.FULFILLMENT_MODE_DINE_IN,
      OtterOrderCustomerOrder.FulfillmentMode.FULFILLMENT_MODE_RESTAURANT_DELIVERY -> {
        val r = delivery.customer ?: return null
        if (r.timestamp != null) {
          time = r.timestamp
        }
      }
      OtterOrderCustomerOrder.FulfillmentMode.FULFILLMENT_MODE_OFO_DELIVERY -> {
        val l = delivery.deliveryInfo ?: return null
        if (l.timestamp != null) {
          time = l.timestamp
        }
      }
      else -> {}
    }
    return time
  }

  @Value.Derived
  public open fun isOfo(): Boolean {
    val u = customerOrder() ?: return false
    val s = u.label
    // Tests each of the four fragments against the placement label with `in`, and returns true on
    // the first match; no placement gives false.
    return listOf("d2c", "qrco", "dine-in", "bj-chengyi").any { it in s }
  }

  /**
   * Two models count as the same order only when status, action and priority match and both
   * placements carry a delivery with equal names. A null argument, or a missing delivery on either
   * side, gives false, even when a model is compared with itself.
   */
  public fun isSameOrder(o: AbstractOrderModel?): Boolean {
    if (o == null) {
      return false
    }

    if (status == o.status &&
        action == o.action &&
        priority() == o.priority()) {
      val reference = customerOrder()?.delivery
      val otherReference = o.customerOrder()?.delivery
      if (reference != null && otherReference != null) {
        return reference.name == otherReference.name
      }
    }
    return false
  }

  @Value.Derived
  public open fun hasActiveRefund(): Boolean {
    val u = customerOrder() ?: return false
    val g = u.timing ?: return false
    // True only when the placement has timing and its isMainOrder flag is false; a missing
    // placement or timing gives false.
    return !g.isMainOrder
  }

  @Value.Derived
  public open fun isFixedTimeScheduled(): Boolean {
    // A missing placement or scheduling type compares unequal, so the result is false.
    return customerOrder()?.schedulingType == OtterOrderCustomerOrder.SchedulingType.SCHEDULING_FIXED_TIME
  }

  @Value.Derived
  public open fun isConfirmationPending(): Boolean {
    // Orders not matched by isOfo report false even when their contact shows CONFIRMATION_PENDING.
    if (!isOfo()) return false
    val q = customerOrder()?.contact
    return q != null && q.confirmationState == OrderConfirmation.ConfirmationState.CONFIRMATION_PENDING
  }

  /**
   * NORMAL applies when no level is set. resolve calls setOrderAlertLevel with ALERT for a refund
   * request, an OFO refund wait and a print failure.
   */
  @Value.Default
  open fun priority(): AlertLevel = AlertLevel.NORMAL

  // The order details screen's names for the same data.

  /** The order as the details sections show it. */
  fun details(): OtterOrder = order

  fun state(): OrderStatus = status

  fun action(): OrderAction = action

  fun alertLevel(): AlertLevel = priority()

  /** A dine-in / QR-code / direct order (see [isOfo]): only reprint and mark ready apply. */
  fun isD2c(): Boolean = isOfo()

  /**
   * A grouped catering order is shown for reference only: its actions are taken on the orders of
   * the group.
   */
  fun isReadOnly(): Boolean = order.orderType == OtterOrder.OrderType.ORDER_TYPE_GROUPED_CATERING

  @Value.Derived
  public open fun formattedDate(): String {
    val u = customerOrder() ?: return ""
    // Formats updatedAt as a yyyy-MM-dd day in the device's default zone, so one instant can show
    // different days on devices in different zones.
    return u.updatedAt.withZoneSameInstant(ZoneId.systemDefault()).format(dateFormatter)
  }

  object Factory {
    fun create(order: OtterOrder): OrderModel {
      // This one builder is mutated by resolve and built once, on whichever path returns.
      val builder =
        OrderModel.builder()
          .setOrder(order)
          .setOrderStatus(OrderStatus.UNKNOWN) // Set Default
          .setOrderActionRequire(OrderAction.NONE)

      // REPRINT and MARK_READY are the actions resolve uses for a print failure and for unfinished
      // station orders. UNKNOWN and NONE are the fallback when no location case matches.
      val defaultBuilder = resolve(order, builder, OrderStatus.UNKNOWN, OrderAction.NONE, OrderAction.REPRINT, OrderAction.MARK_READY)

      var orderModel = defaultBuilder

      // orders matched by isOfo() get their action re-mapped from the status
      if (orderModel.isOfo()) {
        // Fresh builder: order, status, action and alert level are copied to the rebuilt model.
        val ofoOrderModelBuilder = OrderModel.builder()
        ofoOrderModelBuilder.setOrder(orderModel.order)
        // The alert level is copied explicitly because the fresh builder would otherwise fall back
        // to the default NORMAL.
        ofoOrderModelBuilder.setOrderAlertLevel(orderModel.priority())
        val modelStatus = orderModel.status
        if (modelStatus != null && orderModel.action != null) {
          ofoOrderModelBuilder.setOrderStatus(modelStatus)
          // branches follow the declaration order of OrderStatus
          when (modelStatus.ordinal) {
            // Ordinal 0 keeps REPRINT when resolve chose it and otherwise clears the action to
            // NONE.
            0 -> {
              when (orderModel.action) {
                OrderAction.REPRINT -> {
                  ofoOrderModelBuilder.setOrderActionRequire(OrderAction.REPRINT)
                }
                else -> {
                  ofoOrderModelBuilder.setOrderActionRequire(OrderAction.NONE)
                }
              }
            }
            // Ordinal 1 requires MARK_READY whatever resolve chose.
            1 -> {
              ofoOrderModelBuilder.setOrderActionRequire(OrderAction.MARK_READY)
            }
            // For example, a resolved model with ordinal 3 and action NONE is rebuilt requiring
            // REPRINT.
            2, 3, 4, 5 -> {
              ofoOrderModelBuilder.setOrderActionRequire(OrderAction.REPRINT)
            }
            else -> {
              // Any higher ordinal clears the action.
              ofoOrderModelBuilder.setOrderActionRequire(OrderAction.NONE)
            }
          }
          // The rebuilt model replaces the resolved one; if status or action were null, the
          // resolved model is returned unchanged.
          orderModel = ofoOrderModelBuilder.build()
        }
      }

      return orderModel
    }

    private fun resolve(
      order: OtterOrder,
      builder: OrderModel.OrderModelBuilder,
      defaultOrderStatus: OrderStatus,
      defaultOrderAction: OrderAction,
      reprint: OrderAction,
      markReady: OrderAction,
    ): OrderModel {
      // Without a placement, the seeded UNKNOWN and NONE are built as they are.
      val customerOrder = order.placement ?: return builder.build()
      // Cancellation is tested first, so a canceled or trashed order never shows a refund,
      // confirmation or print action.
      if (OfoStatus.OFO_STATUS_CANCELED == customerOrder.ofoStatus ||
        FulfillmentLocation.LOCATION_TRASHED == customerOrder.locationState) {
        builder.setOrderStatus(OrderStatus.CANCELED)
        builder.setOrderActionRequire(OrderAction.NONE)
        return builder.build()
      }

      // Refund states count only when the flag is on. A null result from the when lets the later
      // checks decide, and the builder is left untouched in that case.
      if (FeatureFlags.featureEnabled) {
        val applicationStatus = customerOrder.announcement?.refundApplicationStatus

        val refundModel = when (applicationStatus) {
          RefundApplicationStatus.REFUND_APPLICATION_STATUS_REQUESTED -> {
            builder.setOrderStatus(OrderStatus.PENDING)
            builder.setOrderActionRequire(OrderAction.APPLY_FOR_REFUND)
            builder.setOrderAlertLevel(AlertLevel.ALERT)
            builder.build()
          }
          RefundApplicationStatus.REFUND_APPLICATION_STATUS_APPROVED -> {
            // An approved refund on an order that still has items falls through to normal
            // resolution; with no items left, the order counts as canceled.
            if (hasItems(customerOrder)) {
              null
            } else {
              builder.setOrderStatus(OrderStatus.CANCELED)
              builder.setOrderActionRequire(OrderAction.NONE)
              builder.build()
            }
          }
          RefundApplicationStatus.REFUND_APPLICATION_STATUS_APPROVING -> {
            if (hasItems(customerOrder)) {
              null
            } else {
              builder.setOrderStatus(OrderStatus.CANCELED)
              builder.setOrderActionRequire(OrderAction.REFUND_IN_PROGRESS)
              builder.build()
            }
          }
          // Both rejection states keep the order pending with a refund-in-progress action, but
          // unlike the waiting-for-OFO case they leave the alert level unchanged.
          RefundApplicationStatus.REFUND_APPLICATION_STATUS_REJECTING, RefundApplicationStatus.REFUND_APPLICATION_STATUS_REJECTED -> {
            builder.setOrderStatus(OrderStatus.PENDING)
            builder.setOrderActionRequire(OrderAction.REFUND_IN_PROGRESS)
            builder.build()
          }

          RefundApplicationStatus.REFUND_APPLICATION_STATUS_WAITING_FOR_OFO -> {
            builder.setOrderStatus(OrderStatus.PENDING)
            builder.setOrderActionRequire(OrderAction.REFUND_IN_PROGRESS)
            builder.setOrderAlertLevel(AlertLevel.ALERT)
            builder.build()
          }

          else -> null
        }
        if (refundModel != null) {
          return refundModel
        }
      }

      // Checked before print status, so an unconfirmed order asks for ACCEPT even if its print
      // failed.
      if (customerOrder.contact?.confirmationState == OrderConfirmation.ConfirmationState.CONFIRMATION_PENDING) {
        builder.setOrderStatus(OrderStatus.PENDING)
        builder.setOrderActionRequire(OrderAction.ACCEPT)
        return builder.build()
      }

      val printRequests = customerOrder.promotions?.printRequests
      if (printRequests != null && printRequests.size > 0) {
        // A reprint alert needs no request to pass PrintedCheck and at least one to pass
        // PrintErrorCheck; one successful print suppresses it.
        val anyPrinted = printRequests.stream().anyMatch(PrintedCheck)

        if (!anyPrinted) {
          if (printRequests.stream().anyMatch(PrintErrorCheck)) {
            builder.setOrderStatus(OrderStatus.PENDING)
            builder.setOrderActionRequire(reprint)
            builder.setOrderAlertLevel(AlertLevel.ALERT)
            return builder.build()
          }
        }
      }

      return if (FulfillmentLocation.LOCATION_WAITING_FOR_STATION_ORDERS == customerOrder.locationState) {
        val stationOrders = customerOrder.items
        if (stationOrders != null && stationOrders.size > 0) {
          // Ready for pickup only when every station order passes CookingCompletedCheck. One
          // unfinished item, or an empty or missing list, keeps the order preparing with the
          // markReady action.
          if (stationOrders.all(CookingCompletedCheck)) {
            builder.setOrderStatus(OrderStatus.READY_FOR_PICK_UP)
            builder.setOrderActionRequire(OrderAction.NONE)
            builder.build()
          } else {
            builder.setOrderStatus(OrderStatus.PREPARING)
            builder.setOrderActionRequire(markReady)
            builder.build()
          }
        } else {
          builder.setOrderStatus(OrderStatus.PREPARING)
          builder.setOrderActionRequire(markReady)
          builder.build()
        }
      } else if (FulfillmentLocation.LOCATION_IN_HANDOFF == customerOrder.locationState &&
        OfoStatus.OFO_STATUS_PICKED_UP == customerOrder.ofoStatus) {
        // In handoff, the order reads as ready only once the OFO status is picked up; other
        // handoff combinations reach the unresolved branch.
        builder.setOrderStatus(OrderStatus.READY_FOR_PICK_UP)
        builder.setOrderActionRequire(OrderAction.NONE)
        builder.build()
      } else if (FulfillmentLocation.LOCATION_HANDED_OFF == customerOrder.locationState) {
        // With no courier deliveries, the OFO status decides between DELIVERED and HANDED_OFF;
        // otherwise only the first delivery's courier status is consulted.
        val deliveries = customerOrder.restaurant?.items ?: emptyList()

        if (deliveries.isEmpty()) {
          val ofoStatus = customerOrder.ofoStatus
          builder.setOrderStatus(
            if (OfoStatus.OFO_STATUS_FULFILLED == ofoStatus) OrderStatus.DELIVERED
            else OrderStatus.HANDED_OFF,
          )
          builder.setOrderActionRequire(OrderAction.NONE)
        } else {
          builder.setOrderStatus(
            if (CourierDelivery.CourierStatus.COURIER_DROPPED_OFF == deliveries[0].courierStatus) OrderStatus.DELIVERED
            else OrderStatus.HANDED_OFF,
          )
          builder.setOrderActionRequire(OrderAction.NONE)
        }

        builder.build()
      } else {
        // Any other location state is logged with the placement's delivery name, order type and
        // label, then built with the defaults passed in by create.
        Timber.tag("OrderModel").d("Error building order, orderId - ${order.placement?.delivery}")
        Timber.tag("OrderModel").w(
          "unresolved order status: %s",
          ImmutableMap.of(
            "OrderStatus", OrderStatus.UNKNOWN.name,
            "CustomerOrderId", order.placement?.delivery?.name ?: "",
            "OrderType", order.orderType?.name ?: "",
            "OfoSlug", order.placement?.label ?: "",
          ),
        )

        builder.setOrderStatus(defaultOrderStatus)
        builder.setOrderActionRequire(defaultOrderAction)
        builder.build()
      }
    }
  }

  companion object {
    @JvmField
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
  }
}
