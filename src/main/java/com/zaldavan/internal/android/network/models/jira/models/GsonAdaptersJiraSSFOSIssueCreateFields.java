package com.zaldavan.internal.android.network.models.jira.models;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.jira.models", generator = "Gsons")
public final class GsonAdaptersJiraSSFOSIssueCreateFields implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (JiraSSFOSIssueCreateFields.class != rawType && ImmutableJiraSSFOSIssueCreateFields.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new JiraSSFOSIssueCreateFieldsTypeAdapter(gson);
  }

  @Override
  public String toString() {
    return "GsonAdaptersJiraSSFOSIssueCreateFields(JiraSSFOSIssueCreateFields)";
  }

  @Generated(from = "JiraSSFOSIssueCreateFields", generator = "Gsons")
  public static class JiraSSFOSIssueCreateFieldsTypeAdapter extends TypeAdapter {
    public final TypeAdapter<JiraProject> projectAdapter;
    public final TypeAdapter<JiraIssueType> issueTypeAdapter;
    public final TypeAdapter<JiraCustomFieldValue> customField10149Adapter;
    public final TypeAdapter<JiraCustomFieldValue> customField10040Adapter;
    public final TypeAdapter<JiraCustomFieldValue> customField10228Adapter;
    public final TypeAdapter<JiraCustomFieldValue> customField10229Adapter;
    public final TypeAdapter<JiraCustomFieldValue> customField10230Adapter;
    public final TypeAdapter<JiraCustomFieldValue> customField11557Adapter;
    public JiraSSFOSIssueCreateFieldsTypeAdapter(Gson gson) {
      this.projectAdapter = gson.getAdapter(JiraProject.class);
      this.issueTypeAdapter = gson.getAdapter(JiraIssueType.class);
      this.customField10149Adapter = gson.getAdapter(JiraCustomFieldValue.class);
      this.customField10040Adapter = gson.getAdapter(JiraCustomFieldValue.class);
      this.customField10228Adapter = gson.getAdapter(JiraCustomFieldValue.class);
      this.customField10229Adapter = gson.getAdapter(JiraCustomFieldValue.class);
      this.customField10230Adapter = gson.getAdapter(JiraCustomFieldValue.class);
      this.customField11557Adapter = gson.getAdapter(JiraCustomFieldValue.class);
    }
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      JiraSSFOSIssueCreateFields value = (JiraSSFOSIssueCreateFields) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("project");
      projectAdapter.write(out, value.getProject());
      out.name("summary");
      out.value(value.getSummary());
      out.name("description");
      out.value(value.getDescription());
      out.name("issuetype");
      issueTypeAdapter.write(out, value.getIssueType());
      ImmutableList customField10149List = value.getCustomField10149();
      out.name("customfield_10149");
      out.beginArray();
      for (UnmodifiableListIterator it = customField10149List.listIterator(0); it.hasNext();) {
        JiraCustomFieldValue item = (JiraCustomFieldValue) it.next();
        customField10149Adapter.write(out, item);
      }
      out.endArray();
      out.name("customfield_10040");
      customField10040Adapter.write(out, value.getCustomField10040());
      out.name("customfield_10228");
      customField10228Adapter.write(out, value.getCustomField10228());
      out.name("customfield_10229");
      customField10229Adapter.write(out, value.getCustomField10229());
      out.name("customfield_10230");
      customField10230Adapter.write(out, value.getCustomField10230());
      out.name("customfield_11557");
      customField11557Adapter.write(out, value.getCustomField11557());
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports the NULL token as JsonToken.NULL
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableJiraSSFOSIssueCreateFields.Builder builder = new ImmutableJiraSSFOSIssueCreateFields.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'p':
          if ("project".equals(name)) {
            JiraProject projectInstance = projectAdapter.read(in);
            Preconditions.checkNotNull(projectInstance, "project");
            builder.project = projectInstance;
            builder.initBits &= ~1L;
            continue;
          }
          break;
        case 's':
          if ("summary".equals(name)) {
            String summaryInstance = in.nextString();
            Preconditions.checkNotNull(summaryInstance, "summary");
            builder.summary = summaryInstance;
            builder.initBits &= ~2L;
            continue;
          }
          break;
        case 'd':
          if ("description".equals(name)) {
            String descriptionInstance = in.nextString();
            Preconditions.checkNotNull(descriptionInstance, "description");
            builder.description = descriptionInstance;
            builder.initBits &= ~4L;
            continue;
          }
          break;
        case 'i':
          if ("issuetype".equals(name)) {
            JiraIssueType issueTypeInstance = issueTypeAdapter.read(in);
            Preconditions.checkNotNull(issueTypeInstance, "issuetype");
            builder.issueType = issueTypeInstance;
            builder.initBits &= ~8L;
            continue;
          }
          break;
        case 'c':
          if ("customfield_10149".equals(name)) {
            // peek() reports BEGIN_ARRAY and NULL as the matching JsonToken constants
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                builder.customField10149.add(customField10149Adapter.read(in));
              }
              in.endArray();
            } else if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.customField10149.add(customField10149Adapter.read(in));
            }
            continue;
          } else if ("customfield_10040".equals(name)) {
            JiraCustomFieldValue customField10040Instance = customField10040Adapter.read(in);
            Preconditions.checkNotNull(customField10040Instance, "customfield_10040");
            builder.customField10040 = customField10040Instance;
            builder.initBits &= ~0x10L;
            continue;
          } else if ("customfield_10228".equals(name)) {
            JiraCustomFieldValue customField10228Instance = customField10228Adapter.read(in);
            Preconditions.checkNotNull(customField10228Instance, "customfield_10228");
            builder.customField10228 = customField10228Instance;
            builder.initBits &= ~0x20L;
            continue;
          } else if ("customfield_10229".equals(name)) {
            JiraCustomFieldValue customField10229Instance = customField10229Adapter.read(in);
            Preconditions.checkNotNull(customField10229Instance, "customfield_10229");
            builder.customField10229 = customField10229Instance;
            builder.initBits &= ~0x40L;
            continue;
          } else if ("customfield_10230".equals(name)) {
            JiraCustomFieldValue customField10230Instance = customField10230Adapter.read(in);
            Preconditions.checkNotNull(customField10230Instance, "customfield_10230");
            builder.customField10230 = customField10230Instance;
            builder.initBits &= ~0x80L;
            continue;
          } else if ("customfield_11557".equals(name)) {
            JiraCustomFieldValue customField11557Instance = customField11557Adapter.read(in);
            Preconditions.checkNotNull(customField11557Instance, "customfield_11557");
            builder.customField11557 = customField11557Instance;
            builder.initBits &= ~0x100L;
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("project");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("summary");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("description");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("issuetype");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          attributes.add("customfield_10040");
        }
        if ((builder.initBits & 0x20L) != 0L) {
          attributes.add("customfield_10228");
        }
        if ((builder.initBits & 0x40L) != 0L) {
          attributes.add("customfield_10229");
        }
        if ((builder.initBits & 0x80L) != 0L) {
          attributes.add("customfield_10230");
        }
        if ((builder.initBits & 0x100L) != 0L) {
          attributes.add("customfield_11557");
        }
        String message = ("Cannot build JiraSSFOSIssueCreateFields, some of required attributes are not set " +
            attributes);
        throw new IllegalStateException(message);
      }
      return new ImmutableJiraSSFOSIssueCreateFields(builder);
    }

  }

}
