package orders2

import com.zaldavan.internal.android.network.models.orders.ConfirmationInfo
import com.zaldavan.internal.android.network.models.orders.CourierDelivery
import com.zaldavan.internal.android.network.models.orders.CustomerOrder
import com.zaldavan.internal.android.network.models.orders.CustomerPayment
import com.zaldavan.internal.android.network.models.orders.CustomerRefundApplicationInfo.RefundApplicationStatus
import com.zaldavan.internal.android.network.models.orders.LocationState
import com.zaldavan.internal.android.network.models.orders.OfoStatus
import com.zaldavan.internal.android.network.models.orders.OrderDetails2
import com.zaldavan.internal.android.network.models.orders.PriceInfo
import com.google.common.collect.ImmutableMap
import config.FeatureFlags
import app.di4.ServiceLocator
import org.immutables.value.Value
import timber.log.Timber
import app.orders3.OrderPriceUtils
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Derived getters walk the customer order chain; a missing customer order gives null, false or an
 * empty string.
 */
@Value.Immutable
public abstract class OrderModel2 {
  public abstract val order: OrderDetails2

  public abstract val status: OrderStatus

  public abstract val action: OrderAction

  @Value.Derived
  public open fun getPickupName(): String? = getCustomerOrder()?.deliveryLogistics()?.pickup()?.name()

  @Value.Derived
  public open fun getCustomerName(): String? = getCustomerOrder()?.customer()?.name()

  @Value.Derived
  public open fun getOrderId(): String? = getCustomerOrder()?.ref()

  @Value.Derived
  public open fun getCustomerOrder(): CustomerOrder? = order.customerOrder()

  @Value.Derived
  public open fun getFulfillment(): CustomerPayment? = getCustomerOrder()?.payment()

  @Value.Derived
  public open fun getFulfillmentInfo(): PriceInfo? = getFulfillment()?.priceInfo()

  @Value.Derived
  public open fun getCustomerPhone(): String? = getCustomerOrder()?.customer()?.phone()

  @Value.Derived
  public open fun getDeliveryNote(): String? {
    // Only orders that isOfo() matches get a note; others get null even when a reference is
    // present.
    if (!isOfo()) return null
    return getCustomerOrder()?.delivery()?.reference()?.reference()
  }

  @Value.Derived
  public open fun getStoreName(): String? = getCustomerOrder()?.label()?.text()

  @Value.Derived
  public open fun getFulfillmentTime(): ZonedDateTime? {
    val u = getCustomerOrder() ?: return null

    var time: ZonedDateTime? = null
    val mode = u.fulfillmentMode()
    val delivery = u.delivery()
    if (delivery == null || mode == null) return null

    // Only dine-in, restaurant delivery and OFO delivery have a timestamp source; any other mode
    // returns null.
    when (mode) {
      CustomerOrder.FulfillmentMode.FULFILLMENT_MODE_DINE_IN,
      CustomerOrder.FulfillmentMode.FULFILLMENT_MODE_RESTAURANT_DELIVERY -> {
        val r = delivery.restaurantDelivery() ?: return null
        if (r.timestamp() != null) {
          time = r.timestamp()
        }
      }
      CustomerOrder.FulfillmentMode.FULFILLMENT_MODE_OFO_DELIVERY -> {
        val l = delivery.ofoDelivery() ?: return null
        if (l.timestamp() != null) {
          time = l.timestamp()
        }
      }
      else -> {}
    }
    return time
  }

  @Value.Derived
  public open fun isOfo(): Boolean {
    val u = getCustomerOrder() ?: return false
    val s = u.ofoSlug()
    // Substring match, not equality: a slug such as "qrco-x" counts because it contains "qrco".
    return listOf("d2c", "qrco", "dine-in", "bj-chengyi").any { it in s }
  }

  /**
   * Status, action and priority must match first, then the reference ids; a missing reference on
   * either side gives false, even when o is this model.
   */
  public fun isSameOrder(o: OrderModel2?): Boolean {
    if (o == null) {
      return false
    }

    if (status == o.status &&
        action == o.action &&
        getPriority() == o.getPriority()) {
      val reference = getCustomerOrder()?.orderReference()
      val otherReference = o.getCustomerOrder()?.orderReference()
      if (reference != null && otherReference != null) {
        return reference.id() == otherReference.id()
      }
    }
    return false
  }

  @Value.Derived
  public open fun hasActiveRefund(): Boolean {
    // True only for group orders whose details mark them as not the main order; no group details
    // gives false.
    val u = getCustomerOrder() ?: return false
    val g = u.groupOrderDetails() ?: return false
    return !g.isMain()
  }

