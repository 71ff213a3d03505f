package com.zaldavan.internal.android.network.models.orders;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "PathNode", generator = "Immutables")
public final class PathNode implements MenuPathNode {
  public final String id;
  public final MenuPathNode.NodeType type;

  public PathNode(PathNode.Builder builder) {
    this.id = builder.id;
    this.type = builder.type;
  }

  @Override
  public final String getNodeId() {
    return id;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PathNode
            && equalTo((PathNode) another);
  }

  private boolean equalTo(PathNode another) {
    return id.equals(another.id)
            && type.equals(another.type);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + type.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper("PathNode")
            .omitNullValues()
            .add("id", id)
            .add("type", type)
            .toString();
  }

  @Override
  public final MenuPathNode.NodeType type() {
    return type;
  }

  @Generated(from = "PathNode", generator = "Immutables")
  public static  final class Builder {
    public long initBits = 0x3L;

    public String id;
    public MenuPathNode.NodeType type;
  }
}
