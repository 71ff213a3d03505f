package com.zaldavan.internal.android.network.models.ad.response;


import app.model4.ContentType;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.ad.response", generator = "Gsons")
@SuppressWarnings({"unused", "unchecked", "deprecation"})
public final class GsonAdaptersAdResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    boolean isValidate = false;
    @SuppressWarnings("rawtypes")
    Class<? super T> clazz = type.getRawType();

    isValidate = isValidate || AdResponse.class == clazz;
    isValidate = isValidate || ImmutableAdResponse.class == clazz;

    if (isValidate) {
      return (TypeAdapter<T>) new AdResponseTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersAdResponse" + "(" + "AdResponse" +
        ")";
  }

  @Generated(from = "AdResponse", generator = "Gsons")
  @SuppressWarnings({"unused", "unchecked", "deprecation"})
  public static class AdResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<ResponseStatus> statusAdapter;
    public final TypeAdapter<ContentType> responseFormatAdapter;
    public final TypeAdapter<AdSlot> slotsAdapter;
    public AdResponseTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(ResponseStatus.class);
      this.responseFormatAdapter = gson.getAdapter(ContentType.class);
      this.slotsAdapter = gson.getAdapter(AdSlot.class);
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      AdResponse value = (AdResponse) o;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("status");
      statusAdapter.write(out, value.getStatus());
      out.name("responseFormat");
      responseFormatAdapter.write(out, value.getResponseFormat());
      out.name("requestId");
      out.value(value.getRequestId());
      List<AdSlot> slots = value.getSlots();
      out.name("slots");
      out.beginArray();
      for (AdSlot item : slots) {
        slotsAdapter.write(out, item);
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
      ImmutableAdResponse.Builder builder = new ImmutableAdResponse.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 's':
          if ("status".equals(name)) {
            ResponseStatus value = statusAdapter.read(in);
            Objects.requireNonNull(value, "status");
            builder.status = value;
            builder.initBits &= ~1L;
            continue;
          } else if ("slots".equals(name)) {
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                builder.slots.add(slotsAdapter.read(in));
              }
              in.endArray();
            } else if (in.peek() != JsonToken.NULL) {
              builder.slots.add(slotsAdapter.read(in));
            } else {
              in.nextNull();
              continue;
            }
            continue;
          }
          break;
        case 'r':
          if ("responseFormat".equals(name)) {
            ContentType value = responseFormatAdapter.read(in);
            Objects.requireNonNull(value, "responseFormat");
            builder.responseFormat = value;
            builder.initBits &= ~2L;
            continue;
          } else if ("requestId".equals(name)) {
            String value = in.nextString();
            Objects.requireNonNull(value, "requestId");
            builder.requestId = value;
            builder.initBits &= ~4L;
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
        if ((builder.initBits & 1L) != 0L) attributes.add("status");
        if ((builder.initBits & 2L) != 0L) attributes.add("responseFormat");
        if ((builder.initBits & 4L) != 0L) attributes.add("requestId");
        throw new IllegalStateException("Cannot build AdResponse, some of required attributes are not set " + attributes);
      }
      return new ImmutableAdResponse(builder);
    }
  }
}
