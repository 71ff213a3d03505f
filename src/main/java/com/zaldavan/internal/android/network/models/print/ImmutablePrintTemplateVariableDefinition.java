package com.zaldavan.internal.android.network.models.print;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "PrintTemplateVariableDefinition", generator = "Immutables")
public final class ImmutablePrintTemplateVariableDefinition extends PrintTemplateVariableDefinition {
  public final String name;
  public final PrintVariableDataType type;
  public final PrintVariableValue defaultValue;
  public final String description;
  public final boolean deprecated;
  public final boolean userModifiable;
  public final String descriptionDetails;

  public transient volatile ImmutablePrintTemplateVariableDefinition.InitShim initShim = new ImmutablePrintTemplateVariableDefinition.InitShim();

  @Generated(from = "PrintTemplateVariableDefinition", generator = "Immutables")
  public final class InitShim {
    public byte nameState = 0;
    public String name;
    public final String getHint() {
      if (nameState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (nameState == 0) {
        nameState = -1;
        this.name = ImmutablePrintTemplateVariableDefinition.super.getHint();
        nameState = 1;
      }
      return this.name;
    }

    public byte typeState = 0;
    public PrintVariableDataType type;
    public final PrintVariableDataType getDataType() {
      if (typeState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (typeState == 0) {
        typeState = -1;
        this.type = Objects.requireNonNull(ImmutablePrintTemplateVariableDefinition.this.superGetDataType(), "type");
        typeState = 1;
      }
      return this.type;
    }

    public byte defaultValueState = 0;
    public PrintVariableValue defaultValue;
    public final PrintVariableValue getDefaultValue() {
      if (defaultValueState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (defaultValueState == 0) {
        defaultValueState = -1;
        this.defaultValue = ImmutablePrintTemplateVariableDefinition.super.getDefaultValue();
        defaultValueState = 1;
      }
      return this.defaultValue;
    }

    public byte descriptionState = 0;
    public String description;
    public final String getLabel() {
      if (descriptionState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (descriptionState == 0) {
        descriptionState = -1;
        this.description = ImmutablePrintTemplateVariableDefinition.super.getLabel();
        descriptionState = 1;
      }
      return this.description;
    }

    public byte deprecatedState = 0;
    public boolean deprecated;
    public final boolean getDeprecated() {
      if (deprecatedState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (deprecatedState == 0) {
        deprecatedState = -1;
        this.deprecated = ImmutablePrintTemplateVariableDefinition.super.isRequired();
        deprecatedState = 1;
      }
      return this.deprecated;
    }

    public byte userModifiableState = 0;
    public boolean userModifiable;
    public final boolean getUserModifiable() {
      if (userModifiableState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (userModifiableState == 0) {
        userModifiableState = -1;
        this.userModifiable = ImmutablePrintTemplateVariableDefinition.super.isHidden();
        userModifiableState = 1;
      }
      return this.userModifiable;
    }

    public byte descriptionDetailsState = 0;
    public String descriptionDetails;
    public final String getPlaceholder() {
      if (descriptionDetailsState == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (descriptionDetailsState == 0) {
        descriptionDetailsState = -1;
        this.descriptionDetails = ImmutablePrintTemplateVariableDefinition.super.getPlaceholder();
        descriptionDetailsState = 1;
      }
      return this.descriptionDetails;
    }

    public final String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (nameState == -1) attributes.add("name");
      if (typeState == -1) attributes.add("type");
      if (defaultValueState == -1) attributes.add("defaultValue");
      if (descriptionState == -1) attributes.add("description");
      if (deprecatedState == -1) attributes.add("deprecated");
      if (userModifiableState == -1) attributes.add("userModifiable");
      if (descriptionDetailsState == -1) attributes.add("descriptionDetails");
      return "Cannot build PrintTemplateVariableDefinition, attribute initializers form cycle " + attributes;
    }
  }

  private PrintVariableDataType superGetDataType() {
    return super.getDataType();
  }

  public ImmutablePrintTemplateVariableDefinition(ImmutablePrintTemplateVariableDefinition.Builder builder) {
    if (builder.name != null) {
      initShim.name = builder.name;
      initShim.nameState = 1;
    }
    if (builder.type != null) {
      initShim.type = builder.type;
      initShim.typeState = 1;
    }
    if (builder.defaultValue != null) {
      initShim.defaultValue = builder.defaultValue;
      initShim.defaultValueState = 1;
    }
    if (builder.description != null) {
      initShim.description = builder.description;
      initShim.descriptionState = 1;
    }
    if ((builder.initBits & (1L << 0)) != 0) {
      initShim.deprecated = builder.deprecated;
      initShim.deprecatedState = 1;
    }
    if ((builder.initBits & (1L << 1)) != 0) {
      initShim.userModifiable = builder.userModifiable;
      initShim.userModifiableState = 1;
    }
    if (builder.descriptionDetails != null) {
      initShim.descriptionDetails = builder.descriptionDetails;
      initShim.descriptionDetailsState = 1;
    }
    this.name = initShim.getHint();
    this.type = initShim.getDataType();
    this.defaultValue = initShim.getDefaultValue();
    this.description = initShim.getLabel();
    this.deprecated = initShim.getDeprecated();
    this.userModifiable = initShim.getUserModifiable();
    this.descriptionDetails = initShim.getPlaceholder();
    this.initShim = null;
  }

  @Generated(from = "PrintTemplateVariableDefinition", generator = "Immutables")
  public static final class Builder {
    // bit 0: deprecated was set, bit 1: userModifiable was set
    public long initBits;

    public String name;
    public PrintVariableDataType type;
    public PrintVariableValue defaultValue;
    public String description;
    public boolean deprecated;
    public boolean userModifiable;
    public String descriptionDetails;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public final String getHint() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getHint()
        : this.name;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public final PrintVariableDataType getDataType() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getDataType()
        : this.type;
  }

  /**
   * @return The value of the {@code defaultValue} attribute
   */
  @Override
  public final PrintVariableValue getDefaultValue() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getDefaultValue()
        : this.defaultValue;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @Override
  public final String getLabel() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getLabel()
        : this.description;
  }

  /**
   * @return The value of the {@code deprecated} attribute
   */
  @Override
  public final boolean isRequired() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getDeprecated()
        : this.deprecated;
  }

  /**
   * @return The value of the {@code userModifiable} attribute
   */
  @Override
  public final boolean isHidden() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getUserModifiable()
        : this.userModifiable;
  }

  /**
   * @return The value of the {@code descriptionDetails} attribute
   */
  @Override
  public final String getPlaceholder() {
    InitShim shim = this.initShim;
    return shim != null ? shim.getPlaceholder()
        : this.descriptionDetails;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePrintTemplateVariableDefinition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrintTemplateVariableDefinition
        && equalTo((ImmutablePrintTemplateVariableDefinition) another);
  }

  private boolean equalTo(ImmutablePrintTemplateVariableDefinition another) {
    return name.equals(another.name)
        && type.equals(another.type)
        && defaultValue.equals(another.defaultValue)
        && description.equals(another.description)
        && deprecated == another.deprecated
        && userModifiable == another.userModifiable
        && descriptionDetails.equals(another.descriptionDetails);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code type}, {@code defaultValue}, {@code description}, {@code deprecated}, {@code userModifiable}, {@code descriptionDetails}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + defaultValue.hashCode();
    h += (h << 5) + description.hashCode();
    h += (h << 5) + Booleans.hashCode(deprecated);
    h += (h << 5) + Booleans.hashCode(userModifiable);
    h += (h << 5) + descriptionDetails.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PrintTemplateVariableDefinition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    return MoreObjects.toStringHelper("PrintTemplateVariableDefinition")
        .omitNullValues()
        .add("name", name)
        .add("type", type)
        .add("defaultValue", defaultValue)
        .add("description", description)
        .add("deprecated", deprecated)
        .add("userModifiable", userModifiable)
        .add("descriptionDetails", descriptionDetails)
        .toString();
  }
}
