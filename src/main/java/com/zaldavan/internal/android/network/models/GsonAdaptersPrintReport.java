package com.zaldavan.internal.android.network.models;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import org.immutables.value.Generated;

@Generated(
        from = "com.zaldavan.internal.android.network.models",
        generator = "Gsons")
public final class GsonAdaptersPrintReport implements TypeAdapterFactory {
    @SuppressWarnings("unchecked") // safe unchecked generated code
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if ((PrintJob.class != rawType) && (PrintReport.class != rawType)) {
            return null;
        }
        return (TypeAdapter<T>) new PrintReportTypeAdapter(gson);
    }

    @Override
    public final String toString() {
        return "GsonAdaptersPrintReport(PrintReport)";
    }

    @Generated(
            from = "PrintReport",
            generator = "Gsons")
    public static class PrintReportTypeAdapter extends TypeAdapter<PrintJob> {
        public final TypeAdapter<PrintJob.PrintStatus> statusCodeAdapter;
        public final TypeAdapter<UUID> cssUserUuidAdapter;

        public PrintReportTypeAdapter(Gson gson) {
            statusCodeAdapter = gson.getAdapter(PrintJob.PrintStatus.class);
            cssUserUuidAdapter = gson.getAdapter(UUID.class);
        }

        @Override
        public final void write(JsonWriter out, PrintJob value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            String orderId = value.getOrderId();
            out.name("vendorOrderId");
            out.value(orderId);
            String vendor = value.vendor();
            out.name("vendor");
            out.value(vendor);
            PrintJob.PrintStatus statusCode = value.getStatus();
            out.name("statusCode");
            statusCodeAdapter.write(out, statusCode);
            String description = value.getTemplateId();
            if (description != null) {
                out.name("description");
                out.value(description);
            } else if (out.getSerializeNulls()) {
                out.name("description");
                out.nullValue();
            }
            String printJobId = value.getCreatedBy();
            if (printJobId != null) {
                out.name("printJobId");
                out.value(printJobId);
            } else if (out.getSerializeNulls()) {
                out.name("printJobId");
                out.nullValue();
            }
            String merchantId = value.getPrinterId();
            out.name("merchantId");
            out.value(merchantId);
            UUID cssUserUuid = value.getRequestId();
            out.name("cssUserUuid");
            cssUserUuidAdapter.write(out, cssUserUuid);
            String deviceId = value.getJobId();
            out.name("deviceId");
            out.value(deviceId);
            long printedAt = value.getTimestamp();
            out.name("printedAt");
            out.value(printedAt);
            out.endObject();
        }

        @Override
        public final PrintJob read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            PrintReport.Builder builder = new PrintReport.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name.charAt(0)) {
                    case 's':
                        {
                            if ("statusCode".equals(name)) {
                                PrintJob.PrintStatus statusCode = statusCodeAdapter.read(in);
                                Preconditions.checkNotNull(statusCode, "statusCode");
                                builder.statusCode = statusCode;
                                builder.initBits &= ~4L;
                                continue;
                            }
                        }
                    case 'c':
                        {
                            if ("cssUserUuid".equals(name)) {
                                UUID cssUserUuid = cssUserUuidAdapter.read(in);
                                Preconditions.checkNotNull(cssUserUuid, "cssUserUuid");
                                builder.cssUserUuid = cssUserUuid;
                                builder.initBits &= ~0x10L;
                                continue;
                            }
                        }
                    case 'm':
                        {
                            if ("merchantId".equals(name)) {
                                String merchantId = in.nextString();
                                Preconditions.checkNotNull(merchantId, "merchantId");
                                builder.merchantId = merchantId;
                                builder.initBits &= ~8L;
                                continue;
                            }
                        }
                    case 'd':
                        {
                            if ("deviceId".equals(name)) {
                                String deviceId = in.nextString();
                                Preconditions.checkNotNull(deviceId, "deviceId");
                                builder.deviceId = deviceId;
                                builder.initBits &= ~0x20L;
                                continue;
                            }
                            if ("description".equals(name)) {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    builder.description = in.nextString();
                                }
                                continue;
                            }
                        }
                    case 'v':
                        {
                            if ("vendorOrderId".equals(name)) {
                                String vendorOrderId = in.nextString();
                                Preconditions.checkNotNull(vendorOrderId, "vendorOrderId");
                                builder.vendorOrderId = vendorOrderId;
                                builder.initBits &= ~1L;
                                continue;
                            } else if ("vendor".equals(name)) {
                                String vendor = in.nextString();
                                Preconditions.checkNotNull(vendor, "vendor");
                                builder.vendor = vendor;
                                builder.initBits &= ~2L;
                                continue;
                            }
                        }
                    case 'p':
                        {
                            if ("printJobId".equals(name)) {
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                } else {
                                    builder.printJobId = in.nextString();
                                }
                                continue;
                            } else if ("printedAt".equals(name)) {
                                builder.printedAt = in.nextLong();
                                // Marks the optional printedAt as set.
                                builder.optBits |= 1L;
                                continue;
                            }
                        }
                    default:
                        {
                            in.skipValue();
                        }
                }
            }
            in.endObject();
            // A bit still set marks a required attribute that was not read.
            if (builder.initBits != 0L) {
                ArrayList<String> attributes = new ArrayList<>();
                if ((builder.initBits & 1L) != 0L) {
                    attributes.add("vendorOrderId");
                }
                if ((builder.initBits & 2L) != 0L) {
                    attributes.add("vendor");
                }
                if ((builder.initBits & 4L) != 0L) {
                    attributes.add("statusCode");
                }
                if ((builder.initBits & 8L) != 0L) {
                    attributes.add("merchantId");
                }
                if ((builder.initBits & 0x10L) != 0L) {
                    attributes.add("cssUserUuid");
                }
                if ((builder.initBits & 0x20L) != 0L) {
                    attributes.add("deviceId");
                }
                String message = (
                        "Cannot build PrintReport, some of required attributes are not set " +
                        attributes);
                throw new IllegalStateException(message);
            }
            return new PrintReport(builder);
        }
    }
}
