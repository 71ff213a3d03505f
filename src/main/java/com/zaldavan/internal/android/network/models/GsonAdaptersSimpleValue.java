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

/**
 * Gson adapters of {@link SimpleValue}: the object {"value": "..."}.
 */
@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersSimpleValue implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (SimpleValue.class != typeToken.getRawType()
        && ImmutableSimpleValue.class != typeToken.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new SimpleValueTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersSimpleValue(SimpleValue)";
  }

  @Generated(from = "SimpleValue", generator = "Gsons")
  public static class SimpleValueTypeAdapter extends TypeAdapter<SimpleValue> {
    @Override
    public final void write(JsonWriter out, SimpleValue instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("value");
      out.value(instance.getValue());
      out.endObject();
    }

    @Override
    public final SimpleValue read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      String value = null;
      in.beginObject();
      while (in.hasNext()) {
        if ("value".equals(in.nextName())) {
          value = in.nextString();
        } else {
          in.skipValue();
        }
      }
      in.endObject();
      if (value == null) {
        throw new IllegalStateException("Cannot build SimpleValue, some of required attributes are not set [value]");
      }
      return new ImmutableSimpleValue(value);
    }
  }
}
