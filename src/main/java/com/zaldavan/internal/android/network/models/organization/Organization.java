package com.zaldavan.internal.android.network.models.organization;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * createdAt, updatedAt and deletedAt share a type, so reordering them silently swaps constructor
 * arguments.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface Organization
{
  String id();

  String displayName();

  boolean isActive();

  ZonedDateTime createdAt();

  ZonedDateTime updatedAt();

  ZonedDateTime deletedAt();

  int revision();

  StoreIdentifier storeIdentifier();

  Integration integration();

  String timezone();
}
