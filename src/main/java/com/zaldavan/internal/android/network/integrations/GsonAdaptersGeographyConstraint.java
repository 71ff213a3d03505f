package com.zaldavan.internal.android.network.integrations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import reflect.TypeToken;
import stream.JsonReader;
import stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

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
      iw.d0_2 locations;
      locations = instance.getLocations();
      out.name("countries");
      out.beginArray();
      {
        iw.a_2 iterator = locations.listIterator(0);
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
      if (in.peek() == 9) {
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
          if (in.peek() == 1) {
            in.beginArray();
            while (in.hasNext()) {
              builder.countries.c(in.nextString());
            }
            in.endArray();
          } else if (in.peek() == 9) {
            in.nextNull();
          } else {
            builder.countries.c(in.nextString());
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
