/*
 * Job order value type with Gson adapters, built through its generated immutable implementation.
 * Because of defaultAsDefault, each default method below is an optional attribute whose body
 * supplies the value when a builder or JSON leaves it unset. Absent text fields become empty
 * strings, lists become empty and addresses become empty builds, while creation time and contact
 * stay null.
 */
package com.zaldavan.internal.android.network.cas.models;

import com.zaldavan.internal.android.network.models.locations.Address;
import com.zaldavan.internal.android.network.models.locations.ImmutableAddress;
import com.zaldavan.internal.android.network.models.orders.ImmutableMoney;
import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import com.google.common.collect.ImmutableList;

import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
@Value.Style(defaultAsDefault = true)
public interface Job extends OrderBase {
  /**
   * Only creation time and contact are marked nullable, so these are the two attributes that may
   * remain null when unset.
   */
  @Nullable
  default ZonedDateTime getCreatedAt() { return null; }

  default Address getLocation() {
    return ImmutableAddress.builder().build();
  }

  default List<LineItem> getLineItems() {
    return Collections.emptyList();
  }

  default String getTitle() {
    return "";
  }

  default String getDescription() {
    return "";
  }

  default PriceInfo getDetails() {
    return ImmutableMoney.builder().build();
  }

  default String getNote() {
    return "";
  }

  default String getReference() {
    return "";
  }

  default String getCode() {
    return "";
  }

  default Address getDestination() { return ImmutableAddress.builder().build(); }

  /**
   * Defaults to an empty immutable list; unlike line items, this default comes from Guava rather
   * than Collections.
   */
  default List<WorkloadSpec> getAttachments() { return ImmutableList.of(); }

  /**
   * Boxed Boolean, but the default is false, so an unset value reads as not urgent rather than
   * null.
   */
  default Boolean isUrgent() {
    return false;
  }

  @Nullable
  default Contact getContact() { return null; }

  /**
   * An unset or absent state resolves to UNKNOWN, the fallback for jobs without a known state.
   */
  default JobState state() {
    return JobState.UNKNOWN;
  }

  enum JobState {
    UNKNOWN,
    PENDING,
    PICKED_UP,
    FULFILLED,
    CANCELED
  }
}
