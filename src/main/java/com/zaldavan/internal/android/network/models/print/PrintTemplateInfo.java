/*
 * Describes a print template as an immutable, Gson-mapped value that has no copy methods. Id and
 * name are required, while category, label and notes default to empty and version to zero.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public abstract class PrintTemplateInfo {
  public abstract String getId();

  @Value.Default
  public String getCategory() {
    return "";
  }

  @Value.Default
  public int getVersion() {
    return 0;
  }

  @Value.Default
  public String getLabel() {
    return "";
  }

  @Value.Default
  public String getNotes() {
    return "";
  }

  public abstract String getName();
}
