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

@Generated(from = "com.zaldavan.internal.android.network.models.jira.models", generator = "Gsons")
public final class GsonAdaptersJiraProject implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (JiraProject.class != rawType && ImmutableJiraProject.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new JiraProjectTypeAdapter();
  }

  @Override
  public String toString() {
    return "GsonAdaptersJiraProject(JiraProject)";
  }

  @Generated(from = "JiraProject", generator = "Gsons")
  public static class JiraProjectTypeAdapter extends TypeAdapter {
    public JiraProjectTypeAdapter() {
    }
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      JiraProject value = (JiraProject) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("key");
      out.value(value.getKey());
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports the NULL token as 9
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableJiraProject.Builder builder = new ImmutableJiraProject.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        if (name.charAt(0) == 'k' && "key".equals(name)) {
          String keyInstance = in.nextString();
          Objects.requireNonNull(keyInstance, "key");
          builder.key = keyInstance;
          builder.initBits &= ~1L;
        } else {
          in.skipValue();
        }
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("key");
        }
        String message = "Cannot build JiraProject, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableJiraProject(builder);
    }

  }

}
