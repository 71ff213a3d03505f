package com.zaldavan.internal.android.network.models.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import java.io.IOException;
import java.time.ZonedDateTime;
import org.immutables.value.Generated;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersPrintQueueMapping implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrintQueueMapping.class != rawType && ImmutablePrintQueueMapping.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new PrintQueueMappingTypeAdapter(gson);
  }

  @Override public final String toString() {
    return "GsonAdaptersPrintQueueMapping(PrintQueueMapping)";
  }

  @Generated(from = "PrintQueueMapping", generator = "Gsons")
  public static class PrintQueueMappingTypeAdapter extends TypeAdapter<PrintQueueMapping> {
    public final TypeAdapter<PrintQueueMapping.QueueType> queueTypeAdapter;
    public final TypeAdapter<ZonedDateTime> createdAtAdapter;
    public final TypeAdapter<ZonedDateTime> updatedAtAdapter;
    public final TypeAdapter<PrinterStatus> statusAdapter;
    public final TypeAdapter<PrintProtocol> printerTypeAdapter;
    public final TypeAdapter<PrintLayoutContainer> printerInfoAdapter;
    public final TypeAdapter<FeaturesDetail> featuresDetailAdapter;

    public PrintQueueMappingTypeAdapter(Gson gson) {
      this.queueTypeAdapter = gson.getAdapter(PrintQueueMapping.QueueType.class);
      this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.updatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.statusAdapter = gson.getAdapter(PrinterStatus.class);
      this.printerTypeAdapter = gson.getAdapter(PrintProtocol.class);
      this.printerInfoAdapter = gson.getAdapter(PrintLayoutContainer.class);
      this.featuresDetailAdapter = gson.getAdapter(FeaturesDetail.class);
    }

    @Override public final void write(JsonWriter out, PrintQueueMapping value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("queueId");
      out.value(value.getQueueId());
      out.name("username");
      out.value(value.getUsername());
      out.name("password");
      out.value(value.getPassword());
      out.name("facilityId");
      out.value(value.getFacilityId());
      out.name("queueType");
      queueTypeAdapter.write(out, value.getQueueType());
      out.name("createdAt");
      createdAtAdapter.write(out, value.getCreatedAt());
      out.name("updatedAt");
      updatedAtAdapter.write(out, value.getUpdatedAt());
      out.name("status");
      statusAdapter.write(out, value.getStatus());
      out.name("printerName");
      out.value(value.getPrinterName());
      out.name("printerType");
      printerTypeAdapter.write(out, value.getPrinterType());
      PrintLayoutContainer printerInfo = value.getPrinterInfo();
      if (printerInfo != null) {
        out.name("printerInfo");
        printerInfoAdapter.write(out, printerInfo);
      } else if (out.getSerializeNulls()) {
        out.name("printerInfo");
        out.nullValue();
      }
      FeaturesDetail featuresDetail = value.getFeaturesDetail();
      if (featuresDetail != null) {
        out.name("featuresDetail");
        featuresDetailAdapter.write(out, featuresDetail);
      } else if (out.getSerializeNulls()) {
        out.name("featuresDetail");
        out.nullValue();
      }
      out.endObject();
    }

    @Override public final PrintQueueMapping read(JsonReader in) throws IOException {
      // 9: null token
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePrintQueueMapping.Builder builder = new ImmutablePrintQueueMapping.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'q':
          if ("queueId".equals(name)) {
            String queueIdItem = in.nextString();
            Objects.requireNonNull(queueIdItem, "queueId");
            builder.queueId = queueIdItem;
            continue;
          } else if ("queueType".equals(name)) {
            PrintQueueMapping.QueueType queueTypeItem = queueTypeAdapter.read(in);
            Objects.requireNonNull(queueTypeItem, "queueType");
            builder.queueType = queueTypeItem;
            continue;
          }
          break;
        case 'u':
          if ("username".equals(name)) {
            String usernameItem = in.nextString();
            Objects.requireNonNull(usernameItem, "username");
            builder.username = usernameItem;
            continue;
          } else if ("updatedAt".equals(name)) {
            ZonedDateTime updatedAtItem = updatedAtAdapter.read(in);
            Objects.requireNonNull(updatedAtItem, "updatedAt");
            builder.updatedAt = updatedAtItem;
            continue;
          }
          break;
        case 'p':
          if ("password".equals(name)) {
            String passwordItem = in.nextString();
            Objects.requireNonNull(passwordItem, "password");
            builder.password = passwordItem;
            continue;
          } else if ("printerName".equals(name)) {
            String printerNameItem = in.nextString();
            Objects.requireNonNull(printerNameItem, "printerName");
            builder.printerName = printerNameItem;
            continue;
          } else if ("printerType".equals(name)) {
            PrintProtocol printerTypeItem = printerTypeAdapter.read(in);
            Objects.requireNonNull(printerTypeItem, "printerType");
            builder.printerType = printerTypeItem;
            continue;
          } else if ("printerInfo".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.printerInfo = printerInfoAdapter.read(in);
            continue;
          }
          break;
        case 'f':
          if ("facilityId".equals(name)) {
            String facilityIdItem = in.nextString();
            Objects.requireNonNull(facilityIdItem, "facilityId");
            builder.facilityId = facilityIdItem;
            continue;
          } else if ("featuresDetail".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.featuresDetail = featuresDetailAdapter.read(in);
            continue;
          }
          break;
        case 'c':
          if ("createdAt".equals(name)) {
            ZonedDateTime createdAtItem = createdAtAdapter.read(in);
            Objects.requireNonNull(createdAtItem, "createdAt");
            builder.createdAt = createdAtItem;
            continue;
          }
          break;
        case 's':
          if ("status".equals(name)) {
            PrinterStatus statusItem = statusAdapter.read(in);
            Objects.requireNonNull(statusItem, "status");
            builder.status = statusItem;
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutablePrintQueueMapping(builder);
    }
  }
}
