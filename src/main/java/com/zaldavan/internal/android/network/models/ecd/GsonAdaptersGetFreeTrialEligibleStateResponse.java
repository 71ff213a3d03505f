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
public final class GsonAdaptersGetFreeTrialEligibleStateResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (GetFreeTrialEligibleStateResponse.class != rawType && ImmutableGetFreeTrialEligibleStateResponse.class != type.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new GetFreeTrialEligibleStateResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetFreeTrialEligibleStateResponse("
        + "GetFreeTrialEligibleStateResponse"
        + ")";
  }

  @Generated(from = "GetFreeTrialEligibleStateResponse", generator = "Gsons")
  public static class GetFreeTrialEligibleStateResponseTypeAdapter extends TypeAdapter {
    public final TypeAdapter<GetFreeTrialEligibleStateResponse.ErrorCode> errorAdapter;

    public GetFreeTrialEligibleStateResponseTypeAdapter(Gson gson) {
      this.errorAdapter = gson.getAdapter(GetFreeTrialEligibleStateResponse.ErrorCode.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableGetFreeTrialEligibleStateResponse.Builder builder = new ImmutableGetFreeTrialEligibleStateResponse.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'e':
          if ("error".equals(name)) {
            GetFreeTrialEligibleStateResponse.ErrorCode error = errorAdapter.read(in);
            Objects.requireNonNull(error, "error");
            builder.errorCode = error;
            builder.initBits &= ~2L;
            continue;
          }
          break;
        case 'i':
          if ("isEligible".equals(name)) {
            builder.isEligible = in.nextBoolean();
            builder.initBits &= ~1L;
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
          attributes.add("isEligible");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("error");
        }
        throw new IllegalStateException(
            "Cannot build GetFreeTrialEligibleStateResponse, some of required attributes are not set " + attributes);
      }
      return new ImmutableGetFreeTrialEligibleStateResponse(builder);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      GetFreeTrialEligibleStateResponse value = (GetFreeTrialEligibleStateResponse) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out
          .name("isEligible");
      out.value(value.isEligible());
      out
          .name("error");
      errorAdapter.write(out, value.error());
      out.endObject();
    }
  }
}
