package com.zaldavan.internal.android.network.cas.requests;

import org.immutables.value.Generated;

@Generated(
        from = "SelectFacilityRequest",
        generator = "Immutables"
)
public final class ImmutableSelectFacilityRequest
        implements SelectFacilityRequestBase {
    public final int workloadVersion;
    public final String facilityId;

    public ImmutableSelectFacilityRequest(Builder builder) {
        this.workloadVersion = builder.workloadVersion;
        this.facilityId = builder.facilityId;
    }

    /**
     * @return The value of the {@code workloadVersion} attribute
     */
    @Override
    public int getWorkloadVersion() {
        return workloadVersion;
    }

    /**
     * @return The value of the {@code facilityId} attribute
     */
    @Override
    public String getFacilityId() {
        return facilityId;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSelectFacilityRequest} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSelectFacilityRequest
                && equalTo((ImmutableSelectFacilityRequest)another);
    }

    private boolean equalTo(ImmutableSelectFacilityRequest another) {
        return workloadVersion == another.workloadVersion
                && facilityId.equals(another.facilityId);
    }

    /**
     * Computes a hash code from attributes: {@code workloadVersion}, {@code facilityId}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + workloadVersion;
        h += (h << 5) + facilityId.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SelectFacilityRequest} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("SelectFacilityRequest");
        // skip null attributes
        helper.omitNullValues();
        helper.add("workloadVersion", workloadVersion);
        helper.add("facilityId", facilityId);
        return helper.toString();
    }

    @Generated(
            from = "SelectFacilityRequest",
            generator = "Immutables"
    )
    public static final class Builder {
        public int workloadVersion;
        public String facilityId;
        // one bit per required attribute that is not yet set
        public long initBits = 0x3L;
    }
}
