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
public final class GsonAdaptersRefreshResponse implements TypeAdapterFactory {
    @SuppressWarnings("unchecked") // safe unchecked generated code
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if ((AuthTokens.class != rawType) && (RefreshResponse.class != rawType)) {
            return null;
        }
        return (TypeAdapter<T>) new RefreshResponseTypeAdapter();
    }

    @Override
    public final String toString() {
        return "GsonAdaptersRefreshResponse(RefreshResponse)";
    }

    @Generated(
            from = "RefreshResponse",
            generator = "Gsons")
    public static class RefreshResponseTypeAdapter extends TypeAdapter<AuthTokens> {
        public RefreshResponseTypeAdapter() {}

        @Override
        public final void write(JsonWriter out, AuthTokens value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            String accessToken = value.getAccessToken();
            out.name("access_token");
            out.value(accessToken);
            String refreshToken = value.getRefreshToken();
            out.name("refresh_token");
            out.value(refreshToken);
            out.endObject();
        }

        @Override
        public final AuthTokens read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            RefreshResponse.Builder builder = new RefreshResponse.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 'a':
                        {
                            if ("access_token".equals(name)) {
                                String accessToken = in.nextString();
                                Objects.requireNonNull(accessToken, "accessToken");
                                builder.accessToken = accessToken;
                                builder.initBits &= ~1L;
                                continue;
                            }
                        }
                    case 'r':
                        {
                            if ("refresh_token".equals(name)) {
                                String refreshToken = in.nextString();
                                Objects.requireNonNull(refreshToken, "refreshToken");
                                builder.refreshToken = refreshToken;
                                builder.initBits &= ~2L;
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
                    attributes.add("accessToken");
                }
                if ((builder.initBits & 2L) != 0L) {
                    attributes.add("refreshToken");
                }
                String message = 
                        "Cannot build RefreshResponse, some of required attributes are not set " +
                        attributes;
                throw new IllegalStateException(message);
            }
            return new RefreshResponse(builder);
        }
    }
}
