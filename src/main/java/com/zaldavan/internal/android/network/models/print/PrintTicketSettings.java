package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** Settings related to the overall template for the ticket. */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true, defaultAsDefault = true)
public interface PrintTicketSettings {
  /**
   * No default methods exist, so all three attributes are required despite defaultAsDefault.
   */
  PrintRecipientType getRecipientType();

  PrintTemplateMetadata getMetadata();

  PrintJobInfo getJobInfo();
}
