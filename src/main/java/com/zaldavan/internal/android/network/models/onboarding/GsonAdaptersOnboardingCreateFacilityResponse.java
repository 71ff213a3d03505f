package com.zaldavan.internal.android.network.models.onboarding;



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

@Generated(
    from = "com.zaldavan.internal.android.network.models.onboarding",
    generator = "Gsons"
)
public final class GsonAdaptersOnboardingCreateFacilityResponse implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (rawType != OnboardingCreateFacilityResponseSpec.class && rawType != OnboardingCreateFacilityResponse.class) {
      return null;
    }
    return (TypeAdapter<T>) new OnboardingCreateFacilityResponseTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOnboardingCreateFacilityResponse(OnboardingCreateFacilityResponse)";
  }

  @Generated(
      from = "OnboardingCreateFacilityResponse",
      generator = "Gsons"
  )
  public static class OnboardingCreateFacilityResponseTypeAdapter extends TypeAdapter {
    public OnboardingCreateFacilityResponseTypeAdapter() {
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      OnboardingCreateFacilityResponseSpec value = (OnboardingCreateFacilityResponseSpec) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("facilityId");
      out.value(value.getFacilityId());
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      OnboardingCreateFacilityResponse.OnboardingCreateFacilityResponseBuilder builder = new OnboardingCreateFacilityResponse.OnboardingCreateFacilityResponseBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'f':
          if ("facilityId".equals(name)) {
            String facilityIdValue = in.nextString();
            Objects.requireNonNull(facilityIdValue, "facilityId");
            builder.facilityId = facilityIdValue;
            builder.initBits &= ~0x1L;
            continue;
          }
          break;
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0) {
        ArrayList<String> attributes = new ArrayList<String>();
        if ((builder.initBits & 0x1L) != 0) attributes.add("facilityId");
        throw new IllegalStateException("Cannot build OnboardingCreateFacilityResponse, some of required attributes are not set " + attributes);
      }
      return new OnboardingCreateFacilityResponse(builder);
    }
  }
}
