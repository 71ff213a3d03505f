package com.zaldavan.internal.android.network.models.reports;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.reports", generator = "Gsons")
public final class GsonAdaptersOrderReport implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean isShallowAdapter =
        false
        || (OrderReport.class == rawType)
        || (ImmutableOrderReport.class == rawType);
    if (isShallowAdapter) {
      return (TypeAdapter<T>) new OrderReportTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOrderReport(OrderReport)";
  }

  @Generated(from = "OrderReport", generator = "Gsons")
  public static class OrderReportTypeAdapter extends TypeAdapter<OrderReport> {
    public final TypeAdapter<ReportStatistics> aggregateStatisticsAdapter;
    public final TypeAdapter<ReportedOrderAggregateStatistics> reportedOrderAggregateStatisticsAdapter;
    public OrderReportTypeAdapter(Gson gson) {
      this.aggregateStatisticsAdapter = gson.getAdapter(ReportStatistics.class);
      this.reportedOrderAggregateStatisticsAdapter = gson.getAdapter(ReportedOrderAggregateStatistics.class);
    }

    @Override
    public final void write(JsonWriter out, OrderReport value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("aggregateStatistics");
      ReportStatistics aggregateStatisticsValue = value.getAggregateStatistics();
      aggregateStatisticsAdapter.write(out, aggregateStatisticsValue);
      out.name("reportedOrderAggregateStatistics");
      ReportedOrderAggregateStatistics reportedOrderAggregateStatisticsValue = value.getReportedOrderAggregateStatistics();
      reportedOrderAggregateStatisticsAdapter.write(out, reportedOrderAggregateStatisticsValue);
      out.endObject();
    }

    @Override
    public final OrderReport read(JsonReader in) throws IOException {
      // peek() reports 9 for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOrderReport.Builder builder = new ImmutableOrderReport.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'a':
          if ("aggregateStatistics".equals(name)) {
            ReportStatistics aggregateStatisticsRead = aggregateStatisticsAdapter.read(in);
            Objects.requireNonNull(aggregateStatisticsRead, "aggregateStatistics");
            builder.aggregateStatistics = aggregateStatisticsRead;
            builder.initBits &= ~1L;
            continue;
          }
          break;
        case 'r':
          if ("reportedOrderAggregateStatistics".equals(name)) {
            ReportedOrderAggregateStatistics reportedOrderAggregateStatisticsRead = reportedOrderAggregateStatisticsAdapter.read(in);
            Objects.requireNonNull(reportedOrderAggregateStatisticsRead, "reportedOrderAggregateStatistics");
            builder.reportedOrderAggregateStatistics = reportedOrderAggregateStatisticsRead;
            builder.initBits &= ~2L;
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      // every bit still set marks a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("aggregateStatistics");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("reportedOrderAggregateStatistics");
        }
        String message = "Cannot build OrderReport, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableOrderReport(builder);
    }
  }
}
