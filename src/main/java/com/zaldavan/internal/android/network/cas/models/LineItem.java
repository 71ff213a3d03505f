/*
 * Immutable, Gson-mapped line item with no defaults, made of two flags and three subtask-typed
 * members.
 */
package com.zaldavan.internal.android.network.cas.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
@Value.Style(defaultAsDefault = true)
public interface LineItem {
  /**
   * These are boxed Booleans, so they are reference values and are not set to false automatically.
   */
  Boolean isRequired();

  AbstractSubtaskDropoffPhoto getValueType();

  Boolean isHidden();

  AbstractSubtaskDropoffPin getFieldKind();

  AbstractSubtaskCourierDropoffNote getScope();
}
