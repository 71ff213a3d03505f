package com.zaldavan.internal.android.network.cas.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.cas.responses", generator = "Gsons")
public final class GsonAdaptersNoLongerValidError implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (NoLongerValidError.class != rawType && ImmutableNoLongerValidError.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new NoLongerValidErrorTypeAdapter();
  }
  @Override
  public final String toString() {
    return "GsonAdaptersNoLongerValidError(NoLongerValidError)";
  }
  @Generated(from = "NoLongerValidError", generator = "Gsons")
  public static class NoLongerValidErrorTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
      if ((NoLongerValidError) value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        out.endObject();
      }
    }
    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports 9 for a null value
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.skipValue();
      ImmutableNoLongerValidError result =
          ImmutableNoLongerValidError.INSTANCE;
      return result;
    }
  }
}
