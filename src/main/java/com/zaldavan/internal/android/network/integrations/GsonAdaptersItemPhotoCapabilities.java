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
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.integrations", generator = "Gsons")
public final class GsonAdaptersItemPhotoCapabilities implements TypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (!(ImageConfiguration.class == rawType
        || ImmutableItemPhotoCapabilities.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new ItemPhotoCapabilitiesTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersItemPhotoCapabilities(ItemPhotoCapabilities)";
  }

  @Generated(from = "ItemPhotoCapabilities", generator = "Gsons")
  public static class ItemPhotoCapabilitiesTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Dimensions> maxDimensionsAdapter;
    public final TypeAdapter<Dimensions> minDimensionsAdapter;


    public ItemPhotoCapabilitiesTypeAdapter(Gson gson) {
    this.maxDimensionsAdapter = gson.getAdapter(Dimensions.class);
    this.minDimensionsAdapter = gson.getAdapter(Dimensions.class);
	}

    @Override
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableItemPhotoCapabilities.Builder builder = new ImmutableItemPhotoCapabilities.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'm':
          if ("maxDimensions".equals(name)) {
            Dimensions maxDimensions = maxDimensionsAdapter.read(in);
            Objects.requireNonNull(maxDimensions, "maxDimensions");
            builder.maxDimensions = maxDimensions;
            builder.initBits &= ~1L;
            continue;
          }
          if ("maxSizeKilobytes".equals(name)) {
            builder.maxSizeKilobytes = in.nextLong();
            builder.initBits &= ~2L;
            continue;
          }
          if ("minDimensions".equals(name)) {
            Dimensions minDimensions = minDimensionsAdapter.read(in);
            Objects.requireNonNull(minDimensions, "minDimensions");
            builder.minDimensions = minDimensions;
            builder.initBits &= ~4L;
            continue;
          }
          break;
        case 'p':
          if ("preferredPhotoDomain".equals(name)) {
            String preferredPhotoDomain = in.nextString();
            Objects.requireNonNull(preferredPhotoDomain, "preferredPhotoDomain");
            builder.preferredPhotoDomain = preferredPhotoDomain;
            builder.initBits &= ~8L;
            continue;
          }
          break;
        case 'r':
          if ("recommendedAspectRatio".equals(name)) {
            builder.recommendedAspectRatio = in.nextDouble();
            builder.initBits &= ~0x10L;
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      // Each bit still set marks a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("maxDimensions");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("maxSizeKilobytes");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("minDimensions");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("preferredPhotoDomain");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          attributes.add("recommendedAspectRatio");
        }
        String message = 
            "Cannot build ItemPhotoCapabilities, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableItemPhotoCapabilities(builder);
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      ImageConfiguration object = (ImageConfiguration) o;
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("maxDimensions");
      Dimensions maxDimensionsValue = object.getMaxDimensions();
      maxDimensionsAdapter.write(out, maxDimensionsValue);
      out.name("maxSizeKilobytes");
      out.value(object.getMaxBytes());
      out.name("minDimensions");
      Dimensions minDimensionsValue = object.getMinDimensions();
      minDimensionsAdapter.write(out, minDimensionsValue);
      out.name("preferredPhotoDomain");
      out.value(object.getUrl());
      out.name("recommendedAspectRatio");
      out.value(object.getAspectRatio());
      out.endObject();
    }
  }
}
