/*
 * Immutable customer record read through a generated Gson adapter. It carries contact data,
 * creation and update times, a product type, and an eater count. It also has two nested enums for
 * membership and notification state, each of which lists an UNKNOWN constant first.
 */
package com.zaldavan.internal.android.network.models.ecd;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface EcdCustomer {

  String getId();

  String getName();

  ZonedDateTime getCreatedAt();

  ZonedDateTime getUpdatedAt();

  String getEmail();

  EcdProductType getProductType();

  String getPhone();

  String getAddress();

  /**
   * Marked redacted, so the toString that Immutables generates hides this value.
   */
  @Value.Redacted
  String getToken();

  EcdMembershipType getMembershipType();

  enum EcdMembershipType {
    MEMBERSHIP_UNKNOWN,

    FREE_TRIAL,

    PAID
  }

  int getEaterCount();

  EcdNotificationType getNotificationType();

  enum EcdNotificationType {
    NOTIFICATION_UNKNOWN,
    NOTIFICATION_NO_ACTION,
    NOTIFICATION_NEED_RENEW_SOON,
    NOTIFICATION_NEED_RENEW_NOW,
    NOTIFICATION_NEED_RE_ENGAGE,
  }
}
