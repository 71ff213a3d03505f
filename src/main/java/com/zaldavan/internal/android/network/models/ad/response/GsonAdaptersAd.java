package com.zaldavan.internal.android.network.models.ad.response;



import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.common.collect.ImmutableMap;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.ad.response", generator = "Gsons")
@SuppressWarnings({"unused", "unchecked", "deprecation"})
public final class GsonAdaptersAd implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    boolean isValidate = false;
    @SuppressWarnings("rawtypes")
    Class<? super T> clazz = type.getRawType();

    isValidate = isValidate || Ad.class == clazz;
    isValidate = isValidate || ImmutableAd.class == clazz;

    if (isValidate) {
      return (TypeAdapter<T>) new AdTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersAd" + "(" + "Ad" + ")";
  }

  @Generated(from = "Ad", generator = "Gsons")
  @SuppressWarnings({"unused", "unchecked", "deprecation"})
  public static class AdTypeAdapter
      extends TypeAdapter {
    public final TypeAdapter<Integer> widthAdapter;
    public final TypeAdapter<Integer> heightAdapter;

    public AdTypeAdapter(Gson gson) {
      this.widthAdapter = gson.getAdapter(Integer.class);
      this.heightAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      Ad value = (Ad) o;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("campaignId");
      out.value(value.getCampaignId());
      out.name("adGroupId");
      out.value(value.getAdGroupId());
      out.name("creativeId");
      out.value(value.getCreativeId());
      Integer width = value.getWidth();
      if (width != null) {
        out.name("width");
        widthAdapter.write(out, width);
      } else if (out.getSerializeNulls()) {
        out.name("width");
        out.nullValue();
      }

      Integer height = value.getHeight();
      if (height != null) {
        out.name("height");
        heightAdapter.write(out, height);
      } else if (out.getSerializeNulls()) {
        out.name("height");
        out.nullValue();
      }

      String mimeType = value.getMimeType();
      if (mimeType != null) {
        out.name("mimeType");
        out.value(mimeType);
      } else if (out.getSerializeNulls()) {
        out.name("mimeType");
        out.nullValue();
      }

      String content = value.getContent();
      if (content != null) {
        out.name("content");
        out.value(content);
      } else if (out.getSerializeNulls()) {
        out.name("content");
        out.nullValue();
      }

      String contentType = value.getContentType();
      if (contentType != null) {
        out.name("contentType");
        out.value(contentType);
      } else if (out.getSerializeNulls()) {
        out.name("contentType");
        out.nullValue();
      }

      String landingUrl = value.getLandingUrl();
      if (landingUrl != null) {
        out.name("landingURL");
        out.value(landingUrl);
      } else if (out.getSerializeNulls()) {
        out.name("landingURL");
        out.nullValue();
      }

      ImmutableMap params = value.getParameters();
      out.name("parameters");
      out.beginObject();
      for (Object item : params.entrySet()) {
        Map.Entry entry = (Map.Entry) item;
        out.name((String) entry.getKey());
        out.value((String) entry.getValue());
      }
      out.endObject();
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // token 9 is a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAd.Builder builder = new ImmutableAd.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'c':
          if ("campaignId".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "campaignId");
            builder.campaignId = value;
            builder.initBits &= ~1L;
            continue;
          } else if ("creativeId".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "creativeId");
            builder.creativeId = value;
            builder.initBits &= ~4L;
            continue;
          } else if ("content".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
              builder.content = in.nextString();
            } else {
              in.nextNull();
              continue;
            }
            continue;
          } else if ("contentType".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
              builder.contentType = in.nextString();
            } else {
              in.nextNull();
              continue;
            }
            continue;
          }
          break;

        case 'a':
          if ("adGroupId".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "adGroupId");
            builder.adGroupId = value;
            builder.initBits &= ~2L;
            continue;
          }
          break;

        case 'w':
          if ("width".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
              builder.width = widthAdapter.read(in);
            } else {
              in.nextNull();
              continue;
            }
            continue;
          }
          break;

        case 'm':
          if ("mimeType".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
              builder.mimeType = in.nextString();
            } else {
              in.nextNull();
              continue;
            }
            continue;
          }
          break;

        case 'h':
          if ("height".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
              builder.height = heightAdapter.read(in);
            } else {
              in.nextNull();
              continue;
            }
            continue;
          }
          break;

        case 'p':
          if ("parameters".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
              in.beginObject();
              while (in.hasNext()) {
                String key = in.nextName();
                String entryValue = in.nextString();
                builder.parameters.put(key, entryValue);
              }
              in.endObject();
            } else {
              in.nextNull();
              continue;
            }
            continue;
          }
          break;

        case 'l':
          if ("landingURL".equals(name)) {
            if (in.peek() != JsonToken.NULL) {
              builder.landingUrl = in.nextString();
            } else {
              in.nextNull();
              continue;
            }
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
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) attributes.add("campaignId");
        if ((builder.initBits & 2L) != 0L) attributes.add("adGroupId");
        if ((builder.initBits & 4L) != 0L) attributes.add("creativeId");
        throw new IllegalStateException("Cannot build Ad, some of required attributes are not set " + attributes);
      }
      return new ImmutableAd(builder);
    }
  }
}
