package com.zaldavan.internal.android.network.models.orders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.immutables.value.Generated;

@Generated(from="OtterOrderMenuReconciledItems", generator="Immutables")
public final class OtterOrderMenuReconciledItems extends ItemsContainer {
  
  public transient volatile OtterOrderMenuReconciledItems.Initializer initializer = new OtterOrderMenuReconciledItems.Initializer();
  
  public final com.google.common.collect.ImmutableList<StationItemGroup> items;
  public final com.google.common.collect.ImmutableMap<String, ModifierEntry> modifiers;
  
  public OtterOrderMenuReconciledItems(Builder builder) {
    if ((builder.initBits & (1 << 0)) != 0) {
      this.initializer.items = builder.itemsBuilder.build();
      this.initializer.itemsState = 1;
    }
    if ((builder.initBits & (1 << 1)) != 0) {
      this.initializer.modifiers = builder.modifiersBuilder.buildOrThrow();
      this.initializer.modifiersState = 1;
    }
    this.items = this.initializer.resolveItems();
    this.modifiers = this.initializer.resolveModifiers();
    this.initializer = null;
  }
  
  /**
   * Resolves attribute values during construction; a state of -1 marks an attribute
   * whose initializer is running, 1 one that is resolved.
   */
  public final class Initializer {
    public com.google.common.collect.ImmutableList<StationItemGroup> items;
    public com.google.common.collect.ImmutableMap<String, ModifierEntry> modifiers;
    public byte itemsState;
    public byte modifiersState;
    
    public final com.google.common.collect.ImmutableList<StationItemGroup> resolveItems() {
      if (itemsState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (itemsState == 0) {
        itemsState = -1;
        items = com.google.common.collect.ImmutableList.copyOf(Collections.emptyList());
        itemsState = 1;
      }
      return items;
    }
    
    public final com.google.common.collect.ImmutableMap<String, ModifierEntry> resolveModifiers() {
      if (modifiersState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (modifiersState == 0) {
        modifiersState = -1;
        modifiers = com.google.common.collect.ImmutableMap.copyOf(Collections.emptyMap());
        modifiersState = 1;
      }
      return modifiers;
    }
    
    public final String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (itemsState == -1) attributes.add("items");
      if (modifiersState == -1) attributes.add("modifiers");
      return "Cannot build OtterOrderMenuReconciledItems, attribute initializers form cycle " + attributes;
    }
  }
  
  @Override
  public final List<StationItemGroup> getItems() {
    Initializer initializer = this.initializer;
    return initializer != null
        ? initializer.resolveItems()
        : this.items;
  }
  
  @Override
  public final Map<String, ModifierEntry> getModifiers() {
    Initializer initializer = this.initializer;
    return initializer != null
        ? initializer.resolveModifiers()
        : this.modifiers;
  }
  
  /**
   * This instance is equal to all instances of {@code OtterOrderMenuReconciledItems} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof OtterOrderMenuReconciledItems
        && equalTo((OtterOrderMenuReconciledItems) another);
  }
  
  private boolean equalTo(OtterOrderMenuReconciledItems another) {
    return items.equals(another.items)
        && modifiers.equals(another.modifiers);
  }
  
  /**
   * Computes a hash code from attributes: {@code items}, {@code modifiers}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + items.hashCode();
    h += (h << 5) + modifiers.hashCode();
    return h;
  }
  
  /**
   * Prints the immutable value {@code OtterOrderMenuReconciledItems} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("OtterOrderMenuReconciledItems");
    helper.omitNullValues();
    helper.add("items", items);
    helper.add("modifiers", modifiers);
    return helper.toString();
  }
  
  /**
   * Holds attribute values for a new {@link OtterOrderMenuReconciledItems}.
   * Bit 0 of {@code initBits} marks {@code items} as given, bit 1 {@code modifiers}.
   */
  @Generated(from="OtterOrderMenuReconciledItems", generator="Immutables")
  public static final class Builder {
    public long initBits;
    
    public final com.google.common.collect.ImmutableList.Builder<StationItemGroup> itemsBuilder;
    public final com.google.common.collect.ImmutableMap.Builder<String, ModifierEntry> modifiersBuilder;
    
    public Builder() {
      this.itemsBuilder = new com.google.common.collect.ImmutableList.Builder<>();
      this.modifiersBuilder = com.google.common.collect.ImmutableMap.builder();
    }
  }
}
