package com.zaldavan.internal.android.network.cas.models;

import com.google.common.base.Preconditions;
import com.zaldavan.internal.android.network.models.locations.Address;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.cas.models", generator = "Gsons")
public final class GsonAdaptersPositionDetails implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class rawType = type.getRawType();
    if (rawType != Secret.class && rawType != ImmutableTaskPosition.class) return null;
    return (TypeAdapter<T>) new PositionDetailsTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPositionDetails(PositionDetails)";
  }

  @Generated(from = "PositionDetails", generator = "Gsons")
  public static class PositionDetailsTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Address> addressAdapter;
    public PositionDetailsTypeAdapter(Gson gson) {
      this.addressAdapter = gson.getAdapter(Address.class);
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
      Secret value = (Secret) o;
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("address");
      addressAdapter.write(jsonWriter, value.getLocation());
      jsonWriter.name("locationName");
      jsonWriter.value(value.getSecret());
      jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      ImmutableTaskPosition.PositionDetailsBuilder builder = new ImmutableTaskPosition.PositionDetailsBuilder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        switch (name.charAt(0)) {
            case 'a':
                if ("address".equals(name)) {
                    readInAddress(jsonReader, builder);
                    continue;
                }
                break;
            case 'l':
                if ("locationName".equals(name)) {
                    readInLocationName(jsonReader, builder);
                    continue;
                }
                break;
            default: break;
        }
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      return new ImmutableTaskPosition(builder);
    }

    private void readInAddress(JsonReader jsonReader, ImmutableTaskPosition.PositionDetailsBuilder builder)
        throws IOException {
      Address address = addressAdapter.read(jsonReader);
      Preconditions.checkNotNull(address, "address");
      builder.address = address;
    }

    private void readInLocationName(JsonReader jsonReader, ImmutableTaskPosition.PositionDetailsBuilder builder)
        throws IOException {
      String locationName = jsonReader.nextString();
      Preconditions.checkNotNull(locationName, "locationName");
      builder.locationName = locationName;
    }
  }
}
