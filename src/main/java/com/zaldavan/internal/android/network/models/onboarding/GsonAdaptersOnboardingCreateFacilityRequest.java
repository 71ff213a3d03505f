package com.zaldavan.internal.android.network.models.onboarding;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.onboarding", generator = "Gsons")
public final class GsonAdaptersOnboardingCreateFacilityRequest implements TypeAdapterFactory {
    @SuppressWarnings("unchecked") // safe unchecked
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean adapt = false;
        adapt |= OnboardingCreateFacilityRequestSpec.class == rawType;
        adapt |= OnboardingCreateFacilityRequest.class == rawType;
        if (adapt) {
            return (TypeAdapter<T>) new OnboardingCreateFacilityRequestTypeAdapter();
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersOnboardingCreateFacilityRequest(OnboardingCreateFacilityRequest)";
    }

    @Generated(from = "OnboardingCreateFacilityRequest", generator = "Gsons")
    public static class OnboardingCreateFacilityRequestTypeAdapter extends TypeAdapter {

        @Override
        public final void write(final JsonWriter out, final Object object) throws IOException {
            OnboardingCreateFacilityRequestSpec value = (OnboardingCreateFacilityRequestSpec) object;
            if (value == null) {
                out.nullValue();
                return;                
            }
            out.beginObject();
            out.name("facilityName");
            out.value(value.getFacilityName());
            out.name("locale");
            out.value(value.getLocale());
            out.endObject();
        }

        @Override
        public final Object read(final JsonReader in) throws IOException {
            // token 9 is a JSON null
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            OnboardingCreateFacilityRequest.OnboardingCreateFacilityRequestBuilder builder = new OnboardingCreateFacilityRequest.OnboardingCreateFacilityRequestBuilder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                case 'f':
                    if ("facilityName".equals(name)) {
                        String facilityName = in.nextString();
                        Objects.requireNonNull(facilityName, "facilityName");
                        builder.facilityName = facilityName;
                        builder.initBits &= ~0x1L;
                        continue;
                    }
                    break;
                case 'l':
                    if ("locale".equals(name)) {
                        String locale = in.nextString();
                        Objects.requireNonNull(locale, "locale");
                        builder.locale = locale;
                        builder.initBits &= ~0x2L;
                        continue;
                    }
                    break;
                default:
                    break;
                }
                in.skipValue();
            }
            in.endObject();
            return builder.build();
        }
    }
}
