package com.zaldavan.internal.android.network.cas.requests;

import java.time.ZonedDateTime;
import java.util.Arrays;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
        from = "GetDeliveryHistoryRequest",
        generator = "Immutables"
)
public final class ImmutableGetDeliveryHistoryRequest
        implements GetDeliveryHistoryRequestBase {
    public final ZonedDateTime before;
    public final Integer limit;

    public ImmutableGetDeliveryHistoryRequest(Builder builder) {
        this.before = builder.before;
        this.limit = builder.limit;
    }

    /**
     * @return The value of the {@code before} attribute
     */
    @Override
    public ZonedDateTime getBefore() {
        return before;
    }

    /**
     * @return The value of the {@code limit} attribute
     */
    @Override
    public Integer getLimit() {
        return limit;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableGetDeliveryHistoryRequest} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableGetDeliveryHistoryRequest
                && equalTo((ImmutableGetDeliveryHistoryRequest)another);
    }

    private boolean equalTo(ImmutableGetDeliveryHistoryRequest another) {
        return Objects.equals(before, another.before)
                && Objects.equals(limit, another.limit);
    }

    /**
     * Computes a hash code from attributes: {@code before}, {@code limit}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Arrays.hashCode(new Object[]{before});
        h += (h << 5) + Arrays.hashCode(new Object[]{limit});
        return h;
    }

    /**
     * Prints the immutable value {@code GetDeliveryHistoryRequest} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetDeliveryHistoryRequest");
        // skip null attributes
        helper.omitNullValues();
        helper.add("before", before);
        helper.add("limit", limit);
        return helper.toString();
    }

    @Generated(
            from = "GetDeliveryHistoryRequest",
            generator = "Immutables"
    )
    public static final class Builder {
        public ZonedDateTime before;
        public Integer limit;
    }
}
