package orders2;

import com.zaldavan.internal.android.network.models.orders.CourierDelivery;
import com.zaldavan.internal.android.network.models.orders.OtterOrderCustomerOrder;
import com.zaldavan.internal.android.network.models.orders.OtterOrderDeliveryLogistics;
import com.zaldavan.internal.android.network.models.orders.OrderChannels;
import com.zaldavan.internal.android.network.models.orders.OtterOrder;
import com.zaldavan.internal.android.network.models.orders.PaymentBreakdown;
import com.zaldavan.internal.android.network.models.orders.PriceInfo;
import com.google.common.base.MoreObjects;

import java.time.ZonedDateTime;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
  from = "OrderModel",
  generator = "Immutables"
)
public final class OrderModel extends AbstractOrderModel {
  public static final int STAGE_UNINITIALIZED = 0;

  public final OtterOrder order;
  public final OrderStatus orderStatus;
  public final OrderAction orderActionRequire;
  public final AlertLevel orderAlertLevel;
  public final transient boolean isD2cOrder;
  public final transient String d2cOrderTableNumber;
  public final transient ZonedDateTime deliveryTime;
  public final transient OtterOrderCustomerOrder customerOrder;
  public final transient boolean isScheduledOrder;
  public final transient boolean isUnpaidOrder;
  public final transient String externalOrderId;
  public final transient String customerDisplayName;
  public final transient String customerPhone;
  public final transient String customerNote;
  public final transient String customerAddress;
  public final transient CourierDelivery primaryDeliveryInfo;
  public final transient PaymentBreakdown customerPayment;
  public final transient PriceInfo customerPaymentTotal;
  public final transient OrderChannels restaurantOrderTotals;
  public final transient PriceInfo customerPaymentDeliveryFee;
  public final transient PriceInfo customerPaymentComputedSubtotal;
  public final transient PriceInfo customerPaymentDiscount;
  public final transient String referenceDay;
  public final transient boolean isGroupOrderAndNotMainOrder;

  public OrderModel(OrderModelBuilder builder) {
    if (builder.orderAlertLevel != null) {
      lazyValues.alertLevel = builder.orderAlertLevel;
      lazyValues.alertLevelState = 1;
    }
    this.order = builder.order;
    this.orderStatus = builder.orderStatus;
    this.orderActionRequire = builder.orderActionRequire;
    this.orderAlertLevel = this.lazyValues.alertLevel();
    this.isD2cOrder = this.lazyValues.isD2cOrder();
    this.d2cOrderTableNumber = this.lazyValues.d2cOrderTableNumber();
    this.deliveryTime = this.lazyValues.deliveryTime();
    this.customerOrder = this.lazyValues.customerOrder();
    this.isScheduledOrder = this.lazyValues.isScheduledOrder();
    this.isUnpaidOrder = this.lazyValues.isUnpaidOrder();
    this.externalOrderId = this.lazyValues.externalOrderId();
    this.customerDisplayName = this.lazyValues.customerDisplayName();
    this.customerPhone = this.lazyValues.customerPhone();
    this.customerNote = this.lazyValues.customerNote();
    this.customerAddress = this.lazyValues.customerAddress();
    this.primaryDeliveryInfo = this.lazyValues.primaryDeliveryInfo();
    this.customerPayment = this.lazyValues.customerPayment();
    this.customerPaymentTotal = this.lazyValues.customerPaymentTotal();
    this.restaurantOrderTotals = this.lazyValues.restaurantOrderTotals();
    this.customerPaymentDeliveryFee = this.lazyValues.customerPaymentDeliveryFee();
    this.customerPaymentComputedSubtotal = this.lazyValues.customerPaymentComputedSubtotal();
    this.customerPaymentDiscount = this.lazyValues.customerPaymentDiscount();
    this.referenceDay = this.lazyValues.referenceDay();
    this.isGroupOrderAndNotMainOrder = this.lazyValues.isGroupOrderAndNotMainOrder();
    this.lazyValues = null;
  }

