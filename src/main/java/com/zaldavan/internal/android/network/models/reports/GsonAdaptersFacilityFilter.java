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

@Generated(
    from = "com.zaldavan.internal.android.network.models.reports",
    generator = "Gsons")
public final class GsonAdaptersFacilityFilter implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked as we've guarded class
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean shallAdapt =
        FacilityFilter.class == rawType
            || type.getRawType() == ImmutableFacilityFilter.class;
    if (!shallAdapt) return null;
    return (TypeAdapter<T>) new FacilityFilterTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersFacilityFilter(FacilityFilter)";
  }

  @Generated(
      from = "FacilityFilter",
      generator = "Gsons")
  public static class FacilityFilterTypeAdapter extends TypeAdapter<FacilityFilter> {
    public final TypeAdapter<FilterList> includeFacilityIdsAdapter;
    public final TypeAdapter<FilterList> excludeFacilityIdsAdapter;

    public FacilityFilterTypeAdapter(Gson gson) {
      this.includeFacilityIdsAdapter = gson.getAdapter(FilterList.class);
      this.excludeFacilityIdsAdapter = gson.getAdapter(FilterList.class);
    }

    @Override
    public final FacilityFilter read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableFacilityFilter.Builder builderInstance = new ImmutableFacilityFilter.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
          case 'e':
            if ("excludeFacilityIds".equals(name)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              }
              else {
                builderInstance.excludeFacilityIds = excludeFacilityIdsAdapter.read(in);
              }
            }
            else {
              in.skipValue();
            }
            break;
          case 'i':
            if ("includeFacilityIds".equals(name)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              }
              else {
                builderInstance.includeFacilityIds = includeFacilityIdsAdapter.read(in);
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
      return new ImmutableFacilityFilter(builderInstance);
    }

    @Override
    public final void write(JsonWriter out, FacilityFilter value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        FilterList _v = value.includeFacilityIds();
        if (_v != null) {
          out.name("includeFacilityIds");
          includeFacilityIdsAdapter.write(out, _v);
        }
        else if (out.getSerializeNulls()) {
          out.name("includeFacilityIds");
          out.nullValue();
        }
      }
      {
        FilterList _v = value.excludeFacilityIds();
        if (_v != null) {
          out.name("excludeFacilityIds");
          excludeFacilityIdsAdapter.write(out, _v);
        }
        else if (out.getSerializeNulls()) {
          out.name("excludeFacilityIds");
          out.nullValue();
        }
      }
      out.endObject();
    }
  } // end FacilityFilterTypeAdapter
}
