package com.zaldavan.internal.android.network.integrations;

/** Service types to be supported by service providers. */
public enum ServiceType {
  /**
   * Declaration order sets ordinals, so add new constants at the end.
   */
  SERVICE_TYPE_UNSPECIFIED,
  SERVICE_TYPE_POINT_OF_SALE,
  SERVICE_TYPE_THIRD_PARTY_LOGISTICS,
  SERVICE_TYPE_OFO,
  SERVICE_TYPE_TAX_AUTHORITY,
  SERVICE_TYPE_LABOR_MANAGEMENT
}
