package com.zaldavan.internal.android.network.models.organization;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

/**
 * Immutable {@code BootstrapMenuRequest} value, implementing {@link OrganizationInput}.
 */
@Generated(from = "BootstrapMenuRequest", generator = "Immutables")
public final class ImmutableBootstrapMenuRequest implements OrganizationInput {
  public final String storeId;
  public final String brandId;
  public final String externalServiceSlug;
  public final Boolean createStationItems;
  public final String defaultStationId;

  public ImmutableBootstrapMenuRequest(Builder builder) {
    this.storeId = builder.storeId;
    this.brandId = builder.brandId;
    this.externalServiceSlug = builder.externalServiceSlug;
    this.createStationItems = builder.createStationItems;
    this.defaultStationId = builder.defaultStationId;
  }

  /**
   * @return the value of the {@code storeId} attribute
   */
  @Override
  public String storeId() {
    return storeId;
  }

  /**
   * @return the value of the {@code brandId} attribute
   */
  @Override
  public String ofoSlug() {
    return brandId;
  }

  /**
   * @return the value of the {@code externalServiceSlug} attribute
   */
  @Override
  public String scope() {
    return externalServiceSlug;
  }

  /**
   * @return the value of the {@code createStationItems} attribute
   */
  @Override
  public Boolean defaultFlag() {
    return createStationItems;
  }

  /**
   * @return the value of the {@code defaultStationId} attribute
   */
  @Override
  public String status() {
    return defaultStationId;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBootstrapMenuRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBootstrapMenuRequest
        && equalTo((ImmutableBootstrapMenuRequest) another);
  }

  private boolean equalTo(ImmutableBootstrapMenuRequest another) {
    return storeId.equals(another.storeId)
        && brandId.equals(another.brandId)
        && externalServiceSlug.equals(another.externalServiceSlug)
        && createStationItems.equals(another.createStationItems)
        && defaultStationId.equals(another.defaultStationId);
  }

  /**
   * Computes a hash code from attributes: {@code storeId}, {@code brandId}, {@code externalServiceSlug}, {@code createStationItems}, {@code defaultStationId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + storeId.hashCode();
    h += (h << 5) + brandId.hashCode();
    h += (h << 5) + externalServiceSlug.hashCode();
    h += (h << 5) + createStationItems.hashCode();
    h += (h << 5) + defaultStationId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BootstrapMenuRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("BootstrapMenuRequest")
        .omitNullValues()
        .add("storeId", storeId)
        .add("brandId", brandId)
        .add("externalServiceSlug", externalServiceSlug)
        .add("createStationItems", createStationItems)
        .add("defaultStationId", defaultStationId)
        .toString();
  }

  /**
   * Holds the attribute values passed to the
   * {@link ImmutableBootstrapMenuRequest ImmutableBootstrapMenuRequest} constructor.
   */
  @Generated(from = "BootstrapMenuRequest", generator = "Immutables")
  public static final class Builder {
    // one bit per required attribute that is still unset
    public long initBits = 0x1f;

    public String storeId;
    public String brandId;
    public String externalServiceSlug;
    public Boolean createStationItems;
    public String defaultStationId;
  }
}
