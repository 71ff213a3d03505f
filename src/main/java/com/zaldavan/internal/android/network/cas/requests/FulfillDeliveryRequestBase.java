package com.zaldavan.internal.android.network.cas.requests;

import collect.view.p1_2;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public abstract interface FulfillDeliveryRequestBase {

    public abstract String getJobId();

    /**
     * With no subtasks builder set, this stays null; Arrays.hashCode accepts that.
     */
    public abstract p1_2 getDropoffSubtasks();

    public abstract int getWorkloadVersion();
}
