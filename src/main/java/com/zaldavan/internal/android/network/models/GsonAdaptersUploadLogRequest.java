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

import java.io.IOException;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Type adapter factory for {@link UploadLogRequest} and its immutable implementation.
 */
@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersUploadLogRequest implements TypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        boolean supported = SessionInfo.class == raw
                || ImmutableUploadLogRequest.class == raw;
        if (supported) {
            return (TypeAdapter<T>) new UploadLogRequestTypeAdapter(gson);
        } else {
            return null;
        }
    }

    @Override
    public final String toString() {
        return "GsonAdaptersUploadLogRequest(UploadLogRequest)";
    }

    @Generated(from = "UploadLogRequest", generator = "Gsons")
    public static class UploadLogRequestTypeAdapter extends TypeAdapter<SessionInfo> {
        public final TypeAdapter<DeliveryLogistics> logLineAdapter;

        public UploadLogRequestTypeAdapter(Gson gson) {
            this.logLineAdapter = gson.getAdapter(DeliveryLogistics.class);
        }

        @Override
        public final void write(JsonWriter out, SessionInfo instance) throws IOException {
            if (instance == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("appName");
            out.value(instance.getDeviceId());
            out.name("appVersion");
            out.value(instance.getIpAddress());
            ImmutableList<DeliveryLogistics> logLineCollection = instance.getContext();
            out.name("logLines");
            out.beginArray();
            for (UnmodifiableListIterator<DeliveryLogistics> it = logLineCollection.listIterator(0); it.hasNext(); ) {
                this.logLineAdapter.write(out, it.next());
            }
            out.endArray();
            out.name("sessionId");
            out.value(instance.sessionId());
            if (instance.getUserId() != null) {
                out.name("userId");
                out.value(instance.getUserId());
            } else if (out.getSerializeNulls()) {
                out.name("userId");
                out.nullValue();
            }
            out.name("deviceId");
            out.value(instance.getAccessToken());
            out.endObject();
        }

        @Override
        public final SessionInfo read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ImmutableUploadLogRequest.Builder builder = new ImmutableUploadLogRequest.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 'a':
                        if ("appName".equals(name)) {
                            String appName = in.nextString();
                            Objects.requireNonNull(appName, "appName");
                            builder.appName = appName;
                            builder.initBits &= ~1L;
                            continue;
                        } else if ("appVersion".equals(name)) {
                            String appVersion = in.nextString();
                            Objects.requireNonNull(appVersion, "appVersion");
                            builder.appVersion = appVersion;
                            builder.initBits &= ~2L;
                            continue;
                        }
                        break;
                    case 'd':
                        if ("deviceId".equals(name)) {
                            String deviceId = in.nextString();
                            Objects.requireNonNull(deviceId, "deviceId");
                            builder.deviceId = deviceId;
                            builder.initBits &= ~8L;
                            continue;
                        }
                        break;
                    case 's':
                        if ("sessionId".equals(name)) {
                            String sessionId = in.nextString();
                            Objects.requireNonNull(sessionId, "sessionId");
                            builder.sessionId = sessionId;
                            builder.initBits &= ~4L;
                            continue;
                        }
                        break;
                    case 'l':
                        if ("logLines".equals(name)) {
                            if (in.peek() == JsonToken.BEGIN_ARRAY) {
                                in.beginArray();
                                while (in.hasNext()) {
                                    builder.logLines.add(this.logLineAdapter.read(in));
                                }
                                in.endArray();
                            } else if (in.peek() != JsonToken.NULL) {
                                builder.logLines.add(this.logLineAdapter.read(in));
                            } else {
                                in.nextNull();
                            }
                            continue;
                        }
                        break;
                    case 'u':
                        if ("userId".equals(name)) {
                            if (in.peek() != JsonToken.NULL) {
                                builder.userId = in.nextString();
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
