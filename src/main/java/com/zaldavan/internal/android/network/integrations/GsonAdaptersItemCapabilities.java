package com.zaldavan.internal.android.network.integrations;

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

@Generated(from = "com.zaldavan.internal.android.network.integrations", generator = "Gsons")
public final class GsonAdaptersItemCapabilities implements TypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (!(AvailabilityCapabilitiesSpec.class == rawType
        || ImmutableItemCapabilities.class == rawType)) {
      return null;
    }
    return (TypeAdapter<T>) new ItemCapabilitiesTypeAdapter(gson);
  }

  @Override
  public final String toString() {
    return "GsonAdaptersItemCapabilities(ItemCapabilities)";
  }

  @Generated(from = "ItemCapabilities", generator = "Gsons")
  public static class ItemCapabilitiesTypeAdapter extends TypeAdapter {
    public final TypeAdapter<TextCapabilities> modifierTextCapabilitiesAdapter;
    public final TypeAdapter<TextCapabilities> textCapabilitiesAdapter;


    public ItemCapabilitiesTypeAdapter(Gson gson) {
    this.modifierTextCapabilitiesAdapter = gson.getAdapter(TextCapabilities.class);
    this.textCapabilitiesAdapter = gson.getAdapter(TextCapabilities.class);
	}

    @Override
    public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableItemCapabilities.Builder builder = new ImmutableItemCapabilities.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name.charAt(0)) {
        case 'm':
          if ("modifierTextCapabilities".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.modifierTextCapabilities = modifierTextCapabilitiesAdapter.read(in);
            continue;
          }
          break;
        case 's':
          if ("supportsAlcohol".equals(name)) {
            builder.supportsAlcohol = in.nextBoolean();
            builder.initBits &= ~1L;
            continue;
          }
          if ("supportsItemAsModifier".equals(name)) {
            builder.supportsItemAsModifier = in.nextBoolean();
            builder.initBits &= ~2L;
            continue;
          }
          if ("supportsNegativeModifierPrices".equals(name)) {
            builder.supportsNegativeModifierPrices = in.nextBoolean();
            builder.initBits &= ~4L;
            continue;
          }
          if ("supportsPriceOverrides".equals(name)) {
            builder.supportsPriceOverrides = in.nextBoolean();
            builder.initBits &= ~8L;
            continue;
          }
          if ("supportsTaxRates".equals(name)) {
            builder.supportsTaxRates = in.nextBoolean();
            builder.initBits &= ~0x10L;
            continue;
          }
          if ("supportsTaxTags".equals(name)) {
            builder.supportsTaxTags = in.nextBoolean();
            builder.initBits &= ~0x20L;
            continue;
          }
          break;
        case 't':
          if ("textCapabilities".equals(name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.textCapabilities = textCapabilitiesAdapter.read(in);
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      // Each bit still set marks a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("supportsAlcohol");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("supportsItemAsModifier");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("supportsNegativeModifierPrices");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("supportsPriceOverrides");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          attributes.add("supportsTaxRates");
        }
        if ((builder.initBits & 0x20L) != 0L) {
          attributes.add("supportsTaxTags");
        }
        String message = 
            "Cannot build ItemCapabilities, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableItemCapabilities(builder);
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
      AvailabilityCapabilitiesSpec object = (AvailabilityCapabilitiesSpec) o;
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      TextCapabilities modifierTextCapabilities = (TextCapabilities) object.getModifierTextCapabilities();
      if (modifierTextCapabilities != null) {
        out.name("modifierTextCapabilities");
        modifierTextCapabilitiesAdapter.write(out, modifierTextCapabilities);
      } else if (out.getSerializeNulls()) {
        out.name("modifierTextCapabilities");
        out.nullValue();
      }
      out.name("supportsAlcohol");
      out.value(object.isSupportsTemporaryModifierItemSuspension());
      out.name("supportsItemAsModifier");
      out.value(object.isSupportsBulkAvailabilityWrite());
      out.name("supportsNegativeModifierPrices");
      out.value(object.isSupportsIndefiniteItemSuspension());
      out.name("supportsPriceOverrides");
      out.value(object.isSupportsTemporaryItemSuspension());
      out.name("supportsTaxRates");
      out.value(object.isSupportsAvailabilityReadAll());
      out.name("supportsTaxTags");
      out.value(object.isSupportsIndefiniteModifierItemSuspension());
      TextCapabilities textCapabilities = (TextCapabilities) object.getTextCapabilities();
      if (textCapabilities != null) {
        out.name("textCapabilities");
        textCapabilitiesAdapter.write(out, textCapabilities);
      } else if (out.getSerializeNulls()) {
        out.name("textCapabilities");
        out.nullValue();
      }
      out.endObject();
    }
  }
}
