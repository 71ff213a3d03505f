package com.zaldavan.internal.android.network.integrations;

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

@Generated(from = "com.zaldavan.internal.android.network.integrations",
        generator = "Gsons")
public final class GsonAdaptersAvailabilityConstraint implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, we use runtime checks
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ProviderHolder.class != type.getRawType() && ImmutableAvailabilityConstraint.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new AvailabilityConstraintTypeAdapter(gson);
  }
  
  @Override
  public final String toString() {
    return "GsonAdaptersAvailabilityConstraint(AvailabilityConstraint)";
  }
  
  @Generated(from = "AvailabilityConstraint", generator = "Gsons")
  public static class AvailabilityConstraintTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Geography> geographyAdapter;
    
    public AvailabilityConstraintTypeAdapter(Gson gson) {
      this.geographyAdapter = gson.getAdapter(Geography.class);
    }
    
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      ProviderHolder value = (ProviderHolder) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("geography");
      geographyAdapter.write(out, value.getProvider());
      out.endObject();
    }
    
    @Override
    public final Object read(JsonReader in) throws IOException {
      // 9 is the peeked token code of a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAvailabilityConstraint.AvailabilityConstraintBuilder builder = new ImmutableAvailabilityConstraint.AvailabilityConstraintBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'g':
        if ("geography".equals(name)) {
          Geography geography = geographyAdapter.read(in);
          Objects.requireNonNull(geography, "geography");
          builder.geography = geography;
          builder.initBits &= ~1L;
        } else {
          in.skipValue();
        }
        break;
        default:
        in.skipValue();
        }
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("geography");
        }
        String message = "Cannot build AvailabilityConstraint, some of required attributes are not set " +
                attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableAvailabilityConstraint(builder);
    }
  }
}
