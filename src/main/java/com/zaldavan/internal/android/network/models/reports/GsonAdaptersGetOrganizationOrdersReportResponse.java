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
public final class GsonAdaptersGetOrganizationOrdersReportResponse implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked as we've guarded class
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean shallAdapt =
        ReportWrapper.class == rawType
            || type.getRawType() == ImmutableOrganizationOrdersReportResponse.class;
    if (!shallAdapt) return null;
    return (TypeAdapter<T>) new GetOrganizationOrdersReportResponseTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersGetOrganizationOrdersReportResponse(GetOrganizationOrdersReportResponse)";
  }

  @Generated(
      from = "GetOrganizationOrdersReportResponse",
      generator = "Gsons")
  public static class GetOrganizationOrdersReportResponseTypeAdapter extends TypeAdapter<ReportWrapper> {
    public final TypeAdapter<OrderReport> reportAdapter;

    public GetOrganizationOrdersReportResponseTypeAdapter(Gson gson) {
      this.reportAdapter = gson.getAdapter(OrderReport.class);
    }

    @Override
    public final ReportWrapper read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOrganizationOrdersReportResponse.Builder builderInstance = new ImmutableOrganizationOrdersReportResponse.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
          case 'r':
            if ("report".equals(name)) {
              OrderReport report = reportAdapter.read(in);
              Objects.requireNonNull(report, "report");
              builderInstance.report = report;
              builderInstance.initBits &= ~1L;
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
      // A set bit means the required "report" attribute was never read.
      if (builderInstance.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builderInstance.initBits & 1L) != 0L) {
          attributes.add("report");
        }
        throw new IllegalStateException(
            "Cannot build GetOrganizationOrdersReportResponse, some of required attributes are not set " + attributes);
      }
      return new ImmutableOrganizationOrdersReportResponse(builderInstance);
    }

    @Override
    public final void write(JsonWriter out, ReportWrapper value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("report");
      reportAdapter.write(out, value.query());
      out.endObject();
    }
  } // end GetOrganizationOrdersReportResponseTypeAdapter
}
