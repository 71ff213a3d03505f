/*
 * Declares an immutable, Gson-serializable value holding a list of template info options.
 */
package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public abstract class TemplateOptionList {
  @Value.Default
  public List<PrintTemplateInfo> getOptions() {
    // When no options are supplied, the attribute falls back to this empty list.
    return Collections.emptyList();
  }
}
