package com.zaldavan.internal.android.network.cas.requests;

import com.zaldavan.internal.android.network.cas.models.LineItem;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
        from = "FulfillDeliveryRequest",
        generator = "Immutables"
)
public final class ImmutableFulfillDeliveryRequest
        implements FulfillDeliveryRequestBase {
    public final int workloadVersion;
    public final String jobId;
    public final ImmutableList dropoffSubtasks;

    public ImmutableFulfillDeliveryRequest(Builder builder) {
        this.workloadVersion = builder.workloadVersion;
        this.jobId = builder.jobId;
        this.dropoffSubtasks = builder.dropoffSubtasks == null ? null : builder.dropoffSubtasks.build();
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
     * @return The value of the {@code dropoffSubtasks} attribute
     */
    @Override
    public ImmutableList getDropoffSubtasks() {
        return dropoffSubtasks;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableFulfillDeliveryRequest} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableFulfillDeliveryRequest
                && equalTo((ImmutableFulfillDeliveryRequest)another);
    }

    private boolean equalTo(ImmutableFulfillDeliveryRequest another) {
        return workloadVersion == another.workloadVersion
                && jobId.equals(another.jobId)
                && Objects.equals(dropoffSubtasks, another.dropoffSubtasks);
    }

    /**
     * Computes a hash code from attributes: {@code workloadVersion}, {@code jobId}, {@code dropoffSubtasks}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + workloadVersion;
        h += (h << 5) + jobId.hashCode();
        h += (h << 5) + Arrays.hashCode(new Object[]{dropoffSubtasks});
        return h;
    }

    /**
     * Prints the immutable value {@code FulfillDeliveryRequest} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("FulfillDeliveryRequest");
        // skip null attributes
        helper.omitNullValues();
        helper.add("workloadVersion", workloadVersion);
        helper.add("jobId", jobId);
        helper.add("dropoffSubtasks", dropoffSubtasks);
        return helper.toString();
    }

    @Generated(
            from = "FulfillDeliveryRequest",
            generator = "Immutables"
    )
    public static final class Builder {
        public int workloadVersion;
        public String jobId;
        // one bit per required attribute that is not yet set
        public long initBits = 0x3L;
        public ImmutableList.Builder<LineItem> dropoffSubtasks = null;
    }
}
