package com.zaldavan.internal.android.network.cas.requests;

import org.immutables.value.Generated;

@Generated(
        from = "CancelDeliveryRequest",
        generator = "Immutables"
)
public final class ImmutableCancelDeliveryRequest
        implements CancelDeliveryRequestBase {
    public final int workloadVersion;
    public final String jobId;
    public final CancelDeliveryRequestBase.CancellationCategory category;
    public final String reason;

    public ImmutableCancelDeliveryRequest(Builder builder) {
        this.workloadVersion = builder.workloadVersion;
        this.jobId = builder.jobId;
        this.reason = builder.reason;
        this.category = builder.category;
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
     * @return The value of the {@code reason} attribute
     */
    @Override
    public String getReason() {
        return reason;
    }

    /**
     * @return The value of the {@code category} attribute
     */
    @Override
    public CancelDeliveryRequestBase.CancellationCategory category() {
        return category;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCancelDeliveryRequest} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCancelDeliveryRequest
                && equalTo((ImmutableCancelDeliveryRequest)another);
    }

    private boolean equalTo(ImmutableCancelDeliveryRequest another) {
        return workloadVersion == another.workloadVersion
                && jobId.equals(another.jobId)
                && reason.equals(another.reason)
                && category.equals(another.category);
    }

    /**
     * Computes a hash code from attributes: {@code workloadVersion}, {@code jobId}, {@code reason}, {@code category}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + workloadVersion;
        h += (h << 5) + jobId.hashCode();
        h += (h << 5) + reason.hashCode();
        h += (h << 5) + category.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code CancelDeliveryRequest} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("CancelDeliveryRequest");
        // skip null attributes
        helper.omitNullValues();
        helper.add("workloadVersion", workloadVersion);
        helper.add("jobId", jobId);
        helper.add("reason", reason);
        helper.add("category", category);
        return helper.toString();
    }

    @Generated(
            from = "CancelDeliveryRequest",
            generator = "Immutables"
    )
    public static final class Builder {
        public int workloadVersion;
        public String jobId;
        public String reason;
        public CancelDeliveryRequestBase.CancellationCategory category;
        // one bit per required attribute that is not yet set
        public long initBits = 0xFL;
    }
}
