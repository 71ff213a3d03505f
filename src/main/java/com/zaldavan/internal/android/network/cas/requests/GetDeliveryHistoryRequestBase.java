/*
 * Request for delivery history with a before time and a limit.
 */
package com.zaldavan.internal.android.network.cas.requests;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public abstract interface GetDeliveryHistoryRequestBase {

    public abstract ZonedDateTime getBefore();

    /**
     * Boxed, so it may be null; equality uses Objects.equals.
     */
    public abstract Integer getLimit();
}
