package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.reflect.TypeToken;


import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import com.zaldavan.internal.android.network.models.organization.ScopeOverrideDetails;

import java.io.IOException;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Type adapter factory for {@link UpsertAccountConnectionsForStoreLinkRequest} and its immutable implementation.
 */
@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersUpsertAccountConnectionsForStoreLinkRequest implements TypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        boolean supported = UpsertAccountConnectionsForStoreLinkRequest.class == raw
                || Assignment.class == raw;
        if (supported) {
            return (TypeAdapter<T>) new UpsertAccountConnectionsForStoreLinkRequestTypeAdapter(gson);
        } else {
            return null;
        }
    }

    @Override
    public final String toString() {
        return "GsonAdaptersUpsertAccountConnectionsForStoreLinkRequest(UpsertAccountConnectionsForStoreLinkRequest)";
    }

    @Generated(from = "UpsertAccountConnectionsForStoreLinkRequest", generator = "Gsons")
    public static class UpsertAccountConnectionsForStoreLinkRequestTypeAdapter extends TypeAdapter<UpsertAccountConnectionsForStoreLinkRequest> {
        public final TypeAdapter<ScopeOverrideDetails> accountConnectionAdapter;

        public UpsertAccountConnectionsForStoreLinkRequestTypeAdapter(Gson gson) {
            this.accountConnectionAdapter = gson.getAdapter(ScopeOverrideDetails.class);
        }

        @Override
        public final void write(JsonWriter out, UpsertAccountConnectionsForStoreLinkRequest instance) throws IOException {
            if (instance == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("storeId");
            out.value(instance.storeId);
            out.name("ofoSlug");
            out.value(instance.ofoSlug);
            ImmutableList<ScopeOverrideDetails> accountConnectionCollection = instance.accountConnections;
            out.name("accountConnections");
            out.beginArray();
            for (UnmodifiableListIterator<ScopeOverrideDetails> it = accountConnectionCollection.listIterator(0); it.hasNext(); ) {
                this.accountConnectionAdapter.write(out, it.next());
            }
            out.endArray();
            out.endObject();
        }

        @Override
        public final UpsertAccountConnectionsForStoreLinkRequest read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            UpsertAccountConnectionsForStoreLinkRequest.UpsertAccountConnectionsForStoreLinkRequestBuilder builder = new UpsertAccountConnectionsForStoreLinkRequest.UpsertAccountConnectionsForStoreLinkRequestBuilder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 's':
                        if ("storeId".equals(name)) {
                            String storeId = in.nextString();
                            Objects.requireNonNull(storeId, "storeId");
                            builder.storeId = storeId;
                            builder.initBits &= ~1L;
                            continue;
                        }
                        break;
                    case 'o':
                        if ("ofoSlug".equals(name)) {
                            String ofoSlug = in.nextString();
                            Objects.requireNonNull(ofoSlug, "ofoSlug");
                            builder.ofoSlug = ofoSlug;
                            builder.initBits &= ~2L;
                            continue;
                        }
                        break;
                    case 'a':
                        if ("accountConnections".equals(name)) {
                            if (in.peek() == JsonToken.BEGIN_ARRAY) {
                                in.beginArray();
                                while (in.hasNext()) {
                                    builder.accountConnections.add(this.accountConnectionAdapter.read(in));
                                }
                                in.endArray();
                            } else if (in.peek() != JsonToken.NULL) {
                                builder.accountConnections.add(this.accountConnectionAdapter.read(in));
                            } else {
                                in.nextNull();
                            }
                            continue;
                        }
                        break;
                    default:
                }
                in.skipValue();
            }
            in.endObject();
            return builder.build();
        }

    }

}
