package com.zaldavan.internal.android.network.cas.responses;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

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
@Value.Style(defaultAsDefault = true)
@Value.Immutable
@Gson.TypeAdapters
public interface
ListFacilitiesResponseSpec {
  /**
   * The built class compares and hashes both attributes without null checks, so neither may be
   * null.
   */
  ImmutableList getFacilities();
  String getAssignedFacilityId();
}
