package com.zaldavan.internal.android.network.models.print;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;


import java.io.IOException;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.print", generator = "Gsons")
@SuppressWarnings({"unchecked", "varargs"})
public final class GsonAdaptersUpdatePrinterVolumeRequest implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (PrinterVolumeUpdate.class != rawType && UpdatePrinterVolumeRequest.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new UpdatePrinterVolumeRequestTypeAdapter();
  }

  @Override
  public String toString() {
    return "GsonAdaptersUpdatePrinterVolumeRequest(UpdatePrinterVolumeRequest)";
  }

  @Generated(from = "UpdatePrinterVolumeRequest", generator = "Gsons")
  public static class UpdatePrinterVolumeRequestTypeAdapter extends TypeAdapter<PrinterVolumeUpdate> {
    @Override
    public final void write(JsonWriter out, PrinterVolumeUpdate value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("queueId");
      out.value(value.getQueueId());
      out.name("volume");
      out.value(value.getVolume());
      out.endObject();
    }

    @Override
    public final PrinterVolumeUpdate read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      UpdatePrinterVolumeRequest.UpdatePrinterVolumeRequestBuilder builder = new UpdatePrinterVolumeRequest.UpdatePrinterVolumeRequestBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
          case 'v':
            if ("volume".equals(_name)) {
              builder.volume = in.nextInt();
              builder.initBits &= ~2L;
              continue;
            }
            break;
          case 'q':
            if ("queueId".equals(_name)) {
              String queueId = in.nextString();
              Objects.requireNonNull(queueId, "queueId");
              builder.queueId = queueId;
              builder.initBits &= ~1L;
              continue;
            }
            break;
          default:
            break;
        }
        in.skipValue();
      }
      in.endObject();
      return builder.build();
    }

  }
}
