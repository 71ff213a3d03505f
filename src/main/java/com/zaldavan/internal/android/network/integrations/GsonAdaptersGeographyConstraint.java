package com.zaldavan.internal.android.network.integrations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(
  from = "com.zaldavan.internal.android.network.integrations",
  generator = "Gsons"
)
public final class GsonAdaptersGeographyConstraint implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean adapt = false;
    adapt |= Geography.class == rawType;
    adapt |= GeographyConstraint.class == rawType;
    if (adapt) return (TypeAdapter<T>) new GeographyConstraintTypeAdapter();
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGeographyConstraint(GeographyConstraint)";
  }

  @Generated(
    from = "GeographyConstraint",
    generator = "Gsons"
  )
  public static class GeographyConstraintTypeAdapter extends TypeAdapter<Geography> {
    public GeographyConstraintTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter out, Geography instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      com.google.common.collect.ImmutableList locations;
      locations = instance.getLocations();
      out.name("countries");
      out.beginArray();
      {
        com.google.common.collect.UnmodifiableListIterator iterator = locations.listIterator(0);
        while (iterator.hasNext()) {
          String item = (String) iterator.next();
          out.value(item);
        }
      }
      out.endArray();
      out.endObject();
    }

    @Override
    public final Geography read(JsonReader in) throws IOException {
      // peek() code 9 marks a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      GeographyConstraint.GeographyConstraintBuilder builder = new GeographyConstraint.GeographyConstraintBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        if (name.charAt(0) != 'c') {
          in.skipValue();
          continue;
        }
        if ("countries".equals(name)) {
          // peek() code 1 marks the start of an array
          if (in.peek() == JsonToken.BEGIN_ARRAY) {
            in.beginArray();
            while (in.hasNext()) {
              builder.countries.add(in.nextString());
            }
            in.endArray();
          } else if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            builder.countries.add(in.nextString());
          }
          continue;
        }
        in.skipValue();
      }
      in.endObject();
      return new GeographyConstraint(builder);
    }
  }
}
