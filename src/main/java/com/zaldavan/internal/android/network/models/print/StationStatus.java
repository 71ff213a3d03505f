/*
 * Four station states; the declaration order fixes each constant's ordinal.
 */
package com.zaldavan.internal.android.network.models.print;

public enum StationStatus {
  ACTIVE,
  DISABLED,
  SUSPENDED,
  DECOMMISSIONED
}
