/*
 * Declares an immutable account record; Immutables generates its value class, Gson adapters and a
 * constructor taking all ten attributes in declaration order, with no with-copy methods.
 */
package com.zaldavan.internal.android.network.models.organization;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface Organization
{
  String getAccountId();

  String getStoreId();

  boolean isActive();

  ZonedDateTime getCreatedAt();

  ZonedDateTime getUpdatedAt();

  ZonedDateTime getDeletedAt();

  int getCurrentVersion();

  StoreIdentifier getOwningEntity();

  Integration getAccountStatus();

  String getAccountTypeSlug();
}
