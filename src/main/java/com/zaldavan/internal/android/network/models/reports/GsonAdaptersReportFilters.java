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
public final class GsonAdaptersReportFilters implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean isShallowAdapter =
        false
        || (ReportFilters.class == rawType)
        || (ImmutableReportFilters.class == rawType);
    if (isShallowAdapter) {
      return (TypeAdapter<T>) new ReportFiltersTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersReportFilters(ReportFilters)";
  }

  @Generated(from = "ReportFilters", generator = "Gsons")
  public static class ReportFiltersTypeAdapter extends TypeAdapter<ReportFilters> {
    public final TypeAdapter<FacilityFilter> facilityFilterAdapter;
    public final TypeAdapter<BrandFilter> brandFilterAdapter;
    public final TypeAdapter<StoreFilter> storeFilterAdapter;
    public final TypeAdapter<OfoFilter> ofoFilterAdapter;
    public final TypeAdapter<OrderStatusFilter> orderStatusFilterAdapter;
    public ReportFiltersTypeAdapter(Gson gson) {
      this.facilityFilterAdapter = gson.getAdapter(FacilityFilter.class);
      this.brandFilterAdapter = gson.getAdapter(BrandFilter.class);
      this.storeFilterAdapter = gson.getAdapter(StoreFilter.class);
      this.ofoFilterAdapter = gson.getAdapter(OfoFilter.class);
      this.orderStatusFilterAdapter = gson.getAdapter(OrderStatusFilter.class);
    }

    @Override
    public final void write(JsonWriter out, ReportFilters value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        FacilityFilter _field = value.facilityFilter();
        if (_field != null) {
          out.name("facilityFilter");
          facilityFilterAdapter.write(out, _field);
        } else {
          if (out.getSerializeNulls()) {
            out.name("facilityFilter");
            out.nullValue();
          }
        }
      }
      {
        BrandFilter _field = value.brandFilter();
        if (_field != null) {
          out.name("brandFilter");
          brandFilterAdapter.write(out, _field);
        } else {
          if (out.getSerializeNulls()) {
            out.name("brandFilter");
            out.nullValue();
          }
        }
      }
      {
        StoreFilter _field = value.storeFilter();
        if (_field != null) {
          out.name("storeFilter");
          storeFilterAdapter.write(out, _field);
        } else {
          if (out.getSerializeNulls()) {
            out.name("storeFilter");
            out.nullValue();
          }
        }
      }
      {
        OfoFilter _field = value.ofoFilter();
        if (_field != null) {
          out.name("ofoFilter");
          ofoFilterAdapter.write(out, _field);
        } else {
          if (out.getSerializeNulls()) {
            out.name("ofoFilter");
            out.nullValue();
          }
        }
      }
      {
        OrderStatusFilter _field = value.orderStatusFilter();
        if (_field != null) {
          out.name("orderStatusFilter");
          orderStatusFilterAdapter.write(out, _field);
        } else {
          if (out.getSerializeNulls()) {
            out.name("orderStatusFilter");
            out.nullValue();
          }
        }
      }
      out.endObject();
    }

    @Override
    public final ReportFilters read(JsonReader in) throws IOException {
      // peek() reports JsonToken.NULL for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableReportFilters.Builder builder = new ImmutableReportFilters.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'f':
          if ("facilityFilter".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            FacilityFilter facilityFilterRead = facilityFilterAdapter.read(in);
            builder.facilityFilter = facilityFilterRead;
            continue;
          }
          break;
        case 'b':
          if ("brandFilter".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            BrandFilter brandFilterRead = brandFilterAdapter.read(in);
            builder.brandFilter = brandFilterRead;
            continue;
          }
          break;
        case 's':
          if ("storeFilter".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            StoreFilter storeFilterRead = storeFilterAdapter.read(in);
            builder.storeFilter = storeFilterRead;
            continue;
          }
          break;
        case 'o':
          if ("ofoFilter".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            OfoFilter ofoFilterRead = ofoFilterAdapter.read(in);
            builder.ofoFilter = ofoFilterRead;
            continue;
          }
          if ("orderStatusFilter".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            OrderStatusFilter orderStatusFilterRead = orderStatusFilterAdapter.read(in);
            builder.orderStatusFilter = orderStatusFilterRead;
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableReportFilters(builder);
    }
  }
}
