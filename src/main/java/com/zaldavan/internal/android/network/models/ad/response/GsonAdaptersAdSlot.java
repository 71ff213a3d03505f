package com.zaldavan.internal.android.network.models.ad.response;



import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.ad.response", generator = "Gsons")
@SuppressWarnings({"unused", "unchecked", "deprecation"})
public final class GsonAdaptersAdSlot implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    boolean isValidate = false;
    @SuppressWarnings("rawtypes")
    Class<? super T> clazz = type.getRawType();

    isValidate = isValidate || AdSlot.class == clazz;
    isValidate = isValidate || ImmutableAdSlot.class == clazz;

    if (isValidate) {
      return (TypeAdapter<T>) new AdSlotTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersAdSlot" + "(" + "AdSlot" + ")";
  }

  @Generated(from = "AdSlot", generator = "Gsons")
  @SuppressWarnings({"unused", "unchecked", "deprecation"})
  public static class AdSlotTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Ad> adsAdapter;

    public AdSlotTypeAdapter(Gson gson) {
      this.adsAdapter = gson.getAdapter(Ad.class);
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      AdSlot value = (AdSlot) o;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("name");
      out.value(value.name());
      ImmutableList ads = value.getAds();
      out.name("ads");
      out.beginArray();
      UnmodifiableListIterator iterator = ads.listIterator(0);
      while (iterator.hasNext()) {
        Ad item = (Ad) iterator.next();
        adsAdapter.write(out, item);
      }
      out.endArray();
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // token 1 begins an array, token 9 is a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAdSlot.Builder builder = new ImmutableAdSlot.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'a':
          if ("ads".equals(name)) {
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                builder.ads.add(adsAdapter.read(in));
              }
              in.endArray();
            } else if (in.peek() != JsonToken.NULL) {
              builder.ads.add(adsAdapter.read(in));
            } else {
              in.nextNull();
              continue;
            }
            continue;
          }
          break;
        case 'n':
          if ("name".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "name");
            builder.name = value;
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
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) attributes.add("name");
        throw new IllegalStateException("Cannot build AdSlot, some of required attributes are not set " + attributes);
      }
      return new ImmutableAdSlot(builder);
    }
  }
}
