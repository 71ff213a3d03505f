/*
 * Fulfillment request carrying a job id, drop-off subtasks and workload version.
 */
package com.zaldavan.internal.android.network.cas.requests;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public abstract interface FulfillDeliveryRequestBase {

    public abstract String getJobId();

    /**
     * The list is raw; the implementation builds it from a LineItem list builder, or leaves it
     * null if no builder was started.
     */
    public abstract ImmutableList getDropoffSubtasks();

    public abstract int getWorkloadVersion();
}
