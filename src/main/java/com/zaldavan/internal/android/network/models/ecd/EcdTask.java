/*
 * Immutable task record with a campaign id, name, description, code, type, rules, and a start and
 * end time, plus a generated Gson adapter.
 */
package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface EcdTask {
  /**
   * With allParameters, the attributes become constructor parameters in this declaration order, so
   * reordering them changes every call site.
   */
  String campaignId();

  String name();

  ZonedDateTime startTime();

  ZonedDateTime endTime();

  String description();

  ImmutableList rules();

  String code();

  String type();
}
