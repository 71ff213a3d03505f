package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.ZonedDateTime;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersRestaurantDelivery implements com.google.gson.TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    boolean matches = false;
    matches = matches
        || Timestamped.class == type.getRawType()
        || RestaurantDeliveryImpl.class == type.getRawType();
    if (matches) {
      return (TypeAdapter<T>) new RestaurantDeliveryTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersRestaurantDelivery(Timestamped)";
  }

  @Generated(from = "RestaurantDelivery", generator = "Gsons")
  public static class RestaurantDeliveryTypeAdapter extends TypeAdapter<Timestamped> {
    public final TypeAdapter<ZonedDateTime> deliveryTimeAdapter;

    public RestaurantDeliveryTypeAdapter(Gson gson) {
      this.deliveryTimeAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter writer, Timestamped instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      ZonedDateTime rDeliveryTime = instance.getTimestamp();
      if (rDeliveryTime != null) {
        writer.name("deliveryTime");
        deliveryTimeAdapter.write(writer, rDeliveryTime);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("deliveryTime");
          writer.nullValue();
        }
      }
      writer.endObject();
    }

    @Override
    public Timestamped read(com.google.gson.stream.JsonReader reader) throws IOException {
      // token 9 is a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      RestaurantDeliveryImpl.DeliveryBuilder builder = new RestaurantDeliveryImpl.DeliveryBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _key = reader.nextName();
        switch (_key.charAt(0)) {
        case 'd':
          if ("deliveryTime".equals(_key)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            ZonedDateTime deliveryTimeTypeZonedDateTime = deliveryTimeAdapter.read(reader);
            builder.deliveryTime = deliveryTimeTypeZonedDateTime;
            continue;
          }
          break;
        default:
        }
        reader.skipValue();
      }
      reader.endObject();
      return new RestaurantDeliveryImpl(builder);
    }
  }
}
