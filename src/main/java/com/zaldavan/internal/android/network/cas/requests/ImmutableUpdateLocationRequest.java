package com.zaldavan.internal.android.network.cas.requests;

import com.zaldavan.internal.android.network.models.locations.GeoLocation;

import java.time.ZonedDateTime;

import org.immutables.value.Generated;

@Generated(
        from = "UpdateLocationRequest",
        generator = "Immutables"
)
public final class ImmutableUpdateLocationRequest
        implements LocationSlot {
    public final int workloadVersion;
    public final GeoLocation location;
    public final ZonedDateTime locationTime;

    public ImmutableUpdateLocationRequest(Builder builder) {
        this.workloadVersion = builder.workloadVersion;
        this.location = builder.location;
        this.locationTime = builder.locationTime;
    }

    /**
     * @return The value of the {@code workloadVersion} attribute
     */
    @Override
    public int getSlotNumber() {
        return workloadVersion;
    }

    /**
     * @return The value of the {@code location} attribute
     */
    @Override
    public GeoLocation getLocation() {
        return location;
    }

    /**
     * @return The value of the {@code locationTime} attribute
     */
    @Override
    public ZonedDateTime getPickupTime() {
        return locationTime;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableUpdateLocationRequest} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableUpdateLocationRequest
                && equalTo((ImmutableUpdateLocationRequest)another);
    }

    private boolean equalTo(ImmutableUpdateLocationRequest another) {
        return workloadVersion == another.workloadVersion
                && location.equals(another.location)
                && locationTime.equals(another.locationTime);
    }

    /**
     * Computes a hash code from attributes: {@code workloadVersion}, {@code location}, {@code locationTime}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + workloadVersion;
        h += (h << 5) + location.hashCode();
        h += (h << 5) + locationTime.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code UpdateLocationRequest} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("UpdateLocationRequest");
        // skip null attributes
        helper.omitNullValues();
        helper.add("workloadVersion", workloadVersion);
        helper.add("location", location);
        helper.add("locationTime", locationTime);
        return helper.toString();
    }

    @Generated(
            from = "UpdateLocationRequest",
            generator = "Immutables"
    )
    public static final class Builder {
        public int workloadVersion;
        public GeoLocation location;
        public ZonedDateTime locationTime;
        // one bit per required attribute that is not yet set
        public long initBits = 0x7L;
    }
}
