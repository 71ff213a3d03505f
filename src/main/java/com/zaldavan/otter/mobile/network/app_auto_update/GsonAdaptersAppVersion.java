package com.zaldavan.otter.mobile.network.app_auto_update;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from="com.zaldavan.otter.mobile.network.app_auto_update", generator="Gsons")
public final class GsonAdaptersAppVersion implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class rawType = type.getRawType();
    if (rawType == AppVersion.class
        || rawType == AppVersionValue.class) {
      return (TypeAdapter<T>) new AppVersionTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public final String toString() {
    return "GsonAdaptersAppVersion(AppVersion)";
  }
  @Generated(from="AppVersion", generator="Gsons")
  public static class AppVersionTypeAdapter extends TypeAdapter<AppVersion> {
    public final TypeAdapter<AppVersion.UpdateMode> updateModeAdapter;
        public AppVersionTypeAdapter(Gson gson) {
          this.updateModeAdapter = gson.getAdapter(AppVersion.UpdateMode.class);
        }
    @Override
    public final void write(JsonWriter out, AppVersion value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      String lastVersion = value.getLastVersion();
      if (lastVersion != null) {
        out.name("lastVersion");
        out.value(lastVersion);
      } else if (out.getSerializeNulls()) {
        out.name("lastVersion");
        out.nullValue();
      }
      String remark = value.getRemark();
      if (remark != null) {
        out.name("remark");
        out.value(remark);
      } else if (out.getSerializeNulls()) {
        out.name("remark");
        out.nullValue();
      }
      AppVersion.UpdateMode updateMode = value.getUpdateMode();
      if (updateMode != null) {
        out.name("updateMode");
        updateModeAdapter.write(out, updateMode);
      } else if (out.getSerializeNulls()) {
        out.name("updateMode");
        out.nullValue();
      }
      String url = value.getUrl();
      if (url != null) {
        out.name("url");
        out.value(url);
      } else if (out.getSerializeNulls()) {
        out.name("url");
        out.nullValue();
      }
      out.endObject();
    }
    
    @Override
    public final AppVersion read(JsonReader in) throws IOException {
      // 9 marks a null as the next token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      AppVersionValue.Builder builder = new AppVersionValue.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 'l':
          if ("lastVersion".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.lastVersion = in.nextString();
            }
            continue;
          }
          break;
        case 'r':
          if ("remark".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.remark = in.nextString();
            }
            continue;
          }
          break;
        case 'u':
          if ("updateMode".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.updateMode = updateModeAdapter.read(in);
            }
            continue;
          }
          if ("url".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.url = in.nextString();
            }
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      return new AppVersionValue(builder);
    }
  }
}
