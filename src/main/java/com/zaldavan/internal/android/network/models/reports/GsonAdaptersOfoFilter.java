package com.zaldavan.internal.android.network.models.reports;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.reports", generator = "Gsons")
public final class GsonAdaptersOfoFilter implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean isShallowAdapter =
        false
        || (OfoFilter.class == rawType)
        || (ImmutableOfoFilter.class == rawType);
    if (isShallowAdapter) {
      return (TypeAdapter<T>) new OfoFilterTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOfoFilter(OfoFilter)";
  }

  @Generated(from = "OfoFilter", generator = "Gsons")
  public static class OfoFilterTypeAdapter extends TypeAdapter<OfoFilter> {
    public final TypeAdapter<Filter> includeOfoSlugsAdapter;
    public final TypeAdapter<Filter> excludeOfoSlugsAdapter;
    public OfoFilterTypeAdapter(Gson gson) {
      this.includeOfoSlugsAdapter = gson.getAdapter(Filter.class);
      this.excludeOfoSlugsAdapter = gson.getAdapter(Filter.class);
    }

    @Override
    public final void write(JsonWriter out, OfoFilter value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        Filter _field = value.includeOfoSlugs();
        if (_field != null) {
          out.name("includeOfoSlugs");
          includeOfoSlugsAdapter.write(out, _field);
        } else {
          if (out.getSerializeNulls()) {
            out.name("includeOfoSlugs");
            out.nullValue();
          }
        }
      }
      {
        Filter _field = value.excludeOfoSlugs();
        if (_field != null) {
          out.name("excludeOfoSlugs");
          excludeOfoSlugsAdapter.write(out, _field);
        } else {
          if (out.getSerializeNulls()) {
            out.name("excludeOfoSlugs");
            out.nullValue();
          }
        }
      }
      out.endObject();
    }

    @Override
    public final OfoFilter read(JsonReader in) throws IOException {
      // peek() reports JsonToken.NULL for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOfoFilter.Builder builder = new ImmutableOfoFilter.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'i':
          if ("includeOfoSlugs".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            Filter includeOfoSlugsRead = includeOfoSlugsAdapter.read(in);
            builder.includeOfoSlugs = includeOfoSlugsRead;
            continue;
          }
          break;
        case 'e':
          if ("excludeOfoSlugs".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            Filter excludeOfoSlugsRead = excludeOfoSlugsAdapter.read(in);
            builder.excludeOfoSlugs = excludeOfoSlugsRead;
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableOfoFilter(builder);
    }
  }
}
