package com.zaldavan.internal.android.network.models.orders;

import org.immutables.value.Generated;

@Generated(from = "MenuEntityPath", generator = "Immutables")
public final class MenuEntityPath implements ItemCategory {
  public final com.google.common.collect.ImmutableList pathNodes;

  public MenuEntityPath(Builder builder) {
    this.pathNodes = builder.pathNodesBuilder.build();
  }

  /**
   * @return The value of the {@code pathNodes} attribute
   */
  @Override
  public final com.google.common.collect.ImmutableList getPathNodes() {
    return pathNodes;
  }

  /**
   * This instance is equal to all instances of {@code MenuEntityPath} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof MenuEntityPath
        && equalTo((MenuEntityPath) another);
  }

  private boolean equalTo(MenuEntityPath another) {
    return pathNodes.equals(another.pathNodes);
  }

  /**
   * Computes a hash code from attributes: {@code pathNodes}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + pathNodes.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MenuEntityPath} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("MenuEntityPath");
    helper.omitNullValues();
    helper.add("pathNodes", pathNodes);
    return helper.toString();
  }

  /**
   * Holds attribute values for a new {@link MenuEntityPath}.
   */
  @Generated(from = "MenuEntityPath", generator = "Immutables")
  public static final class Builder {
    public final com.google.common.collect.ImmutableList.Builder<MenuPathNode> pathNodesBuilder = new com.google.common.collect.ImmutableList.Builder<>();
  }
}
