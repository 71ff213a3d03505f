package com.zaldavan.internal.android.network.models.config;



import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Optional;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.config", generator = "Gsons")
public final class GsonAdaptersConfigurationResponse implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "immutables"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (ConfigurationResponse.class != rawType && ImmutableConfigurationResponse.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new ConfigurationResponseTypeAdapter(gson);
  }

  @Override
  public String toString() {
    return "GsonAdaptersConfigurationResponse(ConfigurationResponse)";
  }

  @Generated(from = "ConfigurationResponse", generator = "Gsons")
  @SuppressWarnings({"unchecked", "immutables"})
  public static class ConfigurationResponseTypeAdapter extends TypeAdapter<ConfigurationResponse> {
    public final TypeAdapter<Map<String, ConfigurationValue<Boolean>>> booleanAdapter;
    public final TypeAdapter<Map<String, ConfigurationValue<Long>>> longAdapter;
    public final TypeAdapter<Map<String, ConfigurationValue<Double>>> doubleAdapter;
    public final TypeAdapter<Map<String, ConfigurationValue<String>>> stringAdapter;

    public ConfigurationResponseTypeAdapter(Gson gson) {
      this.booleanAdapter = (TypeAdapter<Map<String, ConfigurationValue<Boolean>>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, TypeToken.getParameterized(ConfigurationValue.class, Boolean.class).getType()));
      this.longAdapter = (TypeAdapter<Map<String, ConfigurationValue<Long>>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, TypeToken.getParameterized(ConfigurationValue.class, Long.class).getType()));
      this.doubleAdapter = (TypeAdapter<Map<String, ConfigurationValue<Double>>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, TypeToken.getParameterized(ConfigurationValue.class, Double.class).getType()));
      this.stringAdapter = (TypeAdapter<Map<String, ConfigurationValue<String>>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, TypeToken.getParameterized(ConfigurationValue.class, String.class).getType()));
    }

    @Override
    public void write(JsonWriter out, ConfigurationResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        Optional<Map<String, ConfigurationValue<Boolean>>> opt$booleanConfiguration = value.getBooleanConfiguration();
        if (opt$booleanConfiguration.isPresent()) {
          out.name("booleanConfiguration");
          Map<String, ConfigurationValue<Boolean>> booleanConfiguration = opt$booleanConfiguration.get();
          booleanAdapter.write(out, booleanConfiguration);
        } else if (out.getSerializeNulls()) {
          out.name("booleanConfiguration");
          out.nullValue();
        }
        Optional<Map<String, ConfigurationValue<Long>>> opt$longConfiguration = value.getLongConfiguration();
        if (opt$longConfiguration.isPresent()) {
          out.name("longConfiguration");
          Map<String, ConfigurationValue<Long>> longConfiguration = opt$longConfiguration.get();
          longAdapter.write(out, longConfiguration);
        } else if (out.getSerializeNulls()) {
          out.name("longConfiguration");
          out.nullValue();
        }
        Optional<Map<String, ConfigurationValue<Double>>> opt$doubleConfiguration = value.getDoubleConfiguration();
        if (opt$doubleConfiguration.isPresent()) {
          out.name("doubleConfiguration");
          Map<String, ConfigurationValue<Double>> doubleConfiguration = opt$doubleConfiguration.get();
          doubleAdapter.write(out, doubleConfiguration);
        } else if (out.getSerializeNulls()) {
          out.name("doubleConfiguration");
          out.nullValue();
        }
        Optional<Map<String, ConfigurationValue<String>>> opt$stringConfiguration = value.getStringConfiguration();
        if (opt$stringConfiguration.isPresent()) {
          out.name("stringConfiguration");
          Map<String, ConfigurationValue<String>> stringConfiguration = opt$stringConfiguration.get();
          stringAdapter.write(out, stringConfiguration);
        } else if (out.getSerializeNulls()) {
          out.name("stringConfiguration");
          out.nullValue();
        }
        out.name("forcePropertyUpdate");
        out.value(value.getForcePropertyUpdate());
        out.name("lastUpdateTag");
        out.value(value.getLastUpdateTag());
        out.endObject();
      }
    }

    @Override
    public ConfigurationResponse read(JsonReader in) throws IOException {
      // peek() code 9 = null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableConfigurationResponse.Builder builder = new ImmutableConfigurationResponse.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'b':
          if ("booleanConfiguration".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              Map<String, ConfigurationValue<Boolean>> map = booleanAdapter.read(in);
              Objects.requireNonNull(map, "booleanConfiguration");
              builder.booleanConfiguration = map;
            }
            break;
          }
          in.skipValue();
          break;
        case 'l':
          if ("longConfiguration".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              Map<String, ConfigurationValue<Long>> map = longAdapter.read(in);
              Objects.requireNonNull(map, "longConfiguration");
              builder.longConfiguration = map;
            }
            break;
          }
          if ("lastUpdateTag".equals(name)) {
            String lastUpdateTag = in.nextString();
            Objects.requireNonNull(lastUpdateTag, "lastUpdateTag");
            builder.lastUpdateTag = lastUpdateTag;
            builder.initBits &= ~1L;
            break;
          }
          in.skipValue();
          break;
        case 'd':
          if ("doubleConfiguration".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              Map<String, ConfigurationValue<Double>> map = doubleAdapter.read(in);
              Objects.requireNonNull(map, "doubleConfiguration");
              builder.doubleConfiguration = map;
            }
            break;
          }
          in.skipValue();
          break;
        case 's':
          if ("stringConfiguration".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              Map<String, ConfigurationValue<String>> map = stringAdapter.read(in);
              Objects.requireNonNull(map, "stringConfiguration");
              builder.stringConfiguration = map;
            }
            break;
          }
          in.skipValue();
          break;
        case 'f':
          if ("forcePropertyUpdate".equals(name)) {
            builder.forcePropertyUpdate = in.nextBoolean();
            builder.defaultBits |= 1L;
            break;
          }
          in.skipValue();
          break;
        default:
          in.skipValue();
        }
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> list = new ArrayList<>();
        if ((1L & builder.initBits) != 0L) {
          list.add("lastUpdateTag");
        }
        String message = "Cannot build ConfigurationResponse, some of required attributes are not set " + list;
        throw new IllegalStateException(message);
      }
      return new ImmutableConfigurationResponse(builder);
    }
  }
}
