package com.zaldavan.internal.android.network.models.onboarding;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.onboarding", generator = "Gsons")
public final class GsonAdaptersCreateFacilityOptions implements TypeAdapterFactory {
    @SuppressWarnings("unchecked") // safe unchecked
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean adapt = false;
        adapt |= OnboardingDraft.class == rawType;
        adapt |= CreateFacilityOptions.class == rawType;
        if (adapt) {
            return (TypeAdapter<T>) new CreateFacilityOptionsTypeAdapter(gson);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersCreateFacilityOptions(CreateFacilityOptions)";
    }

    @Generated(from = "CreateFacilityOptions", generator = "Gsons")
    public static class CreateFacilityOptionsTypeAdapter extends TypeAdapter {

        public final TypeAdapter<Boolean> booleanAdapter;
        public final TypeAdapter<IdentifierPair> checkInInfoAdapter;

        public CreateFacilityOptionsTypeAdapter(final Gson gson) {
            this.booleanAdapter = gson.getAdapter(Boolean.class);
            this.checkInInfoAdapter = gson.getAdapter(IdentifierPair.class);
        }

        @Override
        public final void write(final JsonWriter out, final Object object) throws IOException {
            OnboardingDraft value = (OnboardingDraft) object;
            if (value == null) {
                out.nullValue();
                return;                
            }
            out.beginObject();
            String postalCode$value = value.getPostalCode();
            if (postalCode$value != null) {
                out.name("timezone");
                out.value(postalCode$value);
            } else {
                if (out.getSerializeNulls()) {
                    out.name("timezone");
                    out.nullValue();
                }
            }
            Boolean isActive$value = value.isActive();
            if (isActive$value != null) {
                out.name("printsAssemblyTickets");
                booleanAdapter.write(out, isActive$value);
            } else {
                if (out.getSerializeNulls()) {
                    out.name("printsAssemblyTickets");
                    out.nullValue();
                }
            }
            String region$value = value.getRegion();
            if (region$value != null) {
                out.name("printTemplateId");
                out.value(region$value);
            } else {
                if (out.getSerializeNulls()) {
                    out.name("printTemplateId");
                    out.nullValue();
                }
            }
            String city$value = value.getCity();
            if (city$value != null) {
                out.name("currencyCode");
                out.value(city$value);
            } else {
                if (out.getSerializeNulls()) {
                    out.name("currencyCode");
                    out.nullValue();
                }
            }
            out.name("locale");
            out.value(value.getCountry());
            IdentifierPair checkInInfo = value.getLocation();
            if (checkInInfo != null) {
                out.name("checkInInfo");
                checkInInfoAdapter.write(out, checkInInfo);
            } else {
                if (out.getSerializeNulls()) {
                    out.name("checkInInfo");
                    out.nullValue();
                }
            }
            String street$value = value.getStreet();
            if (street$value != null) {
                out.name("countryCode");
                out.value(street$value);
            } else {
                if (out.getSerializeNulls()) {
                    out.name("countryCode");
                    out.nullValue();
                }
            }
            out.endObject();
        }

        @Override
        public final Object read(final JsonReader in) throws IOException {
            // token 9 is a JSON null
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            CreateFacilityOptions.CreateFacilityOptionsBuilder builder = new CreateFacilityOptions.CreateFacilityOptionsBuilder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                case 'c':
                    if ("currencyCode".equals(name)) {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            continue;
                        } else {
                            builder.currencyCode = in.nextString();
                            continue;
                        }
                    }
                    if ("checkInInfo".equals(name)) {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            continue;
                        } else {
                            builder.checkInInfo = checkInInfoAdapter.read(in);
                            continue;
                        }
                    }
                    if ("countryCode".equals(name)) {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            continue;
                        } else {
                            builder.countryCode = in.nextString();
                            continue;
                        }
                    }
                    break;
                case 'l':
                    if ("locale".equals(name)) {
                        String locale = in.nextString();
                        Objects.requireNonNull(locale, "locale");
                        builder.locale = locale;
                        builder.initBits &= ~0x1L;
                        continue;
                    }
                    break;
                case 't':
                    if ("timezone".equals(name)) {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            continue;
                        } else {
                            builder.timezone = in.nextString();
                            continue;
                        }
                    }
                    break;
                case 'p':
                    if ("printsAssemblyTickets".equals(name)) {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            continue;
                        } else {
                            builder.printsAssemblyTickets = booleanAdapter.read(in);
                            continue;
                        }
                    }
                    if ("printTemplateId".equals(name)) {
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            continue;
                        } else {
                            builder.printTemplateId = in.nextString();
                            continue;
                        }
                    }
                    break;
                default:
                    break;
                }
                in.skipValue();
            }
            in.endObject();
            if (builder.initBits != 0) {
                ArrayList<String> attributes = new ArrayList<>();
                if ((builder.initBits & 0x1L) != 0) attributes.add("locale");
                throw new IllegalStateException("Cannot build CreateFacilityOptions, some of required attributes are not set " + attributes);
            }
            return new CreateFacilityOptions(builder);
        }
    }
}
