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
public final class GsonAdaptersJiraIssueType implements TypeAdapterFactory {
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (JiraIssueType.class != typeToken.getRawType() && JiraIssueTypeImpl.class != typeToken.getRawType()) {
            return null;
        }
        return (TypeAdapter<T>) new JiraIssueTypeTypeAdapter();
    }

    @Override
    public final String toString() {
        return "GsonAdaptersJiraIssueType(" + "JiraIssueType" + ")";
    }

    @Generated(from = "JiraIssueType", generator = "Gsons")
    public static class JiraIssueTypeTypeAdapter extends TypeAdapter<JiraIssueType> {

        @Override
        public final JiraIssueType read(JsonReader reader) throws IOException {
            // 9 is the null token
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                JiraIssueTypeImpl.JiraIssueTypeBuilder builder = new JiraIssueTypeImpl.JiraIssueTypeBuilder();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.charAt(0) == 'n' && "name".equals(name)) {
                        String value = reader.nextString();
                        Objects.requireNonNull(value, "name");
                        builder.name = value;
                        builder.initBits &= ~1L;
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                if (builder.initBits != 0L) {
                    ArrayList<String> missing = new ArrayList<>();
                    if ((builder.initBits & 1L) != 0L) {
                        missing.add("name");
                    }
                    String message = "Cannot build JiraIssueType, some of required attributes are not set " + missing;
                    throw new IllegalStateException(message);
                }
                return new JiraIssueTypeImpl(builder);
            }
        }

        @Override
        public final void write(JsonWriter writer, JiraIssueType value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                writer.name("name");
                writer.value(value.name());
                writer.endObject();
            }
        }
    }
}
