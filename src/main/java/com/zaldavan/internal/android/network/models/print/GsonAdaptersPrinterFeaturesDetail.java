package com.zaldavan.internal.android.network.models.print;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@org.immutables.value.Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
public final class GsonAdaptersPrinterFeaturesDetail implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (FeaturesDetail.class != rawType && ImmutablePrinterFeaturesDetail.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new PrinterFeaturesDetailTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPrinterFeaturesDetail(PrinterFeaturesDetail)";
  }

  @org.immutables.value.Generated(
      from = "PrinterFeaturesDetail",
      generator = "Gsons")
  public static class PrinterFeaturesDetailTypeAdapter extends TypeAdapter<FeaturesDetail> {
    public PrinterFeaturesDetailTypeAdapter() {
    }
    @Override
    public final void write(JsonWriter out, FeaturesDetail instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      ImmutableList<String> supportedFeaturesValue = instance.getSupportedFeatures();
      if (supportedFeaturesValue != null) {
        out.name("supportedFeatures");
        out.beginArray();
        for (String item : supportedFeaturesValue) {
          out.value(item);
        }
        out.endArray();
      } else {
        if (out.getSerializeNulls()) {
          out.name("supportedFeatures");
          out.nullValue();
        }
      }
      out.endObject();
    }
    @Override
    public final FeaturesDetail read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePrinterFeaturesDetail.Builder builder =
          new ImmutablePrinterFeaturesDetail.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        readInName:
        switch (name.charAt(0)) {
        case 's':
          if ("supportedFeatures".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            // an empty array still yields an empty list instead of none
            boolean initSupportedFeatures = true;
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              in.beginArray();
              while (in.hasNext()) {
                initSupportedFeatures = false;
                String feature = in.nextString();
                if (builder.supportedFeatures == null) {
                  builder.supportedFeatures = ImmutableList.builder();
                }
                builder.supportedFeatures.add(feature);
              }
              in.endArray();
            } else if (in.peek() != JsonToken.NULL) {
              initSupportedFeatures = false;
              String feature = in.nextString();
              if (builder.supportedFeatures == null) {
                builder.supportedFeatures = ImmutableList.builder();
              }
              builder.supportedFeatures.add(feature);
            } else {
              in.nextNull();
            }
            if (initSupportedFeatures) {
              List<String> emptySupportedFeatures = Collections.emptyList();
              Objects.requireNonNull(emptySupportedFeatures, "supportedFeatures element");
              if (builder.supportedFeatures == null) {
                builder.supportedFeatures = ImmutableList.builder();
              }
              builder.supportedFeatures.addAll(emptySupportedFeatures);
            }
            continue;
          }
          break readInName;
        default:
          break readInName;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutablePrinterFeaturesDetail(builder);
    }
  }
}
