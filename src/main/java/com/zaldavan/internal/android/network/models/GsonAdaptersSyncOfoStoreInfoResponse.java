package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.reflect.TypeToken;

import com.google.common.base.Preconditions;

import com.zaldavan.internal.android.network.models.organization.Facility;
import com.zaldavan.internal.android.network.models.organization.Tenant;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

/**
 * Type adapter factory for {@link SyncOfoStoreInfoResponse} and its immutable implementation.
 */
@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersSyncOfoStoreInfoResponse implements TypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        boolean supported = SyncOfoStoreInfoResponse.class == raw
                || ImmutableSyncOfoStoreInfoResponse.class == raw;
        if (supported) {
            return (TypeAdapter<T>) new SyncOfoStoreInfoResponseTypeAdapter(gson);
        } else {
            return null;
        }
    }

    @Override
    public final String toString() {
        return "GsonAdaptersSyncOfoStoreInfoResponse(SyncOfoStoreInfoResponse)";
    }

    @Generated(from = "SyncOfoStoreInfoResponse", generator = "Gsons")
    public static class SyncOfoStoreInfoResponseTypeAdapter extends TypeAdapter<SyncOfoStoreInfoResponse> {
        public final TypeAdapter<Facility> facilityAdapter;
        public final TypeAdapter<Tenant> brandAdapter;

        public SyncOfoStoreInfoResponseTypeAdapter(Gson gson) {
            this.facilityAdapter = gson.getAdapter(Facility.class);
            this.brandAdapter = gson.getAdapter(Tenant.class);
        }

        @Override
        public final void write(JsonWriter out, SyncOfoStoreInfoResponse instance) throws IOException {
            if (instance == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("syncSuccess");
            out.value(instance.syncSuccess());
            if (instance.facilityName() != null) {
                out.name("facilityName");
                out.value(instance.facilityName());
            } else if (out.getSerializeNulls()) {
                out.name("facilityName");
                out.nullValue();
            }
            if (instance.brandName() != null) {
                out.name("brandName");
                out.value(instance.brandName());
            } else if (out.getSerializeNulls()) {
                out.name("brandName");
                out.nullValue();
            }
            out.name("address");
            out.value(instance.address());
            if (instance.facility() != null) {
                out.name("facility");
                this.facilityAdapter.write(out, instance.facility());
            } else if (out.getSerializeNulls()) {
                out.name("facility");
                out.nullValue();
            }
            if (instance.brand() != null) {
                out.name("brand");
                this.brandAdapter.write(out, instance.brand());
            } else if (out.getSerializeNulls()) {
                out.name("brand");
                out.nullValue();
            }
            out.endObject();
        }

        @Override
        public final SyncOfoStoreInfoResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ImmutableSyncOfoStoreInfoResponse.Builder builder = new ImmutableSyncOfoStoreInfoResponse.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 's':
                        if ("syncSuccess".equals(name)) {
                            builder.syncSuccess = in.nextBoolean();
                            builder.initBits &= ~1L;
                            continue;
                        }
                        break;
                    case 'f':
                        if ("facilityName".equals(name)) {
                            if (in.peek() != JsonToken.NULL) {
                                builder.facilityName = in.nextString();
                            } else {
                                in.nextNull();
                            }
                            continue;
                        } else if ("facility".equals(name)) {
                            if (in.peek() != JsonToken.NULL) {
                                builder.facility = this.facilityAdapter.read(in);
                            } else {
                                in.nextNull();
                            }
                            continue;
                        }
                        break;
                    case 'b':
                        if ("brandName".equals(name)) {
                            if (in.peek() != JsonToken.NULL) {
                                builder.brandName = in.nextString();
                            } else {
                                in.nextNull();
                            }
                            continue;
                        } else if ("brand".equals(name)) {
                            if (in.peek() != JsonToken.NULL) {
                                builder.brand = this.brandAdapter.read(in);
                            } else {
                                in.nextNull();
                            }
                            continue;
                        }
                        break;
                    case 'a':
                        if ("address".equals(name)) {
                            String address = in.nextString();
                            Preconditions.checkNotNull(address, "address");
                            builder.address = address;
                            builder.initBits &= ~2L;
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
                    missing.add("syncSuccess");
                }
                if ((builder.initBits & 2L) != 0L) {
                    missing.add("address");
                }
                String message = ("Cannot build SyncOfoStoreInfoResponse, some of required attributes are not set " +
                        missing);
                throw new IllegalStateException(message);
            }
            return new ImmutableSyncOfoStoreInfoResponse(builder);
        }

    }

}
