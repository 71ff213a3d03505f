package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class PrintTemplateVariableDefinition {

  /** oneof a string, size option, or boolean value. Defaults to an empty value. */
  @Value.Default
  public PrintVariableValue getDefaultValue() {
    // The fallback has all three fields null, because the no-argument PrintTemplateVariableValue
    // constructor sets them that way.
    return new PrintTemplateVariableValue();
  }

  /**
   * Whether providing a value for the variable is required. Defaults to false.
   */
  @Value.Default public boolean isRequired() {
    return false;
  }

  /** A human-readable label. */
  @Value.Default public String getLabel() {
    // Falls back to an empty string when unset.
    return "";
  }

  /** A human-readable placeholder for the variable. Defaults to an empty string. */
  @Value.Default public String getPlaceholder() {
    return "";
  }

  /** A human-readable hint for the variable. Defaults to an empty string. */
  @Value.Default public String getHint() {
    return "";
  }

  /** The type of value this variable supports. Defaults to unrecognized. */
  @Value.Default public PrintVariableDataType getDataType() {
    // An unset type falls back to DATA_TYPE_UNRECOGNIZED, the first constant of
    // PrintVariableDataType.
    return PrintVariableDataType.DATA_TYPE_UNRECOGNIZED;
  }

  /** Whether the displayed value for the variable should be hidden. Defaults to false. */
  @Value.Default public boolean isHidden() {
    return false;
  }

  // The accessors in the form the template screens call them.
  public final PrintVariableValue defaultValue() { return getDefaultValue(); }

  public final String hint() { return getHint(); }

  public final PrintVariableDataType dataType() { return getDataType(); }

  // The label shown for the variable.
  public final String description() { return getLabel(); }
}
