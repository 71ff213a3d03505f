package com.zaldavan.internal.android.network.models.jira.models;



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

@SuppressWarnings({"unchecked", "CheckReturnValue"})
@Generated(from = "com.zaldavan.internal.android.network.models.jira.models", generator = "Gsons")
public final class GsonAdaptersJiraAddAttachmentRequest implements TypeAdapterFactory {
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (StringTripleOne.class != typeToken.getRawType() && JiraAddAttachmentRequestImpl.class != typeToken.getRawType()) {
            return null;
        }
        return (TypeAdapter<T>) new JiraAddAttachmentRequestTypeAdapter();
    }

    @Override
    public final String toString() {
        return "GsonAdaptersJiraAddAttachmentRequest(" + "JiraAddAttachmentRequest" + ")";
    }

    @Generated(from = "JiraAddAttachmentRequest", generator = "Gsons")
    public static class JiraAddAttachmentRequestTypeAdapter extends TypeAdapter<StringTripleOne> {

        @Override
        public final StringTripleOne read(JsonReader reader) throws IOException {
            // 9 is the null token
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                JiraAddAttachmentRequestImpl.JiraAddAttachmentRequestBuilder builder =
                        new JiraAddAttachmentRequestImpl.JiraAddAttachmentRequestBuilder();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    switch (name.charAt(0)) {
                    case 'f':
                        if ("fileName".equals(name)) {
                            String value = reader.nextString();
                            Objects.requireNonNull(value, "fileName");
                            builder.fileName = value;
                            builder.initBits &= ~2L;
                        } else if ("fileType".equals(name)) {
                            String value = reader.nextString();
                            Objects.requireNonNull(value, "fileType");
                            builder.fileType = value;
                            builder.initBits &= ~4L;
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 'i':
                        if ("issueKey".equals(name)) {
                            String value = reader.nextString();
                            Objects.requireNonNull(value, "issueKey");
                            builder.issueKey = value;
                            builder.initBits &= ~1L;
                        } else {
                            reader.skipValue();
                        }
                        break;
                    default:
                        reader.skipValue();
                        break;
                    }
                }
                reader.endObject();
                if (builder.initBits != 0L) {
                    ArrayList<String> missing = new ArrayList<>();
                    if ((builder.initBits & 1L) != 0L) {
                        missing.add("issueKey");
                    }
                    if ((builder.initBits & 2L) != 0L) {
                        missing.add("fileName");
                    }
                    if ((builder.initBits & 4L) != 0L) {
                        missing.add("fileType");
                    }
                    String message = "Cannot build JiraAddAttachmentRequest, some of required attributes are not set " +
                            missing;
                    throw new IllegalStateException(message);
                }
                return new JiraAddAttachmentRequestImpl(builder);
            }
        }

        @Override
        public final void write(JsonWriter writer, StringTripleOne value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                writer.name("issueKey");
                writer.value(value.getSecond());
                writer.name("fileName");
                writer.value(value.getFirst());
                writer.name("fileType");
                writer.value(value.getThird());
                writer.endObject();
            }
        }
    }
}
