package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;

import org.immutables.value.Generated;

@Generated(
   from = "com.zaldavan.internal.android.network.models.orders",
   generator = "Gsons"
)
public final class GsonAdaptersOtterOrderFulfillmentInfo implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (OrderBundle.class != rawType && ImmutableGetTicketTemplateResponse.class != rawType) return null;
    Object _res = (TypeAdapter<T>) new OtterOrderFulfillmentInfoTypeAdapter(gson);
    return (TypeAdapter<T>) _res;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderFulfillmentInfo(OtterOrderFulfillmentInfo)";
  }

  @Generated(
     from = "OtterOrderFulfillmentInfo",
     generator = "Gsons"
  )
  public static class OtterOrderFulfillmentInfoTypeAdapter
      extends TypeAdapter<OrderBundle> {
    public final TypeAdapter<ZonedDateTime> pickupTimeAdapter;

    public final TypeAdapter<OrderTimestamp> ofoDeliveryAdapter;

    public final TypeAdapter<Timestamped> restaurantDeliveryAdapter;

    public final TypeAdapter<OrderReference> dineInAdapter;

    public final TypeAdapter<OtterOrderPickUp> pickupAdapter;

    public OtterOrderFulfillmentInfoTypeAdapter(Gson gson) {
      this.pickupTimeAdapter = gson.getAdapter(ZonedDateTime.class);
      this.ofoDeliveryAdapter = gson.getAdapter(OrderTimestamp.class);
      this.restaurantDeliveryAdapter = gson.getAdapter(Timestamped.class);
      this.dineInAdapter = gson.getAdapter(OrderReference.class);
      this.pickupAdapter = gson.getAdapter(OtterOrderPickUp.class);
    }

    @Override
    public final void write(JsonWriter out, OrderBundle value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      ZonedDateTime pickupTimeValue = value.getCreatedAt();
      if (pickupTimeValue != null) {
        out.name("pickupTime");
        pickupTimeAdapter.write(out, pickupTimeValue);
      } else  if (out.getSerializeNulls()) {
        out.name("pickupTime");
        out.nullValue();
      }
      OrderTimestamp ofoDeliveryValue = value.getDeliveryInfo();
      if (ofoDeliveryValue != null) {
        out.name("ofoDelivery");
        ofoDeliveryAdapter.write(out, ofoDeliveryValue);
      } else  if (out.getSerializeNulls()) {
        out.name("ofoDelivery");
        out.nullValue();
      }
      Timestamped restaurantDeliveryValue = value.getCustomer();
      if (restaurantDeliveryValue != null) {
        out.name("restaurantDelivery");
        restaurantDeliveryAdapter.write(out, restaurantDeliveryValue);
      } else  if (out.getSerializeNulls()) {
        out.name("restaurantDelivery");
        out.nullValue();
      }
      OrderReference dineInValue = value.getOrderReference();
      if (dineInValue != null) {
        out.name("dineIn");
        dineInAdapter.write(out, dineInValue);
      } else  if (out.getSerializeNulls()) {
        out.name("dineIn");
        out.nullValue();
      }
      OtterOrderPickUp pickupValue = value.getPaymentInfo();
      if (pickupValue != null) {
        out.name("pickup");
        pickupAdapter.write(out, pickupValue);
      } else  if (out.getSerializeNulls()) {
        out.name("pickup");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public final OrderBundle read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableGetTicketTemplateResponse.Builder builder = new ImmutableGetTicketTemplateResponse.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'p':
          if ("pickupTime".equals(name)) {
            _readPickupTime(in, builder);
            continue;
          }
          if ("pickup".equals(name)) {
            _readPickup(in, builder);
            continue;
          }
          break;
        case 'o':
          if ("ofoDelivery".equals(name)) {
            _readOfoDelivery(in, builder);
            continue;
          }
          break;
        case 'r':
          if ("restaurantDelivery".equals(name)) {
            _readRestaurantDelivery(in, builder);
            continue;
          }
          break;
        case 'd':
          if ("dineIn".equals(name)) {
            _readDineIn(in, builder);
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableGetTicketTemplateResponse(builder);
    }

    private void _readPickupTime(JsonReader in, ImmutableGetTicketTemplateResponse.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      ZonedDateTime pickupTimeValue = pickupTimeAdapter.read(in);
      builder.pickupTime = pickupTimeValue;
    }

    private void _readOfoDelivery(JsonReader in, ImmutableGetTicketTemplateResponse.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      OrderTimestamp ofoDeliveryValue = ofoDeliveryAdapter.read(in);
      builder.ofoDelivery = ofoDeliveryValue;
    }

    private void _readRestaurantDelivery(JsonReader in, ImmutableGetTicketTemplateResponse.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      Timestamped restaurantDeliveryValue = restaurantDeliveryAdapter.read(in);
      builder.restaurantDelivery = restaurantDeliveryValue;
    }

    private void _readDineIn(JsonReader in, ImmutableGetTicketTemplateResponse.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      OrderReference dineInValue = dineInAdapter.read(in);
      builder.dineIn = dineInValue;
    }

    private void _readPickup(JsonReader in, ImmutableGetTicketTemplateResponse.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      OtterOrderPickUp pickupValue = pickupAdapter.read(in);
      builder.pickup = pickupValue;
    }
  }
}
