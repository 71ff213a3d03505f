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
public final class GsonAdaptersOAuthRequestInfo implements TypeAdapterFactory {
    @SuppressWarnings("unchecked") // safe unchecked
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean adapt = false;
        adapt |= OAuthRequestInfoSpec.class == rawType;
        adapt |= OAuthRequestInfo.class == rawType;
        if (adapt) {
            return (TypeAdapter<T>) new OAuthRequestInfoTypeAdapter();
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersOAuthRequestInfo(OAuthRequestInfo)";
    }

    @Generated(from = "OAuthRequestInfo", generator = "Gsons")
    public static class OAuthRequestInfoTypeAdapter extends TypeAdapter {

        @Override
        public final void write(final JsonWriter out, final Object object) throws IOException {
            OAuthRequestInfoSpec value = (OAuthRequestInfoSpec) object;
            if (value == null) {
                out.nullValue();
                return;                
            }
            out.beginObject();
            out.name("oauthUrl");
            out.value(value.getOauthUrl());
            out.endObject();
        }

        @Override
        public final Object read(final JsonReader in) throws IOException {
            // token 9 is a JSON null
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            OAuthRequestInfo.OAuthRequestInfoBuilder builder = new OAuthRequestInfo.OAuthRequestInfoBuilder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                case 'o':
                    if ("oauthUrl".equals(name)) {
                        String oauthUrl = in.nextString();
                        Objects.requireNonNull(oauthUrl, "oauthUrl");
                        builder.oauthUrl = oauthUrl;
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
                if ((builder.initBits & 0x1L) != 0) attributes.add("oauthUrl");
                throw new IllegalStateException("Cannot build OAuthRequestInfo, some of required attributes are not set " + attributes);
            }
            return new OAuthRequestInfo(builder);
        }
    }
}
