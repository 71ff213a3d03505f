package com.zaldavan.internal.android.network.models.organization;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import org.immutables.value.Generated;

/**
 * Immutable {@code ConnectionSettings} value, implementing {@link OrganizationConfig}.
 */
@Generated(from = "ConnectionSettings", generator = "Immutables")
public final class ImmutableConnectionSettings implements OrganizationConfig {
  public final ConnectionSettingsOrderSource orderSource;
  public final StoreKey pos;
  public final OrganizationFlag fulfillment;

  /** Creates a builder for {@link ImmutableConnectionSettings ImmutableConnectionSettings}. */
  public static Builder builder() {
    return new Builder();
  }

  public ImmutableConnectionSettings(Builder builder) {
    this.orderSource = builder.orderSource;
    this.pos = builder.pos;
    this.fulfillment = builder.fulfillment;
  }

  /**
   * @return the value of the {@code orderSource} attribute
   */
  @Override
  public ConnectionSettingsOrderSource scopes() {
    return orderSource;
  }

  /**
   * @return the value of the {@code pos} attribute
   */
  @Override
  public StoreKey organization() {
    return pos;
  }

  /**
   * @return the value of the {@code fulfillment} attribute
   */
  @Override
  public OrganizationFlag flag() {
    return fulfillment;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConnectionSettings} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableConnectionSettings
        && equalTo((ImmutableConnectionSettings) another);
  }

  private boolean equalTo(ImmutableConnectionSettings another) {
    return Objects.equal(orderSource, another.orderSource)
        && Objects.equal(pos, another.pos)
        && Objects.equal(fulfillment, another.fulfillment);
  }

  /**
   * Computes a hash code from attributes: {@code orderSource}, {@code pos}, {@code fulfillment}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(orderSource);
    h += (h << 5) + Objects.hashCode(pos);
    h += (h << 5) + Objects.hashCode(fulfillment);
    return h;
  }

  /**
   * Prints the immutable value {@code ConnectionSettings} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ConnectionSettings")
        .omitNullValues()
        .add("orderSource", orderSource)
        .add("pos", pos)
        .add("fulfillment", fulfillment)
        .toString();
  }

  /**
   * Holds the attribute values passed to the
   * {@link ImmutableConnectionSettings ImmutableConnectionSettings} constructor.
   */
  @Generated(from = "ConnectionSettings", generator = "Immutables")
  public static final class Builder {

    public ConnectionSettingsOrderSource orderSource;

    /** Fill a builder with attribute values from the provided {@code ConnectionSettings} instance. */
    public final Builder from(OrganizationConfig instance) {
      orderSource = instance.scopes();
      pos = instance.organization();
      fulfillment = instance.flag();
      return this;
    }

    /** Initializes the value for the {@code orderSource} attribute. */
    public final Builder scopes(ConnectionSettingsOrderSource orderSource) {
      this.orderSource = orderSource;
      return this;
    }

    public ImmutableConnectionSettings build() {
      return new ImmutableConnectionSettings(this);
    }
    public StoreKey pos;
    public OrganizationFlag fulfillment;
  }
}
