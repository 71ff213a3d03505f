package com.zaldavan.internal.android.network.models.ad.request;

import app.model4.AppType;
import app.model4.ResponseFormat;


import com.google.common.collect.ImmutableMap;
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
import java.util.Map;
import java.util.Optional;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from="com.zaldavan.internal.android.network.models.ad.request", generator="Gsons")
public final class GsonAdaptersAdRequest implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    @SuppressWarnings("rawtypes")
    final
    Class<? super T> rawType = type.getRawType();
    if (rawType == AdRequest.class
        || rawType == ImmutableAdRequest.class) {
      return (TypeAdapter<T>) new AdRequestTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public final String toString() {
    return new StringBuilder(35).append("GsonAdaptersAdRequest").append("(").append("AdRequest").append(")").toString();
  }
  @Generated(from="AdRequest", generator="Gsons")
  public static class AdRequestTypeAdapter extends TypeAdapter<AdRequest> {
    public final TypeAdapter<List<String>> parametersAdapter;
    public final TypeAdapter<AppType> environmentAdapter;
    public final TypeAdapter<ResponseFormat> responseFormatAdapter;
    public final TypeAdapter<AdSlot> slotsAdapter;
    @SuppressWarnings("unchecked")
    public AdRequestTypeAdapter(Gson gson) {
      this.responseFormatAdapter = gson.getAdapter(ResponseFormat.class);
      this.environmentAdapter = gson.getAdapter(AppType.class);
      this.parametersAdapter = (TypeAdapter<List<String>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, String.class));
      this.slotsAdapter = gson.getAdapter(AdSlot.class);
    }
    @Override
    public void write(JsonWriter out, AdRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("responseFormat");
      ResponseFormat responseFormatValue = value.responseFormat();
      responseFormatAdapter.write(out, responseFormatValue);
      out.name("environment");
      environmentAdapter.write(out, value.environment());
      {
        Optional<String> optional = value.pageId();
        if (optional.isPresent()) {
          out.name("pageId");
          out.value(optional.get());
        } else if (out.getSerializeNulls()) {
          out.name("pageId");
          out.nullValue();
        }
      }
      {
        Optional<String> optional = value.organizationId();
        if (optional.isPresent()) {
          out.name("organizationId");
          out.value(optional.get());
        } else if (out.getSerializeNulls()) {
          out.name("organizationId");
          out.nullValue();
        }
      }
      {
        Optional<String> optional = value.brandId();
        if (optional.isPresent()) {
          out.name("brandId");
          out.value(optional.get());
        } else if (out.getSerializeNulls()) {
          out.name("brandId");
          out.nullValue();
        }
      }
      {
        Optional<String> optional = value.storeId();
        if (optional.isPresent()) {
          out.name("storeId");
          out.value(optional.get());
        } else if (out.getSerializeNulls()) {
          out.name("storeId");
          out.nullValue();
        }
      }
      {
        Optional<String> optional = value.facilityId();
        if (optional.isPresent()) {
          out.name("facilityId");
          out.value(optional.get());
        } else if (out.getSerializeNulls()) {
          out.name("facilityId");
          out.nullValue();
        }
      }
      {
        Optional<String> optional = value.orderId();
        if (optional.isPresent()) {
          out.name("orderId");
          out.value(optional.get());
        } else if (out.getSerializeNulls()) {
          out.name("orderId");
          out.nullValue();
        }
      }
      {
        ImmutableMap<String, List<String>> map = value.parameters();
        out.name("parameters");
        out.beginObject();
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
          out.name(entry.getKey());
          List<String> valueValue = entry.getValue();
          parametersAdapter.write(out, valueValue);
        }
        out.endObject();
      }
      {
        List<AdSlot> list = value.slots();
        out.name("slots");
        out.beginArray();
        for (AdSlot element : list) {
          slotsAdapter.write(out, element);
        }
        out.endArray();
      }
      out.endObject();
    }
    @Override
    public AdRequest read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAdRequest.Builder builder = new ImmutableAdRequest.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'r':
          if ("responseFormat".equals(name)) {
            ResponseFormat responseFormat = responseFormatAdapter.read(in);
            Objects.requireNonNull(responseFormat, "responseFormat");
            builder.responseFormat = responseFormat;
            builder.initBits &= ~1L;
            continue;
          }
          break;
        case 'e':
          if ("environment".equals(name)) {
            AppType environment = environmentAdapter.read(in);
            Objects.requireNonNull(environment, "environment");
            builder.environment = environment;
            builder.initBits &= ~2L;
            continue;
          }
          break;
        case 'p':
          if ("pageId".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            String pageId = in.nextString();
            Objects.requireNonNull(pageId, "pageId");
            builder.pageId = pageId;
            continue;
          }
          if ("parameters".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            in.beginObject();
            while (in.hasNext()) {
              String k = in.nextName();
              List<String> v = parametersAdapter.read(in);
              builder.parameters.put(k, v);
            }
            in.endObject();
            continue;
          }
          break;
        case 'o':
          if ("organizationId".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            String organizationId = in.nextString();
            Objects.requireNonNull(organizationId, "organizationId");
            builder.organizationId = organizationId;
            continue;
          }
          if ("orderId".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            String orderId = in.nextString();
            Objects.requireNonNull(orderId, "orderId");
            builder.orderId = orderId;
            continue;
          }
          break;
        case 'b':
          if ("brandId".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            String brandId = in.nextString();
            Objects.requireNonNull(brandId, "brandId");
            builder.brandId = brandId;
            continue;
          }
          break;
        case 's':
          if ("storeId".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            String storeId = in.nextString();
            Objects.requireNonNull(storeId, "storeId");
            builder.storeId = storeId;
            continue;
          }
          if ("slots".equals(name)) {
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                builder.slots.add(slotsAdapter.read(in));
              }
              in.endArray();
            } else if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.slots.add(slotsAdapter.read(in));
            }
            continue;
          }
          break;
        case 'f':
          if ("facilityId".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            String facilityId = in.nextString();
            Objects.requireNonNull(facilityId, "facilityId");
            builder.facilityId = facilityId;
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
          attributes.add("responseFormat");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("environment");
        }
        throw new IllegalStateException(
            "Cannot build AdRequest, some of required attributes are not set " + attributes);
      }
      return new ImmutableAdRequest(builder);
    }
  }
}
