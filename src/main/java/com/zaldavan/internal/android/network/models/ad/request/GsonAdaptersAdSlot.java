package com.zaldavan.internal.android.network.models.ad.request;

import app.model4.ResponseFormat;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from="com.zaldavan.internal.android.network.models.ad.request", generator="Gsons")
public final class GsonAdaptersAdSlot implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    @SuppressWarnings("rawtypes")
    final
    Class<? super T> rawType = type.getRawType();
    if (rawType == AdSlot.class
        || rawType == AdSlotRequest.class) {
      return (TypeAdapter<T>) new AdSlotTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public final String toString() {
    return new StringBuilder(29).append("GsonAdaptersAdSlot").append("(").append("AdSlot").append(")").toString();
  }
  @Generated(from="AdSlot", generator="Gsons")
  public static class AdSlotTypeAdapter extends TypeAdapter<AdSlot> {
    public final TypeAdapter<Integer> maxAdsAdapter;
    public final TypeAdapter<Integer> widthAdapter;
    public final TypeAdapter<ResponseFormat> contentTypeAdapter;
    public final TypeAdapter<Integer> heightAdapter;
    public final TypeAdapter<Integer> minAdsAdapter;
    public AdSlotTypeAdapter(Gson gson) {
      this.maxAdsAdapter = gson.getAdapter(Integer.class);
      this.widthAdapter = gson.getAdapter(Integer.class);
      this.contentTypeAdapter = gson.getAdapter(ResponseFormat.class);
      this.heightAdapter = gson.getAdapter(Integer.class);
      this.minAdsAdapter = gson.getAdapter(Integer.class);
    }
    @Override
    public void write(JsonWriter out, AdSlot value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("name");
      out.value(value.name());
      {
        Integer w = value.width();
        if (w != null) {
          out.name("width");
          widthAdapter.write(out, w);
        } else if (out.getSerializeNulls()) {
          out.name("width");
          out.nullValue();
        }
      }
      {
        Integer h = value.height();
        if (h != null) {
          out.name("height");
          heightAdapter.write(out, h);
        } else if (out.getSerializeNulls()) {
          out.name("height");
          out.nullValue();
        }
      }
      {
        List<String> list = value.mimeTypes();
        out.name("mimeTypes");
        out.beginArray();
        for (String element : list) {
          out.value(element);
        }
        out.endArray();
      }
      out.name("contentType");
      ResponseFormat contentTypeValue = value.contentType();
      contentTypeAdapter.write(out, contentTypeValue);
      out.name("minAds");
      Integer minAdsValue = value.minAds();
      minAdsAdapter.write(out, minAdsValue);
      out.name("maxAds");
      Integer maxAdsValue = value.maxAds();
      maxAdsAdapter.write(out, maxAdsValue);
      out.endObject();
    }
    @Override
    public AdSlot read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      AdSlotRequest.Builder builder = new AdSlotRequest.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'c':
          if ("contentType".equals(name)) {
            ResponseFormat contentType = contentTypeAdapter.read(in);
            Objects.requireNonNull(contentType, "contentType");
            builder.contentType = contentType;
            continue;
          }
          break;
        case 'm':
          if ("mimeTypes".equals(name)) {
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                builder.mimeTypesBuilder.add(in.nextString());
              }
              in.endArray();
            } else if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.mimeTypesBuilder.add(in.nextString());
            }
            continue;
          }
          if ("minAds".equals(name)) {
            Integer minAds = minAdsAdapter.read(in);
            Objects.requireNonNull(minAds, "minAds");
            builder.minAds = minAds;
            continue;
          }
          if ("maxAds".equals(name)) {
            Integer maxAds = maxAdsAdapter.read(in);
            Objects.requireNonNull(maxAds, "maxAds");
            builder.maxAds = maxAds;
            continue;
          }
          break;
        case 'w':
          if ("width".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.width = widthAdapter.read(in);
            continue;
          }
          break;
        case 'h':
          if ("height".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.height = heightAdapter.read(in);
            continue;
          }
          break;
        case 'n':
          if ("name".equals(name)) {
            String slotName = in.nextString();
            Objects.requireNonNull(slotName, "name");
            builder.name = slotName;
            builder.initBits &= ~1L;
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0L) {
        List<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("name");
        }
        throw new IllegalStateException(
            "Cannot build AdSlot, some of required attributes are not set " + attributes);
      }
      return new AdSlotRequest(builder);
    }
  }
}
