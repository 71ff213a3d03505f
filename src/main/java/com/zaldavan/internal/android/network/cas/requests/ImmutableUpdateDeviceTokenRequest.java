package com.zaldavan.internal.android.network.cas.requests;

import com.zaldavan.internal.android.network.cas.models.FcmRegistration;

import org.immutables.value.Generated;

@Generated(
        from = "UpdateDeviceTokenRequest",
        generator = "Immutables"
)
public final class ImmutableUpdateDeviceTokenRequest
        implements FacilityAssignment {
    public final FcmRegistration deviceToken;

    public ImmutableUpdateDeviceTokenRequest(Builder builder) {
        this.deviceToken = builder.deviceToken;
    }

    /**
     * @return The value of the {@code deviceToken} attribute
     */
    @Override
    public FcmRegistration getFacility() {
        return deviceToken;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableUpdateDeviceTokenRequest} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableUpdateDeviceTokenRequest
                && equalTo((ImmutableUpdateDeviceTokenRequest)another);
    }

    private boolean equalTo(ImmutableUpdateDeviceTokenRequest another) {
        return deviceToken.equals(another.deviceToken);
    }

    /**
     * Computes a hash code from attributes: {@code deviceToken}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + deviceToken.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code UpdateDeviceTokenRequest} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("UpdateDeviceTokenRequest");
        // skip null attributes
        helper.omitNullValues();
        helper.add("deviceToken", deviceToken);
        return helper.toString();
    }

    @Generated(
            from = "UpdateDeviceTokenRequest",
            generator = "Immutables"
    )
    public static final class Builder {
        public FcmRegistration deviceToken;
        // one bit per required attribute that is not yet set
        public long initBits = 0x1L;
    }
}
