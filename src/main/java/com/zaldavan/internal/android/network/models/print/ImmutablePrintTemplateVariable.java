package com.zaldavan.internal.android.network.models.print;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import org.immutables.value.Generated;

@Generated(from = "PrintTemplateVariable", generator = "Immutables")
public final class ImmutablePrintTemplateVariable extends PrintTemplateVariable {
  public final String name;
  public final PrintVariableValue type;

  public ImmutablePrintTemplateVariable(ImmutablePrintTemplateVariable.Builder builder) {
    this.type = builder.type;
    if (builder.name != null) {
      this.name = builder.name;
    } else {
      this.name = super.getName();
    }
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public final String getName() {
    return name;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public final PrintVariableValue getValue() {
    return type;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePrintTemplateVariable} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrintTemplateVariable
        && equalTo((ImmutablePrintTemplateVariable) another);
  }

  private boolean equalTo(ImmutablePrintTemplateVariable another) {
    return name.equals(another.name)
        && Objects.equal(type, another.type);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code value}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + Objects.hashCode(type);
    return h;
  }

  /**
   * Prints the immutable value {@code PrintTemplateVariable} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    return MoreObjects.toStringHelper("PrintTemplateVariable")
        .omitNullValues()
        .add("name", name)
        .add("value", type)
        .toString();
  }

  @Generated(from = "PrintTemplateVariable", generator = "Immutables")
  public static final class Builder {
    public String name;
    public PrintVariableValue type;

    public final Builder name(String name) {
      this.name = java.util.Objects.requireNonNull(name, "name");
      return this;
    }

    public final Builder value(PrintVariableValue value) {
      this.type = value;
      return this;
    }

    public ImmutablePrintTemplateVariable build() {
      return new ImmutablePrintTemplateVariable(this);
    }
  }
}
