package com.zaldavan.internal.android.config.storage.overrides;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.config.storage.overrides", generator = "Gsons")
public final class GsonAdaptersDevicePropertySnapshot implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean matched = false;
    matched |= AbstractDevicePropertySnapshot.class == rawType;
    matched |= ImmutableDevicePropertySnapshot.class == rawType;
    return matched ? (TypeAdapter<T>) new DevicePropertySnapshotTypeAdapter(gson) : null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersDevicePropertySnapshot(DevicePropertySnapshot)";
  }

  @Generated(from = "DevicePropertySnapshot", generator = "Gsons")
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public static class DevicePropertySnapshotTypeAdapter extends TypeAdapter<AbstractDevicePropertySnapshot> {
    public final TypeAdapter<PropertySnapshot<Boolean>> booleanAdapter;
    public final TypeAdapter<PropertySnapshot<Long>> longAdapter;
    public final TypeAdapter<PropertySnapshot<Double>> doubleAdapter;
    public final TypeAdapter<PropertySnapshot<String>> stringAdapter;


    public DevicePropertySnapshotTypeAdapter(Gson gson) {
      TypeToken<?> booleanToken = TypeToken.getParameterized(PropertySnapshot.class, Boolean.class);
      this.booleanAdapter = (TypeAdapter<PropertySnapshot<Boolean>>) gson.getAdapter(booleanToken);
      TypeToken<?> longToken = TypeToken.getParameterized(PropertySnapshot.class, Long.class);
      this.longAdapter = (TypeAdapter<PropertySnapshot<Long>>) gson.getAdapter(longToken);
      TypeToken<?> doubleToken = TypeToken.getParameterized(PropertySnapshot.class, Double.class);
      this.doubleAdapter = (TypeAdapter<PropertySnapshot<Double>>) gson.getAdapter(doubleToken);
      TypeToken<?> stringToken = TypeToken.getParameterized(PropertySnapshot.class, String.class);
      this.stringAdapter = (TypeAdapter<PropertySnapshot<String>>) gson.getAdapter(stringToken);
    }

    @Override
    public final void write(final JsonWriter out, final AbstractDevicePropertySnapshot instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        out.beginObject();

        addToBooleanProperties: {
          ImmutableList<PropertySnapshot<Boolean>> _iterable = instance.booleanProperties();
          out.name("booleanProperties");
          out.beginArray();
          for (PropertySnapshot<Boolean> _item : _iterable) {
            booleanAdapter.write(out, _item);
          }
          out.endArray();
        }

        addToLongProperties: {
          ImmutableList<PropertySnapshot<Long>> _iterable = instance.longProperties();
          out.name("longProperties");
          out.beginArray();
          for (PropertySnapshot<Long> _item : _iterable) {
            longAdapter.write(out, _item);
          }
          out.endArray();
        }

        addToDoubleProperties: {
          ImmutableList<PropertySnapshot<Double>> _iterable = instance.doubleProperties();
          out.name("doubleProperties");
          out.beginArray();
          for (PropertySnapshot<Double> _item : _iterable) {
            doubleAdapter.write(out, _item);
          }
          out.endArray();
        }

        addToStringProperties: {
          ImmutableList<PropertySnapshot<String>> _iterable = instance.stringProperties();
          out.name("stringProperties");
          out.beginArray();
          for (PropertySnapshot<String> _item : _iterable) {
            stringAdapter.write(out, _item);
          }
          out.endArray();
        }
        out.endObject();
      }
    }

    @Override
    public final AbstractDevicePropertySnapshot read(final JsonReader in) throws IOException {
      // peek() reports the token kind as an int: 1 is the start of an array, 9 is null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableDevicePropertySnapshot.DevicePropertySnapshotBuilder builder =
          new ImmutableDevicePropertySnapshot.DevicePropertySnapshotBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 'b':
          if ("booleanProperties".equals(_name)) {
            label: {
              if (in.peek() == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                  builder.booleanProperties.add(booleanAdapter.read(in));
                }
                in.endArray();
                break label;
              }
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                builder.booleanProperties.add(booleanAdapter.read(in));
              }
            }
            continue;
          }
          break;

        case 'l':
          if ("longProperties".equals(_name)) {
            label: {
              if (in.peek() == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                  builder.longProperties.add(longAdapter.read(in));
                }
                in.endArray();
                break label;
              }
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                builder.longProperties.add(longAdapter.read(in));
              }
            }
            continue;
          }
          break;

        case 'd':
          if ("doubleProperties".equals(_name)) {
            label: {
              if (in.peek() == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                  builder.doubleProperties.add(doubleAdapter.read(in));
                }
                in.endArray();
                break label;
              }
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                builder.doubleProperties.add(doubleAdapter.read(in));
              }
            }
            continue;
          }
          break;

        case 's':
          if ("stringProperties".equals(_name)) {
            label: {
              if (in.peek() == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                  builder.stringProperties.add(stringAdapter.read(in));
                }
                in.endArray();
                break label;
              }
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                builder.stringProperties.add(stringAdapter.read(in));
              }
            }
            continue;
          }
          break;
        }
        in.skipValue();
      }
      in.endObject();
      ImmutableDevicePropertySnapshot snapshot = new ImmutableDevicePropertySnapshot(builder);
      // an equal snapshot is replaced by the shared singleton instance
      ImmutableDevicePropertySnapshot instance = ImmutableDevicePropertySnapshot.INSTANCE;
      return instance != null && instance.equalTo(snapshot) ? instance : snapshot;
    }
  }
}
