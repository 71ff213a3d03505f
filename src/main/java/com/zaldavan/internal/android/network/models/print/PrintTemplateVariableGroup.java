package com.zaldavan.internal.android.network.models.print;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "PrintTemplateVariableGroup", generator = "Immutables")
public final class PrintTemplateVariableGroup extends PrintTemplateVariableGroupBase {
  public transient volatile InitShim initShim = new InitShim();

  public final String name;

  public final com.google.common.collect.ImmutableList<PrintTemplateVariableDefinition> variableDefinitions;

  public final String description;

  @Generated(from = "PrintTemplateVariableGroup", generator = "Immutables")
  public final class InitShim {
    public byte nameState = 0;

    public String name;

    public byte variableDefinitionsState = 0;

    public com.google.common.collect.ImmutableList<PrintTemplateVariableDefinition> variableDefinitions;

    public byte descriptionState = 0;

    public String description;

    public final String getName() {
      if (nameState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (nameState == 0) {
        nameState = -1;
        name = PrintTemplateVariableGroup.super.getName();
        nameState = 1;
      }
      return name;
    }

    public final com.google.common.collect.ImmutableList<PrintTemplateVariableDefinition> getVariableDefinitions() {
      if (variableDefinitionsState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (variableDefinitionsState == 0) {
        variableDefinitionsState = -1;
        variableDefinitions = com.google.common.collect.ImmutableList.copyOf(PrintTemplateVariableGroup.super.getVariableDefinitions());
        variableDefinitionsState = 1;
      }
      return variableDefinitions;
    }

    public final String getDescription() {
      if (descriptionState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (descriptionState == 0) {
        descriptionState = -1;
        description = PrintTemplateVariableGroup.super.getDescription();
        descriptionState = 1;
      }
      return description;
    }

    public final String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (nameState == -1) attributes.add("name");
      if (variableDefinitionsState == -1) attributes.add("variableDefinitions");
      if (descriptionState == -1) attributes.add("description");
      return "Cannot build PrintTemplateVariableGroup, attribute initializers form cycle " +
          attributes;
    }
  }

  public PrintTemplateVariableGroup(PrintTemplateVariableGroupBuilder builder) {
    if (builder.name != null) {
      initShim.name = builder.name;
      initShim.nameState = 1;
    }
    if ((builder.initBits & (1L << 0)) != 0) {
      initShim.variableDefinitions = builder.variableDefinitionsBuilder.build();
      initShim.variableDefinitionsState = 1;
    }
    if (builder.description != null) {
      initShim.description = builder.description;
      initShim.descriptionState = 1;
    }
    this.name = initShim.getName();
    this.variableDefinitions = initShim.getVariableDefinitions();
    this.description = initShim.getDescription();
    this.initShim = null;
  }

  @Override
  public final String getName() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getName()
        : this.name;
  }

  @Override
  public final List<PrintTemplateVariableDefinition> getVariableDefinitions() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getVariableDefinitions()
        : this.variableDefinitions;
  }

  @Override
  public final String getDescription() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getDescription()
        : this.description;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PrintTemplateVariableGroup
        && equalTo((PrintTemplateVariableGroup) another);
  }

  private boolean equalTo(PrintTemplateVariableGroup another) {
    return name.equals(another.name)
        && variableDefinitions.equals(another.variableDefinitions)
        && description.equals(another.description);
  }

  @Override
  public final int hashCode() {
    // Combines the attribute hashes, starting from 5381
    int h1 = name.hashCode() + 172192 + 5381;
    int h2 = h1 + (h1 << 5) + variableDefinitions.hashCode();
    return description.hashCode() + (h2 << 5) + h2;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("PrintTemplateVariableGroup");
    helper.omitNullValues();
    helper.add("name", name);
    helper.add("variableDefinitions", variableDefinitions);
    helper.add("description", description);
    return helper.toString();
  }

  @Generated(from = "PrintTemplateVariableGroup", generator = "Immutables")
  public static final class PrintTemplateVariableGroupBuilder {
    public long initBits;

    public String name;
    public final com.google.common.collect.ImmutableList.Builder<PrintTemplateVariableDefinition> variableDefinitionsBuilder = new com.google.common.collect.ImmutableList.Builder<>();
    public String description;

    public PrintTemplateVariableGroupBuilder() {
    }
  }
}
