package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.reflect.TypeToken;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

/**
 * Type adapter factory for {@link SyncOfoStoreInfoRequest} and its immutable implementation.
 */
@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersSyncOfoStoreInfoRequest implements TypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        boolean supported = SyncOfoStoreInfoRequest.class == raw
                || ImmutableSyncOfoStoreInfoRequest.class == raw;
        if (supported) {
            return (TypeAdapter<T>) new SyncOfoStoreInfoRequestTypeAdapter();
        } else {
            return null;
        }
    }

    @Override
    public final String toString() {
        return "GsonAdaptersSyncOfoStoreInfoRequest(SyncOfoStoreInfoRequest)";
    }

    @Generated(from = "SyncOfoStoreInfoRequest", generator = "Gsons")
    public static class SyncOfoStoreInfoRequestTypeAdapter extends TypeAdapter<SyncOfoStoreInfoRequest> {

        @Override
        public final void write(JsonWriter out, SyncOfoStoreInfoRequest instance) throws IOException {
            if (instance == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("updateFacility");
            out.value(instance.updateFacility());
            out.name("updateBrand");
            out.value(instance.updateBrand());
            out.name("facilityId");
            out.value(instance.facilityId());
            out.name("brandId");
            out.value(instance.brandId());
            out.name("storeId");
            out.value(instance.storeId());
            out.name("serviceSlug");
            out.value(instance.serviceSlug());
            out.endObject();
        }

        @Override
        public final SyncOfoStoreInfoRequest read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ImmutableSyncOfoStoreInfoRequest.Builder builder = new ImmutableSyncOfoStoreInfoRequest.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 'u':
                        if ("updateFacility".equals(name)) {
                            builder.updateFacility = in.nextBoolean();
                            builder.initBits &= ~1L;
                            continue;
                        } else if ("updateBrand".equals(name)) {
                            builder.updateBrand = in.nextBoolean();
                            builder.initBits &= ~2L;
                            continue;
                        }
                        break;
                    case 'f':
                        if ("facilityId".equals(name)) {
                            String facilityId = in.nextString();
                            Preconditions.checkNotNull(facilityId, "facilityId");
                            builder.facilityId = facilityId;
                            builder.initBits &= ~4L;
                            continue;
                        }
                        break;
                    case 'b':
                        if ("brandId".equals(name)) {
                            String brandId = in.nextString();
                            Preconditions.checkNotNull(brandId, "brandId");
                            builder.brandId = brandId;
                            builder.initBits &= ~8L;
                            continue;
                        }
                        break;
                    case 's':
                        if ("storeId".equals(name)) {
                            String storeId = in.nextString();
                            Preconditions.checkNotNull(storeId, "storeId");
                            builder.storeId = storeId;
                            builder.initBits &= ~0x10L;
                            continue;
                        } else if ("serviceSlug".equals(name)) {
                            String serviceSlug = in.nextString();
                            Preconditions.checkNotNull(serviceSlug, "serviceSlug");
                            builder.serviceSlug = serviceSlug;
                            builder.initBits &= ~0x20L;
                            continue;
                        }
                        break;
                    default:
                }
                in.skipValue();
            }
            in.endObject();
            // Every required attribute clears its bit once read; any bit left means it was missing
            if (builder.initBits != 0L) {
                ArrayList<String> missing = new ArrayList<>();
                if ((builder.initBits & 1L) != 0L) {
                    missing.add("updateFacility");
                }
                if ((builder.initBits & 2L) != 0L) {
                    missing.add("updateBrand");
                }
                if ((builder.initBits & 4L) != 0L) {
                    missing.add("facilityId");
                }
                if ((builder.initBits & 8L) != 0L) {
                    missing.add("brandId");
                }
                if ((builder.initBits & 0x10L) != 0L) {
                    missing.add("storeId");
                }
                if ((builder.initBits & 0x20L) != 0L) {
                    missing.add("serviceSlug");
                }
                String message = ("Cannot build SyncOfoStoreInfoRequest, some of required attributes are not set " +
                        missing);
                throw new IllegalStateException(message);
            }
            return new ImmutableSyncOfoStoreInfoRequest(builder);
        }

    }

}
