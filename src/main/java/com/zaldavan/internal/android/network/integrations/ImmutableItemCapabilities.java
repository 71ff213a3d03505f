package com.zaldavan.internal.android.network.integrations;

import com.google.common.base.MoreObjects;
import java.util.Arrays;
import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Immutable implementation of {@link AvailabilityCapabilitiesSpec}.
 */
@Generated(from = "ItemCapabilities", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableItemCapabilities implements AvailabilityCapabilitiesSpec {
  public final DelayRange modifierTextCapabilities;
  public final boolean supportsAlcohol;
  public final boolean supportsItemAsModifier;
  public final boolean supportsNegativeModifierPrices;
  public final boolean supportsPriceOverrides;
  public final boolean supportsTaxRates;
  public final boolean supportsTaxTags;
  public final DelayRange textCapabilities;

  public ImmutableItemCapabilities(ImmutableItemCapabilities.Builder builder) {
    this.modifierTextCapabilities = builder.modifierTextCapabilities;
    this.supportsAlcohol = builder.supportsAlcohol;
    this.supportsItemAsModifier = builder.supportsItemAsModifier;
    this.supportsNegativeModifierPrices = builder.supportsNegativeModifierPrices;
    this.supportsPriceOverrides = builder.supportsPriceOverrides;
    this.supportsTaxRates = builder.supportsTaxRates;
    this.supportsTaxTags = builder.supportsTaxTags;
    this.textCapabilities = builder.textCapabilities;
  }

  /**
   * @return The value of the {@code textCapabilities} attribute
   */
  @Override
  public DelayRange getTextCapabilities() {
    return textCapabilities;
  }

  /**
   * @return The value of the {@code supportsItemAsModifier} attribute
   */
  @Override
  public boolean isSupportsBulkAvailabilityWrite() {
    return supportsItemAsModifier;
  }

  /**
   * @return The value of the {@code supportsNegativeModifierPrices} attribute
   */
  @Override
  public boolean isSupportsIndefiniteItemSuspension() {
    return supportsNegativeModifierPrices;
  }

  /**
   * @return The value of the {@code supportsTaxTags} attribute
   */
  @Override
  public boolean isSupportsIndefiniteModifierItemSuspension() {
    return supportsTaxTags;
  }

  /**
   * @return The value of the {@code modifierTextCapabilities} attribute
   */
  @Override
  public DelayRange getModifierTextCapabilities() {
    return modifierTextCapabilities;
  }

  /**
   * @return The value of the {@code supportsPriceOverrides} attribute
   */
  @Override
  public boolean isSupportsTemporaryItemSuspension() {
    return supportsPriceOverrides;
  }

  /**
   * @return The value of the {@code supportsAlcohol} attribute
   */
  @Override
  public boolean isSupportsTemporaryModifierItemSuspension() {
    return supportsAlcohol;
  }

  /**
   * @return The value of the {@code supportsTaxRates} attribute
   */
  @Override
  public boolean isSupportsAvailabilityReadAll() {
    return supportsTaxRates;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableItemCapabilities} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableItemCapabilities
        && equalTo((ImmutableItemCapabilities) another);
  }

  private boolean equalTo(ImmutableItemCapabilities another) {
    return Objects.equals(modifierTextCapabilities, another.modifierTextCapabilities)
        && supportsAlcohol == another.supportsAlcohol
        && supportsItemAsModifier == another.supportsItemAsModifier
        && supportsNegativeModifierPrices == another.supportsNegativeModifierPrices
        && supportsPriceOverrides == another.supportsPriceOverrides
        && supportsTaxRates == another.supportsTaxRates
        && supportsTaxTags == another.supportsTaxTags
        && Objects.equals(textCapabilities, another.textCapabilities);
  }

  /**
   * Computes a hash code from attributes: {@code modifierTextCapabilities}, {@code
   * supportsAlcohol}, {@code supportsItemAsModifier}, {@code
   * supportsNegativeModifierPrices}, {@code supportsPriceOverrides}, {@code supportsTaxRates},
   * {@code supportsTaxTags}, {@code textCapabilities}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Arrays.hashCode(new Object[] {modifierTextCapabilities});
    h += (h << 5) + Boolean.hashCode(supportsAlcohol);
    h += (h << 5) + Boolean.hashCode(supportsItemAsModifier);
    h += (h << 5) + Boolean.hashCode(supportsNegativeModifierPrices);
    h += (h << 5) + Boolean.hashCode(supportsPriceOverrides);
    h += (h << 5) + Boolean.hashCode(supportsTaxRates);
    h += (h << 5) + Boolean.hashCode(supportsTaxTags);
    h += (h << 5) + Arrays.hashCode(new Object[] {textCapabilities});
    return h;
  }

  /**
   * Prints the immutable value {@code ItemCapabilities} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ItemCapabilities");
    // omit null values
    helper.omitNullValues();
    helper.add("modifierTextCapabilities", modifierTextCapabilities);
    helper.add("supportsAlcohol", supportsAlcohol);
    helper.add("supportsItemAsModifier", supportsItemAsModifier);
    helper.add("supportsNegativeModifierPrices", supportsNegativeModifierPrices);
    helper.add("supportsPriceOverrides", supportsPriceOverrides);
    helper.add("supportsTaxRates", supportsTaxRates);
    helper.add("supportsTaxTags", supportsTaxTags);
    helper.add("textCapabilities", textCapabilities);
    return helper.toString();
  }

  @Generated(from = "ItemCapabilities", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x3f;

    public DelayRange modifierTextCapabilities;
    public boolean supportsAlcohol;
    public boolean supportsItemAsModifier;
    public boolean supportsNegativeModifierPrices;
    public boolean supportsPriceOverrides;
    public boolean supportsTaxRates;
    public boolean supportsTaxTags;
    public DelayRange textCapabilities;
  }
}
