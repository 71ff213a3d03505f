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
public final class GsonAdaptersJiraIssueCreateRequest implements TypeAdapterFactory {
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (SingleStringTwo.class != typeToken.getRawType() && JiraIssueCreateRequestImpl.class != typeToken.getRawType()) {
            return null;
        }
        return (TypeAdapter<T>) new JiraIssueCreateRequestTypeAdapter();
    }

    @Override
    public final String toString() {
        return "GsonAdaptersJiraIssueCreateRequest(" + "JiraIssueCreateRequest" + ")";
    }

    @Generated(from = "JiraIssueCreateRequest", generator = "Gsons")
    public static class JiraIssueCreateRequestTypeAdapter extends TypeAdapter<SingleStringTwo> {

        @Override
        public final SingleStringTwo read(JsonReader reader) throws IOException {
            // 9 is the null token
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                JiraIssueCreateRequestImpl.JiraIssueCreateRequestBuilder builder =
                        new JiraIssueCreateRequestImpl.JiraIssueCreateRequestBuilder();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.charAt(0) == 'j' && "json".equals(name)) {
                        String value = reader.nextString();
                        Objects.requireNonNull(value, "json");
                        builder.json = value;
                        builder.initBits &= ~1L;
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                if (builder.initBits != 0L) {
                    ArrayList<String> missing = new ArrayList<>();
                    if ((builder.initBits & 1L) != 0L) {
                        missing.add("json");
                    }
                    String message = "Cannot build JiraIssueCreateRequest, some of required attributes are not set " +
                            missing;
                    throw new IllegalStateException(message);
                }
                return new JiraIssueCreateRequestImpl(builder);
            }
        }

        @Override
        public final void write(JsonWriter writer, SingleStringTwo value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                writer.name("json");
                writer.value(value.getValue());
                writer.endObject();
            }
        }
    }
}
