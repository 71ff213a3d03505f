package com.zaldavan.internal.android.network.models.ecd;

import collect.view.p1_2;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * With allParameters, the generated constructor takes these attributes in declaration order, so
 * reordering them changes every caller.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface EcdTask {
  String campaignId();

  String name();

  ZonedDateTime startTime();

  ZonedDateTime endTime();

  String description();

  p1_2 rules();

  String code();

  String type();
}
