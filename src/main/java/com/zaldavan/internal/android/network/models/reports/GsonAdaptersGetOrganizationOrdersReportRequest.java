package com.zaldavan.internal.android.network.models.reports;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "com.zaldavan.internal.android.network.models.reports",
    generator = "Gsons")
public final class GsonAdaptersGetOrganizationOrdersReportRequest implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked as we've guarded class
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean shallAdapt =
        GetOrganizationOrdersReportRequest.class == rawType
            || type.getRawType() == ImmutableGetOrganizationOrdersReportRequest.class;
    if (!shallAdapt) return null;
    return (TypeAdapter<T>) new GetOrganizationOrdersReportRequestTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetOrganizationOrdersReportRequest(GetOrganizationOrdersReportRequest)";
  }

  @Generated(
      from = "GetOrganizationOrdersReportRequest",
      generator = "Gsons")
  public static class GetOrganizationOrdersReportRequestTypeAdapter extends TypeAdapter<GetOrganizationOrdersReportRequest> {
    public final TypeAdapter<TimeSelector> timeSelectorAdapter;
    public final TypeAdapter<ReportFilters> reportFiltersAdapter;
    public final TypeAdapter<Boolean> enableLiveDataAdapter;

    public GetOrganizationOrdersReportRequestTypeAdapter(Gson gson) {
      this.timeSelectorAdapter = gson.getAdapter(TimeSelector.class);
      this.reportFiltersAdapter = gson.getAdapter(ReportFilters.class);
      this.enableLiveDataAdapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public final GetOrganizationOrdersReportRequest read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableGetOrganizationOrdersReportRequest.Builder builderInstance = new ImmutableGetOrganizationOrdersReportRequest.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
          case 'c':
            if ("currencyCode".equals(name)) {
              String currencyCode = in.nextString();
              Objects.requireNonNull(currencyCode, "currencyCode");
              builderInstance.currencyCode = currencyCode;
              builderInstance.initBits &= ~8L;
            }
            else {
              in.skipValue();
            }
            break;
          case 'e':
            if ("enableLiveData".equals(name)) {
              Boolean enableLiveData = enableLiveDataAdapter.read(in);
              Objects.requireNonNull(enableLiveData, "enableLiveData");
              builderInstance.enableLiveData = enableLiveData;
              builderInstance.initBits &= ~0x20L;
            }
            else {
              in.skipValue();
            }
            break;
          case 'o':
            if ("organizationId".equals(name)) {
              String organizationId = in.nextString();
              Objects.requireNonNull(organizationId, "organizationId");
              builderInstance.organizationId = organizationId;
              builderInstance.initBits &= ~4L;
            }
            else {
              in.skipValue();
            }
            break;
          case 'r':
            if ("reportFilters".equals(name)) {
              ReportFilters reportFilters = this.reportFiltersAdapter.read(in);
              Objects.requireNonNull(reportFilters, "reportFilters");
              builderInstance.reportFilters = reportFilters;
              builderInstance.initBits &= ~0x10L;
            }
            else {
              in.skipValue();
            }
            break;
          case 't':
            if ("timeSelector".equals(name)) {
              TimeSelector timeSelector = timeSelectorAdapter.read(in);
              Objects.requireNonNull(timeSelector, "timeSelector");
              builderInstance.timeSelector = timeSelector;
              builderInstance.initBits &= ~1L;
            }
            else if ("timeZone".equals(name)) {
              String timeZone = in.nextString();
              Objects.requireNonNull(timeZone, "timeZone");
              builderInstance.timeZone = timeZone;
              builderInstance.initBits &= ~2L;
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
      // Every bit still set marks a required attribute that was never read.
      if (builderInstance.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builderInstance.initBits & 1L) != 0L) {
          attributes.add("timeSelector");
        }
        if ((builderInstance.initBits & 2L) != 0L) {
          attributes.add("timeZone");
        }
        if ((builderInstance.initBits & 4L) != 0L) {
          attributes.add("organizationId");
        }
        if ((builderInstance.initBits & 8L) != 0L) {
          attributes.add("currencyCode");
        }
        if ((builderInstance.initBits & 0x10L) != 0L) {
          attributes.add("reportFilters");
        }
        if ((builderInstance.initBits & 0x20L) != 0L) {
          attributes.add("enableLiveData");
        }
        throw new IllegalStateException(
            "Cannot build GetOrganizationOrdersReportRequest, some of required attributes are not set " + attributes);
      }
      return new ImmutableGetOrganizationOrdersReportRequest(builderInstance);
    }

    @Override
    public final void write(JsonWriter out, GetOrganizationOrdersReportRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("timeSelector");
      timeSelectorAdapter.write(out, value.timeSelector());
      out.name("timeZone");
      out.value(value.timeZone());
      out.name("organizationId");
      out.value(value.organizationId());
      out.name("currencyCode");
      out.value(value.currencyCode());
      out.name("reportFilters");
      reportFiltersAdapter.write(out, value.reportFilters());
      out.name("enableLiveData");
      enableLiveDataAdapter.write(out, value.enableLiveData());
      out.endObject();
    }
  } // end GetOrganizationOrdersReportRequestTypeAdapter
}
