package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersPathNode implements com.google.gson.q_2 {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, ey.a_2<T> type) {
    boolean matches = false;
    matches = matches
        || PathNode.class == type.getRawType()
        || ImmutablePathNode.class == type.getRawType();
    if (matches) {
      return (TypeAdapter<T>) new PathNodeTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersPathNode(PathNode)";
  }

  @Generated(from = "PathNode", generator = "Gsons")
  public static class PathNodeTypeAdapter extends TypeAdapter<PathNode> {
    public final TypeAdapter<PathNode.NodeType> typeAdapter;

    public PathNodeTypeAdapter(Gson gson) {
      this.typeAdapter = gson.g(PathNode.NodeType.class);
    }

    @Override
    public void write(fy.b_2 writer, PathNode instance) throws IOException {
      if (instance == null) {
        writer.w();
        return;
      }
      writer.e();
      String rNodeId = instance.getNodeId();
      writer.t("id");
      writer.J(rNodeId);
      PathNode.NodeType rType = instance.type();
      writer.t("type");
      typeAdapter.write(writer, rType);
      writer.s();
    }

    @Override
    public PathNode read(fy.a_2 reader) throws IOException {
      // token 9 is a JSON null
      if (reader.v1() == 9) {
        reader.l1();
        return null;
      }
      ImmutablePathNode.Builder builder = new ImmutablePathNode.Builder();
      reader.b();
      while (reader.hasNext()) {
        String _key = reader.i0();
        switch (_key.charAt(0)) {
        case 't':
          if ("type".equals(_key)) {
            PathNode.NodeType typeTypenodeType = typeAdapter.read(reader);
            n7.a_2.v(typeTypenodeType, "type");
            builder.type = typeTypenodeType;
            builder.initBits &= ~2L;
            continue;
          }
          break;
        case 'i':
          if ("id".equals(_key)) {
            String nodeIdTypeString = reader.P0();
            n7.a_2.v(nodeIdTypeString, "id");
            builder.nodeId = nodeIdTypeString;
            builder.initBits &= ~1L;
            continue;
          }
          break;
        default:
        }
        reader.L();
      }
      reader.s();
      // a set bit means a required attribute was never read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("id");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("type");
        }
        String message = androidx.appcompat.widget.i0_2.g(
            "Cannot build PathNode, some of required attributes are not set ", attributes);
        throw new IllegalStateException(message);
      }
      return new ImmutablePathNode(builder);
    }
  }
}
