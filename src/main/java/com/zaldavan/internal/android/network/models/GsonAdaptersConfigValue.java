package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersConfigValue implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (ConfigValue.class != typeToken.getRawType()
     && ConfigValue2.class != typeToken.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new ConfigValueTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersConfigValue(ConfigValue)";
  }

  @Generated(from = "ConfigValue", generator = "Gsons")
  public static class ConfigValueTypeAdapter extends TypeAdapter<ConfigValue> {
    public final TypeAdapter<Boolean> boolAdapter;
    public final TypeAdapter<Double> doubleAdapter;
    public final TypeAdapter<Long> longAdapter;
    public final TypeAdapter<OrderList> stringListAdapter;

    public ConfigValueTypeAdapter(Gson gson) {
      this.boolAdapter = gson.getAdapter(Boolean.class);
      this.longAdapter = gson.getAdapter(Long.class);
      this.doubleAdapter = gson.getAdapter(Double.class);
      this.stringListAdapter = gson.getAdapter(OrderList.class);
    }

    @Override
    public final void write(JsonWriter out, ConfigValue instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        String v = instance.getName();
        if (v != null) {
          out.name("stringValue");
          out.value(v);
        } else if (out.getSerializeNulls()) {
          out.name("stringValue");
          out.nullValue();
        }
      }
      {
        Boolean v = instance.getBooleanValue();
        if (v != null) {
          out.name("boolValue");
          boolAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("boolValue");
          out.nullValue();
        }
      }
      {
        Long v = instance.getLongValue();
        if (v != null) {
          out.name("int64Value");
          longAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("int64Value");
          out.nullValue();
        }
      }
      {
        Double v = instance.getDoubleValue();
        if (v != null) {
          out.name("doubleValue");
          doubleAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("doubleValue");
          out.nullValue();
        }
      }
      {
        OrderList v = instance.getScope();
        if (v != null) {
          out.name("stringListValue");
          stringListAdapter.write(out, v);
        } else if (out.getSerializeNulls()) {
          out.name("stringListValue");
          out.nullValue();
        }
      }
      out.endObject();
    }

    @Override
    public final ConfigValue read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ConfigValue2.Builder builder = new ConfigValue2.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'b':
          if ("boolValue".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.boolValue = boolAdapter.read(in);
            }
          } else {
            in.skipValue();
          }
          break;
        case 'd':
          if ("doubleValue".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.doubleValue = doubleAdapter.read(in);
            }
          } else {
            in.skipValue();
          }
          break;
        case 'i':
          if ("int64Value".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.int64Value = longAdapter.read(in);
            }
          } else {
            in.skipValue();
          }
          break;
        case 's':
          if ("stringValue".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.stringValue = in.nextString();
            }
          } else if ("stringListValue".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.stringListValue = stringListAdapter.read(in);
            }
          } else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
        }
      }
      in.endObject();
      return new ConfigValue2(builder);
    }
  }
}
