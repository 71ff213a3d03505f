package com.zaldavan.internal.android.network.models.ecd;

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

@Generated(from = "com.zaldavan.internal.android.network.models.ecd", generator = "Gsons")
public final class GsonAdaptersGetNoOfReachableEatersResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (GetNoOfReachableEatersResponse.class != rawType && ImmutableGetNoOfReachableEatersResponse.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new GetNoOfReachableEatersResponseTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetNoOfReachableEatersResponse("
        + "GetNoOfReachableEatersResponse"
        + ")";
  }

  @Generated(from = "GetNoOfReachableEatersResponse", generator = "Gsons")
  public static class GetNoOfReachableEatersResponseTypeAdapter extends TypeAdapter {
    @Override
    @SuppressWarnings("unchecked")
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableGetNoOfReachableEatersResponse.Builder builder = new ImmutableGetNoOfReachableEatersResponse.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'n':
          if ("noOfReachableEaters".equals(name)) {
            builder.noOfReachableEaters = in.nextInt();
            // mark the required noOfReachableEaters as set
            builder.initBits &= ~1L;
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
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("noOfReachableEaters");
        }
        throw new IllegalStateException(
            "Cannot build GetNoOfReachableEatersResponse, some of required attributes are not set " + attributes);
      }
      return new ImmutableGetNoOfReachableEatersResponse(builder);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      GetNoOfReachableEatersResponse value = (GetNoOfReachableEatersResponse) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out
          .name("noOfReachableEaters");
      out.value(value.noOfReachableEaters());
      out.endObject();
    }
  }
}
