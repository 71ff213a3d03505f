package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;


import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersOtterOrderPickupInfo implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    boolean matchedType = false;
    if (OtterOrderPickupInfo.class == typeToken.getRawType()) {
      matchedType = true;
    } else if (ImmutableOtterOrderPickupInfo.class == typeToken.getRawType()) {
      matchedType = true;
    }
    if (matchedType) {
      return (TypeAdapter<T>) new OtterOrderPickupInfoTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOtterOrderPickupInfo(OtterOrderPickupInfo)";
  }

  @Generated(from = "OtterOrderPickupInfo", generator = "Gsons")
  public static class OtterOrderPickupInfoTypeAdapter extends TypeAdapter {
    public final TypeAdapter<OtterOrderPickupInfo.OtterOrderPickupState> pickupStateAdapter;

    public OtterOrderPickupInfoTypeAdapter(Gson gson) {
      this.pickupStateAdapter = gson.getAdapter(OtterOrderPickupInfo.OtterOrderPickupState.class);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
      OtterOrderPickupInfo instance = (OtterOrderPickupInfo) object;
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writePickupState(writer, instance);
      writer.endObject();
    }

    private void writePickupState(JsonWriter writer, OtterOrderPickupInfo instance) throws IOException {
      OtterOrderPickupInfo.OtterOrderPickupState value = instance.getPickupState();
      writer.name("pickupState");
      this.pickupStateAdapter.write(writer, value);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableOtterOrderPickupInfo.Builder builder = new ImmutableOtterOrderPickupInfo.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        readInPickupState(reader, builder);
      }
      reader.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("pickupState");
        }
        throw new IllegalStateException(
            "Cannot build OtterOrderPickupInfo, some of required attributes are not set " + attributes);
      }
      return new ImmutableOtterOrderPickupInfo(builder);
    }

    private void readInPickupState(JsonReader reader, ImmutableOtterOrderPickupInfo.Builder builder) throws IOException {
      String name = reader.nextName();
      if (name.charAt(0) == 'p' && "pickupState".equals(name)) {
        OtterOrderPickupInfo.OtterOrderPickupState pickupState = pickupStateAdapter.read(reader);
        Objects.requireNonNull(pickupState, "pickupState");
        builder.pickupState = pickupState;
        builder.initBits &= ~1L;
      } else {
        reader.skipValue();
      }
    }
  }
}