  public transient volatile LazyValues lazyValues = new LazyValues();

  /**
   * Computes the derived attributes once while the instance is being constructed.
   * Each state byte is 0 before computing, -1 while computing and 1 once the value is set,
   * so that initializers depending on each other in a cycle are detected.
   */
  @Generated(
    from = "OrderModel",
    generator = "Immutables"
  )
  public final class LazyValues {
    public AlertLevel alertLevel;
    public boolean isD2cOrder;
    public String d2cOrderTableNumber;
    public ZonedDateTime deliveryTime;
    public OtterOrderCustomerOrder customerOrder;
    public boolean isScheduledOrder;
    public boolean isUnpaidOrder;
    public String externalOrderId;
    public String customerDisplayName;
    public String customerPhone;
    public String customerNote;
    public String customerAddress;
    public CourierDelivery primaryDeliveryInfo;
    public PaymentBreakdown customerPayment;
    public PriceInfo customerPaymentTotal;
    public OrderChannels restaurantOrderTotals;
    public PriceInfo customerPaymentDeliveryFee;
    public PriceInfo customerPaymentComputedSubtotal;
    public PriceInfo customerPaymentDiscount;
    public String referenceDay;
    public boolean isGroupOrderAndNotMainOrder;

    public byte alertLevelState;
    public final AlertLevel alertLevel() {
      if (alertLevelState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (alertLevelState == 0) {
        this.alertLevelState = -1;
        this.alertLevel = AlertLevel.NORMAL;
        this.alertLevelState = 1;
      }
      return alertLevel;
    }

    public byte isD2cOrderState;
    public final boolean isD2cOrder() {
      if (isD2cOrderState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (isD2cOrderState == 0) {
        this.isD2cOrderState = -1;
        this.isD2cOrder = OrderModel.super.isOfo();
        this.isD2cOrderState = 1;
      }
      return isD2cOrder;
    }

    public byte d2cOrderTableNumberState;
    public final String d2cOrderTableNumber() {
      if (d2cOrderTableNumberState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (d2cOrderTableNumberState == 0) {
        this.d2cOrderTableNumberState = -1;
        this.d2cOrderTableNumber = OrderModel.super.deliveryNote();
        this.d2cOrderTableNumberState = 1;
      }
      return d2cOrderTableNumber;
    }

    public byte deliveryTimeState;
    public final ZonedDateTime deliveryTime() {
      if (deliveryTimeState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (deliveryTimeState == 0) {
        this.deliveryTimeState = -1;
        this.deliveryTime = OrderModel.super.fulfillmentTime();
        this.deliveryTimeState = 1;
      }
      return deliveryTime;
    }

    public byte customerOrderState;
    public final OtterOrderCustomerOrder customerOrder() {
      if (customerOrderState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (customerOrderState == 0) {
        this.customerOrderState = -1;
        this.customerOrder = OrderModel.super.customerOrder();
        this.customerOrderState = 1;
      }
      return customerOrder;
    }

    public byte isScheduledOrderState;
    public final boolean isScheduledOrder() {
      if (isScheduledOrderState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (isScheduledOrderState == 0) {
        this.isScheduledOrderState = -1;
        this.isScheduledOrder = OrderModel.super.isFixedTimeScheduled();
        this.isScheduledOrderState = 1;
      }
      return isScheduledOrder;
    }

    public byte isUnpaidOrderState;
    public final boolean isUnpaidOrder() {
      if (isUnpaidOrderState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (isUnpaidOrderState == 0) {
        this.isUnpaidOrderState = -1;
        this.isUnpaidOrder = OrderModel.super.isConfirmationPending();
        this.isUnpaidOrderState = 1;
      }
      return isUnpaidOrder;
    }

    public byte externalOrderIdState;
    public final String externalOrderId() {
      if (externalOrderIdState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (externalOrderIdState == 0) {
        this.externalOrderIdState = -1;
        this.externalOrderId = OrderModel.super.storeName();
        this.externalOrderIdState = 1;
      }
      return externalOrderId;
    }

    public byte customerDisplayNameState;
    public final String customerDisplayName() {
      if (customerDisplayNameState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (customerDisplayNameState == 0) {
        this.customerDisplayNameState = -1;
        this.customerDisplayName = OrderModel.super.customerName();
        this.customerDisplayNameState = 1;
      }
      return customerDisplayName;
    }

    public byte customerPhoneState;
    public final String customerPhone() {
      if (customerPhoneState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (customerPhoneState == 0) {
        this.customerPhoneState = -1;
        this.customerPhone = OrderModel.super.customerPhone();
        this.customerPhoneState = 1;
      }
      return customerPhone;
    }

    public byte customerNoteState;
    public final String customerNote() {
      if (customerNoteState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (customerNoteState == 0) {
        this.customerNoteState = -1;
        this.customerNote = OrderModel.super.orderId();
        this.customerNoteState = 1;
      }
      return customerNote;
    }

    public byte customerAddressState;
    public final String customerAddress() {
      if (customerAddressState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (customerAddressState == 0) {
        this.customerAddressState = -1;
        this.customerAddress = OrderModel.super.pickupName();
        this.customerAddressState = 1;
      }
      return customerAddress;
    }

    public byte primaryDeliveryInfoState;
    public final CourierDelivery primaryDeliveryInfo() {
      if (primaryDeliveryInfoState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (primaryDeliveryInfoState == 0) {
        this.primaryDeliveryInfoState = -1;
        OtterOrderCustomerOrder customerOrderValue = OrderModel.this.customerOrder();
        OtterOrderDeliveryLogistics deliveryDetailsValue = customerOrderValue != null
            ? customerOrderValue.getRestaurant()
            : null;
        // The first listed delivery is the primary one
        this.primaryDeliveryInfo = deliveryDetailsValue != null && !deliveryDetailsValue.getItems().isEmpty()
            ? (CourierDelivery) deliveryDetailsValue.getItems().get(0)
            : null;
        this.primaryDeliveryInfoState = 1;
      }
      return primaryDeliveryInfo;
    }

    public byte customerPaymentState;
    public final PaymentBreakdown customerPayment() {
      if (customerPaymentState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (customerPaymentState == 0) {
        this.customerPaymentState = -1;
        this.customerPayment = OrderModel.super.fulfillment();
        this.customerPaymentState = 1;
      }
      return customerPayment;
    }

    public byte customerPaymentTotalState;
    public final PriceInfo customerPaymentTotal() {
      if (customerPaymentTotalState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (customerPaymentTotalState == 0) {
        this.customerPaymentTotalState = -1;
        this.customerPaymentTotal = OrderModel.super.fulfillmentInfo();
        this.customerPaymentTotalState = 1;
      }
      return customerPaymentTotal;
    }

    public byte restaurantOrderTotalsState;
    public final OrderChannels restaurantOrderTotals() {
      if (restaurantOrderTotalsState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (restaurantOrderTotalsState == 0) {
        this.restaurantOrderTotalsState = -1;
        OtterOrderCustomerOrder customerOrderValue = OrderModel.this.customerOrder();
        this.restaurantOrderTotals = customerOrderValue != null
            ? customerOrderValue.getSchedule()
            : null;
        this.restaurantOrderTotalsState = 1;
      }
      return restaurantOrderTotals;
    }

    public byte customerPaymentDeliveryFeeState;
    public final PriceInfo customerPaymentDeliveryFee() {
      if (customerPaymentDeliveryFeeState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (customerPaymentDeliveryFeeState == 0) {
        this.customerPaymentDeliveryFeeState = -1;
        PaymentBreakdown customerPaymentValue = OrderModel.this.fulfillment();
        this.customerPaymentDeliveryFee = customerPaymentValue != null
            ? customerPaymentValue.getFees()
            : null;
        this.customerPaymentDeliveryFeeState = 1;
      }
      return customerPaymentDeliveryFee;
    }

    public byte customerPaymentComputedSubtotalState;
    public final PriceInfo customerPaymentComputedSubtotal() {
      if (customerPaymentComputedSubtotalState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (customerPaymentComputedSubtotalState == 0) {
        this.customerPaymentComputedSubtotalState = -1;
        PaymentBreakdown customerPaymentValue = OrderModel.this.fulfillment();
        this.customerPaymentComputedSubtotal = customerPaymentValue != null
            ? customerPaymentValue.getSubtotal()
            : null;
        this.customerPaymentComputedSubtotalState = 1;
      }
      return customerPaymentComputedSubtotal;
    }

    public byte customerPaymentDiscountState;
    public final PriceInfo customerPaymentDiscount() {
      if (customerPaymentDiscountState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (customerPaymentDiscountState == 0) {
        this.customerPaymentDiscountState = -1;
        PaymentBreakdown customerPaymentValue = OrderModel.this.fulfillment();
        this.customerPaymentDiscount = customerPaymentValue != null
            ? customerPaymentValue.getDiscount()
            : null;
        this.customerPaymentDiscountState = 1;
      }
      return customerPaymentDiscount;
    }

    public byte referenceDayState;
    public final String referenceDay() {
      if (referenceDayState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (referenceDayState == 0) {
        this.referenceDayState = -1;
        this.referenceDay = OrderModel.super.formattedDate();
        this.referenceDayState = 1;
      }
      return referenceDay;
    }

    public byte groupOrderState;
    public final boolean isGroupOrderAndNotMainOrder() {
      if (groupOrderState == -1)
        throw new IllegalStateException(initializerCycleMessage());
      if (groupOrderState == 0) {
        this.groupOrderState = -1;
        this.isGroupOrderAndNotMainOrder = OrderModel.super.hasActiveRefund();
        this.groupOrderState = 1;
      }
      return isGroupOrderAndNotMainOrder;
    }

    public final String initializerCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (alertLevelState == -1) attributes.add("orderAlertLevel");
      if (isD2cOrderState == -1) attributes.add("isD2cOrder");
      if (d2cOrderTableNumberState == -1) attributes.add("d2cOrderTableNumber");
      if (deliveryTimeState == -1) attributes.add("deliveryTime");
      if (customerOrderState == -1) attributes.add("customerOrder");
      if (isScheduledOrderState == -1) attributes.add("isScheduledOrder");
      if (isUnpaidOrderState == -1) attributes.add("isUnpaidOrder");
      if (externalOrderIdState == -1) attributes.add("externalOrderId");
      if (customerDisplayNameState == -1) attributes.add("customerDisplayName");
      if (customerPhoneState == -1) attributes.add("customerPhone");
      if (customerNoteState == -1) attributes.add("customerNote");
      if (customerAddressState == -1) attributes.add("customerAddress");
      if (primaryDeliveryInfoState == -1) attributes.add("primaryDeliveryInfo");
      if (customerPaymentState == -1) attributes.add("customerPayment");
      if (customerPaymentTotalState == -1) attributes.add("customerPaymentTotal");
      if (restaurantOrderTotalsState == -1) attributes.add("restaurantOrderTotals");
      if (customerPaymentDeliveryFeeState == -1) attributes.add("customerPaymentDeliveryFee");
      if (customerPaymentComputedSubtotalState == -1) attributes.add("customerPaymentComputedSubtotal");
      if (customerPaymentDiscountState == -1) attributes.add("customerPaymentDiscount");
      if (referenceDayState == -1) attributes.add("referenceDay");
      if (groupOrderState == -1) attributes.add("isGroupOrderAndNotMainOrder");
      return "Cannot build OrderModel, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Returns the {@code OtterOrder} details of the order.
   * @return A OtterOrder object
   */
  @Override
  public final OtterOrder getOrder() {
    return order;
  }

  /**
   * Returns the {@code OrderStatus} of the order.
   * @return A OrderStatus enum value
   */
  @Override
  public final OrderStatus getStatus() {
    return orderStatus;
  }

  /**
   * Returns the {@code OrderAction} action that can be performed on the order.
   * @return A OrderAction enum value
   */
  @Override
  public final OrderAction getAction() {
    return orderActionRequire;
  }

  /**
   * The priority of the order.
   * @return The alert level
   */
  @Override
  public final AlertLevel priority() {
    LazyValues lazyValues = this.lazyValues;
    return lazyValues != null
        ? lazyValues.alertLevel()
        : orderAlertLevel;
  }

  @Override
  public final boolean isOfo() {
    LazyValues lazyValues = this.lazyValues;
    return lazyValues != null
        ? lazyValues.isD2cOrder()
        : isD2cOrder;
  }

  @Override
  public final String deliveryNote() {
    LazyValues lazyValues = this.lazyValues;
    return lazyValues != null
        ? lazyValues.d2cOrderTableNumber()
        : d2cOrderTableNumber;
  }

  @Override
  public final ZonedDateTime fulfillmentTime() {
    LazyValues lazyValues = this.lazyValues;
    return lazyValues != null
        ? lazyValues.deliveryTime()
        : deliveryTime;
  }

  @Override
  public final OtterOrderCustomerOrder customerOrder() {
    LazyValues lazyValues = this.lazyValues;
    return lazyValues != null
        ? lazyValues.customerOrder()
        : customerOrder;
  }

  @Override
  public final boolean isFixedTimeScheduled() {
    LazyValues lazyValues = this.lazyValues;
    return lazyValues != null
        ? lazyValues.isScheduledOrder()
        : isScheduledOrder;
  }

  @Override
  public final boolean isConfirmationPending() {
    LazyValues lazyValues = this.lazyValues;
    return lazyValues != null
        ? lazyValues.isUnpaidOrder()
        : isUnpaidOrder;
  }

  @Override
  public final String storeName() {
    LazyValues lazyValues = this.lazyValues;
    return lazyValues != null
        ? lazyValues.externalOrderId()
        : externalOrderId;
  }

  @Override
  public final String customerName() {
    LazyValues lazyValues = this.lazyValues;
    return lazyValues != null
        ? lazyValues.customerDisplayName()
        : customerDisplayName;
  }

  @Override
  public final String customerPhone() {
    LazyValues lazyValues = this.lazyValues;
    return lazyValues != null
        ? lazyValues.customerPhone()
        : customerPhone;
  }

  @Override
  public final String orderId() {
    LazyValues lazyValues = this.lazyValues;
    return lazyValues != null
        ? lazyValues.customerNote()
        : customerNote;
  }

  @Override
  public final String pickupName() {
    LazyValues lazyValues = this.lazyValues;
    return lazyValues != null
        ? lazyValues.customerAddress()
        : customerAddress;
  }

  @Override
  public final PaymentBreakdown fulfillment() {
    LazyValues lazyValues = this.lazyValues;
    return lazyValues != null
        ? lazyValues.customerPayment()
        : customerPayment;
  }

  @Override
  public final PriceInfo fulfillmentInfo() {
    LazyValues lazyValues = this.lazyValues;
    return lazyValues != null
        ? lazyValues.customerPaymentTotal()
        : customerPaymentTotal;
  }

  @Override
  public final String formattedDate() {
    LazyValues lazyValues = this.lazyValues;
    return lazyValues != null
        ? lazyValues.referenceDay()
        : referenceDay;
  }

  @Override
  public final boolean hasActiveRefund() {
    LazyValues lazyValues = this.lazyValues;
    return lazyValues != null
        ? lazyValues.isGroupOrderAndNotMainOrder()
        : isGroupOrderAndNotMainOrder;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof OrderModel
        && equalTo(0, (OrderModel) another);
  }

  private boolean equalTo(int synthetic, OrderModel another) {
    return order.equals(another.order)
        && orderStatus.equals(another.orderStatus)
        && orderActionRequire.equals(another.orderActionRequire)
        && orderAlertLevel.equals(another.orderAlertLevel)
        && isD2cOrder == another.isD2cOrder
        && Objects.equals(d2cOrderTableNumber, another.d2cOrderTableNumber)
        && Objects.equals(deliveryTime, another.deliveryTime)
        && Objects.equals(customerOrder, another.customerOrder)
        && isScheduledOrder == another.isScheduledOrder
        && isUnpaidOrder == another.isUnpaidOrder
        && Objects.equals(externalOrderId, another.externalOrderId)
        && Objects.equals(customerDisplayName, another.customerDisplayName)
        && Objects.equals(customerPhone, another.customerPhone)
        && Objects.equals(customerNote, another.customerNote)
        && Objects.equals(customerAddress, another.customerAddress)
        && Objects.equals(primaryDeliveryInfo, another.primaryDeliveryInfo)
        && Objects.equals(customerPayment, another.customerPayment)
        && Objects.equals(customerPaymentTotal, another.customerPaymentTotal)
        && Objects.equals(restaurantOrderTotals, another.restaurantOrderTotals)
        && Objects.equals(customerPaymentDeliveryFee, another.customerPaymentDeliveryFee)
        && Objects.equals(customerPaymentComputedSubtotal, another.customerPaymentComputedSubtotal)
        && Objects.equals(customerPaymentDiscount, another.customerPaymentDiscount)
        && referenceDay.equals(another.referenceDay)
        && isGroupOrderAndNotMainOrder == another.isGroupOrderAndNotMainOrder;
  }

  /**
   * Computes a hash code from attributes: {@code order}, {@code orderStatus}, {@code orderActionRequire}, {@code orderAlertLevel}, {@code isD2cOrder}, {@code d2cOrderTableNumber}, {@code deliveryTime}, {@code customerOrder}, {@code isScheduledOrder}, {@code isUnpaidOrder}, {@code externalOrderId}, {@code customerDisplayName}, {@code customerPhone}, {@code customerNote}, {@code customerAddress}, {@code primaryDeliveryInfo}, {@code customerPayment}, {@code customerPaymentTotal}, {@code restaurantOrderTotals}, {@code customerPaymentDeliveryFee}, {@code customerPaymentComputedSubtotal}, {@code customerPaymentDiscount}, {@code referenceDay}, {@code isGroupOrderAndNotMainOrder}.
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + order.hashCode();
    h += (h << 5) + orderStatus.hashCode();
    h += (h << 5) + orderActionRequire.hashCode();
    h += (h << 5) + orderAlertLevel.hashCode();
    h += (h << 5) + Boolean.hashCode(isD2cOrder);
    h = java.util.Arrays.hashCode(new Object[]{d2cOrderTableNumber}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{deliveryTime}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{customerOrder}) + (h << 5) + h;
    h += (h << 5) + Boolean.hashCode(isScheduledOrder);
    h += (h << 5) + Boolean.hashCode(isUnpaidOrder);
    h = java.util.Arrays.hashCode(new Object[]{externalOrderId}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{customerDisplayName}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{customerPhone}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{customerNote}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{customerAddress}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{primaryDeliveryInfo}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{customerPayment}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{customerPaymentTotal}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{restaurantOrderTotals}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{customerPaymentDeliveryFee}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{customerPaymentComputedSubtotal}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{customerPaymentDiscount}) + (h << 5) + h;
    h = referenceDay.hashCode() + (h << 5) + h;
    h += (h << 5) + Boolean.hashCode(isGroupOrderAndNotMainOrder);
    return h;
  }

  /**
   * Prints the immutable value {@code OrderModel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OrderModel");
    helper.omitNullValues();
    helper.add("order", order);
    helper.add("orderStatus", orderStatus);
    helper.add("orderActionRequire", orderActionRequire);
    helper.add("orderAlertLevel", orderAlertLevel);
    helper.add("isD2cOrder", isD2cOrder);
    helper.add("d2cOrderTableNumber", d2cOrderTableNumber);
    helper.add("deliveryTime", deliveryTime);
    helper.add("customerOrder", customerOrder);
    helper.add("isScheduledOrder", isScheduledOrder);
    helper.add("isUnpaidOrder", isUnpaidOrder);
    helper.add("externalOrderId", externalOrderId);
    helper.add("customerDisplayName", customerDisplayName);
    helper.add("customerPhone", customerPhone);
    helper.add("customerNote", customerNote);
    helper.add("customerAddress", customerAddress);
    helper.add("primaryDeliveryInfo", primaryDeliveryInfo);
    helper.add("customerPayment", customerPayment);
    helper.add("customerPaymentTotal", customerPaymentTotal);
    helper.add("restaurantOrderTotals", restaurantOrderTotals);
    helper.add("customerPaymentDeliveryFee", customerPaymentDeliveryFee);
    helper.add("customerPaymentComputedSubtotal", customerPaymentComputedSubtotal);
    helper.add("customerPaymentDiscount", customerPaymentDiscount);
    helper.add("referenceDay", referenceDay);
    helper.add("isGroupOrderAndNotMainOrder", isGroupOrderAndNotMainOrder);
    return helper.toString();
  }

  /**
   * Creates a builder for {@link OrderModel OrderModel}.
   * @return A new OrderModel builder
   */
  public static OrderModelBuilder builder() {
    return new OrderModelBuilder();
  }

  /**
   * Builds instances of type {@link OrderModel OrderModel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */

  @Generated(
    from = "OrderModel",
    generator = "Immutables"
  )
  public static final class OrderModelBuilder {
    private static final long INIT_BIT_ORDER = 0x1L;
    private static final long INIT_BIT_ORDER_STATUS = 0x2L;
    private static final long INIT_BIT_ORDER_ACTION_REQUIRE = 0x4L;
    public long initBits = 0x7L;

    public OtterOrder order;
    public OrderStatus orderStatus;
    public OrderAction orderActionRequire;
    public AlertLevel orderAlertLevel;

    /**
     * Initializes the value for the {@link AbstractOrderModel#getOrder() order} attribute.
     * @param order The value for order
     */
    public final OrderModelBuilder setOrder(OtterOrder order) {
      Objects.requireNonNull(order, "order");
      this.order = order;
      initBits &= ~INIT_BIT_ORDER;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractOrderModel#getStatus() orderStatus} attribute.
     * @param orderStatus The value for orderStatus
     */
    public final OrderModelBuilder setOrderStatus(OrderStatus orderStatus) {
      Objects.requireNonNull(orderStatus, "orderStatus");
      this.orderStatus = orderStatus;
      initBits &= ~INIT_BIT_ORDER_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractOrderModel#getAction() orderActionRequire} attribute.
     * @param orderActionRequire The value for orderActionRequire
     */
    /**
     * Initializes the value for the {@link AbstractOrderModel#priority() orderAlertLevel} attribute.
     * @param orderAlertLevel The value for orderAlertLevel
     */
    public final OrderModelBuilder setOrderAlertLevel(AlertLevel orderAlertLevel) {
      Objects.requireNonNull(orderAlertLevel, "orderAlertLevel");
      this.orderAlertLevel = orderAlertLevel;
      return this;
    }

    public final OrderModelBuilder setOrderActionRequire(OrderAction orderActionRequire) {
      Objects.requireNonNull(orderActionRequire, "orderActionRequire");
      this.orderActionRequire = orderActionRequire;
      initBits &= ~INIT_BIT_ORDER_ACTION_REQUIRE;
      return this;
    }

    /**
     * Builds a new {@link OrderModel OrderModel}.
     * @return An immutable instance of OrderModel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final OrderModel build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new OrderModel(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ORDER) != 0) attributes.add("order");
      if ((initBits & INIT_BIT_ORDER_STATUS) != 0) attributes.add("orderStatus");
      if ((initBits & INIT_BIT_ORDER_ACTION_REQUIRE) != 0) attributes.add("orderActionRequire");
      return "Cannot build OrderModel, some of required attributes are not set " + attributes;
    }
  }
}
