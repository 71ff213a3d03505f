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
public final class GsonAdaptersJiraAddAttachmentResponse implements TypeAdapterFactory {
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (SingleStringOne.class != typeToken.getRawType() && JiraAddAttachmentResponseImpl.class != typeToken.getRawType()) {
            return null;
        }
        return (TypeAdapter<T>) new JiraAddAttachmentResponseTypeAdapter();
    }

    @Override
    public final String toString() {
        return "GsonAdaptersJiraAddAttachmentResponse(" + "JiraAddAttachmentResponse" + ")";
    }

    @Generated(from = "JiraAddAttachmentResponse", generator = "Gsons")
    public static class JiraAddAttachmentResponseTypeAdapter extends TypeAdapter<SingleStringOne> {

        @Override
        public final SingleStringOne read(JsonReader reader) throws IOException {
            // 9 is the null token
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                JiraAddAttachmentResponseImpl.JiraAddAttachmentResponseBuilder builder =
                        new JiraAddAttachmentResponseImpl.JiraAddAttachmentResponseBuilder();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.charAt(0) == 'i' && "issueKey".equals(name)) {
                        String value = reader.nextString();
                        Objects.requireNonNull(value, "issueKey");
                        builder.issueKey = value;
                        builder.initBits &= ~1L;
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                if (builder.initBits != 0L) {
                    ArrayList<String> missing = new ArrayList<>();
                    if ((builder.initBits & 1L) != 0L) {
                        missing.add("issueKey");
                    }
                    String message = "Cannot build JiraAddAttachmentResponse, some of required attributes are not set " +
                            missing;
                    throw new IllegalStateException(message);
                }
                return new JiraAddAttachmentResponseImpl(builder);
            }
        }

        @Override
        public final void write(JsonWriter writer, SingleStringOne value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                writer.name("issueKey");
                writer.value(value.getValue());
                writer.endObject();
            }
        }
    }
}
