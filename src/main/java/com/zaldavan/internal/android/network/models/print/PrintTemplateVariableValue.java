package com.zaldavan.internal.android.network.models.print;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "PrintTemplateVariableValue", generator = "Immutables")
public final class PrintTemplateVariableValue implements PrintVariableValue {
  public final Boolean booleanValue;
  public final PrintSizeOption sizeOptionValue;
  public final String stringValue;

  public PrintTemplateVariableValue() {
    this.booleanValue = null;
    this.sizeOptionValue = null;
    this.stringValue = null;
  }

  @Override
  public final String getStringValue() {
    return stringValue;
  }

  @Override
  public final Boolean getBooleanValue() {
    return booleanValue;
  }

  @Override
  public final PrintSizeOption getSizeOptionValue() {
    return sizeOptionValue;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PrintTemplateVariableValue
        && equalTo((PrintTemplateVariableValue) another);
  }

  private boolean equalTo(PrintTemplateVariableValue another) {
    return Objects.equals(booleanValue, another.booleanValue)
        && Objects.equals(sizeOptionValue, another.sizeOptionValue)
        && Objects.equals(stringValue, another.stringValue);
  }

  @Override
  public final int hashCode() {
    // Combines the attribute hashes, starting from 5381
    int h1 = java.util.Arrays.hashCode(new Object[]{booleanValue}) + 172192 + 5381;
    int h2 = java.util.Arrays.hashCode(new Object[]{sizeOptionValue}) + (h1 << 5) + h1;
    return java.util.Arrays.hashCode(new Object[]{stringValue}) + (h2 << 5) + h2;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("PrintTemplateVariableValue");
    helper.omitNullValues();
    helper.add("booleanValue", booleanValue);
    helper.add("sizeOptionValue", sizeOptionValue);
    helper.add("stringValue", stringValue);
    return helper.toString();
  }

  public PrintTemplateVariableValue(PrintTemplateVariableValueBuilder builder) {
    this.booleanValue = builder.booleanValue;
    this.sizeOptionValue = builder.sizeOptionValue;
    this.stringValue = builder.stringValue;
  }

  @Generated(from = "PrintTemplateVariableValue", generator = "Immutables")
  public static final class PrintTemplateVariableValueBuilder {
    public Boolean booleanValue;
    public PrintSizeOption sizeOptionValue;
    public String stringValue;

    public final PrintTemplateVariableValueBuilder booleanValue(Boolean booleanValue) {
      this.booleanValue = booleanValue;
      return this;
    }

    public final PrintTemplateVariableValueBuilder sizeOptionValue(PrintSizeOption sizeOptionValue) {
      this.sizeOptionValue = sizeOptionValue;
      return this;
    }

    public final PrintTemplateVariableValueBuilder stringValue(String stringValue) {
      this.stringValue = stringValue;
      return this;
    }

    public PrintTemplateVariableValue build() {
      return new PrintTemplateVariableValue(this);
    }
  }
}
