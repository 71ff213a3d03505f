package com.zaldavan.otter.mobile.network.app_auto_update;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from="com.zaldavan.otter.mobile.network.app_auto_update", generator="Gsons")
public final class GsonAdaptersAppAutoUpdateResponse implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class rawType = type.getRawType();
    if (rawType == AppAutoUpdateResponse.class
        || rawType == AppAutoUpdateResponseValue.class) {
      return (TypeAdapter<T>) new AppAutoUpdateResponseTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public final String toString() {
    return "GsonAdaptersAppAutoUpdateResponse(AppAutoUpdateResponse)";
  }
  @Generated(from="AppAutoUpdateResponse", generator="Gsons")
  public static class AppAutoUpdateResponseTypeAdapter extends TypeAdapter<AppAutoUpdateResponse> {
    public final TypeAdapter<AppVersion> appVersionAdapter;
        public AppAutoUpdateResponseTypeAdapter(Gson gson) {
          this.appVersionAdapter = gson.getAdapter(AppVersion.class);
        }
    @Override
    public final void write(JsonWriter out, AppAutoUpdateResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("success");
      out.value(value.isSuccess());
      AppVersion obj = value.getObj();
      if (obj != null) {
        out.name("obj");
        appVersionAdapter.write(out, obj);
      } else if (out.getSerializeNulls()) {
        out.name("obj");
        out.nullValue();
      }
      out.endObject();
    }
    
    @Override
    public final AppAutoUpdateResponse read(JsonReader in) throws IOException {
      // 9 marks a null as the next token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      AppAutoUpdateResponseValue.Builder builder = new AppAutoUpdateResponseValue.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 'o':
          if ("obj".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.obj = appVersionAdapter.read(in);
            }
            continue;
          }
          break;
        case 's':
          if ("success".equals(_name)) {
            builder.success = in.nextBoolean();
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
        ArrayList<String> missing = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          missing.add("success");
        }
        String message = "Cannot build AppAutoUpdateResponse, some of required attributes are not set " +
            missing;
        throw new IllegalStateException(message);
      }
      return new AppAutoUpdateResponseValue(builder);
    }
  }
}
