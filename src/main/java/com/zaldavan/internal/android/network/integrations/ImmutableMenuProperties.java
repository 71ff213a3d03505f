package com.zaldavan.internal.android.network.integrations;

import com.google.common.base.MoreObjects;
import java.util.Arrays;
import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Immutable implementation of {@link Storefront}.
 */
@Generated(from = "MenuProperties", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableMenuProperties implements Storefront {
  public final CategoryCapabilities categoryCapabilities;
  public final EntityAvailabilityCapabilities entityAvailabilityCapabilities;
  public final ProviderInfo hoursCapabilities;
  public final AvailabilityCapabilitiesSpec itemCapabilities;
  public final ImageConfiguration itemPhotoCapabilities;
  public final PublishCapabilities menuCapabilities;
  public final FenroMexCapabilities fenroMexCapabilities;
  public final long numNestedModifierGroups;
  public final boolean sharableCategoryEntities;
  public final boolean sharableItemEntities;
  public final boolean sharableFenroMexEntities;
  public final boolean sharableModifierItemEntities;
  public final boolean supportsAvailabilityWrite;
  public final boolean supportsMenuPublish;
  public final boolean supportsMenuRead;
  public final boolean supportsPhotoPublish;
  public final boolean supportsVariants;

  public ImmutableMenuProperties(ImmutableMenuProperties.Builder builder) {
    this.categoryCapabilities = builder.categoryCapabilities;
    this.entityAvailabilityCapabilities = builder.entityAvailabilityCapabilities;
    this.hoursCapabilities = builder.hoursCapabilities;
    this.itemCapabilities = builder.itemCapabilities;
    this.itemPhotoCapabilities = builder.itemPhotoCapabilities;
    this.menuCapabilities = builder.menuCapabilities;
    this.fenroMexCapabilities = builder.fenroMexCapabilities;
    this.numNestedModifierGroups = builder.numNestedModifierGroups;
    this.sharableCategoryEntities = builder.sharableCategoryEntities;
    this.sharableItemEntities = builder.sharableItemEntities;
    this.sharableFenroMexEntities = builder.sharableFenroMexEntities;
    this.sharableModifierItemEntities = builder.sharableModifierItemEntities;
    this.supportsAvailabilityWrite = builder.supportsAvailabilityWrite;
    this.supportsMenuPublish = builder.supportsMenuPublish;
    this.supportsMenuRead = builder.supportsMenuRead;
    this.supportsPhotoPublish = builder.supportsPhotoPublish;
    this.supportsVariants = builder.supportsVariants;
  }

  /**
   * @return The value of the {@code sharableItemEntities} attribute
   */
  @Override
  public boolean isActive() {
    return sharableItemEntities;
  }

  /**
   * @return The value of the {@code fenroMexCapabilities} attribute
   */
  @Override
  public FenroMexCapabilities getTheme() {
    return fenroMexCapabilities;
  }

  /**
   * @return The value of the {@code menuCapabilities} attribute
   */
  @Override
  public PublishCapabilities getLocale() {
    return menuCapabilities;
  }

  /**
   * @return The value of the {@code supportsPhotoPublish} attribute
   */
  @Override
  public boolean isVisible() {
    return supportsPhotoPublish;
  }

  /**
   * @return The value of the {@code categoryCapabilities} attribute
   */
  @Override
  public CategoryCapabilities getPricing() {
    return categoryCapabilities;
  }

  /**
   * @return The value of the {@code itemPhotoCapabilities} attribute
   */
  @Override
  public ImageConfiguration getLayout() {
    return itemPhotoCapabilities;
  }

  /**
   * @return The value of the {@code supportsVariants} attribute
   */
  @Override
  public boolean isEnabled() {
    return supportsVariants;
  }

  /**
   * @return The value of the {@code hoursCapabilities} attribute
   */
  @Override
  public ProviderInfo getSettings() {
    return hoursCapabilities;
  }

  /**
   * @return The value of the {@code supportsMenuRead} attribute
   */
  @Override
  public boolean isPublished() {
    return supportsMenuRead;
  }

  /**
   * @return The value of the {@code supportsMenuPublish} attribute
   */
  @Override
  public boolean isFeatured() {
    return supportsMenuPublish;
  }

  /**
   * @return The value of the {@code sharableCategoryEntities} attribute
   */
  @Override
  public boolean isTrial() {
    return sharableCategoryEntities;
  }

  /**
   * @return The value of the {@code itemCapabilities} attribute
   */
  @Override
  public AvailabilityCapabilitiesSpec getFooter() {
    return itemCapabilities;
  }

  /**
   * @return The value of the {@code entityAvailabilityCapabilities} attribute
   */
  @Override
  public EntityAvailabilityCapabilities getCatalog() {
    return entityAvailabilityCapabilities;
  }

  /**
   * @return The value of the {@code sharableFenroMexEntities} attribute
   */
  @Override
  public boolean isAdult() {
    return sharableFenroMexEntities;
  }

  /**
   * @return The value of the {@code sharableModifierItemEntities} attribute
   */
  @Override
  public boolean isPrivate() {
    return sharableModifierItemEntities;
  }

  /**
   * @return The value of the {@code supportsAvailabilityWrite} attribute
   */
  @Override
  public boolean isLocked() {
    return supportsAvailabilityWrite;
  }

  /**
   * @return The value of the {@code numNestedModifierGroups} attribute
   */
  @Override
  public long getVersion() {
    return numNestedModifierGroups;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMenuProperties} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMenuProperties
        && equalTo((ImmutableMenuProperties) another);
  }

  private boolean equalTo(ImmutableMenuProperties another) {
    return Objects.equals(categoryCapabilities, another.categoryCapabilities)
        && Objects.equals(
            entityAvailabilityCapabilities, another.entityAvailabilityCapabilities)
        && Objects.equals(hoursCapabilities, another.hoursCapabilities)
        && Objects.equals(itemCapabilities, another.itemCapabilities)
        && Objects.equals(itemPhotoCapabilities, another.itemPhotoCapabilities)
        && Objects.equals(menuCapabilities, another.menuCapabilities)
        && Objects.equals(fenroMexCapabilities, another.fenroMexCapabilities)
        && numNestedModifierGroups == another.numNestedModifierGroups
        && sharableCategoryEntities == another.sharableCategoryEntities
        && sharableItemEntities == another.sharableItemEntities
        && sharableFenroMexEntities == another.sharableFenroMexEntities
        && sharableModifierItemEntities == another.sharableModifierItemEntities
        && supportsAvailabilityWrite == another.supportsAvailabilityWrite
        && supportsMenuPublish == another.supportsMenuPublish
        && supportsMenuRead == another.supportsMenuRead
        && supportsPhotoPublish == another.supportsPhotoPublish
        && supportsVariants == another.supportsVariants;
  }

  /**
   * Computes a hash code from attributes: {@code categoryCapabilities}, {@code
   * entityAvailabilityCapabilities}, {@code hoursCapabilities}, {@code itemCapabilities}, {@code
   * itemPhotoCapabilities}, {@code menuCapabilities}, {@code fenroMexCapabilities}, {@code
   * numNestedModifierGroups}, {@code sharableCategoryEntities}, {@code sharableItemEntities}, {@code
   * sharableFenroMexEntities}, {@code sharableModifierItemEntities}, {@code
   * supportsAvailabilityWrite}, {@code supportsMenuPublish}, {@code supportsMenuRead}, {@code
   * supportsPhotoPublish}, {@code supportsVariants}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Arrays.hashCode(new Object[] {categoryCapabilities});
    h += (h << 5) + Arrays.hashCode(new Object[] {entityAvailabilityCapabilities});
    h += (h << 5) + Arrays.hashCode(new Object[] {hoursCapabilities});
    h += (h << 5) + Arrays.hashCode(new Object[] {itemCapabilities});
    h += (h << 5) + Arrays.hashCode(new Object[] {itemPhotoCapabilities});
    h += (h << 5) + Arrays.hashCode(new Object[] {menuCapabilities});
    h += (h << 5) + Arrays.hashCode(new Object[] {fenroMexCapabilities});
    h += (h << 5) + Long.hashCode(numNestedModifierGroups);
    h += (h << 5) + Boolean.hashCode(sharableCategoryEntities);
    h += (h << 5) + Boolean.hashCode(sharableItemEntities);
    h += (h << 5) + Boolean.hashCode(sharableFenroMexEntities);
    h += (h << 5) + Boolean.hashCode(sharableModifierItemEntities);
    h += (h << 5) + Boolean.hashCode(supportsAvailabilityWrite);
    h += (h << 5) + Boolean.hashCode(supportsMenuPublish);
    h += (h << 5) + Boolean.hashCode(supportsMenuRead);
    h += (h << 5) + Boolean.hashCode(supportsPhotoPublish);
    h += (h << 5) + Boolean.hashCode(supportsVariants);
    return h;
  }

  /**
   * Prints the immutable value {@code MenuProperties} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("MenuProperties");
    // omit null values
    helper.omitNullValues();
    helper.add("categoryCapabilities", categoryCapabilities);
    helper.add("entityAvailabilityCapabilities", entityAvailabilityCapabilities);
    helper.add("hoursCapabilities", hoursCapabilities);
    helper.add("itemCapabilities", itemCapabilities);
    helper.add("itemPhotoCapabilities", itemPhotoCapabilities);
    helper.add("menuCapabilities", menuCapabilities);
    helper.add("fenroMexCapabilities", fenroMexCapabilities);
    helper.add("numNestedModifierGroups", numNestedModifierGroups);
    helper.add("sharableCategoryEntities", sharableCategoryEntities);
    helper.add("sharableItemEntities", sharableItemEntities);
    helper.add("sharableFenroMexEntities", sharableFenroMexEntities);
    helper.add("sharableModifierItemEntities", sharableModifierItemEntities);
    helper.add("supportsAvailabilityWrite", supportsAvailabilityWrite);
    helper.add("supportsMenuPublish", supportsMenuPublish);
    helper.add("supportsMenuRead", supportsMenuRead);
    helper.add("supportsPhotoPublish", supportsPhotoPublish);
    helper.add("supportsVariants", supportsVariants);
    return helper.toString();
  }

  @Generated(from = "MenuProperties", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x3ff;

    public CategoryCapabilities categoryCapabilities;
    public EntityAvailabilityCapabilities entityAvailabilityCapabilities;
    public ProviderInfo hoursCapabilities;
    public AvailabilityCapabilitiesSpec itemCapabilities;
    public ImageConfiguration itemPhotoCapabilities;
    public PublishCapabilities menuCapabilities;
    public FenroMexCapabilities fenroMexCapabilities;
    public long numNestedModifierGroups;
    public boolean sharableCategoryEntities;
    public boolean sharableItemEntities;
    public boolean sharableFenroMexEntities;
    public boolean sharableModifierItemEntities;
    public boolean supportsAvailabilityWrite;
    public boolean supportsMenuPublish;
    public boolean supportsMenuRead;
    public boolean supportsPhotoPublish;
    public boolean supportsVariants;
  }
}
