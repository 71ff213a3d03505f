package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

@Generated(
    from = "StringList",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class StringList
    implements com.zaldavan.internal.android.network.models.OrderList {
  public final iw.p1_2 items;

  public StringList(StringListBuilder builder) {
    this.items = builder.items.f();
  }

  @Override
  public iw.p1_2 getOrders() {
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
    gw.k_2.a_2 helper = new gw.k_2.a_2("StringList");
    helper.d = true;
    helper.c(items, "items");
    return helper.toString();
  }

  @Generated(
      from = "StringList",
      generator = "Immutables")
  public static final class StringListBuilder {
    public final iw.d0_2.a_2<String> items = new iw.d0_2.a_2<>();
    public StringListBuilder() {
    }
  }
}
