/*
 * Defines an immutable job summary with Gson adapters; under defaultAsDefault each default method
 * is an attribute default, so an unset attribute reads as 0, an empty list or false.
 */
package com.zaldavan.internal.android.network.cas.models;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Value.Style(defaultAsDefault = true)
@Gson.TypeAdapters
public interface AbstractJobDetails {
  default int getCount() {
    return 0;
  }

  default List<Batch> getItems() {
    return ImmutableList.of();
  }

  default boolean isEnabled() {
    return false;
  }

  default List<AbstractTaskGroup> getGroups() {
    return ImmutableList.of();
  }
}
