package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;


import java.io.IOException;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersOtterOrderPickUp implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    boolean matchedType = false;
    if (OtterOrderPickUp.class == typeToken.getRawType()) {
      matchedType = true;
    } else if (ImmutableOtterOrderPickUp.class == typeToken.getRawType()) {
      matchedType = true;
    }
    if (matchedType) {
      return (TypeAdapter<T>) new OtterOrderPickUpTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderPickUp(OtterOrderPickUp)";
  }

  @Generated(from = "OtterOrderPickUp", generator = "Gsons")
  public static class OtterOrderPickUpTypeAdapter extends TypeAdapter {
    public final TypeAdapter<OtterOrderPickUp.OtterOrderPickUpType> pickupTypeAdapter;

    public OtterOrderPickUpTypeAdapter(Gson gson) {
      this.pickupTypeAdapter = gson.getAdapter(OtterOrderPickUp.OtterOrderPickUpType.class);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
      OtterOrderPickUp instance = (OtterOrderPickUp) object;
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writePickupType(writer, instance);
      writer.endObject();
    }

    private void writePickupType(JsonWriter writer, OtterOrderPickUp instance) throws IOException {
      OtterOrderPickUp.OtterOrderPickUpType value = instance.getPickupType();
      writer.name("pickupType");
      this.pickupTypeAdapter.write(writer, value);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableOtterOrderPickUp.Builder builder = new ImmutableOtterOrderPickUp.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        readInPickupType(reader, builder);
      }
      reader.endObject();
      return new ImmutableOtterOrderPickUp(builder);
    }

    private void readInPickupType(JsonReader reader, ImmutableOtterOrderPickUp.Builder builder) throws IOException {
      String name = reader.nextName();
      if (name.charAt(0) == 'p' && "pickupType".equals(name)) {
        OtterOrderPickUp.OtterOrderPickUpType pickupType = pickupTypeAdapter.read(reader);
        Objects.requireNonNull(pickupType, "pickupType");
        builder.pickupType = pickupType;
      } else {
        reader.skipValue();
      }
    }
  }
}
