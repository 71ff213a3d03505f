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
public final class GsonAdaptersJiraOMGIssueCreateFields implements TypeAdapterFactory {
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (JiraOmgIssueCreateFields.class != typeToken.getRawType() && ImmutableJiraOmgIssueCreateFields.class != typeToken.getRawType()) {
            return null;
        }
        return (TypeAdapter<T>) new JiraOMGIssueCreateFieldsTypeAdapter(gson);
    }

    @Override
    public final String toString() {
        return "GsonAdaptersJiraOMGIssueCreateFields(" + "JiraOMGIssueCreateFields" + ")";
    }

    @Generated(from = "JiraOMGIssueCreateFields", generator = "Gsons")
    public static class JiraOMGIssueCreateFieldsTypeAdapter extends TypeAdapter<JiraOmgIssueCreateFields> {
        public final com.google.gson.TypeAdapter<JiraProject> projectAdapter;
        public final com.google.gson.TypeAdapter<JiraIssueType> issueTypeAdapter;

        public JiraOMGIssueCreateFieldsTypeAdapter(Gson gson) {
            this.projectAdapter = gson.getAdapter(JiraProject.class);
            this.issueTypeAdapter = gson.getAdapter(JiraIssueType.class);
        }

        @Override
        public final JiraOmgIssueCreateFields read(JsonReader reader) throws IOException {
            // 9 is the null token
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                ImmutableJiraOmgIssueCreateFields.Builder builder = new ImmutableJiraOmgIssueCreateFields.Builder();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    switch (name.charAt(0)) {
                    case 'c':
                        if ("customfield_10014".equals(name)) {
                            String value = reader.nextString();
                            Objects.requireNonNull(value, "customfield_10014");
                            builder.customField10014 = value;
                            builder.initBits &= ~0x10L;
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 'd':
                        if ("description".equals(name)) {
                            String value = reader.nextString();
                            Objects.requireNonNull(value, "description");
                            builder.description = value;
                            builder.initBits &= ~4L;
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 'i':
                        if ("issuetype".equals(name)) {
                            JiraIssueType issueType = issueTypeAdapter.read(reader);
                            Objects.requireNonNull(issueType, "issuetype");
                            builder.issueType = issueType;
                            builder.initBits &= ~8L;
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 'p':
                        if ("project".equals(name)) {
                            JiraProject project = projectAdapter.read(reader);
                            Objects.requireNonNull(project, "project");
                            builder.project = project;
                            builder.initBits &= ~1L;
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 's':
                        if ("summary".equals(name)) {
                            String value = reader.nextString();
                            Objects.requireNonNull(value, "summary");
                            builder.summary = value;
                            builder.initBits &= ~2L;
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
                        missing.add("project");
                    }
                    if ((builder.initBits & 2L) != 0L) {
                        missing.add("summary");
                    }
                    if ((builder.initBits & 4L) != 0L) {
                        missing.add("description");
                    }
                    if ((builder.initBits & 8L) != 0L) {
                        missing.add("issuetype");
                    }
                    if ((builder.initBits & 0x10L) != 0L) {
                        missing.add("customfield_10014");
                    }
                    String message = "Cannot build JiraOMGIssueCreateFields, some of required attributes are not set " +
                            missing;
                    throw new IllegalStateException(message);
                }
                return new ImmutableJiraOmgIssueCreateFields(builder);
            }
        }

        @Override
        public final void write(JsonWriter writer, JiraOmgIssueCreateFields value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                writer.name("project");
                projectAdapter.write(writer, value.getProject());
                writer.name("summary");
                writer.value(value.getSummary());
                writer.name("description");
                writer.value(value.getDescription());
                writer.name("issuetype");
                issueTypeAdapter.write(writer, value.getIssueType());
                writer.name("customfield_10014");
                writer.value(value.getCustomField10014());
                writer.endObject();
            }
        }
    }
}
