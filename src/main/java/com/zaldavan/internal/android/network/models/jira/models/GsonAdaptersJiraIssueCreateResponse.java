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
public final class GsonAdaptersJiraIssueCreateResponse implements TypeAdapterFactory {
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (StringTripleTwo.class != typeToken.getRawType() && JiraIssueCreateResponseImpl.class != typeToken.getRawType()) {
            return null;
        }
        return (TypeAdapter<T>) new JiraIssueCreateResponseTypeAdapter();
    }

    @Override
    public final String toString() {
        return "GsonAdaptersJiraIssueCreateResponse(" + "JiraIssueCreateResponse" + ")";
    }

    @Generated(from = "JiraIssueCreateResponse", generator = "Gsons")
    public static class JiraIssueCreateResponseTypeAdapter extends TypeAdapter<StringTripleTwo> {

        @Override
        public final StringTripleTwo read(JsonReader reader) throws IOException {
            // 9 is the null token
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                JiraIssueCreateResponseImpl.JiraIssueCreateResponseBuilder builder =
                        new JiraIssueCreateResponseImpl.JiraIssueCreateResponseBuilder();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    switch (name.charAt(0)) {
                    case 'i':
                        if ("id".equals(name)) {
                            String value = reader.nextString();
                            Objects.requireNonNull(value, "id");
                            builder.id = value;
                            builder.initBits &= ~1L;
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 'k':
                        if ("key".equals(name)) {
                            String value = reader.nextString();
                            Objects.requireNonNull(value, "key");
                            builder.key = value;
                            builder.initBits &= ~2L;
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 's':
                        if ("self".equals(name)) {
                            String value = reader.nextString();
                            Objects.requireNonNull(value, "self");
                            builder.self = value;
                            builder.initBits &= ~4L;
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
                        missing.add("id");
                    }
                    if ((builder.initBits & 2L) != 0L) {
                        missing.add("key");
                    }
                    if ((builder.initBits & 4L) != 0L) {
                        missing.add("self");
                    }
                    String message = "Cannot build JiraIssueCreateResponse, some of required attributes are not set " +
                            missing;
                    throw new IllegalStateException(message);
                }
                return new JiraIssueCreateResponseImpl(builder);
            }
        }

        @Override
        public final void write(JsonWriter writer, StringTripleTwo value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                writer.name("id");
                writer.value(value.getFirst());
                writer.name("key");
                writer.value(value.getSecond());
                writer.name("self");
                writer.value(value.getThird());
                writer.endObject();
            }
        }
    }
}
