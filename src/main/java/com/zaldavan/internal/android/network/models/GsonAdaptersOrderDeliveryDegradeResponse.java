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
public final class GsonAdaptersOrderDeliveryDegradeResponse implements TypeAdapterFactory {

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean isOrderDeliveryDegradeResponse =
        (OrderDeliveryDegradeResponse.class == rawType)
            || (ImmutableOrderDeliveryDegradeResponse.class == rawType);
    if (isOrderDeliveryDegradeResponse) {
      return (TypeAdapter<T>) new OrderDeliveryDegradeResponseTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOrderDeliveryDegradeResponse(OrderDeliveryDegradeResponse)";
  }

  @Generated(from = "OrderDeliveryDegradeResponse", generator = "Gsons")
  public static class OrderDeliveryDegradeResponseTypeAdapter
      extends TypeAdapter<OrderDeliveryDegradeResponse> {

    @Override
    public final void write(JsonWriter out, OrderDeliveryDegradeResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.endObject();
    }

    @Override
    public final OrderDeliveryDegradeResponse read(JsonReader in) throws IOException {
      // token code 9 marks a JSON null
      if (in.w1() == 9) {
        in.nextNull();
        return null;
      }
      in.skipValue();
      return new ImmutableOrderDeliveryDegradeResponse();
    }
  }
}
