package com.zaldavan.internal.android.network.cas.requests;

import java.util.Arrays;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
        from = "ConfirmDeliveryPickupRequest",
        generator = "Immutables"
)
public final class ImmutableConfirmDeliveryPickupRequest
        implements ConfirmDeliveryPickupRequestBase {
    public final int workloadVersion;
    public final String jobId;
    public final String pickupCode;
    public final String orderDisplayId;

    public ImmutableConfirmDeliveryPickupRequest(Builder builder) {
        this.workloadVersion = builder.workloadVersion;
        this.jobId = builder.jobId;
        this.pickupCode = builder.pickupCode;
        this.orderDisplayId = builder.orderDisplayId;
    }

    /**
     * @return The value of the {@code workloadVersion} attribute
     */
    @Override
    public int getWorkloadVersion() {
        return workloadVersion;
    }

    /**
     * @return The value of the {@code jobId} attribute
     */
    @Override
    public String getJobId() {
        return jobId;
    }

    /**
     * @return The value of the {@code pickupCode} attribute
     */
    @Override
    public String getPickupCode() {
        return pickupCode;
    }

    /**
     * @return The value of the {@code orderDisplayId} attribute
     */
    @Override
    public String getOrderDisplayId() {
        return orderDisplayId;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableConfirmDeliveryPickupRequest} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableConfirmDeliveryPickupRequest
                && equalTo((ImmutableConfirmDeliveryPickupRequest)another);
    }

    private boolean equalTo(ImmutableConfirmDeliveryPickupRequest another) {
        return workloadVersion == another.workloadVersion
                && Objects.equals(jobId, another.jobId)
                && Objects.equals(pickupCode, another.pickupCode)
                && Objects.equals(orderDisplayId, another.orderDisplayId);
    }

    /**
     * Computes a hash code from attributes: {@code workloadVersion}, {@code jobId}, {@code pickupCode}, {@code orderDisplayId}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + workloadVersion;
        h += (h << 5) + Arrays.hashCode(new Object[]{jobId});
        h += (h << 5) + Arrays.hashCode(new Object[]{pickupCode});
        h += (h << 5) + Arrays.hashCode(new Object[]{orderDisplayId});
        return h;
    }

    /**
     * Prints the immutable value {@code ConfirmDeliveryPickupRequest} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("ConfirmDeliveryPickupRequest");
        // skip null attributes
        helper.omitNullValues();
        helper.add("workloadVersion", workloadVersion);
        helper.add("jobId", jobId);
        helper.add("pickupCode", pickupCode);
        helper.add("orderDisplayId", orderDisplayId);
        return helper.toString();
    }

    @Generated(
            from = "ConfirmDeliveryPickupRequest",
            generator = "Immutables"
    )
    public static final class Builder {
        public int workloadVersion;
        public String jobId;
        public String pickupCode;
        public String orderDisplayId;
        // one bit per required attribute that is not yet set
        public long initBits = 0x1L;
    }
}
