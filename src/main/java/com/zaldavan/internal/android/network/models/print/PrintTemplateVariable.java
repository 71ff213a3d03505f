package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Only the value is required. A missing name falls back to an empty string.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class PrintTemplateVariable {

  /** The name of the variable. Defaults to empty string. */
  @Value.Default public String getName() { return ""; }

  /** The value of the variable. */
  public abstract PrintVariableValue getValue();

  // The accessors in the form the template screens call them.
  public final String name() { return getName(); }

  public final PrintVariableValue value() { return getValue(); }
}
