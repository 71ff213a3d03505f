package com.zaldavan.internal.android.network.models.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableListIterator;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.config", generator = "Gsons")
public final class GsonAdaptersConfigurationRequest implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "immutables"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (ConfigurationRequest.class != rawType && ImmutableConfigurationRequest.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new ConfigurationRequestTypeAdapter();
  }

  @Override
  public String toString() {
    return "GsonAdaptersConfigurationRequest(ConfigurationRequest)";
  }

  @Generated(from = "ConfigurationRequest", generator = "Gsons")
  @SuppressWarnings({"unchecked", "immutables"})
  public static class ConfigurationRequestTypeAdapter extends TypeAdapter<ConfigurationRequest> {
    public ConfigurationRequestTypeAdapter() {
    }

    @Override
    public void write(JsonWriter out, ConfigurationRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        ImmutableList<String> list$configurationKeys = value.getConfigurationKeys();
        out.name("configurationKeys");
        out.beginArray();
        for (UnmodifiableListIterator<String> it = list$configurationKeys.listIterator(0); it.hasNext();) {
          String configurationKeys_element = it.next();
          out.value(configurationKeys_element);
        }
        out.endArray();
        ImmutableMap<String, String> map$context = value.getContext();
        out.name("context");
        out.beginObject();
        Iterator iterator = map$context.entrySet().iterator();
        while (iterator.hasNext()) {
          Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
          out.name(entry.getKey());
          out.value(entry.getValue());
        }
        out.endObject();
        String lastUpdateTag = value.getLastUpdateTag();
        if (lastUpdateTag != null) {
          out.name("lastUpdateTag");
          out.value(lastUpdateTag);
        } else if (out.getSerializeNulls()) {
          out.name("lastUpdateTag");
          out.nullValue();
        }
        out.endObject();
      }
    }

    @Override
    public ConfigurationRequest read(JsonReader in) throws IOException {
      // peek() codes: 1 = array start, 9 = null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableConfigurationRequest.Builder builder = new ImmutableConfigurationRequest.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'c':
          if ("configurationKeys".equals(name)) {
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                builder.configurationKeys.add(in.nextString());
              }
              in.endArray();
            } else if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.configurationKeys.add(in.nextString());
            }
            break;
          }
          if ("context".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              in.beginObject();
              while (in.hasNext()) {
                builder.context.put(in.nextName(), in.nextString());
              }
              in.endObject();
            }
            break;
          }
          in.skipValue();
          break;
        case 'l':
          if ("lastUpdateTag".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.lastUpdateTag = in.nextString();
            }
            break;
          }
          in.skipValue();
          break;
        default:
          in.skipValue();
        }
      }
      in.endObject();
      return new ImmutableConfigurationRequest(builder);
    }
  }
}
