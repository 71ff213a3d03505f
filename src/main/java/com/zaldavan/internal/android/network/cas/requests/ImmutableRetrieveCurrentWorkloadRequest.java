package com.zaldavan.internal.android.network.cas.requests;

import org.immutables.value.Generated;

@Generated(
        from = "RetrieveCurrentWorkloadRequest",
        generator = "Immutables"
)
public final class ImmutableRetrieveCurrentWorkloadRequest
        implements RetrieveCurrentWorkloadRequestBase {
    /**
     * The shared instance of {@code RetrieveCurrentWorkloadRequest}.
     */
    public static final ImmutableRetrieveCurrentWorkloadRequest INSTANCE = new ImmutableRetrieveCurrentWorkloadRequest();

    /**
     * This instance is equal only to itself.
     *
     * @return {@code true} if {@code this} is the same instance as {@code another}
     */
    @Override
    public boolean equals(Object another) {
        return this == another;
    }

    /**
     * Returns a constant hash code.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        return -1926790221;
    }

    /**
     * Prints the immutable value {@code RetrieveCurrentWorkloadRequest}.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "RetrieveCurrentWorkloadRequest{}";
    }
}
