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
public final class GsonAdaptersJiraCustomFieldValue implements TypeAdapterFactory {
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (JiraCustomFieldValue.class != typeToken.getRawType() && JiraCustomFieldValueImpl.class != typeToken.getRawType()) {
            return null;
        }
        return (TypeAdapter<T>) new JiraCustomFieldValueTypeAdapter();
    }

    @Override
    public final String toString() {
        return "GsonAdaptersJiraCustomFieldValue(" + "JiraCustomFieldValue" + ")";
    }

    @Generated(from = "JiraCustomFieldValue", generator = "Gsons")
    public static class JiraCustomFieldValueTypeAdapter extends TypeAdapter<JiraCustomFieldValue> {

        @Override
        public final JiraCustomFieldValue read(JsonReader reader) throws IOException {
            // 9 is the null token
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                JiraCustomFieldValueImpl.JiraCustomFieldValueBuilder builder =
                        new JiraCustomFieldValueImpl.JiraCustomFieldValueBuilder();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.charAt(0) == 'v' && "value".equals(name)) {
                        String value = reader.nextString();
                        Objects.requireNonNull(value, "value");
                        builder.value = value;
                        builder.initBits &= ~1L;
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                if (builder.initBits != 0L) {
                    ArrayList<String> missing = new ArrayList<>();
                    if ((builder.initBits & 1L) != 0L) {
                        missing.add("value");
                    }
                    String message = "Cannot build JiraCustomFieldValue, some of required attributes are not set " +
                            missing;
                    throw new IllegalStateException(message);
                }
                return new JiraCustomFieldValueImpl(builder);
            }
        }

        @Override
        public final void write(JsonWriter writer, JiraCustomFieldValue value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                writer.name("value");
                writer.value(value.value());
                writer.endObject();
            }
        }
    }
}
