package com.zaldavan.internal.android.network.models.organization;

import com.google.common.collect.ImmutableList;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * scopeStatuses and scopeOverrides share a type, as do the three timestamps; reordering silently swaps
 * constructor arguments.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface StoreSettings
{
  String getStoreLinkId();

  String getStoreId();

  String getOfoSlug();

  int getCurrentVersion();

  OAuthRevokeInfo getOAuthRevokeInfo();

  OrderReadySignalSettings getConfig();

  ImmutableList getScopeStatuses();

  ImmutableList getScopeOverrides();

  ZonedDateTime getCreatedAt();

  ZonedDateTime getUpdatedAt();

  ZonedDateTime getDeletedAt();
}
