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
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersGetPrintLayoutRequest implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (DataModelSource.class == rawType
        || ImmutableGetPrintLayoutRequest.class == rawType) {
      return (TypeAdapter<T>) new GetPrintLayoutRequestTypeAdapter();
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetPrintLayoutRequest(GetPrintLayoutRequest)";
  }

  @Generated(from = "GetPrintLayoutRequest", generator = "Gsons")
  public static class GetPrintLayoutRequestTypeAdapter extends TypeAdapter<DataModelSource> {
    @Override
    public final void write(JsonWriter out, DataModelSource value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        List<String> dataModel = value.getDataModel();
        out.name("storeIds");
        out.beginArray();
        for (String item : dataModel) {
          out.value(item);
        }
        out.endArray();
      }
      out.endObject();
    }

    @Override
    public final DataModelSource read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableGetPrintLayoutRequest.Builder builder = new ImmutableGetPrintLayoutRequest.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 's':
          if ("storeIds".equals(name)) {
            ImmutableCollection.Builder<String> storeIds = builder.storeIds;
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                storeIds.add(in.nextString());
              }
              in.endArray();
            } else if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              storeIds.add(in.nextString());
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
      return new ImmutableGetPrintLayoutRequest(builder);
    }
  }
}
