package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
@SuppressWarnings({"unchecked", "RedundantCast"})
public final class GsonAdaptersOrderDeliveryDegradeRequest implements TypeAdapterFactory {

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean isOrderDeliveryDegradeRequest =
        (OrderDeliveryDegradeRequest.class == rawType)
            || (ImmutableOrderDeliveryDegradeRequest.class == rawType);
    if (isOrderDeliveryDegradeRequest) {
      return (TypeAdapter<T>) new OrderDeliveryDegradeRequestTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOrderDeliveryDegradeRequest(OrderDeliveryDegradeRequest)";
  }

  @Generated(from = "OrderDeliveryDegradeRequest", generator = "Gsons")
  public static class OrderDeliveryDegradeRequestTypeAdapter
      extends TypeAdapter<OrderDeliveryDegradeRequest> {
    public final TypeAdapter<OrderDeliveryDegradeRequest.DegradeType> degradeTypeAdapter;

    public OrderDeliveryDegradeRequestTypeAdapter(Gson gson) {
      this.degradeTypeAdapter = gson.getAdapter(OrderDeliveryDegradeRequest.DegradeType.class);
    }

    @Override
    public final void write(JsonWriter out, OrderDeliveryDegradeRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("orderId");
      out.value(value.orderId());
      out.name("degradeType");
      degradeTypeAdapter.write(out, value.degradeType());
      out.endObject();
    }

    @Override
    public final OrderDeliveryDegradeRequest read(JsonReader in) throws IOException {
      // token code 9 marks a JSON null
      if (in.w1() == 9) {
        in.nextNull();
        return null;
      }
      ImmutableOrderDeliveryDegradeRequest.Builder builder =
          new ImmutableOrderDeliveryDegradeRequest.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String readName = in.nextName();
        switch (readName.charAt(0)) {
          case 'o':
            if ("orderId".equals(readName)) {
              builder.orderId(in.nextString());
              continue;
            }
            break;
          case 'd':
            if ("degradeType".equals(readName)) {
              builder.degradeType(degradeTypeAdapter.read(in));
              continue;
            }
            break;
          default:
            break;
        }
        in.skipValue();
      }
      in.endObject();
      return builder.build();
    }
  }
}
