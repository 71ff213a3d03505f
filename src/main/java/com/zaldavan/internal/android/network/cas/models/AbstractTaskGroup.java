/*
 * Defines an immutable group of tasks with Gson adapters; an unset task list defaults to an empty
 * immutable list.
 */
package com.zaldavan.internal.android.network.cas.models;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Value.Style(defaultAsDefault = true)
@Gson.TypeAdapters
public interface AbstractTaskGroup {
  default List<AbstractTask> getTasks() {
    return ImmutableList.of();
  }
}
