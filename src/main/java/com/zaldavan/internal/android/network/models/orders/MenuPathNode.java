package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface MenuPathNode {
  /**
   * UNKNOWN stands first; the rest name which menu entity a path node points at.
   */
  enum NodeType {
    UNKNOWN,
    /** The menu entity type */
    MENU,
    /** The category entity type */
    CATEGORY,
    /** The item entity type */
    ITEM,
    /** The modifier group entity type */
    MODIFIER_GROUP,
  }

  String getNodeId();

  NodeType type();
}
