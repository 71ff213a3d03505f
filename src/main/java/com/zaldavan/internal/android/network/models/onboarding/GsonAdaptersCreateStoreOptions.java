package com.zaldavan.internal.android.network.models.onboarding;

import com.zaldavan.internal.android.network.models.organization.StoreConfiguration;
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
public final class GsonAdaptersCreateStoreOptions implements TypeAdapterFactory {
    @SuppressWarnings("unchecked") // safe unchecked
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean adapt = false;
        adapt |= CreateStoreOptions.class == rawType;
        adapt |= ImmutableCreateStoreOptions.class == rawType;
        if (adapt) {
            return (TypeAdapter<T>) new CreateStoreOptionsTypeAdapter(gson);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersCreateStoreOptions(CreateStoreOptions)";
    }

    @Generated(from = "CreateStoreOptions", generator = "Gsons")
    public static class CreateStoreOptionsTypeAdapter extends TypeAdapter {

        public final TypeAdapter<CreateStoreOptions.FacilityType> facilityTypeAdapter;
        public final TypeAdapter<StoreConfiguration> storeConfigurationAdapter;

        public CreateStoreOptionsTypeAdapter(final Gson gson) {
            this.facilityTypeAdapter = gson.getAdapter(CreateStoreOptions.FacilityType.class);
            this.storeConfigurationAdapter = gson.getAdapter(StoreConfiguration.class);
        }

        @Override
        public final void write(final JsonWriter out, final Object object) throws IOException {
           CreateStoreOptions value = (CreateStoreOptions) object;
           if (value == null) {
                out.nullValue();
                return;                
            }
            out.beginObject();
            out.name("tenantType");
            CreateStoreOptions.FacilityType address = value.getAddress();
            facilityTypeAdapter.write(out, address);
            out.name("config");
            storeConfigurationAdapter.write(out, value.getOrganization());
            out.name("currencyCode");
            out.value(value.getName());
            out.endObject();
        }

        @Override
        public final Object read(final JsonReader in) throws IOException {
            // token 9 is a JSON null
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ImmutableCreateStoreOptions.CreateStoreOptionsBuilder builder = new ImmutableCreateStoreOptions.CreateStoreOptionsBuilder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                case 'c':
                    if ("config".equals(name)) {
                        StoreConfiguration config = storeConfigurationAdapter.read(in);
                        Objects.requireNonNull(config, "config");
                        builder.config = config;
                        builder.initBits &= ~0x2L;
                        continue;
                    }
                    if ("currencyCode".equals(name)) {
                        String currencyCode = in.nextString();
                        Objects.requireNonNull(currencyCode, "currencyCode");
                        builder.currencyCode = currencyCode;
                        builder.initBits &= ~0x4L;
                        continue;
                    }
                    break;
                case 't':
                    if ("tenantType".equals(name)) {
                        CreateStoreOptions.FacilityType tenantType = facilityTypeAdapter.read(in);
                        Objects.requireNonNull(tenantType, "tenantType");
                        builder.tenantType = tenantType;
                        builder.initBits &= ~0x1L;
                        continue;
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
                if ((builder.initBits & 0x1L) != 0) attributes.add("tenantType");
                if ((builder.initBits & 0x2L) != 0) attributes.add("config");
                if ((builder.initBits & 0x4L) != 0) attributes.add("currencyCode");
                throw new IllegalStateException("Cannot build CreateStoreOptions, some of required attributes are not set " + attributes);
            }
            return new ImmutableCreateStoreOptions(builder);
        }
    }
}
