/*
 * Pickup confirmation holding job id, pickup code, order display id and workload version; the
 * implementation compares the strings with Objects.equals, so two nulls match.
 */
package com.zaldavan.internal.android.network.cas.requests;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public abstract interface ConfirmDeliveryPickupRequestBase {

    public abstract String getJobId();

    public abstract String getPickupCode();

    public abstract String getOrderDisplayId();

    public abstract int getWorkloadVersion();

}
