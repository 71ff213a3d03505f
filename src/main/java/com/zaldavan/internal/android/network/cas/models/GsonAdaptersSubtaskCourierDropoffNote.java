package com.zaldavan.internal.android.network.cas.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.cas.models", generator = "Gsons")
public final class GsonAdaptersSubtaskCourierDropoffNote implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class rawType = type.getRawType();
    if (rawType != AbstractSubtaskCourierDropoffNote.class && rawType != ImmutableSubtaskCourierDropoffNote.class) return null;
    return (TypeAdapter<T>) new SubtaskCourierDropoffNoteTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersSubtaskCourierDropoffNote(SubtaskCourierDropoffNote)";
  }

  @Generated(from = "SubtaskCourierDropoffNote", generator = "Gsons")
  public static class SubtaskCourierDropoffNoteTypeAdapter extends TypeAdapter {
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
      AbstractSubtaskCourierDropoffNote value = (AbstractSubtaskCourierDropoffNote) o;
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      {
        jsonWriter.name("text");
        jsonWriter.value(value.getText());
      }
      jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      ImmutableSubtaskCourierDropoffNote.Builder builder = new ImmutableSubtaskCourierDropoffNote.Builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        switch (name.charAt(0)) {
            case 't':
                if ("text".equals(name)) {
                    readInText(jsonReader, builder);
                    continue;
                }
                break;
            default: break;
        }
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      return new ImmutableSubtaskCourierDropoffNote(builder);
    }

    private void readInText(JsonReader jsonReader, ImmutableSubtaskCourierDropoffNote.Builder builder) throws IOException {
      String text = jsonReader.nextString();
      Objects.requireNonNull(text, "text");
      builder.text = text;
    }
  }
}
