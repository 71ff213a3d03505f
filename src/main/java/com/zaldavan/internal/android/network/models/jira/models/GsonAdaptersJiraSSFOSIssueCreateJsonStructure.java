package com.zaldavan.internal.android.network.models.jira.models;

import com.google.common.base.Preconditions;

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
public final class GsonAdaptersJiraSSFOSIssueCreateJsonStructure implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (JiraSSFOSIssueCreateJsonStructure.class != rawType && ImmutableJiraSSFOSIssueCreateJsonStructure.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new JiraSSFOSIssueCreateJsonStructureTypeAdapter(gson);
  }

  @Override
  public String toString() {
    return "GsonAdaptersJiraSSFOSIssueCreateJsonStructure(JiraSSFOSIssueCreateJsonStructure)";
  }

  @Generated(from = "JiraSSFOSIssueCreateJsonStructure", generator = "Gsons")
  public static class JiraSSFOSIssueCreateJsonStructureTypeAdapter extends TypeAdapter {
    public final TypeAdapter<JiraSSFOSIssueCreateFields> fieldsAdapter;
    public JiraSSFOSIssueCreateJsonStructureTypeAdapter(Gson gson) {
      this.fieldsAdapter = gson.getAdapter(JiraSSFOSIssueCreateFields.class);
    }
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      JiraSSFOSIssueCreateJsonStructure value = (JiraSSFOSIssueCreateJsonStructure) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("fields");
      fieldsAdapter.write(out, value.getFields());
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports the NULL token as JsonToken.NULL
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableJiraSSFOSIssueCreateJsonStructure.Builder builder = new ImmutableJiraSSFOSIssueCreateJsonStructure.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        if (name.charAt(0) == 'f' && "fields".equals(name)) {
          JiraSSFOSIssueCreateFields fieldsInstance = fieldsAdapter.read(in);
          Preconditions.checkNotNull(fieldsInstance, "fields");
          builder.fields = fieldsInstance;
          builder.initBits &= ~1L;
        } else {
          in.skipValue();
        }
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("fields");
        }
        String message = ("Cannot build JiraSSFOSIssueCreateJsonStructure, some of required attributes are not set " +
            attributes);
        throw new IllegalStateException(message);
      }
      return new ImmutableJiraSSFOSIssueCreateJsonStructure(builder);
    }

  }

}
