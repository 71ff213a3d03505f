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
public final class
GsonAdaptersWorkloadOutOfSyncError
  implements TypeAdapterFactory
{
  @Override
  public final String toString() {
    return "GsonAdaptersWorkloadOutOfSyncError(WorkloadOutOfSyncError)";
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean thisClass =
        (OutOfSyncError.class == rawType)
        || (ImmutableOutOfSyncError.class == rawType);
    if (thisClass) {
      return (TypeAdapter<T>) new WorkloadOutOfSyncErrorTypeAdapter();
    }
    return null;
  }
  @Generated(from = "WorkloadOutOfSyncError", generator = "Gsons")
  @SuppressWarnings("unchecked")
  public static class WorkloadOutOfSyncErrorTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader reader) throws IOException {
      // 9 is the token code of a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.skipValue();
      return ImmutableOutOfSyncError.INSTANCE;
    }

    @Override
    public final void write(JsonWriter writer, Object instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.endObject();
    }

  }
}
