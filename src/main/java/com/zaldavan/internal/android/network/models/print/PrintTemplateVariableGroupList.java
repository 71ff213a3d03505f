/*
 * Immutable, Gson-mapped wrapper around the variable groups that are substituted into a section or
 * template.
 */
package com.zaldavan.internal.android.network.models.print;

import java.util.Collections;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * List of groups
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class PrintTemplateVariableGroupList {
  /**
   * An empty list stands in when no groups are given at build time.
   */
  @Value.Default public List<PrintTemplateVariableGroupBase> getGroups() { return Collections.emptyList(); }
}
