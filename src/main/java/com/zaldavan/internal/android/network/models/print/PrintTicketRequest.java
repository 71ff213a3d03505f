/*
 * Immutable request pairing a ticket selection with a request id, serialized via generated Gson
 * adapters.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface PrintTicketRequest {
    PrintTicketPayload getTicketSelection();
    String getRequestId();
}
