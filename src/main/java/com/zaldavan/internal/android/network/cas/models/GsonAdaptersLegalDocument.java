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

@Generated(
  from = "com.zaldavan.internal.android.network.cas.models",
  generator = "Gsons"
)
public final class GsonAdaptersLegalDocument implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (!(Document.class == typeToken.getRawType()
        || ImmutableLegalDocument.class == typeToken.getRawType())) {
      return null;
    }
    return (TypeAdapter<T>) new LegalDocumentTypeAdapter(gson);
  }
  
  @Override
  public final String toString() {
    return "GsonAdaptersLegalDocument(LegalDocument)";
  }
  
  @Generated(
    from = "LegalDocument",
    generator = "Gsons"
  )
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static class LegalDocumentTypeAdapter extends TypeAdapter<Document> {
    public final TypeAdapter<Document.DocumentType> typeAdapter;
    public final TypeAdapter<Integer> versionAdapter;
    public LegalDocumentTypeAdapter(Gson gson) {
      this.typeAdapter = gson.getAdapter(Document.DocumentType.class);
      this.versionAdapter = gson.getAdapter(Integer.class);
    }
    @Override
    public final void write(JsonWriter out, Document value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        Document.DocumentType _value = value.type();
        if (_value != null) {
          out.name("type");
          typeAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("type");
          out.nullValue();
        }
      }
      {
        String _value = value.getUrl();
        if (_value != null) {
          out.name("url");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("url");
          out.nullValue();
        }
      }
      {
        String _value = value.getTitle();
        if (_value != null) {
          out.name("description");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("description");
          out.nullValue();
        }
      }
      {
        Integer _value = value.version();
        if (_value != null) {
          out.name("version");
          versionAdapter.write(out, _value);
        } else if (out.getSerializeNulls()) {
          out.name("version");
          out.nullValue();
        }
      }
      out.endObject();
    }
    @Override
    public final Document read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // optBits records which optional attributes were present in the JSON
      ImmutableLegalDocument.Builder builder = new ImmutableLegalDocument.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 'd': {
          if ("description".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              builder.description = null;
            } else {
              builder.description = in.nextString();
            }
            builder.optBits |= 4L;
            continue;
          }
          break;
        }
        case 't': {
          if ("type".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              builder.type = null;
            } else {
              builder.type = typeAdapter.read(in);
            }
            builder.optBits |= 1L;
            continue;
          }
          break;
        }
        case 'u': {
          if ("url".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              builder.url = null;
            } else {
              builder.url = in.nextString();
            }
            builder.optBits |= 2L;
            continue;
          }
          break;
        }
        case 'v': {
          if ("version".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              builder.version = null;
            } else {
              builder.version = versionAdapter.read(in);
            }
            builder.optBits |= 8L;
            continue;
          }
          break;
        }
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableLegalDocument(builder);
    }
  }
}
