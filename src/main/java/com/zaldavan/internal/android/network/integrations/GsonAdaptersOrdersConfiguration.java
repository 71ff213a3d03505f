package com.zaldavan.internal.android.network.integrations;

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

@Generated(from = "com.zaldavan.internal.android.network.integrations", generator = "Gsons")
public final class GsonAdaptersOrdersConfiguration implements TypeAdapterFactory {
  @Override @SuppressWarnings({"unchecked", "rawtypes"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (OrderConfiguration.class != rawType
        && ImmutableOrdersConfiguration.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new OrdersConfigurationTypeAdapter(gson);
  }

  @Override
  public String toString() {
    return "GsonAdaptersOrdersConfiguration(OrdersConfiguration)";
  }

  @Generated(from = "OrdersConfiguration", generator = "Gsons")
  public static class OrdersConfigurationTypeAdapter extends TypeAdapter<OrderConfiguration> {
    public final TypeAdapter<OrdersProperties> propertiesAdapter;

    public OrdersConfigurationTypeAdapter(Gson gson) {
      this.propertiesAdapter = gson.getAdapter(OrdersProperties.class);
    }

    @SuppressWarnings("unchecked")
    @Override public void write(JsonWriter out, OrderConfiguration value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("properties");
      propertiesAdapter.write(out, value.getDetails());
      out.endObject();
    }

    @Override public OrderConfiguration read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOrdersConfiguration.OrdersConfigurationBuilder builder = new ImmutableOrdersConfiguration.OrdersConfigurationBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        if (_name.charAt(0) != 'p' || !"properties".equals(_name)) {
          in.skipValue();
          continue;
        }
        OrdersProperties details = propertiesAdapter.read(in);
        Objects.requireNonNull(details, "properties");
        builder.properties = details;
        builder.initBits &= ~1L;
      }
      in.endObject();
      // Each set bit marks a required attribute that was never read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("properties");
        }
        String message = "Cannot build OrdersConfiguration, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableOrdersConfiguration(builder);
    }

  }
}
