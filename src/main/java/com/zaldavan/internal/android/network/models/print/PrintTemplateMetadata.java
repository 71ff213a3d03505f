package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** Description and title of a template. */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class PrintTemplateMetadata {
  /**  The title of a template   */
  @Value.Default public String getTitle() { return ""; }

  /**  The description of a template */
  @Value.Default public String getDescription() { return ""; }
}
