package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersPartialRefundDetails implements com.google.gson.TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    boolean matches = false;
    matches = matches
        || PartialRefundDetails.class == type.getRawType()
        || ImmutablePartialRefundDetails.class == type.getRawType();
    if (matches) {
      return (TypeAdapter<T>) new PartialRefundDetailsTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersPartialRefundDetails(PartialRefundDetails)";
  }

  @Generated(from = "PartialRefundDetails", generator = "Gsons")
  public static class PartialRefundDetailsTypeAdapter extends TypeAdapter<PartialRefundDetails> {
    public final TypeAdapter<OrderItemSummary> refundItemAdapter;

    public PartialRefundDetailsTypeAdapter(Gson gson) {
      this.refundItemAdapter = gson.getAdapter(OrderItemSummary.class);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter writer, PartialRefundDetails instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      List<OrderItemSummary> rItems = instance.getItems();
      writer.name("refundItems");
      writer.beginArray();
      for (OrderItemSummary element : rItems) {
        refundItemAdapter.write(writer, element);
      }
      writer.endArray();
      writer.endObject();
    }

    @Override
    public PartialRefundDetails read(com.google.gson.stream.JsonReader reader) throws IOException {
      // token 9 is a JSON null, token 1 the start of an array
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutablePartialRefundDetails.PartialRefundDetailsBuilder builder = new ImmutablePartialRefundDetails.PartialRefundDetailsBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _key = reader.nextName();
        switch (_key.charAt(0)) {
        case 'r':
          if ("refundItems".equals(_key)) {
            boolean empty = true;
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
              reader.beginArray();
              while (reader.hasNext()) {
                OrderItemSummary elementRefundItemsItem = refundItemAdapter.read(reader);
                builder.refundItemsBuilder.add(elementRefundItemsItem);
                builder.initBits |= 1L;
                empty = false;
              }
              reader.endArray();
            } else {
              if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
              } else {
                OrderItemSummary des = refundItemAdapter.read(reader);
                builder.refundItemsBuilder.add(des);
                builder.initBits |= 1L;
                empty = false;
              }
            }
            // an empty array or null still marks the list as set
            if (empty) {
              builder.refundItemsBuilder.addAll(Collections.emptyList());
              builder.initBits |= 1L;
            }
            continue;
          }
          break;
        default:
        }
        reader.skipValue();
      }
      reader.endObject();
      return new ImmutablePartialRefundDetails(builder);
    }
  }
}
