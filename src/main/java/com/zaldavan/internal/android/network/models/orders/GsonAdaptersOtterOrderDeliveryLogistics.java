package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;


import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersOtterOrderDeliveryLogistics implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (OtterOrderDeliveryLogistics.class != rawType && ImmutableOtterOrderDeliveryLogistics.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new OtterOrderDeliveryLogisticsTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderDeliveryLogistics(OtterOrderDeliveryLogistics)";
  }

  @Generated(from = "OtterOrderDeliveryLogistics", generator = "Gsons")
  public static class OtterOrderDeliveryLogisticsTypeAdapter extends TypeAdapter {
    public final TypeAdapter<CourierDelivery> deliveryRequestAdapter;
    public final TypeAdapter<OrderCustomer> destinationAdapter;

    public OtterOrderDeliveryLogisticsTypeAdapter(Gson gson) {
      this.deliveryRequestAdapter = gson.getAdapter(CourierDelivery.class);
      this.destinationAdapter = gson.getAdapter(OrderCustomer.class);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      OtterOrderDeliveryLogistics value = (OtterOrderDeliveryLogistics) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        List<CourierDelivery> _items = value.getItems();
        out.name("deliveryRequests");
        out.beginArray();
        for (CourierDelivery e : _items) {
          deliveryRequestAdapter.write(out, e);
        }
        out.endArray();
      }
      out.name("currentDeliveryRequestId");
      out.value(value.getSummary());
      {
        OrderCustomer _payment = value.getPayment();
        if (_payment != null) {
          out.name("destination");
          destinationAdapter.write(out, _payment);
        } else if (out.getSerializeNulls()) {
          out.name("destination");
          out.nullValue();
        }
      }
      out.name("note");
      out.value(value.getNote());
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // v1() yields 9 for a JSON null and 1 for the start of an array
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOtterOrderDeliveryLogistics.OtterOrderDeliveryLogisticsBuilder builder =
          new ImmutableOtterOrderDeliveryLogistics.OtterOrderDeliveryLogisticsBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        read(in, builder, _name);
      }
      in.endObject();
      return new ImmutableOtterOrderDeliveryLogistics(builder);
    }

    private void read(JsonReader in, ImmutableOtterOrderDeliveryLogistics.OtterOrderDeliveryLogisticsBuilder builder, String _name)
        throws IOException {
      switch (_name.charAt(0)) {
      case 'd':
        if ("deliveryRequests".equals(_name)) {
          JsonToken _peek = in.peek();
          if (_peek == JsonToken.BEGIN_ARRAY) {
            in.beginArray();
            boolean _empty = true;
            while (in.hasNext()) {
              builder.deliveryRequestsBuilder.add(deliveryRequestAdapter.read(in));
              builder.initBits |= 0x1L;
              _empty = false;
            }
            in.endArray();
            if (_empty) {
              builder.deliveryRequestsBuilder.addAll(Collections.<CourierDelivery>emptyList());
              builder.initBits |= 0x1L;
            }
          } else if (_peek == JsonToken.NULL) {
            in.nextNull();
            builder.deliveryRequestsBuilder.addAll(Collections.<CourierDelivery>emptyList());
            builder.initBits |= 0x1L;
          } else {
            builder.deliveryRequestsBuilder.add(deliveryRequestAdapter.read(in));
            builder.initBits |= 0x1L;
          }
          return;
        }
        if ("destination".equals(_name)) {
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return;
          }
          builder.destination = destinationAdapter.read(in);
          return;
        }
        break;
      case 'n':
        if ("note".equals(_name)) {
          String _v = in.nextString();
          Objects.requireNonNull(_v, "note");
          builder.note = _v;
          return;
        }
        break;
      case 'c':
        if ("currentDeliveryRequestId".equals(_name)) {
          String _v = in.nextString();
          Objects.requireNonNull(_v, "currentDeliveryRequestId");
          builder.currentDeliveryRequestId = _v;
          return;
        }
        break;
      default: break;
      }
      in.skipValue();
    }
  }
}
