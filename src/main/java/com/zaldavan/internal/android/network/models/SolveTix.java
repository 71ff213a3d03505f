package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.locations.Address;

/** The value type that {@link EditFacilityRequest} implements: the accessors it overrides. */
public interface SolveTix {
  Address getAddress();
  String getFacilityId();
  String getCurrencyCode();
  String getPrintTemplateId();
  String getLocale();
  String getTimezone();
  boolean isPrintsAssemblyTickets();
  String getExternalName();
  String name();
}
