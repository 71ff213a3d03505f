/*
 * Immutable display text for an order: seven string fields that fall back to empty strings, plus a
 * status DisplayIdentifier.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class OrderDisplayDefaults {

  /**
   * Every text field defaults to an empty string, so unset fields read as empty instead of null.
   */
  @Value.Default
  public String getTitle() {
    return "";
  }

  @Value.Default
  public String getSubtitle() {
    return "";
  }

  @Value.Default
  public String getNote() {
    return "";
  }

  @Value.Default
  public String getCode() {
    return "";
  }

  @Value.Default
  public String getLabel() {
    return "";
  }

  @Value.Default
  public String getSource() {
    return "";
  }

  @Value.Default
  public String getReference() {
    return "";
  }

  /**
   * This is the only attribute with no default, so a value must be supplied when an instance is
   * built.
   */
  public abstract DisplayIdentifier getStatusDetails();
}
