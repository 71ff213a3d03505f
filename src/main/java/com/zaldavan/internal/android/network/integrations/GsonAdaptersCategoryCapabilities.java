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
public final class GsonAdaptersCategoryCapabilities implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, we use runtime checks
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (CategoryCapabilities.class != type.getRawType() && ImmutableCategoryCapabilities.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new CategoryCapabilitiesTypeAdapter(gson);
  }
  
  @Override
  public final String toString() {
    return "GsonAdaptersCategoryCapabilities(CategoryCapabilities)";
  }
  
  @Generated(from = "CategoryCapabilities", generator = "Gsons")
  public static class CategoryCapabilitiesTypeAdapter extends TypeAdapter {
    public final TypeAdapter<DelayRange> textCapabilitiesAdapter;
    
    public CategoryCapabilitiesTypeAdapter(Gson gson) {
      this.textCapabilitiesAdapter = gson.getAdapter(DelayRange.class);
    }
    
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      CategoryCapabilities value = (CategoryCapabilities) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("textCapabilities");
      textCapabilitiesAdapter.write(out, value.getTextCapabilities());
      out.endObject();
    }
    
    @Override
    public final Object read(JsonReader in) throws IOException {
      // 9 is the peeked token code of a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableCategoryCapabilities.CategoryCapabilitiesBuilder builder = new ImmutableCategoryCapabilities.CategoryCapabilitiesBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 't':
        if ("textCapabilities".equals(name)) {
          DelayRange textCapabilities = textCapabilitiesAdapter.read(in);
          Objects.requireNonNull(textCapabilities, "textCapabilities");
          builder.textCapabilities = textCapabilities;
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
          attributes.add("textCapabilities");
        }
        String message = "Cannot build CategoryCapabilities, some of required attributes are not set " +
                attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableCategoryCapabilities(builder);
    }
  }
}
