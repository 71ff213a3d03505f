package com.zaldavan.internal.android.network.models.reports;

import java.util.Objects;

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

@Generated(from = "com.zaldavan.internal.android.network.models.reports", generator = "Gsons")
public final class GsonAdaptersOrderStatusFilter implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean isShallowAdapter =
        false
        || (OrderStatusFilter.class == rawType)
        || (ImmutableOrderStatusFilter.class == rawType);
    if (isShallowAdapter) {
      return (TypeAdapter<T>) new OrderStatusFilterTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOrderStatusFilter(OrderStatusFilter)";
  }

  @Generated(from = "OrderStatusFilter", generator = "Gsons")
  public static class OrderStatusFilterTypeAdapter extends TypeAdapter<OrderStatusFilter> {
    public final TypeAdapter<Filter> includeOrderStatusAdapter;
    public OrderStatusFilterTypeAdapter(Gson gson) {
      this.includeOrderStatusAdapter = gson.getAdapter(Filter.class);
    }

    @Override
    public final void write(JsonWriter out, OrderStatusFilter value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("includeOrderStatus");
      Filter includeOrderStatusValue = value.includeOrderStatus();
      includeOrderStatusAdapter.write(out, includeOrderStatusValue);
      out.endObject();
    }

    @Override
    public final OrderStatusFilter read(JsonReader in) throws IOException {
      // peek() reports NULL for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOrderStatusFilter.Builder builder = new ImmutableOrderStatusFilter.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'i':
          if ("includeOrderStatus".equals(name)) {
            Filter includeOrderStatusRead = includeOrderStatusAdapter.read(in);
            Objects.requireNonNull(includeOrderStatusRead, "includeOrderStatus");
            builder.includeOrderStatus = includeOrderStatusRead;
            builder.initBits &= ~1L;
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      // every bit still set marks a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("includeOrderStatus");
        }
        String message = "Cannot build OrderStatusFilter, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableOrderStatusFilter(builder);
    }
  }
}
