package com.zaldavan.internal.android.network.models.print;

import com.google.common.collect.ImmutableCollection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersByPaymentId implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (StringListConfig.class == rawType
        || ImmutableByPaymentId.class == rawType) {
      return (TypeAdapter<T>) new ByPaymentIdTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersByPaymentId(ByPaymentId)";
  }

  @Generated(from = "ByPaymentId", generator = "Gsons")
  public static class ByPaymentIdTypeAdapter extends TypeAdapter<StringListConfig> {
    @Override
    public final void write(JsonWriter out, StringListConfig value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        List<String> paymentIds = value.getItems();
        out.name("paymentIds");
        out.beginArray();
        for (String item : paymentIds) {
          out.value(item);
        }
        out.endArray();
      }
      out.endObject();
    }

    @Override
    public final StringListConfig read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableByPaymentId.Builder builder = new ImmutableByPaymentId.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'p':
          if ("paymentIds".equals(name)) {
            ImmutableCollection.Builder<String> paymentIds = builder.paymentIds;
            // An empty array or null still marks the attribute as set
            boolean wasEmpty = false;
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              wasEmpty = true;
              in.beginArray();
              while (in.hasNext()) {
                paymentIds.add(in.nextString());
                builder._optionalBits |= 1L;
                wasEmpty = false;
              }
              in.endArray();
            } else if (in.peek() != JsonToken.NULL) {
              paymentIds.add(in.nextString());
              builder._optionalBits |= 1L;
            } else {
              in.nextNull();
              wasEmpty = true;
            }
            if (wasEmpty) {
              paymentIds.addAll(Collections.<String>emptyList());
              builder._optionalBits |= 1L;
            }
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableByPaymentId(builder);
    }
  }
}
