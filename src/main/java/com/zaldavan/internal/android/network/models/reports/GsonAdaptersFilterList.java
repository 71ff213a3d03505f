package com.zaldavan.internal.android.network.models.reports;

import com.google.common.collect.ImmutableList;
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
    from = "com.zaldavan.internal.android.network.models.reports",
    generator = "Gsons")
public final class GsonAdaptersFilterList implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked as we've guarded class
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean shallAdapt =
        FilterList.class == rawType
            || type.getRawType() == ImmutableFilterList.class;
    if (!shallAdapt) return null;
    return (TypeAdapter<T>) new FilterListTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersFilterList(FilterList)";
  }

  @Generated(
      from = "FilterList",
      generator = "Gsons")
  public static class FilterListTypeAdapter extends TypeAdapter<FilterList> {

    public FilterListTypeAdapter() {
    }

    @Override
    public final FilterList read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableFilterList.Builder builderInstance = new ImmutableFilterList.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
          case 'f':
            if ("filterValues".equals(name)) {
              // Accepts either an array of values or a single value.
              if (in.peek() == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                  builderInstance.filterValues.add(in.nextString());
                }
                in.endArray();
              }
              else if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              }
              else {
                builderInstance.filterValues.add(in.nextString());
              }
            }
            else {
              in.skipValue();
            }
            break;
          default:
            in.skipValue();
        } // switch
      } // while
      in.endObject();
      return new ImmutableFilterList(builderInstance);
    }

    @Override
    public final void write(JsonWriter out, FilterList value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        ImmutableList<String> _v = value.filterValues();
        out.name("filterValues");
        out.beginArray();
        for (String _item : _v) {
          out.value(_item);
        }
        out.endArray();
      }
      out.endObject();
    }
  } // end FilterListTypeAdapter
}
