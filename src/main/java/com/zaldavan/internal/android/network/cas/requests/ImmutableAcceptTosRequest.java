package com.zaldavan.internal.android.network.cas.requests;

import org.immutables.value.Generated;

@Generated(
        from = "AcceptTosRequest",
        generator = "Immutables"
)
public final class ImmutableAcceptTosRequest
        implements TosVersionSource {
    public final int tosVersion;

    public ImmutableAcceptTosRequest(Builder builder) {
        this.tosVersion = builder.tosVersion;
    }

    /**
     * @return The value of the {@code tosVersion} attribute
     */
    @Override
    public int getTosVersion() {
        return tosVersion;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableAcceptTosRequest} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableAcceptTosRequest
                && equalTo((ImmutableAcceptTosRequest)another);
    }

    private boolean equalTo(ImmutableAcceptTosRequest another) {
        return this.tosVersion == another.tosVersion;
    }

    /**
     * Computes a hash code from attributes: {@code tosVersion}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + this.tosVersion;
        return h;
    }

    /**
     * Prints the immutable value {@code AcceptTosRequest} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("AcceptTosRequest");
        // skip null attributes
        helper.omitNullValues();
        helper.add("tosVersion", tosVersion);
        return helper.toString();
    }

    @Generated(
            from = "AcceptTosRequest",
            generator = "Immutables"
    )
    public static final class Builder {
        public int tosVersion;
        // one bit per required attribute that is not yet set
        public long initBits = 0x1L;
    }
}
