package com.zaldavan.internal.android.network.models.organization;

import com.google.common.collect.ImmutableList;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * channels and tags share a type, as do the three timestamps; reordering silently swaps
 * constructor arguments.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface StoreSettings
{
  String storeId();

  String description();

  String status();

  int revision();

  OAuthRevokeInfo revokeInfo();

  OrderReadySignalSettings readySignal();

  ImmutableList channels();

  ImmutableList tags();

  ZonedDateTime createdAt();

  ZonedDateTime updatedAt();

  ZonedDateTime deletedAt();
}
