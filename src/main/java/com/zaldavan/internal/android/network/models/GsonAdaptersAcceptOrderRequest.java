package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersAcceptOrderRequest implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (Limit.class != typeToken.getRawType()
     && AcceptOrderRequest.class != typeToken.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new AcceptOrderRequestTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersAcceptOrderRequest(AcceptOrderRequest)";
  }

  @Generated(from = "AcceptOrderRequest", generator = "Gsons")
  public static class AcceptOrderRequestTypeAdapter extends TypeAdapter<Limit> {

    public AcceptOrderRequestTypeAdapter() {}

    @Override
    public final void write(JsonWriter out, Limit instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("prepTimeMinutes");
      out.value(instance.getValue());
      out.endObject();
    }

    @Override
    public final Limit read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      AcceptOrderRequest.Builder builder = new AcceptOrderRequest.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'p':
          if ("prepTimeMinutes".equals(name)) {
            builder.prepTimeMinutes = in.nextInt();
            builder.initBits &= ~1L;
          } else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
        }
      }
      in.endObject();
      return builder.build();
    }
  }
}
