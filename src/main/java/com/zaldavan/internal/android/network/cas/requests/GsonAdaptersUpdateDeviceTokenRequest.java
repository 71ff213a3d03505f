package com.zaldavan.internal.android.network.cas.requests;



import com.zaldavan.internal.android.network.cas.models.FcmRegistration;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.cas.requests", generator = "Gsons")
public final class GsonAdaptersUpdateDeviceTokenRequest implements TypeAdapterFactory {

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    boolean isSubtype_UpdateDeviceTokenRequest = false;
    isSubtype_UpdateDeviceTokenRequest = FacilityAssignment.class == type.getRawType();
    isSubtype_UpdateDeviceTokenRequest |=
        ImmutableUpdateDeviceTokenRequest.class == type.getRawType();
    if (!isSubtype_UpdateDeviceTokenRequest) return null;
    return (TypeAdapter<T>) new UpdateDeviceTokenRequestTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersUpdateDeviceTokenRequest(UpdateDeviceTokenRequest)";
  }

  @Generated(from = "UpdateDeviceTokenRequest", generator = "Gsons")
  public static class UpdateDeviceTokenRequestTypeAdapter extends TypeAdapter {
    public final TypeAdapter<FcmRegistration> deviceTokenAdapter;

    public UpdateDeviceTokenRequestTypeAdapter(Gson gson) {
      this.deviceTokenAdapter = gson.getAdapter(FcmRegistration.class);
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      FacilityAssignment object = (FacilityAssignment) o;
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("deviceToken");
      deviceTokenAdapter.write(out, object.getFacility());
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports 9 for a null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableUpdateDeviceTokenRequest.Builder mutant = new ImmutableUpdateDeviceTokenRequest.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _n = in.nextName();
        switch (_n.charAt(0)) {
        case 'd': {
          if ("deviceToken".equals(_n)) {
            FcmRegistration deviceToken = deviceTokenAdapter.read(in);
            Objects.requireNonNull(deviceToken, "deviceToken");
            mutant.deviceToken = deviceToken;
            mutant.initBits &= ~1L;
            continue;
          }
          break;
        }
        }
        in.skipValue();
      }
      in.endObject();
      if (mutant.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((mutant.initBits & 1L) != 0L) {
          attributes.add("deviceToken");
        }
        throw new IllegalStateException(
            "Cannot build UpdateDeviceTokenRequest, some of required attributes are not set " + attributes);
      }
      return new ImmutableUpdateDeviceTokenRequest(mutant);
    }
  }
}
