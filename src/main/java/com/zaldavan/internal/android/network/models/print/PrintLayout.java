/*
 * Describes a print layout as an immutable value with a generated Gson type adapter; fields left
 * unset fall back to an unspecified destination format, an empty title and subtitle, and no
 * variables.
 */
package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public abstract class PrintLayout {
  @Value.Default
  public DestinationFormat getDestinationFormat() {
    return DestinationFormat.DESTINATION_FORMAT_UNSPECIFIED;
  }

  @Value.Default
  public String getTitle() {
    return "";
  }

  @Value.Default
  public String getSubtitle() {
    return "";
  }

  @Value.Default
  public List<PrintTemplateVariable> getVariables() {
    return Collections.emptyList();
  }

  /**
   * Has no default, so every instance must be given media options when it is built.
   */
  public abstract PrintTicketType getMediaOptions();
}
