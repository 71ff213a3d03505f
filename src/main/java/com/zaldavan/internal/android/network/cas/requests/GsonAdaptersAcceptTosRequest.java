package com.zaldavan.internal.android.network.cas.requests;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(from = "com.zaldavan.internal.android.network.cas.requests", generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue", "PMD.UnusedNestedClassOfOuterClass", "PMD.UnnecessaryCast"})
public final class GsonAdaptersAcceptTosRequest implements TypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
        @SuppressWarnings({"unused", "rawtypes"})
        Class<? super T> rawType = type.getRawType();
        if (TosVersionSource.class != rawType
                && ImmutableAcceptTosRequest.class != rawType) {
            return null;
        }
        return (TypeAdapter<T>) new AcceptTosRequestTypeAdapter();
    }

    @Override
    public final String toString() {
        return "GsonAdaptersAcceptTosRequest(AcceptTosRequest)";
    }

    @Generated(from = "AcceptTosRequest", generator = "Gsons")
    public static class AcceptTosRequestTypeAdapter extends TypeAdapter<TosVersionSource> {
        public AcceptTosRequestTypeAdapter() {
        }

        @Override
        public final void write(com.google.gson.stream.JsonWriter out, TosVersionSource value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject();
                out.name("tosVersion");
                out.value(value.getTosVersion());
                out.endObject();
            }
        }

        @Override
        public final TosVersionSource read(com.google.gson.stream.JsonReader in) throws IOException {
            // 9 is the null token
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ImmutableAcceptTosRequest.Builder builder = new ImmutableAcceptTosRequest.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String __field = in.nextName();
                switch (__field.charAt(0)) {
                case 't':
                    if ("tosVersion".equals(__field)) {
                        int tosVersion;
                        tosVersion = in.nextInt();
                        builder.tosVersion = tosVersion;
                        builder.initBits &= ~1L;
                        continue;
                    }
                    break;
                default:
                    break;
                }
                in.skipValue();
            }
            in.endObject();
            if (builder.initBits != 0L) {
                ArrayList<String> attributes = new ArrayList<>();
                if ((builder.initBits & 1L) != 0L) {
                    attributes.add("tosVersion");
                }
                String message = "Cannot build AcceptTosRequest, some of required attributes are not set " + attributes;
                throw new IllegalStateException(message);
            }
            return new ImmutableAcceptTosRequest(builder);
        }
    }
}
