package com.zaldavan.internal.android.network.models.organization;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "Station", generator = "Immutables")
public final class ImmutableStation
    implements Station {
  public final String stationId;
  public final String organizationId;
  public final String name;
  public final String type;
  public final int defaultPreparationTimeMinutes;
  public final boolean defaultProcessingStation;
  public final boolean defaultOrganizationStation;
  public final String printTemplateId;
  public final StationStatus status;
  public final int kitchenNumber;

  public ImmutableStation(ImmutableStation.StationBuilder builder) {
    this.stationId = builder.stationId;
    this.organizationId = builder.organizationId;
    this.name = builder.name;
    this.type = builder.type;
    this.defaultPreparationTimeMinutes = builder.defaultPreparationTimeMinutes;
    this.defaultProcessingStation = builder.defaultProcessingStation;
    this.defaultOrganizationStation = builder.defaultOrganizationStation;
    this.printTemplateId = builder.printTemplateId;
    this.status = builder.status;
    this.kitchenNumber = builder.kitchenNumber;
  }

  @Override
  public final String stationId() {
    return stationId;
  }

  @Override
  public final String organizationId() {
    return organizationId;
  }

  @Override
  public final String name() {
    return name;
  }

  @Override
  public final String type() {
    return type;
  }

  @Override
  public final int defaultPreparationTimeMinutes() {
    return defaultPreparationTimeMinutes;
  }

  @Override
  public final boolean defaultProcessingStation() {
    return defaultProcessingStation;
  }

  @Override
  public final boolean defaultOrganizationStation() {
    return defaultOrganizationStation;
  }

  @Override
  public final String printTemplateId() {
    return printTemplateId;
  }

  @Override
  public final StationStatus status() {
    return status;
  }

  @Override
  public final int kitchenNumber() {
    return kitchenNumber;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStation
        && equalTo((ImmutableStation) another);
  }

  private boolean equalTo(ImmutableStation another) {
    return stationId.equals(another.stationId)
        && organizationId.equals(another.organizationId)
        && name.equals(another.name)
        && type.equals(another.type)
        && defaultPreparationTimeMinutes == another.defaultPreparationTimeMinutes
        && defaultProcessingStation == another.defaultProcessingStation
        && defaultOrganizationStation == another.defaultOrganizationStation
        && printTemplateId.equals(another.printTemplateId)
        && status.equals(another.status)
        && kitchenNumber == another.kitchenNumber;
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h = stationId.hashCode() + (h << 5) + h;
    h = organizationId.hashCode() + (h << 5) + h;
    h = name.hashCode() + (h << 5) + h;
    h = type.hashCode() + (h << 5) + h;
    h += (h << 5) + defaultPreparationTimeMinutes;
    h = Boolean.hashCode(defaultProcessingStation) + (h << 5) + h;
    h = Boolean.hashCode(defaultOrganizationStation) + (h << 5) + h;
    h = printTemplateId.hashCode() + (h << 5) + h;
    h += (h << 5) + status.hashCode();
    h += (h << 5) + kitchenNumber;
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Station");
    helper.omitNullValues();
    helper.add("stationId", stationId);
    helper.add("organizationId", organizationId);
    helper.add("name", name);
    helper.add("type", type);
    helper.add("defaultPreparationTimeMinutes", defaultPreparationTimeMinutes);
    helper.add("defaultProcessingStation", defaultProcessingStation);
    helper.add("defaultOrganizationStation", defaultOrganizationStation);
    helper.add("printTemplateId", printTemplateId);
    helper.add("status", status);
    helper.add("kitchenNumber", kitchenNumber);
    return helper.toString();
  }

  /**
   * Holds the attribute values for an {@link ImmutableStation ImmutableStation};
   * {@code initBits} marks the required attributes that are still unset.
   */
  @Generated(from = "Station", generator = "Immutables")
  public static final class StationBuilder {
    public long initBits = 0x3ffL;

    public String stationId;
    public String organizationId;
    public String name;
    public String type;
    public int defaultPreparationTimeMinutes;
    public boolean defaultProcessingStation;
    public boolean defaultOrganizationStation;
    public String printTemplateId;
    public StationStatus status;
    public int kitchenNumber;
  }
}
