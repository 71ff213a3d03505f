package com.zaldavan.internal.android.network.models.reports;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;

@Generated(
  from = "com.zaldavan.internal.android.network.models.reports",
  generator = "Gsons"
)
public final class GsonAdaptersStoreFilter implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean isTypeMatch = false || StoreFilter.class == rawType
        || ImmutableStoreFilter.class == rawType;
    return isTypeMatch ? (TypeAdapter<T>) new StoreFilterTypeAdapter(gson) : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersStoreFilter(StoreFilter)";
  }

  @Generated(
    from = "StoreFilter",
    generator = "Gsons"
  )
  public static class StoreFilterTypeAdapter extends TypeAdapter<StoreFilter> {
    public final TypeAdapter<FilterList> includeStoreIdsAdapter;

    public final TypeAdapter<FilterList> excludeStoreIdsAdapter;

    public StoreFilterTypeAdapter(Gson gson) {
      this.includeStoreIdsAdapter = gson.getAdapter(FilterList.class);
      this.excludeStoreIdsAdapter = gson.getAdapter(FilterList.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final StoreFilter read(final JsonReader reader) throws IOException {
      // a JSON null is read as a null instance
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableStoreFilter.Builder builder = new ImmutableStoreFilter.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
        case 'i':
          if ("includeStoreIds".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.includeStoreIds = includeStoreIdsAdapter.read(reader);
            continue;
          }
          break;
        case 'e':
          if ("excludeStoreIds".equals(name)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            builder.excludeStoreIds = excludeStoreIdsAdapter.read(reader);
            continue;
          }
          break;
        default:
        }
        reader.skipValue();
      }
      reader.endObject();
      return new ImmutableStoreFilter(builder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void write(final JsonWriter writer, final StoreFilter instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      FilterList includeStoreIds = instance.includeStoreIds();
      if (includeStoreIds != null) {
        writer.name("includeStoreIds");
        includeStoreIdsAdapter.write(writer, includeStoreIds);
      } else if (writer.getSerializeNulls()) {
        writer.name("includeStoreIds");
        writer.nullValue();
      }
      FilterList excludeStoreIds = instance.excludeStoreIds();
      if (excludeStoreIds != null) {
        writer.name("excludeStoreIds");
        excludeStoreIdsAdapter.write(writer, excludeStoreIds);
      } else if (writer.getSerializeNulls()) {
        writer.name("excludeStoreIds");
        writer.nullValue();
      }
      writer.endObject();
    }
  }
}
