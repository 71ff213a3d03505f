package com.zaldavan.internal.android.network.models.ecd;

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


@Generated(from = "com.zaldavan.internal.android.network.models.ecd", generator = "Gsons")
public final class GsonAdaptersGetOCDFreeTrialEligibleStateResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (GetOCDFreeTrialEligibleStateResponse.class != rawType && ImmutableGetOCDFreeTrialEligibleStateResponse.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new GetOCDFreeTrialEligibleStateResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetOCDFreeTrialEligibleStateResponse("
        + "GetOCDFreeTrialEligibleStateResponse"
        + ")";
  }

  @Generated(from = "GetOCDFreeTrialEligibleStateResponse", generator = "Gsons")
  public static class GetOCDFreeTrialEligibleStateResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Boolean> booleanAdapter;

    public GetOCDFreeTrialEligibleStateResponseTypeAdapter(Gson gson) {
      this.booleanAdapter = gson.getAdapter(Boolean.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableGetOCDFreeTrialEligibleStateResponse.Builder builder = new ImmutableGetOCDFreeTrialEligibleStateResponse.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'e':
          if ("eligibleStoreId".equals(name)) {
            String eligibleStoreId = in.nextString();
            Objects.requireNonNull(eligibleStoreId, "eligibleStoreId");
            builder.eligibleStoreId = eligibleStoreId;
            builder.initBits &= ~1L;
            continue;
          }
          break;
        case 'i':
          if ("isEligible".equals(name)) {
            Boolean isEligible = booleanAdapter.read(in);
            Objects.requireNonNull(isEligible, "isEligible");
            builder.isEligible = isEligible;
            builder.initBits &= ~2L;
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("eligibleStoreId");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("isEligible");
        }
        throw new IllegalStateException(
            "Cannot build GetOCDFreeTrialEligibleStateResponse, some of required attributes are not set " + attributes);
      }
      return new ImmutableGetOCDFreeTrialEligibleStateResponse(builder);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      GetOCDFreeTrialEligibleStateResponse value = (GetOCDFreeTrialEligibleStateResponse) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out
          .name("eligibleStoreId");
      out.value(value.eligibleStoreId());
      out
          .name("isEligible");
      booleanAdapter.write(out, value.isEligible());
      out.endObject();
    }
  }
}
