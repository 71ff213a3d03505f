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
public final class GsonAdaptersSubtaskDropoffPin implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class rawType = type.getRawType();
    if (rawType != AbstractSubtaskDropoffPin.class && rawType != ImmutableSubtaskDropoffPin.class) return null;
    return (TypeAdapter<T>) new SubtaskDropoffPinTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersSubtaskDropoffPin(SubtaskDropoffPin)";
  }

  @Generated(from = "SubtaskDropoffPin", generator = "Gsons")
  public static class SubtaskDropoffPinTypeAdapter extends TypeAdapter {
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
      AbstractSubtaskDropoffPin value = (AbstractSubtaskDropoffPin) o;
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      {
        jsonWriter.name("webViewUrl");
        jsonWriter.value(value.getWebViewUrl());
      }
      {
        jsonWriter.name("inputCode");
        jsonWriter.value(value.getInputCode());
      }
      jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      ImmutableSubtaskDropoffPin.Builder builder = new ImmutableSubtaskDropoffPin.Builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        switch (name.charAt(0)) {
            case 'i':
                if ("inputCode".equals(name)) {
                    readInInputCode(jsonReader, builder);
                    continue;
                }
                break;
            case 'w':
                if ("webViewUrl".equals(name)) {
                    readInWebViewUrl(jsonReader, builder);
                    continue;
                }
                break;
            default: break;
        }
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      return new ImmutableSubtaskDropoffPin(builder);
    }

    private void readInInputCode(JsonReader jsonReader, ImmutableSubtaskDropoffPin.Builder builder) throws IOException {
      String inputCode = jsonReader.nextString();
      Objects.requireNonNull(inputCode, "inputCode");
      builder.inputCode = inputCode;
    }

    private void readInWebViewUrl(JsonReader jsonReader, ImmutableSubtaskDropoffPin.Builder builder) throws IOException {
      String webViewUrl = jsonReader.nextString();
      Objects.requireNonNull(webViewUrl, "webViewUrl");
      builder.webViewUrl = webViewUrl;
    }
  }
}
