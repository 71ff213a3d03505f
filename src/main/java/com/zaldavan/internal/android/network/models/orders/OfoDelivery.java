package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "OfoDelivery", generator = "Immutables")
public final class OfoDelivery implements OrderTimestamp {

  public final ZonedDateTime deliveryTime;

  public OfoDelivery(OfoDeliveryBuilder builder) {
    this.deliveryTime = builder.deliveryTime;
  }

  @Override
  public ZonedDateTime getTimestamp() {
    return deliveryTime;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof OfoDelivery
        && equalTo((OfoDelivery) another);
  }

  private boolean equalTo(OfoDelivery another) {
    return Objects.equals(deliveryTime, another.deliveryTime);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + java.util.Arrays.hashCode(new Object[] {deliveryTime});
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OfoDelivery");
    helper.omitNullValues();
    helper.add("deliveryTime", deliveryTime);
    return helper.toString();
  }

  @Generated(from = "OfoDelivery", generator = "Immutables")
  public static final class OfoDeliveryBuilder {

    public ZonedDateTime deliveryTime;

    public OfoDeliveryBuilder() {
    }
  }
}
