package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.locations.Address;
import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "EditFacilityRequest", generator = "Immutables")
public final class EditFacilityRequest implements SolveTix {
  public final String externalName;
  public final String facilityId;
  public final String locale;
  public final String name;
  public final String currencyCode;
  public final String printTemplateId;
  public final boolean printsAssemblyTickets;
  public final String timezone;
  public final Address address;

  public EditFacilityRequest(Builder builder) {
    externalName = builder.externalName;
    facilityId = builder.facilityId;
    locale = builder.locale;
    name = builder.name;
    currencyCode = builder.currencyCode;
    printTemplateId = builder.printTemplateId;
    printsAssemblyTickets = builder.printsAssemblyTickets;
    timezone = builder.timezone;
    address = builder.address;
  }

  @Override
  public final Address getAddress() {
    return address;
  }

  @Override
  public final String getFacilityId() {
    return facilityId;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (another instanceof EditFacilityRequest) {
      EditFacilityRequest other = (EditFacilityRequest) another;
      return externalName.equals(other.externalName)
          && facilityId.equals(other.facilityId)
          && locale.equals(other.locale)
          && name.equals(other.name)
          && currencyCode.equals(other.currencyCode)
          && Objects.equals(printTemplateId, other.printTemplateId)
          && printsAssemblyTickets == other.printsAssemblyTickets
          && timezone.equals(other.timezone)
          && address.equals(other.address);
    }
    return false;
  }

  @Override
  public final String getCurrencyCode() {
    return currencyCode;
  }

  @Override
  public final int hashCode() {
    // Seed 5381; 172192 is 5381 << 5.
    int h = externalName.hashCode() + 172192 + 5381;
    h = facilityId.hashCode() + (h << 5) + h;
    h = locale.hashCode() + (h << 5) + h;
    h = name.hashCode() + (h << 5) + h;
    h = currencyCode.hashCode() + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {printTemplateId}) + (h << 5) + h;
    h = Boolean.hashCode(printsAssemblyTickets) + (h << 5) + h;
    h = timezone.hashCode() + (h << 5) + h;
    return address.hashCode() + (h << 5) + h;
  }

  @Override
  public final String getPrintTemplateId() {
    return printTemplateId;
  }

  @Override
  public final String getLocale() {
    return locale;
  }

  @Override
  public final String getTimezone() {
    return timezone;
  }

  @Override
  public final boolean isPrintsAssemblyTickets() {
    return printsAssemblyTickets;
  }

  @Override
  public final String getExternalName() {
    return externalName;
  }

  @Override
  public final String name() {
    return name;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("EditFacilityRequest");
    helper.omitNullValues();
    helper.add("externalName", externalName);
    helper.add("facilityId", facilityId);
    helper.add("locale", locale);
    helper.add("name", name);
    helper.add("currencyCode", currencyCode);
    helper.add("printTemplateId", printTemplateId);
    helper.add("printsAssemblyTickets", printsAssemblyTickets);
    helper.add("timezone", timezone);
    helper.add("address", address);
    return helper.toString();
  }

  @Generated(from = "EditFacilityRequest", generator = "Immutables")
  public static final class Builder {
    public String externalName;
    public String facilityId;
    public String locale;
    public String name;
    public String currencyCode;
    public String printTemplateId;
    public boolean printsAssemblyTickets;
    public String timezone;
    public Address address;
    public long initBits = 255L;
  }
}
