/*
 * Describes a request to cancel a delivery: job id, cancellation category, reason and workload
 * version. ImmutableCancelDeliveryRequest implements it, and its equals and hashCode use all four
 * values.
 */
package com.zaldavan.internal.android.network.cas.requests;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public abstract interface CancelDeliveryRequestBase {

    public abstract String getJobId();

    public abstract CancellationCategory category();

    public abstract String getReason();

    public abstract int getWorkloadVersion();

    public static enum CancellationCategory
    {
        /**
         * Listed first, so it has ordinal 0.
         */
        CANCELLATION_CATEGORY_UNKNOWN,
        DAMAGED,
        VEHICLE_MALFUNCTION,
        UNABLE_LOCATE_DESTINATION,
        OTHER,
        ACCIDENTALLY_ACCEPTED,
        LARGE_ORDER_SIZE,
        DESTINATION_DISTANCE;
        
        private CancellationCategory() {}
    }
}
