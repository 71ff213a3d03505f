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
public final class GsonAdaptersBrandFilter implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked as we've guarded class
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean shallAdapt =
        BrandFilter.class == rawType
            || type.getRawType() == ImmutableBrandFilter.class;
    if (!shallAdapt) return null;
    return (TypeAdapter<T>) new BrandFilterTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersBrandFilter(BrandFilter)";
  }

  @Generated(
      from = "BrandFilter",
      generator = "Gsons")
  public static class BrandFilterTypeAdapter extends TypeAdapter<BrandFilter> {
    public final TypeAdapter<FilterList> includeBrandIdsAdapter;
    public final TypeAdapter<FilterList> excludeBrandIdsAdapter;

    public BrandFilterTypeAdapter(Gson gson) {
      this.includeBrandIdsAdapter = gson.getAdapter(FilterList.class);
      this.excludeBrandIdsAdapter = gson.getAdapter(FilterList.class);
    }

    @Override
    public final BrandFilter read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableBrandFilter.Builder builderInstance = new ImmutableBrandFilter.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
          case 'e':
            if ("excludeBrandIds".equals(name)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              }
              else {
                builderInstance.excludeBrandIds = excludeBrandIdsAdapter.read(in);
              }
            }
            else {
              in.skipValue();
            }
            break;
          case 'i':
            if ("includeBrandIds".equals(name)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              }
              else {
                builderInstance.includeBrandIds = includeBrandIdsAdapter.read(in);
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
      return new ImmutableBrandFilter(builderInstance);
    }

    @Override
    public final void write(JsonWriter out, BrandFilter value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        FilterList _v = value.includeBrandIds();
        if (_v != null) {
          out.name("includeBrandIds");
          includeBrandIdsAdapter.write(out, _v);
        }
        else if (out.getSerializeNulls()) {
          out.name("includeBrandIds");
          out.nullValue();
        }
      }
      {
        FilterList _v = value.excludeBrandIds();
        if (_v != null) {
          out.name("excludeBrandIds");
          excludeBrandIdsAdapter.write(out, _v);
        }
        else if (out.getSerializeNulls()) {
          out.name("excludeBrandIds");
          out.nullValue();
        }
      }
      out.endObject();
    }
  } // end BrandFilterTypeAdapter
}
