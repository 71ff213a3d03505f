package com.zaldavan.internal.android.network.models.organization;

import java.time.ZonedDateTime;

/**
 * The abstract value type of a store's record that ImmutableStore implements and GsonAdaptersStore
 * reads and writes (name and the three times may be absent).
 */
public interface Store {
  String getStoreId();

  String name();

  String getBrandId();

  String getFacilityId();

  String getOrganizationId();

  String getTenantType();

  String getTimezone();

  String getCurrencyCode();

  StoreContact getContact();

  StoreConfiguration getConfig();

  ZonedDateTime getCreatedAt();

  ZonedDateTime getUpdatedAt();

  int getCurrentVersion();

  ZonedDateTime getDeletedAt();
}
