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
public final class GsonAdaptersLocalizedString implements TypeAdapterFactory {
    @SuppressWarnings("unchecked") // safe unchecked
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean adapt = false;
        adapt |= LocalizedStringSpec.class == rawType;
        adapt |= LocalizedString.class == rawType;
        if (adapt) {
            return (TypeAdapter<T>) new LocalizedStringTypeAdapter();
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersLocalizedString(LocalizedString)";
    }

    @Generated(from = "LocalizedString", generator = "Gsons")
    public static class LocalizedStringTypeAdapter extends TypeAdapter {

        @Override
        public final void write(final JsonWriter out, final Object object) throws IOException {
            LocalizedStringSpec value = (LocalizedStringSpec) object;
            if (value == null) {
                out.nullValue();
                return;                
            }
            out.beginObject();
            out.name("key");
            out.value(value.getKey());
            out.name("fallback");
            out.value(value.getFallback());
            out.endObject();
        }

        @Override
        public final Object read(final JsonReader in) throws IOException {
            // token 9 is a JSON null
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            LocalizedString.LocalizedStringBuilder builder = new LocalizedString.LocalizedStringBuilder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                case 'k':
                    if ("key".equals(name)) {
                        String key = in.nextString();
                        Objects.requireNonNull(key, "key");
                        builder.key = key;
                        builder.initBits &= ~0x1L;
                        continue;
                    }
                    break;
                case 'f':
                    if ("fallback".equals(name)) {
                        String fallback = in.nextString();
                        Objects.requireNonNull(fallback, "fallback");
                        builder.fallback = fallback;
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
            if (builder.initBits != 0) {
                ArrayList<String> attributes = new ArrayList<>();
                if ((builder.initBits & 0x1L) != 0) attributes.add("key");
                if ((builder.initBits & 0x2L) != 0) attributes.add("fallback");
                throw new IllegalStateException("Cannot build LocalizedString, some of required attributes are not set " + attributes);
            }
            return new LocalizedString(builder);
        }
    }
}
