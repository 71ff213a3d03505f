package com.zaldavan.internal.android.network.models.print;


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

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersActivateOrderRequest implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrintTicketRequest.class == rawType
        || ActivateOrderRequest.class == rawType) {
      return (TypeAdapter<T>) new ActivateOrderRequestTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersActivateOrderRequest(ActivateOrderRequest)";
  }

  @Generated(from = "ActivateOrderRequest", generator = "Gsons")
  public static class ActivateOrderRequestTypeAdapter extends TypeAdapter<PrintTicketRequest> {
    public final TypeAdapter<PrintTicketPayload> selectionAdapter;

    public ActivateOrderRequestTypeAdapter(Gson gson) {
      this.selectionAdapter = gson.getAdapter(PrintTicketPayload.class);
    }

    @Override
    public final void write(JsonWriter out, PrintTicketRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("orderId");
      out.value(value.getRequestId());
      out.name("selection");
      selectionAdapter.write(out, value.getTicketSelection());
      out.endObject();
    }

    @Override
    public final PrintTicketRequest read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ActivateOrderRequest.ActivateOrderRequestBuilder builder = new ActivateOrderRequest.ActivateOrderRequestBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'o':
          if ("orderId".equals(name)) {
            String orderIdValue = in.nextString();
            Objects.requireNonNull(orderIdValue, "orderId");
            builder.orderId = orderIdValue;
            builder.initBits &= ~1L;
            continue;
          }
          break;
        case 's':
          if ("selection".equals(name)) {
            PrintTicketPayload selectionValue = selectionAdapter.read(in);
            Objects.requireNonNull(selectionValue, "selection");
            builder.selection = selectionValue;
            builder.initBits &= ~2L;
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      // Bits still set in initBits belong to required attributes that were never read
      if (builder.initBits != 0L) {
        ArrayList<String> missing = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          missing.add("orderId");
        }
        if ((builder.initBits & 2L) != 0L) {
          missing.add("selection");
        }
        String message = "Cannot build ActivateOrderRequest, some of required attributes are not set " +
            missing;
        throw new IllegalStateException(message);
      }
      return new ActivateOrderRequest(builder);
    }
  }
}
