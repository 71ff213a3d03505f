package com.zaldavan.internal.android.network.models.organization;

import com.google.common.collect.ImmutableList;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Constructor parameters follow this accessor order, so moving credentials or timestamps changes the
 * constructor.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface StoreSummary
{
  String getAccountId();

  boolean canBeOverwritten();

  ZonedDateTime getCreatedAt();

  ZonedDateTime getUpdatedAt();

  String getCreatedByUserId();

  int getCurrentVersion();

  ImmutableList getCredentials();
}
