package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.locations.Address;

/** The value type that {@link CreateFacilityRequest} implements: the accessors it overrides. */
public interface CreateFacilityParams {
  String getExternalName();
  String getFacilityId();
  String getLocale();
  String name();
  String getOrganizationId();
  String getCurrencyCode();
  String getPrintTemplateId();
  boolean getPrintsAssemblyTickets();
  String getTimezone();
  Address getAddress();
}
