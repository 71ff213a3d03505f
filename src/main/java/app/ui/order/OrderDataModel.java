package app.ui.order;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;


import orders2.AbstractOrderModel;

@Generated(
        from = "UiOrderModel.OrderDataModel",
        generator = "Immutables"
)
public final class OrderDataModel
        extends OrderFeedItem.OrderItem {
  public final AbstractOrderModel orderModel;
  public final OrderFeedItem.OrderFeedTab orderListGroup;
  public final boolean displayProgress;

  public OrderDataModel(
          AbstractOrderModel orderModel,
          OrderFeedItem.OrderFeedTab orderListGroup,
          boolean displayProgress) {
    this.orderModel = orderModel;
    this.orderListGroup = orderListGroup;
    this.displayProgress = displayProgress;
  }


  @Override
  public final AbstractOrderModel getOrder() {
    return orderModel;
  }


  @Override
  public final OrderFeedItem.OrderFeedTab getTab() {
    return orderListGroup;
  }

  @Override
  public final boolean isLoading() {
    return displayProgress;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof OrderDataModel
            && equalTo((OrderDataModel) another);
  }

  private boolean equalTo(OrderDataModel another) {
    return orderModel.equals(another.orderModel)
            && orderListGroup.equals(another.orderListGroup)
            && displayProgress == another.displayProgress;
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + orderModel.hashCode();
    h += (h << 5) + orderListGroup.hashCode();
    return Boolean.hashCode(displayProgress) + (h << 5) + h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OrderDataModel");
    helper.omitNullValues();
    helper.add("orderModel", orderModel);
    helper.add("orderListGroup", orderListGroup);
    helper.add("displayProgress", displayProgress);
    return helper.toString();
  }


  @Generated(
          from = "UiOrderModel.OrderDataModel",
          generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_ORDER_MODEL = 0x1L;
    private static final long INIT_BIT_ORDER_LIST_GROUP = 0x2L;
    private static final long INIT_BIT_DISPLAY_PROGRESS = 0x4L;
    public long initBits = 0x7L;

    public AbstractOrderModel orderModel;
    public OrderFeedItem.OrderFeedTab orderListGroup;
    public boolean displayProgress;

    public final Builder orderModel(AbstractOrderModel orderModel) {
      this.orderModel = java.util.Objects.requireNonNull(orderModel, "orderModel");
      initBits &= ~INIT_BIT_ORDER_MODEL;
      return this;
    }

    public final Builder orderListGroup(OrderFeedItem.OrderFeedTab orderListGroup) {
      this.orderListGroup = java.util.Objects.requireNonNull(orderListGroup, "orderListGroup");
      initBits &= ~INIT_BIT_ORDER_LIST_GROUP;
      return this;
    }

    public final Builder displayProgress(boolean displayProgress) {
      this.displayProgress = displayProgress;
      initBits &= ~INIT_BIT_DISPLAY_PROGRESS;
      return this;
    }

    public final OrderDataModel build() {
      checkRequiredAttributes();
      return new OrderDataModel(orderModel, orderListGroup, displayProgress);
    }

    private boolean displayProgressIsSet() {
      return (initBits & INIT_BIT_DISPLAY_PROGRESS) == 0;
    }

    private boolean orderModelIsSet() {
      return (initBits & INIT_BIT_ORDER_MODEL) == 0;
    }

    private boolean orderListGroupIsSet() {
      return (initBits & INIT_BIT_ORDER_LIST_GROUP) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if (!orderModelIsSet()) {
        attributes.add("orderModel");
      }
      if (!orderListGroupIsSet()) {
        attributes.add("orderListGroup");
      }
      if (!displayProgressIsSet()) {
        attributes.add("displayProgress");
      }
      return "Cannot build OrderDataModel, some of required attributes are not set " + attributes;
    }
  }
}
