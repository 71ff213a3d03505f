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
public final class GsonAdaptersMenuProperties implements TypeAdapterFactory {
  @Override @SuppressWarnings({"unchecked", "rawtypes"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (Storefront.class != rawType
        && ImmutableMenuProperties.class != rawType) {
      return null;
    }
    return (TypeAdapter<T>) new MenuPropertiesTypeAdapter(gson);
  }

  @Override
  public String toString() {
    return "GsonAdaptersMenuProperties(MenuProperties)";
  }

  @Generated(from = "MenuProperties", generator = "Gsons")
  public static class MenuPropertiesTypeAdapter extends TypeAdapter<Storefront> {
    public final TypeAdapter<CategoryCapabilities> categoryCapabilitiesAdapter;
    public final TypeAdapter<EntityAvailabilityCapabilities> entityAvailabilityCapabilitiesAdapter;
    public final TypeAdapter<ProviderInfo> hoursCapabilitiesAdapter;
    public final TypeAdapter<AvailabilityCapabilitiesSpec> itemCapabilitiesAdapter;
    public final TypeAdapter<ImageConfiguration> itemPhotoCapabilitiesAdapter;
    public final TypeAdapter<PublishCapabilities> menuCapabilitiesAdapter;
    public final TypeAdapter<FenroMexCapabilities> fenroMexCapabilitiesAdapter;

    public MenuPropertiesTypeAdapter(Gson gson) {
      this.categoryCapabilitiesAdapter = gson.getAdapter(CategoryCapabilities.class);
      this.entityAvailabilityCapabilitiesAdapter = gson.getAdapter(EntityAvailabilityCapabilities.class);
      this.hoursCapabilitiesAdapter = gson.getAdapter(ProviderInfo.class);
      this.itemCapabilitiesAdapter = gson.getAdapter(AvailabilityCapabilitiesSpec.class);
      this.itemPhotoCapabilitiesAdapter = gson.getAdapter(ImageConfiguration.class);
      this.menuCapabilitiesAdapter = gson.getAdapter(PublishCapabilities.class);
      this.fenroMexCapabilitiesAdapter = gson.getAdapter(FenroMexCapabilities.class);
    }

    @SuppressWarnings("unchecked")
    @Override public void write(JsonWriter out, Storefront value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      CategoryCapabilities pricing = value.getPricing();
      if (pricing != null) {
        out.name("categoryCapabilities");
        categoryCapabilitiesAdapter.write(out, pricing);
      }
      else if (out.getSerializeNulls()) {
        out.name("categoryCapabilities");
        out.nullValue();
      }
      EntityAvailabilityCapabilities catalog = value.getCatalog();
      if (catalog != null) {
        out.name("entityAvailabilityCapabilities");
        entityAvailabilityCapabilitiesAdapter.write(out, catalog);
      }
      else if (out.getSerializeNulls()) {
        out.name("entityAvailabilityCapabilities");
        out.nullValue();
      }
      ProviderInfo settings = value.getSettings();
      if (settings != null) {
        out.name("hoursCapabilities");
        hoursCapabilitiesAdapter.write(out, settings);
      }
      else if (out.getSerializeNulls()) {
        out.name("hoursCapabilities");
        out.nullValue();
      }
      AvailabilityCapabilitiesSpec footer = value.getFooter();
      if (footer != null) {
        out.name("itemCapabilities");
        itemCapabilitiesAdapter.write(out, footer);
      }
      else if (out.getSerializeNulls()) {
        out.name("itemCapabilities");
        out.nullValue();
      }
      ImageConfiguration layout = value.getLayout();
      if (layout != null) {
        out.name("itemPhotoCapabilities");
        itemPhotoCapabilitiesAdapter.write(out, layout);
      }
      else if (out.getSerializeNulls()) {
        out.name("itemPhotoCapabilities");
        out.nullValue();
      }
      PublishCapabilities locale = value.getLocale();
      if (locale != null) {
        out.name("menuCapabilities");
        menuCapabilitiesAdapter.write(out, locale);
      }
      else if (out.getSerializeNulls()) {
        out.name("menuCapabilities");
        out.nullValue();
      }
      FenroMexCapabilities theme = value.getTheme();
      if (theme != null) {
        out.name("fenroMexCapabilities");
        fenroMexCapabilitiesAdapter.write(out, theme);
      }
      else if (out.getSerializeNulls()) {
        out.name("fenroMexCapabilities");
        out.nullValue();
      }
      out.name("numNestedModifierGroups");
      out.value(value.getVersion());
      out.name("sharableCategoryEntities");
      out.value(value.isTrial());
      out.name("sharableItemEntities");
      out.value(value.isActive());
      out.name("sharableFenroMexEntities");
      out.value(value.isAdult());
      out.name("sharableModifierItemEntities");
      out.value(value.isPrivate());
      out.name("supportsAvailabilityWrite");
      out.value(value.isLocked());
      out.name("supportsMenuPublish");
      out.value(value.isFeatured());
      out.name("supportsMenuRead");
      out.value(value.isPublished());
      out.name("supportsPhotoPublish");
      out.value(value.isVisible());
      out.name("supportsVariants");
      out.value(value.isEnabled());
      out.endObject();
    }

    @Override public Storefront read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableMenuProperties.Builder builder = new ImmutableMenuProperties.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 'c':
          if ("categoryCapabilities".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.categoryCapabilities = categoryCapabilitiesAdapter.read(in);
            continue;
          }
          break;
        case 'e':
          if ("entityAvailabilityCapabilities".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.entityAvailabilityCapabilities = entityAvailabilityCapabilitiesAdapter.read(in);
            continue;
          }
          break;
        case 'h':
          if ("hoursCapabilities".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.hoursCapabilities = hoursCapabilitiesAdapter.read(in);
            continue;
          }
          break;
        case 'i':
          if ("itemCapabilities".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.itemCapabilities = itemCapabilitiesAdapter.read(in);
            continue;
          }
          if ("itemPhotoCapabilities".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.itemPhotoCapabilities = itemPhotoCapabilitiesAdapter.read(in);
            continue;
          }
          break;
        case 'm':
          if ("menuCapabilities".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.menuCapabilities = menuCapabilitiesAdapter.read(in);
            continue;
          }
          if ("fenroMexCapabilities".equals(_name)) {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            builder.fenroMexCapabilities = fenroMexCapabilitiesAdapter.read(in);
            continue;
          }
          break;
        case 'n':
          if ("numNestedModifierGroups".equals(_name)) {
            builder.numNestedModifierGroups = in.nextLong();
            builder.initBits &= ~1L;
            continue;
          }
          break;
        case 's':
          if ("sharableCategoryEntities".equals(_name)) {
            builder.sharableCategoryEntities = in.nextBoolean();
            builder.initBits &= ~2L;
            continue;
          }
          if ("sharableItemEntities".equals(_name)) {
            builder.sharableItemEntities = in.nextBoolean();
            builder.initBits &= ~4L;
            continue;
          }
          if ("sharableFenroMexEntities".equals(_name)) {
            builder.sharableFenroMexEntities = in.nextBoolean();
            builder.initBits &= ~8L;
            continue;
          }
          if ("sharableModifierItemEntities".equals(_name)) {
            builder.sharableModifierItemEntities = in.nextBoolean();
            builder.initBits &= ~0x10L;
            continue;
          }
          if ("supportsAvailabilityWrite".equals(_name)) {
            builder.supportsAvailabilityWrite = in.nextBoolean();
            builder.initBits &= ~0x20L;
            continue;
          }
          if ("supportsMenuPublish".equals(_name)) {
            builder.supportsMenuPublish = in.nextBoolean();
            builder.initBits &= ~0x40L;
            continue;
          }
          if ("supportsMenuRead".equals(_name)) {
            builder.supportsMenuRead = in.nextBoolean();
            builder.initBits &= ~0x80L;
            continue;
          }
          if ("supportsPhotoPublish".equals(_name)) {
            builder.supportsPhotoPublish = in.nextBoolean();
            builder.initBits &= ~0x100L;
            continue;
          }
          if ("supportsVariants".equals(_name)) {
            builder.supportsVariants = in.nextBoolean();
            builder.initBits &= ~0x200L;
            continue;
          }
          break;
        default:
        }
        in.skipValue();
      }
      in.endObject();
      // Each set bit marks a required attribute that was never read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("numNestedModifierGroups");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("sharableCategoryEntities");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("sharableItemEntities");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("sharableFenroMexEntities");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          attributes.add("sharableModifierItemEntities");
        }
        if ((builder.initBits & 0x20L) != 0L) {
          attributes.add("supportsAvailabilityWrite");
        }
        if ((builder.initBits & 0x40L) != 0L) {
          attributes.add("supportsMenuPublish");
        }
        if ((builder.initBits & 0x80L) != 0L) {
          attributes.add("supportsMenuRead");
        }
        if ((builder.initBits & 0x100L) != 0L) {
          attributes.add("supportsPhotoPublish");
        }
        if ((builder.initBits & 0x200L) != 0L) {
          attributes.add("supportsVariants");
        }
        String message = "Cannot build MenuProperties, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableMenuProperties(builder);
    }

  }
}
