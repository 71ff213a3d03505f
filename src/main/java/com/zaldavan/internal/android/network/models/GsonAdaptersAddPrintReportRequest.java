package com.zaldavan.internal.android.network.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models", generator = "Gsons")
public final class GsonAdaptersAddPrintReportRequest implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (PayloadHolder.class != typeToken.getRawType()
     && AddPrintReportRequest.class != typeToken.getRawType()) {
      return null;
    }
    return (TypeAdapter<T>) new AddPrintReportRequestTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersAddPrintReportRequest(AddPrintReportRequest)";
  }

  @Generated(from = "AddPrintReportRequest", generator = "Gsons")
  public static class AddPrintReportRequestTypeAdapter
      extends TypeAdapter<PayloadHolder> {
    public final TypeAdapter<PrintJob> reportAdapter;

    public AddPrintReportRequestTypeAdapter(Gson gson) {
      this.reportAdapter = gson.getAdapter(PrintJob.class);
    }

    @Override
    public final void write(JsonWriter out, PayloadHolder instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("reports");
      out.beginArray();
      for (PrintJob item : instance.getPayload()) {
        reportAdapter.write(out, item);
      }
      out.endArray();
      out.endObject();
    }

    @Override
    public final PayloadHolder read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      AddPrintReportRequest.AddPrintReportRequestBuilder builder = new AddPrintReportRequest.AddPrintReportRequestBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'r':
          if ("reports".equals(name)) {
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                builder.reports.add(reportAdapter.read(in));
              }
              in.endArray();
            } else if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              builder.reports.add(reportAdapter.read(in));
            }
          } else {
            in.skipValue();
          }
          break;
        default:
          in.skipValue();
          break;
        }
      }
      in.endObject();
      return new AddPrintReportRequest(builder);
    }
  }
}
