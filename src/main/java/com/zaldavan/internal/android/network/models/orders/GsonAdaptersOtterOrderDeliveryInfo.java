package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;


import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersOtterOrderDeliveryInfo implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (CourierDelivery.class != rawType && ImmutableOtterOrderDeliveryInfo.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new OtterOrderDeliveryInfoTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderDeliveryInfo(OtterOrderDeliveryInfo)";
  }

  @Generated(from = "OtterOrderDeliveryInfo", generator = "Gsons")
  public static class OtterOrderDeliveryInfoTypeAdapter extends TypeAdapter {
    public final TypeAdapter<OrderDisplayDefaults> courierAdapter;
    public final TypeAdapter<CourierDelivery.CourierStatus> courierStateAdapter;
    public final TypeAdapter<OrderLabel> deliveryRequestIdAdapter;
    public final TypeAdapter<ZonedDateTime> pickupEtaAdapter;
    public final TypeAdapter<DisplayIdentifier> providerDeliveryIdAdapter;
    public final TypeAdapter<CourierDelivery.RequestStatus> requestStateAdapter;

    public OtterOrderDeliveryInfoTypeAdapter(Gson gson) {
      this.courierAdapter = gson.getAdapter(OrderDisplayDefaults.class);
      this.courierStateAdapter = gson.getAdapter(CourierDelivery.CourierStatus.class);
      this.deliveryRequestIdAdapter = gson.getAdapter(OrderLabel.class);
      this.pickupEtaAdapter = gson.getAdapter(ZonedDateTime.class);
      this.providerDeliveryIdAdapter = gson.getAdapter(DisplayIdentifier.class);
      this.requestStateAdapter = gson.getAdapter(CourierDelivery.RequestStatus.class);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      CourierDelivery value = (CourierDelivery) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        OrderDisplayDefaults _courier = value.getRequestDetails();
        if (_courier != null) {
          out.name("courier");
          courierAdapter.write(out, _courier);
        } else if (out.getSerializeNulls()) {
          out.name("courier");
          out.nullValue();
        }
      }
      out.name("courierState");
      courierStateAdapter.write(out, value.getCourierStatus());
      out.name("providerSlug");
      out.value(value.getTrackingId());
      out.name("managementMode");
      out.value(value.getCourierNote());
      {
        OrderLabel _deliveryRequestId = value.getCourier();
        if (_deliveryRequestId != null) {
          out.name("deliveryRequestId");
          deliveryRequestIdAdapter.write(out, _deliveryRequestId);
        } else if (out.getSerializeNulls()) {
          out.name("deliveryRequestId");
          out.nullValue();
        }
      }
      {
        ZonedDateTime _pickupEta = value.getDropoffTime();
        if (_pickupEta != null) {
          out.name("pickupEta");
          pickupEtaAdapter.write(out, _pickupEta);
        } else if (out.getSerializeNulls()) {
          out.name("pickupEta");
          out.nullValue();
        }
      }
      {
        DisplayIdentifier _providerDeliveryId = value.getCourierInfo();
        if (_providerDeliveryId != null) {
          out.name("providerDeliveryId");
          providerDeliveryIdAdapter.write(out, _providerDeliveryId);
        } else if (out.getSerializeNulls()) {
          out.name("providerDeliveryId");
          out.nullValue();
        }
      }
      out.name("requestState");
      requestStateAdapter.write(out, value.getRequestStatus());
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // v1() yields 9 for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOtterOrderDeliveryInfo.OtterOrderDeliveryInfoBuilder builder =
          new ImmutableOtterOrderDeliveryInfo.OtterOrderDeliveryInfoBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        read(in, builder, _name);
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("courierState");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("providerSlug");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("managementMode");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("requestState");
        }
        String message = 
            "Cannot build OtterOrderDeliveryInfo, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableOtterOrderDeliveryInfo(builder);
    }

    private void read(JsonReader in, ImmutableOtterOrderDeliveryInfo.OtterOrderDeliveryInfoBuilder builder, String _name)
        throws IOException {
      switch (_name.charAt(0)) {
      case 'c':
        if ("courier".equals(_name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return;
          }
          builder.courier = courierAdapter.read(in);
          return;
        }
        if ("courierState".equals(_name)) {
          CourierDelivery.CourierStatus _v = courierStateAdapter.read(in);
          Objects.requireNonNull(_v, "courierState");
          builder.courierState = _v;
          builder.initBits &= ~1L;
          return;
        }
        break;
      case 'p':
        if ("providerSlug".equals(_name)) {
          String _v = in.nextString();
          Objects.requireNonNull(_v, "providerSlug");
          builder.providerSlug = _v;
          builder.initBits &= ~2L;
          return;
        }
        if ("pickupEta".equals(_name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return;
          }
          builder.pickupEta = pickupEtaAdapter.read(in);
          return;
        }
        if ("providerDeliveryId".equals(_name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return;
          }
          builder.providerDeliveryId = providerDeliveryIdAdapter.read(in);
          return;
        }
        break;
      case 'd':
        if ("deliveryRequestId".equals(_name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return;
          }
          builder.deliveryRequestId = deliveryRequestIdAdapter.read(in);
          return;
        }
        break;
      case 'm':
        if ("managementMode".equals(_name)) {
          String _v = in.nextString();
          Objects.requireNonNull(_v, "managementMode");
          builder.managementMode = _v;
          builder.initBits &= ~4L;
          return;
        }
        break;
      case 'r':
        if ("requestState".equals(_name)) {
          CourierDelivery.RequestStatus _v = requestStateAdapter.read(in);
          Objects.requireNonNull(_v, "requestState");
          builder.requestState = _v;
          builder.initBits &= ~8L;
          return;
        }
        break;
      default: break;
      }
      in.skipValue();
    }
  }
}
