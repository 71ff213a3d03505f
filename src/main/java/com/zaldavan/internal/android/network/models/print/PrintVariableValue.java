package com.zaldavan.internal.android.network.models.print;

import javax.annotation.Nullable;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * A value for a print template variable.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface PrintVariableValue {
  /**
   * Any of these may be null. The default value leaves all three unset.
   */
  @Nullable
  String getStringValue();

  @Nullable
  Boolean getBooleanValue();

  @Nullable
  PrintSizeOption getSizeOptionValue();

  // The accessors in the form the template screens call them.
  default String stringValue() { return getStringValue(); }

  default Boolean booleanValue() { return getBooleanValue(); }

  default PrintSizeOption sizeOptionValue() { return getSizeOptionValue(); }
}
