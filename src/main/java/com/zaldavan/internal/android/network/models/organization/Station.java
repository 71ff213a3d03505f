/*
 * Defines an immutable station value with generated Gson adapters and a constructor taking its ten
 * attributes in declaration order.
 */
package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface Station
{
  String stationId();

  String organizationId();

  String name();

  String type();

  int defaultPreparationTimeMinutes();

  boolean defaultProcessingStation();

  boolean defaultOrganizationStation();

  String printTemplateId();

  StationStatus status();

  int kitchenNumber();

  /**
   * Gson maps these constants by name, so renaming one changes the JSON that is accepted and
   * written.
   */
  public enum StationStatus
  {
    STATION_STATUS_UNKNOWN,
    STATION_STATUS_ACTIVE,
    STATION_STATUS_INACTIVE
  }
}
