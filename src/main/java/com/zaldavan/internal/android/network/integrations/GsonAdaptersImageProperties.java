package com.zaldavan.internal.android.network.integrations;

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
  from = "com.zaldavan.internal.android.network.integrations",
  generator = "Gsons"
)
public final class GsonAdaptersImageProperties implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean adapt = false;
    adapt |= LocalizedNames.class == rawType;
    adapt |= ImmutableImageProperties.class == rawType;
    if (adapt) return (TypeAdapter<T>) new ImagePropertiesTypeAdapter(gson);
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersImageProperties(ImageProperties)";
  }

  @Generated(
    from = "ImageProperties",
    generator = "Gsons"
  )
  public static class ImagePropertiesTypeAdapter extends TypeAdapter<LocalizedNames> {
    public final TypeAdapter<Label> iconAdapter;

    public final TypeAdapter<Label> largeIconAdapter;

    public ImagePropertiesTypeAdapter(Gson gson) {
      this.iconAdapter = gson.getAdapter(Label.class);
      this.largeIconAdapter = gson.getAdapter(Label.class);
    }

    @Override
    public final void write(JsonWriter out, LocalizedNames instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("icon");
      {
        Label icon = instance.getLongName();
        iconAdapter.write(out, icon);
      }
      {
        Label largeIcon = instance.getShortName();
        if (largeIcon != null) {
          out.name("largeIcon");
          largeIconAdapter.write(out, largeIcon);
        } else if (out.getSerializeNulls()) {
          out.name("largeIcon");
          out.nullValue();
        }
      }
      out.endObject();
    }

    @Override
    public final LocalizedNames read(JsonReader in) throws IOException {
      // peek() code 9 marks a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableImageProperties.Builder builder = new ImmutableImageProperties.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'i':
            if ("icon".equals(name)) {
                Label icon = iconAdapter.read(in);
                Objects.requireNonNull(icon, "icon");
                builder.icon = icon;
                builder.initBits &= ~1L;
                continue;
            }
            in.skipValue();
            break;
        case 'l':
            if ("largeIcon".equals(name)) {
                if (in.peek() != JsonToken.NULL) {
                    Label largeIcon = largeIconAdapter.read(in);
                    builder.largeIcon = largeIcon;
                } else {
                    in.nextNull();
                }
                continue;
            }
            in.skipValue();
            break;
        default:
            in.skipValue();
            break;
        }
      }
      in.endObject();
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("icon");
        }
        String message = "Cannot build ImageProperties, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableImageProperties(builder);
    }
  }
}
