/*
 * Declares an immutable value with two ZonedDateTime timestamps; Immutables generates its class
 * and Gson adapter.
 */
package com.zaldavan.internal.android.network.models.organization;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface ConnectionSummary {

  /**
   * Accessor declaration order sets the generated constructor's parameter order.
   */
  String id();

  String ofoSlug();

  ZonedDateTime createdAt();

  ZonedDateTime updatedAt();

  String name();

  String description();

  String position();

  String code();

}
