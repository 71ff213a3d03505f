package com.zaldavan.internal.android.network.integrations;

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

@Generated(from = "com.zaldavan.internal.android.network.integrations", generator = "Gsons")
public final class GsonAdaptersFenroMexCapabilities implements TypeAdapterFactory {
  @Override @SuppressWarnings({"unchecked", "rawtypes"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (FenroMexCapabilities.class != rawType
        && ImmutableFenroMexCapabilities.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new FenroMexCapabilitiesTypeAdapter(gson);
  }

  @Override
  public String toString() {
    return "GsonAdaptersFenroMexCapabilities(FenroMexCapabilities)";
  }

  @Generated(from = "FenroMexCapabilities", generator = "Gsons")
  public static class FenroMexCapabilitiesTypeAdapter extends TypeAdapter<FenroMexCapabilities> {
    public final TypeAdapter<TextCapabilities> textCapabilitiesAdapter;

    public FenroMexCapabilitiesTypeAdapter(Gson gson) {
      this.textCapabilitiesAdapter = gson.getAdapter(TextCapabilities.class);
    }

    @SuppressWarnings("unchecked")
    @Override public void write(JsonWriter out, FenroMexCapabilities value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("supportsMultipleModifierSelection");
      out.value(value.isSupportsMultipleModifierSelection());
      TextCapabilities textCapabilities = (TextCapabilities) value.getTextCapabilities();
      if (textCapabilities != null) {
        out.name("textCapabilities");
        textCapabilitiesAdapter.write(out, textCapabilities);
      }
      else if (out.getSerializeNulls()) {
        out.name("textCapabilities");
        out.nullValue();
      }
      out.endObject();
    }

    @Override public FenroMexCapabilities read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableFenroMexCapabilities.Builder builder = new ImmutableFenroMexCapabilities.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 's':
          if ("supportsMultipleModifierSelection".equals(_name)) {
            builder.supportsMultipleModifierSelection = in.nextBoolean();
            builder.initBits &= ~1L;
            continue;
          }
          break;
        case 't':
          if ("textCapabilities".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.textCapabilities = textCapabilitiesAdapter.read(in);
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      // Each set bit marks a required attribute that was never read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("supportsMultipleModifierSelection");
        }
        String message = "Cannot build FenroMexCapabilities, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableFenroMexCapabilities(builder);
    }
  }
}