  @Value.Derived
  public open fun isFixedTimeScheduled(): Boolean {
    return getCustomerOrder()?.schedulingType() == CustomerOrder.SchedulingType.SCHEDULING_FIXED_TIME
  }

  @Value.Derived
  public open fun isConfirmationPending(): Boolean {
    if (!isOfo()) return false
    val q = getCustomerOrder()?.confirmation()
    return q != null && q.state() == ConfirmationInfo.ConfirmationState.CONFIRMATION_PENDING
  }

  @Value.Default
  open fun getPriority(): AlertLevel = AlertLevel.NORMAL

  @Value.Derived
  public open fun getFormattedDate(): String {
    val u = getCustomerOrder() ?: return ""
    // Converted to the device's default zone, so the day shown can differ from the day in the
    // order's own zone.
    return u.createdAtZoned().withZoneSameInstant(ZoneId.systemDefault()).format(dateFormatter)
  }

  object Factory {
    fun create(order: OrderDetails2): ImmutableOrderModel2 {
      val builder =
        ImmutableOrderModel2.builder()
          .order(order)
          .status(OrderStatus.UNKNOWN) // Set Default
          .action(OrderAction.NONE)

      // These defaults apply when no location rule matches; UNKNOWN and NONE also remain when the
      // customer order is missing.
      val defaultBuilder = resolve(order, builder, OrderStatus.UNKNOWN, OrderAction.NONE, OrderAction.REPRINT, OrderAction.MARK_READY)

      var orderModel = defaultBuilder

      // orders matched by isOfo() get their action re-mapped from the status
      if (orderModel.isOfo()) {
        // Fresh builder: only order, status and action are copied, so the rebuilt model gets the
        // default NORMAL priority.
        val ofoOrderModelBuilder = ImmutableOrderModel2.builder()
        ofoOrderModelBuilder.order(orderModel.order)
        val modelStatus = orderModel.status
        if (modelStatus != null && orderModel.action != null) {
          ofoOrderModelBuilder.status(modelStatus)
          // branches follow the declaration order of OrderStatus
          when (modelStatus.ordinal) {
            // The first status keeps REPRINT but drops any other action.
            0 -> {
              when (orderModel.action) {
                OrderAction.REPRINT -> {
                  ofoOrderModelBuilder.action(OrderAction.REPRINT)
                }
                else -> {
                  ofoOrderModelBuilder.action(OrderAction.NONE)
                }
              }
            }
            1 -> {
              ofoOrderModelBuilder.action(OrderAction.MARK_READY)
            }
            2, 3, 4, 5 -> {
              ofoOrderModelBuilder.action(OrderAction.REPRINT)
            }
            else -> {
              ofoOrderModelBuilder.action(OrderAction.NONE)
            }
          }
          orderModel = ofoOrderModelBuilder.build()
        }
      }

      return orderModel
    }

