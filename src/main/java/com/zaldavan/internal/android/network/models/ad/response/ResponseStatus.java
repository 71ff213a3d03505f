/*
 * Two response status constants, each holding the same string Gson uses for it on the wire;
 * ofValue maps text back to a constant, ignoring case.
 */
package com.zaldavan.internal.android.network.models.ad.response;

import com.google.gson.annotations.SerializedName;

public enum ResponseStatus {
  @SerializedName("SUCCESS") SUCCESS("SUCCESS"),
  @SerializedName("FAILURE") FAILURE("FAILURE");

  private final String value;

  ResponseStatus(String value) {
    this.value = value;
  }

  public static ResponseStatus ofValue(String value) {
    ResponseStatus[] statuses = ResponseStatus.values();
    for (ResponseStatus status : statuses) {
      if (status.value.equalsIgnoreCase(value)) {
        return status;
      }
    }
    // Null or unrecognized text, for example "pending", yields FAILURE instead of throwing.
    return FAILURE;
  }
}
