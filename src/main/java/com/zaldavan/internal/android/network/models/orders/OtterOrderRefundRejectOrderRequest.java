package com.zaldavan.internal.android.network.models.orders;

import java.util.ArrayList;
import java.util.List;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "OtterOrderRefundRejectOrderRequest", generator = "Immutables")
public final class OtterOrderRefundRejectOrderRequest implements NamedValue {

  public final String restaurantNote;

  public OtterOrderRefundRejectOrderRequest(OtterOrderRefundRejectOrderRequestBuilder builder) {
    this.restaurantNote = builder.restaurantNote;
  }

  @Override
  public String getValue() {
    return restaurantNote;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof OtterOrderRefundRejectOrderRequest
        && equalTo((OtterOrderRefundRejectOrderRequest) another);
  }

  private boolean equalTo(OtterOrderRefundRejectOrderRequest another) {
    return restaurantNote.equals(another.restaurantNote);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + restaurantNote.hashCode();
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OtterOrderRefundRejectOrderRequest");
    helper.omitNullValues();
    helper.add("restaurantNote", restaurantNote);
    return helper.toString();
  }

  @Generated(from = "OtterOrderRefundRejectOrderRequest", generator = "Immutables")
  public static final class OtterOrderRefundRejectOrderRequestBuilder {
    private static final long INIT_BIT_RESTAURANT_NOTE = 0x1L;
    public long initBits = 0x1L;

    public String restaurantNote;

    public OtterOrderRefundRejectOrderRequestBuilder() {
    }

    public final OtterOrderRefundRejectOrderRequestBuilder setRestaurantNote(String restaurantNote) {
      Objects.requireNonNull(restaurantNote, "restaurantNote");
      this.restaurantNote = restaurantNote;
      initBits &= ~INIT_BIT_RESTAURANT_NOTE;
      return this;
    }

    public final OtterOrderRefundRejectOrderRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new OtterOrderRefundRejectOrderRequest(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RESTAURANT_NOTE) != 0) attributes.add("restaurantNote");
      return "Cannot build OtterOrderRefundRejectOrderRequest, some of required attributes are not set " + attributes;
    }
  }
}
