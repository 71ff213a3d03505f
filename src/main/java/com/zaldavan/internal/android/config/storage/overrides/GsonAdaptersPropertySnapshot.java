package com.zaldavan.internal.android.config.storage.overrides;

import app.model.PropertyScope;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.config.storage.overrides", generator = "Gsons")
public final class GsonAdaptersPropertySnapshot implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean matched = false;
    matched |= PropertySnapshot.class == rawType;
    matched |= ImmutablePropertySnapshot.class == rawType;
    return matched ? (TypeAdapter<T>) new PropertySnapshotTypeAdapter(gson, type) : null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPropertySnapshot(PropertySnapshot)";
  }

  @Generated(from = "PropertySnapshot", generator = "Gsons")
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public static class PropertySnapshotTypeAdapter<T> extends TypeAdapter<PropertySnapshot<T>> {
    public final TypeAdapter<T> valueAdapter;
    public final TypeAdapter<PropertyScope> scopeAdapter;


    public PropertySnapshotTypeAdapter(Gson gson, TypeToken<?> type) {
      if (type.getType() instanceof ParameterizedType) {
        TypeToken<T> fieldToken0 = (TypeToken<T>) TypeToken.get(((ParameterizedType) type.getType()).getActualTypeArguments()[0]);
        this.valueAdapter = gson.getAdapter(fieldToken0);
      } else {
        throw new IllegalStateException("Please supply Type with actual type parameters to serialize "
            + type.getType()
            + " instance using method overloads like toJson(instance, type). Runtime raw type alone is not enough. You can use TypeToken class or reflection to construct Type with type arguments");
      }
      this.scopeAdapter = gson.getAdapter(PropertyScope.class);
    }

    @Override
    public final void write(final JsonWriter out, final PropertySnapshot<T> instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        out.beginObject();
        out.name("name");
        out.value(instance.getName());
        out.name("value");
        valueAdapter.write(out, instance.getValue());
        out.name("scope");
        scopeAdapter.write(out, instance.getScope());
        out.endObject();
      }
    }

    @Override
    public final PropertySnapshot<T> read(final JsonReader in) throws IOException {
      // peek() reports the token kind as an int: 9 is null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePropertySnapshot.PropertySnapshotBuilder<T> builder = new ImmutablePropertySnapshot.PropertySnapshotBuilder<>();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 's':
          if ("scope".equals(_name)) {
            PropertyScope scope = scopeAdapter.read(in);
            Objects.requireNonNull(scope, "scope");
            builder.scope = scope;
            continue;
          }
          break;

        case 'n':
          if ("name".equals(_name)) {
            String name = in.nextString();
            Objects.requireNonNull(name, "name");
            builder.name = name;
            builder.initBits &= ~1L;
            continue;
          }
          break;

        case 'v':
          if ("value".equals(_name)) {
            T value = valueAdapter.read(in);
            Objects.requireNonNull(value, "value");
            builder.value = value;
            builder.initBits &= ~2L;
            continue;
          }
          break;
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("name");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("value");
        }
        throw new IllegalStateException("Cannot build PropertySnapshot, some of required attributes are not set " + attributes);
      }
      return new ImmutablePropertySnapshot<>(builder);
    }
  }
}
