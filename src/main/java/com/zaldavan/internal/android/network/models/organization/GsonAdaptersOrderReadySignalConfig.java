package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

/**
 * A {@link TypeAdapterFactory TypeAdapterFactory} for {@link AccountFlags OrderReadySignalConfig}
 * and its immutable implementation.
 */
@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersOrderReadySignalConfig implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    return AccountFlags.class != type.getRawType() && ImmutableOrderReadySignalConfig.class != type.getRawType()
        ? null
        : (TypeAdapter<T>) new OrderReadySignalConfigTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersOrderReadySignalConfig(OrderReadySignalConfig)";
  }

  @Generated(from = "OrderReadySignalConfig", generator = "Gsons")
  public static class OrderReadySignalConfigTypeAdapter extends TypeAdapter<AccountFlags> {

    @Override
    public final void write(final JsonWriter jsonWriter, final AccountFlags value) throws IOException {
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("stationOrdersReady");
      jsonWriter.value(value.stationOrdersReady());
      jsonWriter.name("locationInHandoff");
      jsonWriter.value(value.locationInHandoff());
      jsonWriter.name("enableStoreHandoff");
      jsonWriter.value(value.enableStoreHandoff());
      jsonWriter.name("printBeforeDeliverInSecond");
      jsonWriter.value(value.printBeforeDeliverInSecond());
      jsonWriter.endObject();
    }

    @Override
    public final AccountFlags read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      ImmutableOrderReadySignalConfig.OrderReadySignalConfigBuilder builder =
          new ImmutableOrderReadySignalConfig.OrderReadySignalConfigBuilder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();
        readInJson(jsonReader, builder, nextName);
      }
      jsonReader.endObject();
      return builder.build();
    }

    // Each attribute read clears its bit in the builder's mask of unset attributes.
    private void readInJson(final JsonReader jsonReader, final ImmutableOrderReadySignalConfig.OrderReadySignalConfigBuilder builder, final String nextName) throws IOException {
      switch (nextName.charAt(0)) {
      case 's':
        if ("stationOrdersReady".equals(nextName)) {
          builder.stationOrdersReady = jsonReader.nextBoolean();
          builder.initBits &= ~1L;
          return;
        }
        break;
      case 'l':
        if ("locationInHandoff".equals(nextName)) {
          builder.locationInHandoff = jsonReader.nextBoolean();
          builder.initBits &= ~2L;
          return;
        }
        break;
      case 'e':
        if ("enableStoreHandoff".equals(nextName)) {
          builder.enableStoreHandoff = jsonReader.nextBoolean();
          builder.initBits &= ~4L;
          return;
        }
        break;
      case 'p':
        if ("printBeforeDeliverInSecond".equals(nextName)) {
          builder.printBeforeDeliverInSecond = jsonReader.nextInt();
          builder.initBits &= ~8L;
          return;
        }
        break;
      default:
        break;
      }
      jsonReader.skipValue();
    }
  }
}
