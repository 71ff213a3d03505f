/*
 * Immutable, Gson-mapped group of jobs with an id and a last-updated time; unset jobs become an
 * empty list and an unset id becomes an empty string.
 */
package com.zaldavan.internal.android.network.cas.models;

import com.google.common.collect.ImmutableList;

import java.time.ZonedDateTime;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
@Value.Style(defaultAsDefault = true)
public interface Batch {
  default List<Job> getJobs() {
    return ImmutableList.of();
  }

  default String getBatchId() {
    return "";
  }

  /**
   * This has no default, so the generated builder passes the value through exactly as given.
   */
  ZonedDateTime getLastUpdated();
}
