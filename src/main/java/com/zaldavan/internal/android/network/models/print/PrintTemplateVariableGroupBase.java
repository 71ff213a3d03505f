package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** A group of variables. */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class PrintTemplateVariableGroupBase {

  /**
   * Each attribute falls back when unset: name and description to empty strings, definitions to an
   * immutable empty list.
   */
  @Value.Default public String getName() { return ""; }

  /** A human-readable description of the group. */
  @Value.Default public String getDescription() { return ""; }

  /** The variables in this group. Defaults to empty array */
  @Value.Default public List<PrintTemplateVariableDefinition> getVariableDefinitions() { return Collections.emptyList();}

  // The accessors in the form the template screens call them.
  public final String name() { return getName(); }

  public final String description() { return getDescription(); }

  public final List<PrintTemplateVariableDefinition> variableDefinitions() { return getVariableDefinitions(); }
}
