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

@Generated(
    from = "com.zaldavan.internal.android.network.models.print",
    generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersPrinter implements TypeAdapterFactory {

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (!(Printer.class == rawType || ImmutablePrinter.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new PrinterTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersPrinter(Printer)";
  }

  @Generated(
      from = "Printer",
      generator = "Gsons")
  public static class PrinterTypeAdapter extends TypeAdapter<Printer> {
    public final TypeAdapter<StationStatus> stateAdapter;
    public final TypeAdapter<DefaultStringPair> protocolAdapter;
    public final TypeAdapter<PrinterContentResponse> contentAdapter;
    public final TypeAdapter<PrinterVolumeSettingsHolder> optionsAdapter;
    public final TypeAdapter<PrinterDevice> deviceAdapter;

    public PrinterTypeAdapter(Gson gson) {
        this.stateAdapter = gson.getAdapter(StationStatus.class);
        this.protocolAdapter = gson.getAdapter(DefaultStringPair.class);
        this.contentAdapter = gson.getAdapter(PrinterContentResponse.class);
        this.optionsAdapter = gson.getAdapter(PrinterVolumeSettingsHolder.class);
        this.deviceAdapter = gson.getAdapter(PrinterDevice.class);
    }

    @Override
    public final Printer read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePrinter.PrinterBuilder builder = new ImmutablePrinter.PrinterBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
          case 'n':
            if ("name".equals(_name)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                builder.name = in.nextString();
              }
              continue;
            }
            break;
          case 's':
            if ("state".equals(_name)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                builder.state = stateAdapter.read(in);
              }
              continue;
            }
            break;
          case 'p':
            if ("protocol".equals(_name)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                builder.protocol = protocolAdapter.read(in);
              }
              continue;
            }
            break;
          case 'c':
            if ("content".equals(_name)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                builder.content = contentAdapter.read(in);
              }
              continue;
            }
            break;
          case 'o':
            if ("options".equals(_name)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                builder.options = optionsAdapter.read(in);
              }
              continue;
            }
            break;
          case 'd':
            if ("device".equals(_name)) {
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                builder.device = deviceAdapter.read(in);
              }
              continue;
            }
            break;
          default: break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutablePrinter(builder);
    }

    @Override
    public final void write(JsonWriter out, Printer value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      {
        String name = value.name();
        if (name != null) {
          out.name("name");
          out.value(name);
        } else if (out.getSerializeNulls()) {
          out.name("name");
          out.nullValue();
        }
      }
      {
        StationStatus state = value.state();
        if (state != null) {
          out.name("state");
          stateAdapter.write(out, state);
        } else if (out.getSerializeNulls()) {
          out.name("state");
          out.nullValue();
        }
      }
      {
        DefaultStringPair protocol = value.getProtocol();
        if (protocol != null) {
          out.name("protocol");
          protocolAdapter.write(out, protocol);
        } else if (out.getSerializeNulls()) {
          out.name("protocol");
          out.nullValue();
        }
      }
      {
        PrinterContentResponse content = value.getContent();
        if (content != null) {
          out.name("content");
          contentAdapter.write(out, content);
        } else if (out.getSerializeNulls()) {
          out.name("content");
          out.nullValue();
        }
      }
      {
        PrinterVolumeSettingsHolder options = value.getOptions();
        if (options != null) {
          out.name("options");
          optionsAdapter.write(out, options);
        } else if (out.getSerializeNulls()) {
          out.name("options");
          out.nullValue();
        }
      }
      {
        PrinterDevice device = value.getDevice();
        if (device != null) {
          out.name("device");
          deviceAdapter.write(out, device);
        } else if (out.getSerializeNulls()) {
          out.name("device");
          out.nullValue();
        }
      }
      out.endObject();
    }
  }

}
