/*
 * Immutable, Gson-mapped wrapper whose only attribute is the ticket, held as a StringListConfig
 * and taken as the constructor parameter.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;
import com.zaldavan.internal.android.network.integrations.AvailabilityPollingInterval;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface PrintTicketPayload {
  StringListConfig getTicket();
}
