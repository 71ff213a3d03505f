package com.zaldavan.internal.android.network.models.organization;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "OrganizationBrand", generator = "Immutables")
public final class ImmutableOrganizationBrand
    implements BootstrapMenuRequest {
  public final String name;
  public final String brandId;
  public final String organizationId;
  public final String pronounceableName;
  public final String shortName;
  public final String printTemplateId;
  public final Double createdAt;
  public final Double updatedAt;

  public ImmutableOrganizationBrand(ImmutableOrganizationBrand.OrganizationBrandBuilder builder) {
    this.name = builder.name;
    this.brandId = builder.brandId;
    this.organizationId = builder.organizationId;
    this.pronounceableName = builder.pronounceableName;
    this.shortName = builder.shortName;
    this.printTemplateId = builder.printTemplateId;
    this.createdAt = builder.createdAt;
    this.updatedAt = builder.updatedAt;
  }

  @Override
  public final String name() {
    return name;
  }

  @Override
  public final String brandId() {
    return brandId;
  }

  @Override
  public final String organizationId() {
    return organizationId;
  }

  @Override
  public final String pronounceableName() {
    return pronounceableName;
  }

  @Override
  public final String shortName() {
    return shortName;
  }

  @Override
  public final String printTemplateId() {
    return printTemplateId;
  }

  @Override
  public final Double createdAt() {
    return createdAt;
  }

  @Override
  public final Double updatedAt() {
    return updatedAt;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOrganizationBrand
        && equalTo((ImmutableOrganizationBrand) another);
  }

  private boolean equalTo(ImmutableOrganizationBrand another) {
    return name.equals(another.name)
        && brandId.equals(another.brandId)
        && organizationId.equals(another.organizationId)
        && Objects.equals(pronounceableName, another.pronounceableName)
        && Objects.equals(shortName, another.shortName)
        && Objects.equals(printTemplateId, another.printTemplateId)
        && Objects.equals(createdAt, another.createdAt)
        && Objects.equals(updatedAt, another.updatedAt);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h = name.hashCode() + (h << 5) + h;
    h = brandId.hashCode() + (h << 5) + h;
    h = organizationId.hashCode() + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{pronounceableName}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{shortName}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{printTemplateId}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{createdAt}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{updatedAt}) + (h << 5) + h;
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OrganizationBrand");
    helper.omitNullValues();
    helper.add("name", name);
    helper.add("brandId", brandId);
    helper.add("organizationId", organizationId);
    helper.add("pronounceableName", pronounceableName);
    helper.add("shortName", shortName);
    helper.add("printTemplateId", printTemplateId);
    helper.add("createdAt", createdAt);
    helper.add("updatedAt", updatedAt);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link ImmutableOrganizationBrand ImmutableOrganizationBrand}. Initialize
   * attributes and then invoke the {@link #build()} method to create an immutable instance.
   * <p><em>{@code OrganizationBrandBuilder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OrganizationBrand", generator = "Immutables")
  public static final class OrganizationBrandBuilder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_BRAND_ID = 0x2L;
    private static final long INIT_BIT_ORGANIZATION_ID = 0x4L;
    public long initBits = 0x7L;

    public String name;
    public String brandId;
    public String organizationId;
    public String pronounceableName;
    public String shortName;
    public String printTemplateId;
    public Double createdAt;
    public Double updatedAt;

    public final void setName(String name) {
      Objects.requireNonNull(name, "name");
      this.name = name;
      initBits &= ~INIT_BIT_NAME;
    }

    public final ImmutableOrganizationBrand build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableOrganizationBrand(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_BRAND_ID) != 0) attributes.add("brandId");
      if ((initBits & INIT_BIT_ORGANIZATION_ID) != 0) attributes.add("organizationId");
      return "Cannot build OrganizationBrand, some of required attributes are not set " +
          attributes;
    }

    public final void from(BootstrapMenuRequest instance) {
      Objects.requireNonNull(instance, "instance");
      setName(instance.name());
      String brandIdValue = instance.brandId();
      Objects.requireNonNull(brandIdValue, "brandId");
      brandId = brandIdValue;
      initBits &= ~INIT_BIT_BRAND_ID;
      String organizationIdValue = instance.organizationId();
      Objects.requireNonNull(organizationIdValue, "organizationId");
      organizationId = organizationIdValue;
      initBits &= ~INIT_BIT_ORGANIZATION_ID;
      String pronounceableNameValue = instance.pronounceableName();
      if (pronounceableNameValue != null) {
        pronounceableName = pronounceableNameValue;
      }
      String shortNameValue = instance.shortName();
      if (shortNameValue != null) {
        shortName = shortNameValue;
      }
      String printTemplateIdValue = instance.printTemplateId();
      if (printTemplateIdValue != null) {
        printTemplateId = printTemplateIdValue;
      }
      Double createdAtValue = instance.createdAt();
      if (createdAtValue != null) {
        createdAt = createdAtValue;
      }
      Double updatedAtValue = instance.updatedAt();
      if (updatedAtValue != null) {
        updatedAt = updatedAtValue;
      }
    }
  }
}
