package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersPartialRefundItem implements com.google.gson.TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    boolean matches = false;
    matches = matches
        || OrderItemSummary.class == type.getRawType()
        || PartialRefundItem.class == type.getRawType();
    if (matches) {
      return (TypeAdapter<T>) new PartialRefundItemTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersPartialRefundItem(PartialRefundItem)";
  }

  @Generated(from = "PartialRefundItem", generator = "Gsons")
  public static class PartialRefundItemTypeAdapter extends TypeAdapter<OrderItemSummary> {
    public final TypeAdapter<Integer> itemQuantityAdapter;
    public final TypeAdapter<PriceInfo> refundPriceAdapter;

    public PartialRefundItemTypeAdapter(Gson gson) {
      this.itemQuantityAdapter = gson.getAdapter(Integer.class);
      this.refundPriceAdapter = gson.getAdapter(PriceInfo.class);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter writer, OrderItemSummary instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      String rItemId = instance.getSectionName();
      writer.name("itemId");
      writer.value(rItemId);
      String rItemName = instance.getName();
      if (rItemName != null) {
        writer.name("itemName");
        writer.value(rItemName);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("itemName");
          writer.nullValue();
        }
      }
      Integer rItemQuantity = instance.getQuantity();
      if (rItemQuantity != null) {
        writer.name("itemQuantity");
        itemQuantityAdapter.write(writer, rItemQuantity);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("itemQuantity");
          writer.nullValue();
        }
      }
      PriceInfo rRefundPrice = instance.getPrice();
      if (rRefundPrice != null) {
        writer.name("refundPrice");
        refundPriceAdapter.write(writer, rRefundPrice);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("refundPrice");
          writer.nullValue();
        }
      }
      writer.endObject();
    }

    @Override
    public OrderItemSummary read(com.google.gson.stream.JsonReader reader) throws IOException {
      // token 9 is a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      PartialRefundItem.Builder builder = new PartialRefundItem.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _key = reader.nextName();
        switch (_key.charAt(0)) {
        case 'r':
          if ("refundPrice".equals(_key)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            PriceInfo refundPriceTypePriceInfo = refundPriceAdapter.read(reader);
            builder.refundPrice = refundPriceTypePriceInfo;
            continue;
          }
          break;
        case 'i':
          if ("itemId".equals(_key)) {
            String itemIdTypeString = reader.nextString();
            Objects.requireNonNull(itemIdTypeString, "itemId");
            builder.itemId = itemIdTypeString;
            builder.initBits &= ~1L;
            continue;
          }
          if ("itemName".equals(_key)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            String itemNameTypeString = reader.nextString();
            builder.itemName = itemNameTypeString;
            continue;
          }
          if ("itemQuantity".equals(_key)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            Integer itemQuantityTypenumber = itemQuantityAdapter.read(reader);
            builder.itemQuantity = itemQuantityTypenumber;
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
          attributes.add("itemId");
        }
        String message = 
            "Cannot build PartialRefundItem, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new PartialRefundItem(builder);
    }
  }
}
