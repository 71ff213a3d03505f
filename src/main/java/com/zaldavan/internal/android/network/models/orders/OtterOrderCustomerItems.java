package com.zaldavan.internal.android.network.models.orders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.immutables.value.Generated;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.MoreObjects;

@Generated(
    from = "OtterOrderCustomerItems",
    generator = "Immutables"
)
public final class OtterOrderCustomerItems extends OrderNotes {
  public final ImmutableList<OtterOrderCustomerItem> items;
  public final ImmutableMap<String, OtterOrderCustomerItem> modifiers;
  public transient volatile LazyInit builder = new LazyInit();

  public OtterOrderCustomerItems(OtterOrderCustomerItems.Builder builder) {
    if ((builder.setFlags & 0x1) != 0) {
      this.builder.items = builder.itemsBuilder.build();
      this.builder.itemsState = 1;
    }
    if ((builder.setFlags & 0x2) != 0) {
      this.builder.modifiers = builder.modifiersBuilder.buildOrThrow();
      this.builder.modifiersState = 1;
    }
    this.items = this.builder.getItems();
    this.modifiers = this.builder.getModifiers();
    this.builder = null;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @Override
  public final List<OtterOrderCustomerItem> getNotes() {
    LazyInit builder = this.builder;
    return builder != null
        ? builder.getItems()
        : this.items;
  }

  /**
   * @return The value of the {@code modifiers} attribute
   */
  @Override
  public final Map<String, OtterOrderCustomerItem> getNotesByKey() {
    LazyInit builder = this.builder;
    return builder != null
        ? builder.getModifiers()
        : this.modifiers;
  }

  /**
   * This instance is equal to all instances of {@code OtterOrderCustomerItems} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof OtterOrderCustomerItems
        && equalTo((OtterOrderCustomerItems) another);
  }

  private boolean equalTo(OtterOrderCustomerItems another) {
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
   * Prints the immutable value {@code OtterOrderCustomerItems} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OtterOrderCustomerItems");
    helper.omitNullValues();
    helper.add("items", items);
    helper.add("modifiers", modifiers);
    return helper.toString();
  }

  @Generated(
      from = "OtterOrderCustomerItems",
      generator = "Immutables"
  )
  public final class LazyInit {
    // State per attribute: 0 = not computed, -1 = being computed, 1 = computed.
    public byte itemsState;
    public ImmutableList<OtterOrderCustomerItem> items;
    public byte modifiersState;
    public ImmutableMap<String, OtterOrderCustomerItem> modifiers;

    public final String cycleErrorMessage() {
      List<String> attributes = new ArrayList<String>();
      if (itemsState == -1) attributes.add("items");
      if (modifiersState == -1) attributes.add("modifiers");
      return "Cannot build OtterOrderCustomerItems, attribute initializers form cycle " + attributes;
    }

    public final ImmutableList<OtterOrderCustomerItem> getItems() {
      if (itemsState == -1) {
        throw new IllegalStateException(cycleErrorMessage());
      }
      if (itemsState == 0) {
        itemsState = -1;
        this.items = ImmutableList.copyOf(OtterOrderCustomerItems.super.getNotes());
        itemsState = 1;
      }
      return items;
    }

    public final ImmutableMap<String, OtterOrderCustomerItem> getModifiers() {
      if (modifiersState == -1) {
        throw new IllegalStateException(cycleErrorMessage());
      }
      if (modifiersState == 0) {
        modifiersState = -1;
        this.modifiers = ImmutableMap.copyOf(OtterOrderCustomerItems.super.getNotesByKey());
        modifiersState = 1;
      }
      return modifiers;
    }
  }

  /**
   * Collects the attribute values passed to the {@link OtterOrderCustomerItems} constructor.
   */
  @Generated(
      from = "OtterOrderCustomerItems",
      generator = "Immutables"
  )
  public static final class Builder {
    // Bit 0x1 marks items as set, bit 0x2 marks modifiers as set.
    public long setFlags;
    public final ImmutableList.Builder<OtterOrderCustomerItem> itemsBuilder;
    public final ImmutableMap.Builder<String, OtterOrderCustomerItem> modifiersBuilder;

    public Builder() {
      itemsBuilder = new ImmutableList.Builder<>();
      modifiersBuilder = ImmutableMap.builder();
    }
  }
}
