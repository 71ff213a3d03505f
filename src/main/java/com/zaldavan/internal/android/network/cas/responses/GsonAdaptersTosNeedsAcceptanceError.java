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
public final class GsonAdaptersTosNeedsAcceptanceError implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (TosNeedsAcceptanceErrorSpec.class != rawType && TosNeedsAcceptanceError.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new TosNeedsAcceptanceErrorTypeAdapter();
  }
  @Override
  public final String toString() {
    return "GsonAdaptersTosNeedsAcceptanceError(TosNeedsAcceptanceError)";
  }
  @Generated(from = "TosNeedsAcceptanceError", generator = "Gsons")
  public static class TosNeedsAcceptanceErrorTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      TosNeedsAcceptanceErrorSpec value = (TosNeedsAcceptanceErrorSpec) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      String tosUrl = value.getTosUrl();
      if (tosUrl != null) {
        out.name("tosUrl");
        out.value(tosUrl);
      } else if (out.getSerializeNulls()) {
        out.name("tosUrl");
        out.nullValue();
      }
      out.name("latestTosVersion");
      out.value(value.getLatestTosVersion());
      out.endObject();
    }
    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports 9 for a null value
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      TosNeedsAcceptanceError.TosNeedsAcceptanceErrorBuilder result =
          new TosNeedsAcceptanceError.TosNeedsAcceptanceErrorBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String __deserializedName = in.nextName();
        switch (__deserializedName.charAt(0)) {
        case 'l':
          {
              if ("latestTosVersion".equals(__deserializedName)) {
                result.latestTosVersion = in.nextInt();
                result.initBits |= 1L;
                continue;
              } else {
                in.skipValue();
                continue;
              }
          }
        case 't':
          {
              if ("tosUrl".equals(__deserializedName)) {
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.tosUrl = in.nextString();
                }
                continue;
              } else {
                in.skipValue();
                continue;
              }
          }
        default:
          {
              in.skipValue();
              continue;
          }
        }
      }
      in.endObject();
      return new TosNeedsAcceptanceError(result);
    }
  }
}