    private fun resolve(
      order: OrderDetails2,
      builder: ImmutableOrderModel2.Builder,
      defaultOrderStatus: OrderStatus,
      defaultOrderAction: OrderAction,
      reprint: OrderAction,
      markReady: OrderAction,
    ): ImmutableOrderModel2 {
      // Checks run in this order, first match wins: cancellation, refund state, pending
      // confirmation, print error, location.
      val customerOrder = order.customerOrder() ?: return builder.build()
      // Canceled or trashed orders are reported as canceled before any refund or print state is
      // looked at.
      if (OfoStatus.OFO_STATUS_CANCELED == customerOrder.ofoStatus() ||
        LocationState.LOCATION_TRASHED == customerOrder.location()) {
        builder.status(OrderStatus.CANCELED)
        builder.action(OrderAction.NONE)
        return builder.build()
      }

      // Refund state is consulted only when the flag is on; otherwise the order is resolved as if
      // no refund existed.
      if (FeatureFlags.featureEnabled) {
        val applicationStatus = customerOrder.customerRefundApplicationInfo()?.refundApplicationStatus()

        val refundModel = when (applicationStatus) {
          RefundApplicationStatus.STARTED -> {
            builder.status(OrderStatus.PENDING)
            builder.action(OrderAction.APPLY_FOR_REFUND)
            builder.priority(AlertLevel.ALERT)
            builder.build()
          }
          RefundApplicationStatus.APPROVED_REFUND -> {
            // With items left, this refund state does not decide the status; null lets the later
            // checks run.
            if (OrderPriceUtils.hasItems(customerOrder)) {
              null
            } else {
              builder.status(OrderStatus.CANCELED)
              builder.action(OrderAction.NONE)
              builder.build()
            }
          }
          RefundApplicationStatus.SUBMITTED -> {
            if (OrderPriceUtils.hasItems(customerOrder)) {
              null
            } else {
              builder.status(OrderStatus.CANCELED)
              builder.action(OrderAction.REFUND_IN_PROGRESS)
              builder.build()
            }
          }
          RefundApplicationStatus.FAILED, RefundApplicationStatus.FAILED_CANNOT_REFUND -> {
            builder.status(OrderStatus.PENDING)
            builder.action(OrderAction.REFUND_IN_PROGRESS)
            builder.build()
          }

          RefundApplicationStatus.REFUNDED -> {
            builder.status(OrderStatus.PENDING)
            builder.action(OrderAction.REFUND_IN_PROGRESS)
            builder.priority(AlertLevel.ALERT)
            builder.build()
          }

          else -> null
        }
        if (refundModel != null) {
          return refundModel
        }
      }

      if (customerOrder.confirmation()?.state() == ConfirmationInfo.ConfirmationState.CONFIRMATION_PENDING) {
        builder.status(OrderStatus.PENDING)
        builder.action(OrderAction.ACCEPT)
        return builder.build()
      }

      val printRequests = customerOrder.printInfo()?.printRequests()
      if (printRequests != null && printRequests.size > 0) {
        // A print error raises an alert only when no request has printed; one successful print
        // outweighs any number of errors.
        val anyPrinted = printRequests.stream().anyMatch(PrintedCheck)

        if (!anyPrinted) {
          if (printRequests.stream().anyMatch(PrintErrorCheck)) {
            builder.status(OrderStatus.PENDING)
            builder.action(reprint)
            builder.priority(AlertLevel.ALERT)
            return builder.build()
          }
        }
      }

      return if (LocationState.LOCATION_WAITING_FOR_STATION_ORDERS == customerOrder.location()) {
        val stationOrders = customerOrder.stationOrders()
        // The size check matters: all() on an empty list is true and would mark an order with no
        // station orders ready.
        if (stationOrders != null && stationOrders.size > 0) {
          if (stationOrders.all(CookingCompletedCheck)) {
            builder.status(OrderStatus.READY_FOR_PICK_UP)
            builder.action(OrderAction.NONE)
            builder.build()
          } else {
            builder.status(OrderStatus.PREPARING)
            builder.action(markReady)
            builder.build()
          }
        } else {
          builder.status(OrderStatus.PREPARING)
          builder.action(markReady)
          builder.build()
        }
      } else if (LocationState.LOCATION_IN_HANDOFF == customerOrder.location() &&
        OfoStatus.OFO_STATUS_PICKED_UP == customerOrder.ofoStatus()) {
        builder.status(OrderStatus.READY_FOR_PICK_UP)
        builder.action(OrderAction.NONE)
        builder.build()
      } else if (LocationState.LOCATION_HANDED_OFF == customerOrder.location()) {
        // Only the first delivery's courier status is checked.
        val deliveries = customerOrder.deliveryLogistics()?.deliveries() ?: emptyList()

        if (deliveries.isEmpty()) {
          val ofoStatus = customerOrder.ofoStatus()
          builder.status(
            if (OfoStatus.OFO_STATUS_FULFILLED == ofoStatus) OrderStatus.DELIVERED
            else OrderStatus.HANDED_OFF,
          )
          builder.action(OrderAction.NONE)
        } else {
          builder.status(
            if (CourierDelivery.CourierStatus.COURIER_DROPPED_OFF == deliveries[0].courierStatus()) OrderStatus.DELIVERED
            else OrderStatus.HANDED_OFF,
          )
          builder.action(OrderAction.NONE)
        }

        builder.build()
      } else {
        // No location rule matched; the order is logged with its identifiers and falls back to the
        // defaults passed in.
        Timber.tag("OrderModel").d("Error building order, orderId - ${order.customerOrder()?.orderReference()}")
        val serviceLocator = ServiceLocator.instance
        // Logging is skipped when no service locator instance exists.
        if (serviceLocator != null) {
          val crashlyticsTool = serviceLocator.component.crashlyticsTool()
          crashlyticsTool.log(
            ImmutableMap.of(
              "OrderStatus",
              OrderStatus.UNKNOWN.name,
              "CustomerOrderId",
              order.customerOrder()?.orderReference()?.id() ?: "",
              "OrderType",
              order.orderType()?.name ?: "",
              "OfoSlug",
              order.customerOrder()?.ofoSlug() ?: "",
            ),
          )
        }

        builder.status(defaultOrderStatus)
        builder.action(defaultOrderAction)
        builder.build()
      }
    }
  }

  companion object {
    @JvmField
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
  }
}
