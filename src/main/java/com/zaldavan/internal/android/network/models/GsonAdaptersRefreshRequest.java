package com.zaldavan.internal.android.network.models;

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
        from = "com.zaldavan.internal.android.network.models",
        generator = "Gsons")
public final class GsonAdaptersRefreshRequest implements TypeAdapterFactory {
    @SuppressWarnings("unchecked") // safe unchecked generated code
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if ((TokenHolder.class != rawType) && (RefreshRequest.class != rawType)) {
            return null;
        }
        return (TypeAdapter<T>) new RefreshRequestTypeAdapter();
    }

    @Override
    public final String toString() {
        return "GsonAdaptersRefreshRequest(RefreshRequest)";
    }

    @Generated(
            from = "RefreshRequest",
            generator = "Gsons")
    public static class RefreshRequestTypeAdapter extends TypeAdapter<TokenHolder> {
        public RefreshRequestTypeAdapter() {}

        @Override
        public final void write(JsonWriter out, TokenHolder value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            String refreshToken = value.getToken();
            out.name("refreshToken");
            out.value(refreshToken);
            out.endObject();
        }

        @Override
        public final TokenHolder read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            RefreshRequest.Builder builder = new RefreshRequest.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 'r':
                        {
                            if ("refreshToken".equals(name)) {
                                String refreshToken = in.nextString();
                                Objects.requireNonNull(refreshToken, "refreshToken");
                                builder.refreshToken = refreshToken;
                                builder.initBits &= ~1L;
                                continue;
                            }
                        }
                    default:
                        {
                            in.skipValue();
                        }
                }
            }
            in.endObject();
            // A bit still set marks a required attribute that was not read.
            if (builder.initBits != 0L) {
                ArrayList<String> attributes = new ArrayList<>();
                if ((builder.initBits & 1L) != 0L) {
                    attributes.add("refreshToken");
                }
                String message = 
                        "Cannot build RefreshRequest, some of required attributes are not set " +
                        attributes;
                throw new IllegalStateException(message);
            }
            return new RefreshRequest(builder);
        }
    }
}
