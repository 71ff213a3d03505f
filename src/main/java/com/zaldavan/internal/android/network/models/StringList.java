package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

@Generated(
    from = "StringList",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class StringList
    implements com.zaldavan.internal.android.network.models.OrderList {
  public final com.google.common.collect.ImmutableList items;

  public StringList(StringListBuilder builder) {
    this.items = builder.items.build();
  }

  @Override
  public com.google.common.collect.ImmutableList getOrders() {
    return items;
  }

  /**
   * This instance is equal to all instances of {@code StringList} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof StringList
        && equalTo(0, (StringList) another);
  }

  private boolean equalTo(int synthetic, StringList another) {
    return items.equals(another.items);
  }

  /**
   * Computes a hash code from attributes: {@code items}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return 5381 + (5381 << 5) + items.hashCode();
  }

  /**
   * Prints the immutable value {@code StringList} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("StringList");
    helper.omitNullValues();
    helper.add("items", items);
    return helper.toString();
  }

  @Generated(
      from = "StringList",
      generator = "Immutables")
  public static final class StringListBuilder {
    public final com.google.common.collect.ImmutableList.Builder<String> items = new com.google.common.collect.ImmutableList.Builder<>();
    public StringListBuilder() {
    }
  }
}
