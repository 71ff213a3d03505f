package com.zaldavan.internal.android.network.models.config;



import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.config", generator = "Gsons")
public final class GsonAdaptersConfigurationValue implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "immutables"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (ConfigurationValue.class != rawType && ImmutableConfigurationValue.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new ConfigurationValueTypeAdapter<T>(gson, type);
  }

  @Override
  public String toString() {
    return "GsonAdaptersConfigurationValue(ConfigurationValue)";
  }

  @Generated(from = "ConfigurationValue", generator = "Gsons")
  @SuppressWarnings({"unchecked", "immutables"})
  public static class ConfigurationValueTypeAdapter<T> extends TypeAdapter<ConfigurationValue<T>> {
    public final TypeAdapter<T> valueAdapter;
    public final TypeAdapter<ConfigurationScope> scopeAdapter;

    public ConfigurationValueTypeAdapter(Gson gson, TypeToken typeToken) {
      Type type = typeToken.getType();
      if (!(type instanceof ParameterizedType)) {
        throw new IllegalStateException("Please supply Type with actual type parameters to serialize " + type + " instance using method overloads like toJson(instance, type). Runtime raw type alone is not enough. You can use TypeToken class or reflection to construct Type with type arguments");
      }
      Type valueType = ((ParameterizedType) type).getActualTypeArguments()[0];
      this.valueAdapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(valueType));
      this.scopeAdapter = gson.getAdapter(ConfigurationScope.class);
    }

    @Override
    public void write(JsonWriter out, ConfigurationValue<T> value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        out.beginObject();
        out.name("value");
        valueAdapter.write(out, value.value());
        out.name("ttlMs");
        out.value(value.getTtlMs());
        out.name("scope");
        scopeAdapter.write(out, value.getScope());
        out.endObject();
      }
    }

    @Override
    public ConfigurationValue<T> read(JsonReader in) throws IOException {
      // peek() code 9 = null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableConfigurationValue.Builder<T> builder = new ImmutableConfigurationValue.Builder<>();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 's':
          if ("scope".equals(name)) {
            ConfigurationScope scope = scopeAdapter.read(in);
            Objects.requireNonNull(scope, "scope");
            builder.scope = scope;
            break;
          }
          in.skipValue();
          break;
        case 't':
          if ("ttlMs".equals(name)) {
            builder.ttlMs = in.nextLong();
            builder.defaultBits |= 1L;
            break;
          }
          in.skipValue();
          break;
        case 'v':
          if ("value".equals(name)) {
            T value = valueAdapter.read(in);
            Objects.requireNonNull(value, "value");
            builder.value = value;
            builder.initBits &= ~1L;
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
          list.add("value");
        }
        String message = "Cannot build ConfigurationValue, some of required attributes are not set " + list;
        throw new IllegalStateException(message);
      }
      return new ImmutableConfigurationValue<>(builder);
    }
  }
}
