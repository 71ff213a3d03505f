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

@Generated(
  from = "com.zaldavan.internal.android.network.models.reports",
  generator = "Gsons"
)
public final class GsonAdaptersReportedOrderAggregateStatistics implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean isTypeMatch = false || ReportedOrderAggregateStatistics.class == rawType
        || ImmutableReportedOrderAggregateStatistics.class == rawType;
    return isTypeMatch ? (TypeAdapter<T>) new ReportedOrderAggregateStatisticsTypeAdapter(gson) : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersReportedOrderAggregateStatistics(ReportedOrderAggregateStatistics)";
  }

  @Generated(
    from = "ReportedOrderAggregateStatistics",
    generator = "Gsons"
  )
  public static class ReportedOrderAggregateStatisticsTypeAdapter extends TypeAdapter<ReportedOrderAggregateStatistics> {
    public final TypeAdapter<DataFidelity> dataFidelityAdapter;

    public ReportedOrderAggregateStatisticsTypeAdapter(Gson gson) {
      this.dataFidelityAdapter = gson.getAdapter(DataFidelity.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final ReportedOrderAggregateStatistics read(final JsonReader reader) throws IOException {
      // a JSON null is read as a null instance
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableReportedOrderAggregateStatistics.Builder builder = new ImmutableReportedOrderAggregateStatistics.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
        case 'd':
          if ("dataFidelity".equals(name)) {
            DataFidelity dataFidelity = dataFidelityAdapter.read(reader);
            Objects.requireNonNull(dataFidelity, "dataFidelity");
            builder.dataFidelity = dataFidelity;
            builder.initBits &= ~0x1L;
            continue;
          }
          break;
        case 'n':
          if ("numberOfOrders".equals(name)) {
            builder.numberOfOrders = reader.nextInt();
            builder.initBits &= ~0x2L;
            continue;
          }
          if ("numberOfOrdersWithIssues".equals(name)) {
            builder.numberOfOrdersWithIssues = reader.nextInt();
            builder.initBits &= ~0x4L;
            continue;
          }
          if ("numberOfCompletedOrders".equals(name)) {
            builder.numberOfCompletedOrders = reader.nextInt();
            builder.initBits &= ~0x8L;
            continue;
          }
          if ("numberOfCanceledOrders".equals(name)) {
            builder.numberOfCanceledOrders = reader.nextInt();
            builder.initBits &= ~0x10L;
            continue;
          }
          if ("numberOfInProgressOrders".equals(name)) {
            builder.numberOfInProgressOrders = reader.nextInt();
            builder.initBits &= ~0x20L;
            continue;
          }
          if ("numberOfPromotedOrders".equals(name)) {
            builder.numberOfPromotedOrders = reader.nextInt();
            builder.initBits &= ~0x40L;
            continue;
          }
        default:
        }
        reader.skipValue();
      }
      reader.endObject();
      // every bit still set marks a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 0x1L) != 0L) {
          attributes.add("dataFidelity");
        }
        if ((builder.initBits & 0x2L) != 0L) {
          attributes.add("numberOfOrders");
        }
        if ((builder.initBits & 0x4L) != 0L) {
          attributes.add("numberOfOrdersWithIssues");
        }
        if ((builder.initBits & 0x8L) != 0L) {
          attributes.add("numberOfCompletedOrders");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          attributes.add("numberOfCanceledOrders");
        }
        if ((builder.initBits & 0x20L) != 0L) {
          attributes.add("numberOfInProgressOrders");
        }
        if ((builder.initBits & 0x40L) != 0L) {
          attributes.add("numberOfPromotedOrders");
        }
        String message = "Cannot build ReportedOrderAggregateStatistics, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableReportedOrderAggregateStatistics(builder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void write(final JsonWriter writer, final ReportedOrderAggregateStatistics instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("dataFidelity");
      DataFidelity dataFidelity = instance.dataFidelity();
      {
        dataFidelityAdapter.write(writer, dataFidelity);
      }
      writer.name("numberOfOrders");
      writer.value(instance.numberOfOrders());
      writer.name("numberOfOrdersWithIssues");
      writer.value(instance.numberOfOrdersWithIssues());
      writer.name("numberOfCompletedOrders");
      writer.value(instance.numberOfCompletedOrders());
      writer.name("numberOfCanceledOrders");
      writer.value(instance.numberOfCanceledOrders());
      writer.name("numberOfInProgressOrders");
      writer.value(instance.numberOfInProgressOrders());
      writer.name("numberOfPromotedOrders");
      writer.value(instance.numberOfPromotedOrders());
      writer.endObject();
    }
  }
}
