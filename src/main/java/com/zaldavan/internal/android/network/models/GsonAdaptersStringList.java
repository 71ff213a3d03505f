package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import com.google.gson.stream.JsonToken;

@org.immutables.value.Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersStringList implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (OrderList.class == rawType
            || StringList.class == rawType) {
      return (TypeAdapter<T>) new StringListTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersStringList(" + "StringList" + ")";
  }

  @org.immutables.value.Generated(from = "StringList", generator = "Gsons")
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public static class StringListTypeAdapter extends TypeAdapter<OrderList> {
    public StringListTypeAdapter() {
    }

    @Override
    public final OrderList read(final JsonReader in) throws IOException {
      // peek() reports the start of an array as 1 and a JSON null as 9
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      StringList.StringListBuilder builder = new StringList.StringListBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String __memberName = in.nextName();
        switch (__memberName.charAt(0)) {
          case 'i':
            if ("items".equals(__memberName)) {
              if (in.peek() == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                  String itemsValueRead = in.nextString();
                  builder.items.add(itemsValueRead);
                }
                in.endArray();
              } else if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                String itemsValueRead = in.nextString();
                builder.items.add(itemsValueRead);
              }
            } else {
              in.skipValue();
            }
            break;

          default:
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return new StringList(builder);
    }

    @Override
    public final void write(final JsonWriter out, final OrderList value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        {
          out.name("items");
          ImmutableList<String> itemsValue = value.getOrders();
          out.beginArray();
          for (String item : itemsValue) {
            out.value(item);
          }
          out.endArray();
        }
        out.endObject();
      }
    }
  }
}
