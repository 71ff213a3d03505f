package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersPathNode implements com.google.gson.TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    boolean matches = false;
    matches = matches
        || MenuPathNode.class == type.getRawType()
        || PathNode.class == type.getRawType();
    if (matches) {
      return (TypeAdapter<T>) new PathNodeTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersPathNode(MenuPathNode)";
  }

  @Generated(from = "PathNode", generator = "Gsons")
  public static class PathNodeTypeAdapter extends TypeAdapter<MenuPathNode> {
    public final TypeAdapter<MenuPathNode.NodeType> typeAdapter;

    public PathNodeTypeAdapter(Gson gson) {
      this.typeAdapter = gson.getAdapter(MenuPathNode.NodeType.class);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter writer, MenuPathNode instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      String rNodeId = instance.getNodeId();
      writer.name("id");
      writer.value(rNodeId);
      MenuPathNode.NodeType rType = instance.type();
      writer.name("type");
      typeAdapter.write(writer, rType);
      writer.endObject();
    }

    @Override
    public MenuPathNode read(com.google.gson.stream.JsonReader reader) throws IOException {
      // token 9 is a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      PathNode.Builder builder = new PathNode.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _key = reader.nextName();
        switch (_key.charAt(0)) {
        case 't':
          if ("type".equals(_key)) {
            MenuPathNode.NodeType typeTypenodeType = typeAdapter.read(reader);
            Objects.requireNonNull(typeTypenodeType, "type");
            builder.type = typeTypenodeType;
            builder.initBits &= ~2L;
            continue;
          }
          break;
        case 'i':
          if ("id".equals(_key)) {
            String nodeIdTypeString = reader.nextString();
            Objects.requireNonNull(nodeIdTypeString, "id");
            builder.id = nodeIdTypeString;
            builder.initBits &= ~1L;
            continue;
          }
          break;
        default:
        }
        reader.skipValue();
      }
      reader.endObject();
      // a set bit means a required attribute was never read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("id");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("type");
        }
        String message = 
            "Cannot build MenuPathNode, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new PathNode(builder);
    }
  }
}
