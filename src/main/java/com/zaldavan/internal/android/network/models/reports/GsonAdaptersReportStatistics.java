package com.zaldavan.internal.android.network.models.reports;

import java.util.Objects;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;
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

@Generated(from = "com.zaldavan.internal.android.network.models.reports", generator = "Gsons")
public final class GsonAdaptersReportStatistics implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean isShallowAdapter =
        false
        || (ReportStatistics.class == rawType)
        || (ImmutableReportStatistics.class == rawType);
    if (isShallowAdapter) {
      return (TypeAdapter<T>) new ReportStatisticsTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersReportStatistics(ReportStatistics)";
  }

  @Generated(from = "ReportStatistics", generator = "Gsons")
  public static class ReportStatisticsTypeAdapter extends TypeAdapter<ReportStatistics> {
    public final TypeAdapter<PriceInfo> salesAdapter;
    public final TypeAdapter<PriceInfo> taxesAdapter;
    public final TypeAdapter<PriceInfo> netPayoutAdapter;
    public final TypeAdapter<PriceInfo> commissionAdapter;
    public final TypeAdapter<PriceInfo> adjustmentsAdapter;
    public final TypeAdapter<PriceInfo> averageCommissionAdapter;
    public final TypeAdapter<PriceInfo> completedTotalAdapter;
    public final TypeAdapter<PriceInfo> canceledTotalAdapter;
    public final TypeAdapter<PriceInfo> inProgressTotalAdapter;
    public ReportStatisticsTypeAdapter(Gson gson) {
      this.salesAdapter = gson.getAdapter(PriceInfo.class);
      this.taxesAdapter = gson.getAdapter(PriceInfo.class);
      this.netPayoutAdapter = gson.getAdapter(PriceInfo.class);
      this.commissionAdapter = gson.getAdapter(PriceInfo.class);
      this.adjustmentsAdapter = gson.getAdapter(PriceInfo.class);
      this.averageCommissionAdapter = gson.getAdapter(PriceInfo.class);
      this.completedTotalAdapter = gson.getAdapter(PriceInfo.class);
      this.canceledTotalAdapter = gson.getAdapter(PriceInfo.class);
      this.inProgressTotalAdapter = gson.getAdapter(PriceInfo.class);
    }

    @Override
    public final void write(JsonWriter out, ReportStatistics value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("sales");
      PriceInfo salesValue = value.sales();
      salesAdapter.write(out, salesValue);
      out.name("taxes");
      PriceInfo taxesValue = value.taxes();
      taxesAdapter.write(out, taxesValue);
      out.name("netPayout");
      PriceInfo netPayoutValue = value.netPayout();
      netPayoutAdapter.write(out, netPayoutValue);
      out.name("commission");
      PriceInfo commissionValue = value.commission();
      commissionAdapter.write(out, commissionValue);
      out.name("adjustments");
      PriceInfo adjustmentsValue = value.adjustments();
      adjustmentsAdapter.write(out, adjustmentsValue);
      out.name("averageCommission");
      PriceInfo averageCommissionValue = value.averageCommission();
      averageCommissionAdapter.write(out, averageCommissionValue);
      out.name("completedTotal");
      PriceInfo completedTotalValue = value.completedTotal();
      completedTotalAdapter.write(out, completedTotalValue);
      out.name("canceledTotal");
      PriceInfo canceledTotalValue = value.canceledTotal();
      canceledTotalAdapter.write(out, canceledTotalValue);
      out.name("inProgressTotal");
      PriceInfo inProgressTotalValue = value.inProgressTotal();
      inProgressTotalAdapter.write(out, inProgressTotalValue);
      out.endObject();
    }

    @Override
    public final ReportStatistics read(JsonReader in) throws IOException {
      // peek() reports JsonToken.NULL for a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableReportStatistics.Builder builder = new ImmutableReportStatistics.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 's':
          if ("sales".equals(name)) {
            PriceInfo salesRead = salesAdapter.read(in);
            Objects.requireNonNull(salesRead, "sales");
            builder.sales = salesRead;
            builder.initBits &= ~1L;
            continue;
          }
          break;
        case 't':
          if ("taxes".equals(name)) {
            PriceInfo taxesRead = taxesAdapter.read(in);
            Objects.requireNonNull(taxesRead, "taxes");
            builder.taxes = taxesRead;
            builder.initBits &= ~2L;
            continue;
          }
          break;
        case 'n':
          if ("netPayout".equals(name)) {
            PriceInfo netPayoutRead = netPayoutAdapter.read(in);
            Objects.requireNonNull(netPayoutRead, "netPayout");
            builder.netPayout = netPayoutRead;
            builder.initBits &= ~4L;
            continue;
          }
          break;
        case 'c':
          if ("commission".equals(name)) {
            PriceInfo commissionRead = commissionAdapter.read(in);
            Objects.requireNonNull(commissionRead, "commission");
            builder.commission = commissionRead;
            builder.initBits &= ~8L;
            continue;
          }
          if ("completedTotal".equals(name)) {
            PriceInfo completedTotalRead = completedTotalAdapter.read(in);
            Objects.requireNonNull(completedTotalRead, "completedTotal");
            builder.completedTotal = completedTotalRead;
            builder.initBits &= ~0x40L;
            continue;
          }
          if ("canceledTotal".equals(name)) {
            PriceInfo canceledTotalRead = canceledTotalAdapter.read(in);
            Objects.requireNonNull(canceledTotalRead, "canceledTotal");
            builder.canceledTotal = canceledTotalRead;
            builder.initBits &= ~0x80L;
            continue;
          }
          break;
        case 'a':
          if ("adjustments".equals(name)) {
            PriceInfo adjustmentsRead = adjustmentsAdapter.read(in);
            Objects.requireNonNull(adjustmentsRead, "adjustments");
            builder.adjustments = adjustmentsRead;
            builder.initBits &= ~0x10L;
            continue;
          }
          if ("averageCommission".equals(name)) {
            PriceInfo averageCommissionRead = averageCommissionAdapter.read(in);
            Objects.requireNonNull(averageCommissionRead, "averageCommission");
            builder.averageCommission = averageCommissionRead;
            builder.initBits &= ~0x20L;
            continue;
          }
          break;
        case 'i':
          if ("inProgressTotal".equals(name)) {
            PriceInfo inProgressTotalRead = inProgressTotalAdapter.read(in);
            Objects.requireNonNull(inProgressTotalRead, "inProgressTotal");
            builder.inProgressTotal = inProgressTotalRead;
            builder.initBits &= ~0x100L;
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
          attributes.add("sales");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("taxes");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("netPayout");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("commission");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          attributes.add("adjustments");
        }
        if ((builder.initBits & 0x20L) != 0L) {
          attributes.add("averageCommission");
        }
        if ((builder.initBits & 0x40L) != 0L) {
          attributes.add("completedTotal");
        }
        if ((builder.initBits & 0x80L) != 0L) {
          attributes.add("canceledTotal");
        }
        if ((builder.initBits & 0x100L) != 0L) {
          attributes.add("inProgressTotal");
        }
        String message = "Cannot build ReportStatistics, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableReportStatistics(builder);
    }
  }
}
