package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.orders.OtterOrder;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersOrdersResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    @SuppressWarnings("rawtypes")
    Class rawType = type.getRawType();
    if (!(OrdersResponse.class == rawType || ImmutableOrdersResponse.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new OrdersResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOrdersResponse(OrdersResponse)";
  }

  @Generated(from = "OrdersResponse", generator = "Gsons")
  public static class OrdersResponseTypeAdapter extends TypeAdapter<OrdersResponse> {
    public final TypeAdapter<OtterOrder> orderAdapter;

    public OrdersResponseTypeAdapter(Gson gson) {
      this.orderAdapter = gson.getAdapter(OtterOrder.class);
    }

    @Override
    public final OrdersResponse read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableOrdersResponse.Builder builder = new ImmutableOrdersResponse.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        switch (_name.charAt(0)) {
        case 'l':
          if ("lastModifiedAt".equals(_name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              builder.lastModifiedAt = reader.nextString();
            }
            continue;
          }
          break;
        case 'o':
          if ("offsetToken".equals(_name)) {
            String offsetTokenValue = reader.nextString();
            Objects.requireNonNull(offsetTokenValue, "offsetToken");
            builder.offsetToken = offsetTokenValue;
            builder.initBits &= ~1L;
            continue;
          }
          if ("orders".equals(_name)) {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
              reader.beginArray();
              while (reader.hasNext()) {
                OtterOrder elementOrders = orderAdapter.read(reader);
                builder.orders.add(elementOrders);
              }
              reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              OtterOrder elementOrders = orderAdapter.read(reader);
              builder.orders.add(elementOrders);
            }
            continue;
          }
          break;
        default:
        }
        reader.skipValue();
      }
      reader.endObject();
      // Bits still set in initBits mark required attributes that were never read.
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("offsetToken");
        }
        throw new IllegalStateException(
            "Cannot build OrdersResponse, some of required attributes are not set " +
            attributes);
      }
      return new ImmutableOrdersResponse(builder);
    }

    @Override
    public final void write(JsonWriter writer, OrdersResponse value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      String $lastModifiedAt = value.getOrderId();
      if ($lastModifiedAt != null) {
        writer.name("lastModifiedAt");
        writer.value($lastModifiedAt);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("lastModifiedAt");
          writer.nullValue();
        }
      }
      writer.name("offsetToken");
      writer.value(value.getCustomerId());
      com.google.common.collect.ImmutableList $orders = value.orders();
      writer.name("orders");
      writer.beginArray();
      for (com.google.common.collect.UnmodifiableListIterator it = $orders.listIterator(0); it.hasNext();) {
        OtterOrder elementOrders = (OtterOrder) it.next();
        orderAdapter.write(writer, elementOrders);
      }
      writer.endArray();
      writer.endObject();
    }
  }
}
