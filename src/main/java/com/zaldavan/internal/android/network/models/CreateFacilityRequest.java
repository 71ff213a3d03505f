package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.locations.Address;
import java.util.Arrays;
import java.util.Objects;
import org.immutables.value.Generated;

@Generated(from = "CreateFacilityRequest", generator = "Immutables")
public final class CreateFacilityRequest implements CreateFacilityParams {
  public final String externalName;
  public final String facilityId;
  public final String locale;
  public final String name;
  public final String organizationId;
  public final String currencyCode;
  public final String printTemplateId;
  public final boolean printsAssemblyTickets;
  public final String timezone;
  public final Address address;

  public CreateFacilityRequest(CreateFacilityRequestBuilder builder) {
    this.externalName = builder.externalName;
    this.facilityId = builder.facilityId;
    this.locale = builder.locale;
    this.name = builder.name;
    this.organizationId = builder.organizationId;
    this.currencyCode = builder.currencyCode;
    this.printTemplateId = builder.printTemplateId;
    this.printsAssemblyTickets = builder.printsAssemblyTickets;
    this.timezone = builder.timezone;
    this.address = builder.address;
  }

  /**
   * @return The value of the {@code externalName} attribute
   */
  @Override
  public String getExternalName() {
    return externalName;
  }

  /**
   * @return The value of the {@code facilityId} attribute
   */
  @Override
  public String getFacilityId() {
    return facilityId;
  }

  /**
   * @return The value of the {@code locale} attribute
   */
  @Override
  public String getLocale() {
    return locale;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code organizationId} attribute
   */
  @Override
  public String getOrganizationId() {
    return organizationId;
  }

  /**
   * @return The value of the {@code currencyCode} attribute
   */
  @Override
  public String getCurrencyCode() {
    return currencyCode;
  }

  /**
   * @return The value of the {@code printTemplateId} attribute
   */
  @Override
  public String getPrintTemplateId() {
    return printTemplateId;
  }

  /**
   * @return The value of the {@code printsAssemblyTickets} attribute
   */
  @Override
  public boolean getPrintsAssemblyTickets() {
    return printsAssemblyTickets;
  }

  /**
   * @return The value of the {@code timezone} attribute
   */
  @Override
  public String getTimezone() {
    return timezone;
  }

  /**
   * @return The value of the {@code address} attribute
   */
  @Override
  public Address getAddress() {
    return address;
  }

  /**
   * This instance is equal to all instances of {@code CreateFacilityRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof CreateFacilityRequest
        && equalTo((CreateFacilityRequest) another);
  }

  private boolean equalTo(CreateFacilityRequest another) {
    return externalName.equals(another.externalName)
        && facilityId.equals(another.facilityId)
        && locale.equals(another.locale)
        && name.equals(another.name)
        && organizationId.equals(another.organizationId)
        && currencyCode.equals(another.currencyCode)
        && Objects.equals(printTemplateId, another.printTemplateId)
        && printsAssemblyTickets == another.printsAssemblyTickets
        && timezone.equals(another.timezone)
        && address.equals(another.address);
  }

  /**
   * Computes a hash code from attributes: {@code externalName}, {@code facilityId}, {@code locale}, {@code name}, {@code organizationId}, {@code currencyCode}, {@code printTemplateId}, {@code printsAssemblyTickets}, {@code timezone}, {@code address}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + externalName.hashCode();
    h += (h << 5) + facilityId.hashCode();
    h += (h << 5) + locale.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + organizationId.hashCode();
    h += (h << 5) + currencyCode.hashCode();
    h += (h << 5) + Arrays.hashCode(new Object[] {printTemplateId});
    h += (h << 5) + Boolean.valueOf(printsAssemblyTickets).hashCode();
    h += (h << 5) + timezone.hashCode();
    h += (h << 5) + address.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CreateFacilityRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("CreateFacilityRequest");
    helper.omitNullValues();
    helper.add("externalName", externalName);
    helper.add("facilityId", facilityId);
    helper.add("locale", locale);
    helper.add("name", name);
    helper.add("organizationId", organizationId);
    helper.add("currencyCode", currencyCode);
    helper.add("printTemplateId", printTemplateId);
    helper.add("printsAssemblyTickets", printsAssemblyTickets);
    helper.add("timezone", timezone);
    helper.add("address", address);
    return helper.toString();
  }


  @Generated(from = "CreateFacilityRequest", generator = "Immutables")
  public static final class CreateFacilityRequestBuilder {
    // one bit per required attribute that is still unset
    public long initBits = 0x1ffL;

    public String externalName;
    public String facilityId;
    public String locale;
    public String name;
    public String organizationId;
    public String currencyCode;
    public String printTemplateId;
    public boolean printsAssemblyTickets;
    public String timezone;
    public Address address;
  }
}
