package com.zaldavan.internal.android.network.cas.responses;


import com.zaldavan.internal.android.network.cas.models.Facility;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;

/**
 * JSON response schema of "list facilities" CAS request.
 *
 * <p>Example response:
 *
 * <pre>
 * {
 *   "assignedFacilityId": "facility-id",
 *   "facilities": [
 *     Facility,
 *     Facility
 *   ]
 * }
 * </pre>
 */
@Generated(from = "ListFacilitiesResponse", generator = "Immutables")
@SuppressWarnings("all")
public final class
ListFacilitiesResponse
    implements ListFacilitiesResponseSpec {
  public final ImmutableList<Facility> facilities;
  public final String assignedFacilityId;

  public
  ListFacilitiesResponse(
      ImmutableList facilities,
      String assignedFacilityId) {
    this.facilities = facilities;
    this.assignedFacilityId = assignedFacilityId;
  }

  /**
   * JSON response schema of "list facilities" CAS request.
   *
   * <p>Example response:
   *
   * <pre>
   * {
   *   "assignedFacilityId": "facility-id",
   *   "facilities": [
   *     Facility,
   *     Facility
   *   ]
   * }
   * </pre>
   *
   * @return The value of the {@code facilities} attribute
   */
  @Override
  public final ImmutableList
  getFacilities() {
    return facilities;
  }

  @Override
  public final String
  getAssignedFacilityId() {
    return assignedFacilityId;
  }

  /**
   * This instance is equal to all instances of {@code ListFacilitiesResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean
  equals(Object another) {
    if (this == another) return true;
    return another instanceof ListFacilitiesResponse
        && equalTo((ListFacilitiesResponse) another);
  }

  private boolean
  equalTo(ListFacilitiesResponse another) {
    return facilities.equals(another.facilities)
        && assignedFacilityId.equals(another.assignedFacilityId);
  }

  /**
   * Computes a hash code from attributes: {@code facilities}, {@code assignedFacilityId}.
   * @return hashCode value
   */
  @Override
  public final int
  hashCode() {
    int h = 5381;
    h += (h << 5) + facilities.hashCode();
    return assignedFacilityId.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code ListFacilitiesResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String
  toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("ListFacilitiesResponse");
    helper.omitNullValues();
    helper.add("facilities", facilities);
    helper.add("assignedFacilityId", assignedFacilityId);
    return helper.toString();
  }

  // Not meant to be called; always fails.
  public
  ListFacilitiesResponse() {
    throw null;
  }
}
