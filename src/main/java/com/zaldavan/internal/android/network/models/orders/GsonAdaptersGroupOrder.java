package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersGroupOrder implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    boolean isInterfaceOrAbstract = 
        GroupOrder.class == typeToken.getRawType()
        || ImmutableGroupOrder.class == typeToken.getRawType();
    
    if (isInterfaceOrAbstract) {
      return (TypeAdapter<T>) new GroupOrderTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGroupOrder(GroupOrder)";
  }

  @Generated(from = "GroupOrder", generator = "Gsons")
  public static class GroupOrderTypeAdapter extends TypeAdapter<GroupOrder> {
    
    @SuppressWarnings("unchecked")
    @Override
    public final GroupOrder read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableGroupOrder.GroupOrderBuilder builder =
          new ImmutableGroupOrder.GroupOrderBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String __key = in.nextName();
        switch (__key.charAt(0)) {
        case 'e':
          if ("externalOrderId".equals(__key)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            String externalOrderId = 
                in.nextString();
            builder.externalOrderId = externalOrderId;
            continue;
          }
          break;
        case 'o':
          if ("orderSequence".equals(__key)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            String orderSequence = 
                in.nextString();
            builder.orderSequence = orderSequence;
            continue;
          }
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableGroupOrder(builder);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final void write(JsonWriter out, GroupOrder value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        String orderSequence = 
            value.getOrderSequence();
        if (orderSequence != null) {
          out.name("orderSequence");
          out.value(orderSequence);
        } else if (out.getSerializeNulls()) {
          out.name("orderSequence");
          out.nullValue();
        }
      }
      {
        String externalOrderId = 
            value.getExternalOrderId();
        if (externalOrderId != null) {
          out.name("externalOrderId");
          out.value(externalOrderId);
        } else if (out.getSerializeNulls()) {
          out.name("externalOrderId");
          out.nullValue();
        }
      }
      out.endObject();
    }
  }
}
