package com.zaldavan.internal.android.network.cas.requests;

import org.immutables.value.Generated;

@Generated(
        from = "CheckIntoFacilityRequest",
        generator = "Immutables"
)
public final class ImmutableCheckIntoFacilityRequest
        implements CheckIntoFacilityRequestBase {
    public final int workloadVersion;
    public final String checkinCode;

    public ImmutableCheckIntoFacilityRequest(Builder builder) {
        this.workloadVersion = builder.workloadVersion;
        this.checkinCode = builder.checkinCode;
    }

    /**
     * @return The value of the {@code workloadVersion} attribute
     */
    @Override
    public int getWorkloadVersion() {
        return workloadVersion;
    }

    /**
     * @return The value of the {@code checkinCode} attribute
     */
    @Override
    public String getCheckinCode() {
        return checkinCode;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCheckIntoFacilityRequest} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCheckIntoFacilityRequest
                && equalTo((ImmutableCheckIntoFacilityRequest)another);
    }

    private boolean equalTo(ImmutableCheckIntoFacilityRequest another) {
        return workloadVersion == another.workloadVersion
                && checkinCode.equals(another.checkinCode);
    }

    /**
     * Computes a hash code from attributes: {@code workloadVersion}, {@code checkinCode}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + workloadVersion;
        h += (h << 5) + checkinCode.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code CheckIntoFacilityRequest} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("CheckIntoFacilityRequest");
        // skip null attributes
        helper.omitNullValues();
        helper.add("workloadVersion", workloadVersion);
        helper.add("checkinCode", checkinCode);
        return helper.toString();
    }

    @Generated(
            from = "CheckIntoFacilityRequest",
            generator = "Immutables"
    )
    public static final class Builder {
        public int workloadVersion;
        public String checkinCode;
        // one bit per required attribute that is not yet set
        public long initBits = 0x3L;
    }
}
