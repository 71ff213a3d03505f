/*
 * Immutable, Gson-mapped category tree in which each node has a code, a description, an image URL,
 * price details and a level, and holds further categories as its children.
 */
package com.zaldavan.internal.android.network.cas.models;

import com.zaldavan.internal.android.network.models.orders.ImmutableMoney;
import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
@Value.Style(defaultAsDefault = true)
public interface Category {
  default String getCode() {
    return "";
  }

  default String getDescription() {
    return  "";
  }

  /**
   * Recursion ends at a node whose children list is empty, which is the default.
   */
  default List<Category> getChildren() {
    return ImmutableList.of();
  }

  default String getImageUrl() {
    return "";
  }

  default PriceInfo getDetails() {
    return ImmutableMoney.builder().build();
  }

  /**
   * The level is never derived from the depth in the tree; it stays 0 unless the builder or the
   * JSON supplies it.
   */
  default int getLevel() {
    return 0;
  }

  default String name() {
    return "";
  }
}
