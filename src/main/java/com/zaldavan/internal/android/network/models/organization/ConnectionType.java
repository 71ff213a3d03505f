/*
 * Lists the kinds of connection as plain constants, with UNKNOWN first so it takes ordinal zero.
 */
package com.zaldavan.internal.android.network.models.organization;

public enum ConnectionType {
  UNKNOWN,
  CONNECTION_TYPE_ORDER_SOURCE,
  CONNECTION_TYPE_MENU,
  CONNECTION_TYPE_FULFILLMENT,
  CONNECTION_TYPE_POS,
  CONNECTION_TYPE_PROMOTION,
  CONNECTION_TYPE_FINANCE_IMPORT,
  CONNECTION_TYPE_INSIGHTS,
  CONNECTION_TYPE_STOREFRONT,
  CONNECTION_TYPE_TAXES,
  CONNECTION_TYPE_LABOR,
  CONNECTION_TYPE_PAYMENT
}
