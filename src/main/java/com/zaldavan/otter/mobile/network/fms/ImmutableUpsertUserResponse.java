package com.zaldavan.otter.mobile.network.fms;

import org.immutables.value.Generated;

@Generated(from = "UpsertUserResponse", generator = "Immutables")
public final class ImmutableUpsertUserResponse
        implements UpsertUserResponse {

    public ImmutableUpsertUserResponse() {
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableUpsertUserResponse;
    }

    @Override
    public int hashCode() {
        return 1669348670;
    }

    @Override
    public String toString() {
        return "UpsertUserResponse{}";
    }

}
