package com.zaldavan.internal.android.network.models.metrics;



import com.google.common.collect.ImmutableMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@org.immutables.value.Generated(from = "com.zaldavan.internal.android.network.models.metrics", generator = "Gsons")
public final class GsonAdaptersCounterWithValue implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    boolean matched = false;
    if (CounterWithValue.class == type.getRawType()) matched = true;
    else if (CounterWithValueImpl.class == type.getRawType()) matched = true;
    if (matched) return (TypeAdapter<T>) new CounterWithValueTypeAdapter();
    return null;
  }
  @Override
  public final String toString() {
    return "GsonAdaptersCounterWithValue(CounterWithValue)";
  }
  @org.immutables.value.Generated(from = "CounterWithValue", generator = "Gsons")
  public static class CounterWithValueTypeAdapter extends TypeAdapter<com.zaldavan.internal.android.network.models.metrics.CounterWithValue> {
    @Override
    public final void write(JsonWriter out, com.zaldavan.internal.android.network.models.metrics.CounterWithValue value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        out.name("name");
        out.value(value.name());
    		    ImmutableMap<String, String> map = value.labels();
    		    out.name("labels");
    		    out.beginObject();
    		    for (Map.Entry<String, String> entry : map.entrySet()) {
    		    	out.name(entry.getKey());
    		    	out.value(entry.getValue());
    		    }
    		    out.endObject();
        out.name("value");
        out.value(value.value());
        out.endObject();
      }
    }
    @Override
    public final com.zaldavan.internal.android.network.models.metrics.CounterWithValue read(JsonReader in) throws IOException {
      // 9 is the token peek() reports for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      CounterWithValueImpl.Builder builder = new CounterWithValueImpl.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'n':
          if ("name".equals(name)) {
            String nameValue = in.nextString();
            Objects.requireNonNull(nameValue, "name");
            builder.name = nameValue;
            builder.initBits &= ~0x1L;
            continue;
          }
          break;
        case 'l':
          if ("labels".equals(name)) {
      				if (in.peek() == JsonToken.NULL) {
      					in.nextNull();
      					continue;
      				}
      				in.beginObject();
      				while (in.hasNext()) {
      					builder.labels.put(in.nextName(), in.nextString());
      				}
      				in.endObject();
      				continue;
          }
          break;
        case 'v':
          if ("value".equals(name)) {
            builder.value = in.nextInt();
            builder.initBits &= ~0x2L;
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 0x1L) != 0L) attributes.add("name");
        if ((builder.initBits & 0x2L) != 0L) attributes.add("value");
        throw new IllegalStateException("Cannot build CounterWithValue, some of required attributes are not set " + attributes);
      }
      return new CounterWithValueImpl(builder);
    }
  }
}
