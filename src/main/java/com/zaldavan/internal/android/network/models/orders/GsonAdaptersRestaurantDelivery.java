package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.ZonedDateTime;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersRestaurantDelivery implements com.google.gson.q_2 {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, ey.a_2<T> type) {
    boolean matches = false;
    matches = matches
        || RestaurantDelivery.class == type.getRawType()
        || ImmutableRestaurantDelivery.class == type.getRawType();
    if (matches) {
      return (TypeAdapter<T>) new RestaurantDeliveryTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersRestaurantDelivery(RestaurantDelivery)";
  }

  @Generated(from = "RestaurantDelivery", generator = "Gsons")
  public static class RestaurantDeliveryTypeAdapter extends TypeAdapter<RestaurantDelivery> {
    public final TypeAdapter<ZonedDateTime> deliveryTimeAdapter;

    public RestaurantDeliveryTypeAdapter(Gson gson) {
      this.deliveryTimeAdapter = gson.g(ZonedDateTime.class);
    }

    @Override
    public void write(fy.b_2 writer, RestaurantDelivery instance) throws IOException {
      if (instance == null) {
        writer.w();
        return;
      }
      writer.e();
      ZonedDateTime rDeliveryTime = instance.getTimestamp();
      if (rDeliveryTime != null) {
        writer.t("deliveryTime");
        deliveryTimeAdapter.write(writer, rDeliveryTime);
      } else {
        if (writer.i) {
          writer.t("deliveryTime");
          writer.w();
        }
      }
      writer.s();
    }

    @Override
    public RestaurantDelivery read(fy.a_2 reader) throws IOException {
      // token 9 is a JSON null
      if (reader.v1() == 9) {
        reader.l1();
        return null;
      }
      ImmutableRestaurantDelivery.Builder builder = new ImmutableRestaurantDelivery.Builder();
      reader.b();
      while (reader.hasNext()) {
        String _key = reader.i0();
        switch (_key.charAt(0)) {
        case 'd':
          if ("deliveryTime".equals(_key)) {
            if (reader.v1() == 9) {
              reader.l1();
              continue;
            }
            ZonedDateTime deliveryTimeTypeZonedDateTime = deliveryTimeAdapter.read(reader);
            builder.deliveryTime = deliveryTimeTypeZonedDateTime;
            continue;
          }
          break;
        default:
        }
        reader.L();
      }
      reader.s();
      return new ImmutableRestaurantDelivery(builder);
    }
  }
}
