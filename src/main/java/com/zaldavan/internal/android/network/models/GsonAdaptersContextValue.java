package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import com.google.common.base.Preconditions;
import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersContextValue implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (ValueHolder.class != typeToken.getRawType()
     && ContextValue.class != typeToken.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new ContextValueTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersContextValue(ContextValue)";
  }

  @Generated(from = "ContextValue", generator = "Gsons")
  public static class ContextValueTypeAdapter extends TypeAdapter<ValueHolder> {

    public ContextValueTypeAdapter() {}

    @Override
    public final void write(JsonWriter out, ValueHolder instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("stringValue");
      out.value(instance.getValue());
      out.endObject();
    }

    @Override
    public final ValueHolder read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ContextValue.Builder builder = new ContextValue.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 's':
          if ("stringValue".equals(name)) {
            String stringValue = in.nextString();
            Preconditions.checkNotNull(stringValue, "stringValue");
            builder.stringValue = stringValue;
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
      // a bit still set means that required attribute was missing
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("stringValue");
        }
        String message = (
            "Cannot build ContextValue, some of required attributes are not set " + attributes);
        throw new IllegalStateException(message);
      }
      return new ContextValue(builder);
    }
  }
}
