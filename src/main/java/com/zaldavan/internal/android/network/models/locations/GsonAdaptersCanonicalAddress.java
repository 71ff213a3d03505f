package com.zaldavan.internal.android.network.models.locations;



import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.locations", generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersCanonicalAddress implements TypeAdapterFactory {
  @SuppressWarnings("rawtypes")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<?> rawType = type.getRawType();
    if (CanonicalAddress.class != rawType
        && !(ImmutableCanonicalAddress.class == type.getRawType())) {
      return null;
    }
    return (TypeAdapter<T>) new CanonicalAddressTypeAdapter(gson);
  }
  @Override
  public final String toString() {
    return "GsonAdaptersCanonicalAddress(CanonicalAddress)";
  }
  @Generated(from = "CanonicalAddress", generator = "Gsons")
  public static class CanonicalAddressTypeAdapter extends TypeAdapter<CanonicalAddress> {
    public final TypeAdapter<AddressLocalized> addressLocalizedAdapter;
    public final TypeAdapter<GeoLocation> coordinateAdapter;
    public CanonicalAddressTypeAdapter(Gson gson) {
      this.addressLocalizedAdapter = gson.getAdapter(AddressLocalized.class);
      this.coordinateAdapter = gson.getAdapter(GeoLocation.class);
    }
    @SuppressWarnings("rawtypes")
    @Override
    public final void write(JsonWriter writer, CanonicalAddress instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("countryIso");
      writer.value(instance.getCountryIso());
      ImmutableList valueAddressLocalized = instance.getAddressLocalized();
      writer.name("addressLocalized");
      writer.beginArray();
      UnmodifiableListIterator addressLocalizedIterator = valueAddressLocalized.listIterator(0);
      while (addressLocalizedIterator.hasNext()) {
        AddressLocalized _item = (AddressLocalized) addressLocalizedIterator.next();
        this.addressLocalizedAdapter.write(writer, _item);
      }
      writer.endArray();
      GeoLocation valueCoordinate = instance.getCoordinate();
      if (valueCoordinate != null) {
        writer.name("coordinate");
        this.coordinateAdapter.write(writer, valueCoordinate);
      } else if (writer.getSerializeNulls()) {
        writer.name("coordinate");
        writer.nullValue();
      }
      writer.endObject();
    }
    @Override
    public final CanonicalAddress read(JsonReader reader) throws IOException {
      // token 9 is a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableCanonicalAddress.CanonicalAddressBuilder builder = new ImmutableCanonicalAddress.CanonicalAddressBuilder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
        case 'a':
          if ("addressLocalized".equals(name)) {
            // token 1 is the start of a JSON array
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
              reader.beginArray();
              while (reader.hasNext()) {
                builder.addressLocalizedBuilder.add(this.addressLocalizedAdapter.read(reader));
              }
              reader.endArray();
            } else if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              builder.addressLocalizedBuilder.add(this.addressLocalizedAdapter.read(reader));
            }
            continue;
          }
          break;
        case 'c':
          if ("countryIso".equals(name)) {
            String str = reader.nextString();
            Objects.requireNonNull(str, "countryIso");
            builder.countryIso = str;
            builder.initBits &= ~(1 << 0);
            continue;
          }
          if ("coordinate".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.coordinate = this.coordinateAdapter.read(reader);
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
      if (builder.initBits != 0) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & (1 << 0)) != 0) {
          attributes.add("countryIso");
        }
        throw new IllegalStateException("Cannot build CanonicalAddress, some of required attributes are not set " + attributes);
      }
      return new ImmutableCanonicalAddress(builder);
    }
  }
}
