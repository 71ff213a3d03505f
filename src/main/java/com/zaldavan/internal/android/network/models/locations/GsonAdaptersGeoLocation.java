package com.zaldavan.internal.android.network.models.locations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.models.locations", generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersGeoLocation implements TypeAdapterFactory {
  @SuppressWarnings("rawtypes")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<?> rawType = type.getRawType();
    if (GeoLocation.class != rawType
        && !(ImmutableGeoLocation.class == type.getRawType())) {
      return null;
    }
    return (TypeAdapter<T>) new GeoLocationTypeAdapter(gson);
  }
  @Override
  public final String toString() {
    return "GsonAdaptersGeoLocation(GeoLocation)";
  }
  @Generated(from = "GeoLocation", generator = "Gsons")
  public static class GeoLocationTypeAdapter extends TypeAdapter<GeoLocation> {
    public final TypeAdapter<Double> latitudeAdapter;
    public final TypeAdapter<Double> longitudeAdapter;
    public GeoLocationTypeAdapter(Gson gson) {
      this.latitudeAdapter = gson.getAdapter(Double.class);
      this.longitudeAdapter = gson.getAdapter(Double.class);
    }
    @SuppressWarnings("rawtypes")
    @Override
    public final void write(JsonWriter writer, GeoLocation instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      Double valueLatitude = instance.getLatitude();
      if (valueLatitude != null) {
        writer.name("latitude");
        this.latitudeAdapter.write(writer, valueLatitude);
      } else if (writer.getSerializeNulls()) {
        writer.name("latitude");
        writer.nullValue();
      }
      Double valueLongitude = instance.getLongitude();
      if (valueLongitude != null) {
        writer.name("longitude");
        this.longitudeAdapter.write(writer, valueLongitude);
      } else if (writer.getSerializeNulls()) {
        writer.name("longitude");
        writer.nullValue();
      }
      writer.endObject();
    }
    @Override
    public final GeoLocation read(JsonReader reader) throws IOException {
      // token 9 is a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableGeoLocation.GeoLocationBuilder builder = new ImmutableGeoLocation.GeoLocationBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
        case 'l':
          if ("latitude".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.latitude = this.latitudeAdapter.read(reader);
            continue;
          }
          if ("longitude".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.longitude = this.longitudeAdapter.read(reader);
            continue;
          }
          break;
        default:
          break;
        }
        // unknown attribute
        reader.skipValue();
      }
      reader.endObject();
      return new ImmutableGeoLocation(builder);
    }
  }
}
