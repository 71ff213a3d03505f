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
public final class GsonAdaptersSubtaskDropoffPhoto implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class rawType = type.getRawType();
    if (rawType != AbstractSubtaskDropoffPhoto.class && rawType != ImmutableSubtaskDropoffPhoto.class) return null;
    return (TypeAdapter<T>) new SubtaskDropoffPhotoTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersSubtaskDropoffPhoto(SubtaskDropoffPhoto)";
  }

  @Generated(from = "SubtaskDropoffPhoto", generator = "Gsons")
  public static class SubtaskDropoffPhotoTypeAdapter extends TypeAdapter {
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
      AbstractSubtaskDropoffPhoto value = (AbstractSubtaskDropoffPhoto) o;
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      {
        jsonWriter.name("fileName");
        jsonWriter.value(value.getFileName());
      }
      {
        jsonWriter.name("fileSize");
        jsonWriter.value(value.getFileSize());
      }
      {
        jsonWriter.name("fileId");
        jsonWriter.value(value.getFileId());
      }
      {
        jsonWriter.name("uploadUrl");
        jsonWriter.value(value.getUploadUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      ImmutableSubtaskDropoffPhoto.Builder builder = new ImmutableSubtaskDropoffPhoto.Builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        switch (name.charAt(0)) {
            case 'f':
                if ("fileName".equals(name)) {
                    readInFileName(jsonReader, builder);
                    continue;
                }
                if ("fileSize".equals(name)) {
                    readInFileSize(jsonReader, builder);
                    continue;
                }
                if ("fileId".equals(name)) {
                    readInFileId(jsonReader, builder);
                    continue;
                }
                break;
            case 'u':
                if ("uploadUrl".equals(name)) {
                    readInUploadUrl(jsonReader, builder);
                    continue;
                }
                break;
            default: break;
        }
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      return new ImmutableSubtaskDropoffPhoto(builder);
    }

    private void readInFileName(JsonReader jsonReader, ImmutableSubtaskDropoffPhoto.Builder builder) throws IOException {
      String fileName = jsonReader.nextString();
      Objects.requireNonNull(fileName, "fileName");
      builder.fileName = fileName;
    }

    private void readInFileSize(JsonReader jsonReader, ImmutableSubtaskDropoffPhoto.Builder builder) throws IOException {
      builder.fileSize = jsonReader.nextLong();
      // records that fileSize was given
      builder.optBits |= 1L;
    }

    private void readInFileId(JsonReader jsonReader, ImmutableSubtaskDropoffPhoto.Builder builder) throws IOException {
      String fileId = jsonReader.nextString();
      Objects.requireNonNull(fileId, "fileId");
      builder.fileId = fileId;
    }

    private void readInUploadUrl(JsonReader jsonReader, ImmutableSubtaskDropoffPhoto.Builder builder) throws IOException {
      String uploadUrl = jsonReader.nextString();
      Objects.requireNonNull(uploadUrl, "uploadUrl");
      builder.uploadUrl = uploadUrl;
    }
  }
}
