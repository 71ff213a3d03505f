package com.zaldavan.internal.android.network.cas.requests;

import org.immutables.value.Generated;

@Generated(
        from = "UpdateAvailabilityRequest",
        generator = "Immutables"
)
public final class ImmutableUpdateAvailabilityRequest
        implements BatchSyncStatus {
    public final int workloadVersion;
    public final boolean available;

    public ImmutableUpdateAvailabilityRequest(Builder builder) {
        this.workloadVersion = builder.workloadVersion;
        this.available = builder.available;
    }

    /**
     * @return The value of the {@code workloadVersion} attribute
     */
    @Override
    public int getPendingCount() {
        return workloadVersion;
    }

    /**
     * @return The value of the {@code available} attribute
     */
    @Override
    public boolean available() {
        return available;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableUpdateAvailabilityRequest} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableUpdateAvailabilityRequest
                && equalTo((ImmutableUpdateAvailabilityRequest)another);
    }

    private boolean equalTo(ImmutableUpdateAvailabilityRequest another) {
        return workloadVersion == another.workloadVersion
                && available == another.available;
    }

    /**
     * Computes a hash code from attributes: {@code workloadVersion}, {@code available}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + workloadVersion;
        h += (h << 5) + Boolean.hashCode(available);
        return h;
    }

    /**
     * Prints the immutable value {@code UpdateAvailabilityRequest} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("UpdateAvailabilityRequest");
        // skip null attributes
        helper.omitNullValues();
        helper.add("workloadVersion", workloadVersion);
        helper.add("available", available);
        return helper.toString();
    }

    @Generated(
            from = "UpdateAvailabilityRequest",
            generator = "Immutables"
    )
    public static final class Builder {
        public int workloadVersion;
        public boolean available;
        // one bit per required attribute that is not yet set
        public long initBits = 0x3L;
    }
}
