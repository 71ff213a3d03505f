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
public final class GsonAdaptersAddress implements TypeAdapterFactory {
  @SuppressWarnings("rawtypes")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<?> rawType = type.getRawType();
    if (Address.class != rawType
        && !(ImmutableAddress.class == type.getRawType())) {
      return null;
    }
    return (TypeAdapter<T>) new AddressTypeAdapter(gson);
  }
  @Override
  public final String toString() {
    return "GsonAdaptersAddress(Address)";
  }
  @Generated(from = "Address", generator = "Gsons")
  public static class AddressTypeAdapter extends TypeAdapter<Address> {
    public final TypeAdapter<PostalAddress> postalAddressAdapter;
    public final TypeAdapter<GeoLocation> locationAdapter;
    public final TypeAdapter<GeoLocation> latLngAdapter;
    public AddressTypeAdapter(Gson gson) {
      this.postalAddressAdapter = gson.getAdapter(PostalAddress.class);
      this.locationAdapter = gson.getAdapter(GeoLocation.class);
      this.latLngAdapter = gson.getAdapter(GeoLocation.class);
    }
    @SuppressWarnings("rawtypes")
    @Override
    public final void write(JsonWriter writer, Address instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      PostalAddress valuePostalAddress = instance.getPostalAddress();
      if (valuePostalAddress != null) {
        writer.name("postalAddress");
        this.postalAddressAdapter.write(writer, valuePostalAddress);
      } else if (writer.getSerializeNulls()) {
        writer.name("postalAddress");
        writer.nullValue();
      }
      String valueName = instance.getName();
      if (valueName != null) {
        writer.name("singleLineAddress");
        writer.value(valueName);
      } else if (writer.getSerializeNulls()) {
        writer.name("singleLineAddress");
        writer.nullValue();
      }
      GeoLocation valueCoordinate = instance.getCoordinate();
      if (valueCoordinate != null) {
        writer.name("location");
        this.locationAdapter.write(writer, valueCoordinate);
      } else if (writer.getSerializeNulls()) {
        writer.name("location");
        writer.nullValue();
      }
      GeoLocation valueEntranceCoordinate = instance.getEntranceCoordinate();
      if (valueEntranceCoordinate != null) {
        writer.name("latlng");
        this.latLngAdapter.write(writer, valueEntranceCoordinate);
      } else if (writer.getSerializeNulls()) {
        writer.name("latlng");
        writer.nullValue();
      }
      String valueDescription = instance.getDescription();
      if (valueDescription != null) {
        writer.name("countryCode");
        writer.value(valueDescription);
      } else if (writer.getSerializeNulls()) {
        writer.name("countryCode");
        writer.nullValue();
      }
      writer.endObject();
    }
    @Override
    public final Address read(JsonReader reader) throws IOException {
      // token 9 is a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableAddress.AddressBuilder builder = new ImmutableAddress.AddressBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
        case 'c':
          if ("countryCode".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.description = reader.nextString();
            continue;
          }
          break;
        case 'l':
          if ("location".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.coordinate = this.locationAdapter.read(reader);
            continue;
          }
          if ("latlng".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.entranceCoordinate = this.latLngAdapter.read(reader);
            continue;
          }
          break;
        case 'p':
          if ("postalAddress".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.postalAddress = this.postalAddressAdapter.read(reader);
            continue;
          }
          break;
        case 's':
          if ("singleLineAddress".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.name = reader.nextString();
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
      return new ImmutableAddress(builder);
    }
  }
}
