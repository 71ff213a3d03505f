package com.zaldavan.internal.android.network.cas.models;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;
import com.google.common.base.Preconditions;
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

import org.immutables.value.Generated;

@Generated(
  from = "com.zaldavan.internal.android.network.cas.models",
  generator = "Gsons"
)
public final class GsonAdaptersModifierItem implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (!(Category.class == typeToken.getRawType()
        || ImmutableModifierItem.class == typeToken.getRawType())) {
      return null;
    }
    return (TypeAdapter<T>) new ModifierItemTypeAdapter(gson);
  }
  
  @Override
  public final String toString() {
    return "GsonAdaptersModifierItem(ModifierItem)";
  }
  
  @Generated(
    from = "ModifierItem",
    generator = "Gsons"
  )
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static class ModifierItemTypeAdapter extends TypeAdapter<Category> {
    public final TypeAdapter<Category> modifierItemAdapter;
    public final TypeAdapter<PriceInfo> priceAdapter;
    public ModifierItemTypeAdapter(Gson gson) {
      this.priceAdapter = gson.getAdapter(PriceInfo.class);
      this.modifierItemAdapter = gson.getAdapter(Category.class);
    }
    @Override
    public final void write(JsonWriter out, Category value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("modifierId");
      out.value(value.getImageUrl());
      out.name("sectionName");
      out.value(value.getCode());
      out.name("name");
      out.value(value.name());
      out.name("price");
      priceAdapter.write(out, value.getDetails());
      out.name("quantity");
      out.value(value.getLevel());
      out.name("fenroMexId");
      out.value(value.getDescription());
      {
        List<Category> _value = value.getChildren();
        out.name("modifiers");
        out.beginArray();
        for (Category _item : _value) {
          modifierItemAdapter.write(out, _item);
        }
        out.endArray();
      }
      out.endObject();
    }
    @Override
    public final Category read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // optBits records which optional attributes were present in the JSON
      ImmutableModifierItem.Builder builder = new ImmutableModifierItem.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        switch (_name.charAt(0)) {
        case 'm': {
          if ("modifierId".equals(_name)) {
            builder.imageUrl = Preconditions.checkNotNull(in.nextString(), "modifierId");
            continue;
          }
          if ("fenroMexId".equals(_name)) {
            builder.description = Preconditions.checkNotNull(in.nextString(), "fenroMexId");
            continue;
          }
          if ("modifiers".equals(_name)) {
            // an empty array or null still marks the list as set
            boolean empty = false;
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
              empty = true;
              in.beginArray();
              while (in.hasNext()) {
                builder.children.add(modifierItemAdapter.read(in));
                builder.optBits |= 2L;
                empty = false;
              }
              in.endArray();
            } else if (in.peek() != JsonToken.NULL) {
              builder.children.add(modifierItemAdapter.read(in));
              builder.optBits |= 2L;
            } else {
              in.nextNull();
              empty = true;
            }
            if (empty) {
              builder.children.addAll(Collections.emptyList());
              builder.optBits |= 2L;
            }
            continue;
          }
          break;
        }
        case 's': {
          if ("sectionName".equals(_name)) {
            builder.code = Preconditions.checkNotNull(in.nextString(), "sectionName");
            continue;
          }
          break;
        }
        case 'n': {
          if ("name".equals(_name)) {
            builder.name = Preconditions.checkNotNull(in.nextString(), "name");
            continue;
          }
          break;
        }
        case 'p': {
          if ("price".equals(_name)) {
            builder.details = Preconditions.checkNotNull(priceAdapter.read(in), "price");
            continue;
          }
          break;
        }
        case 'q': {
          if ("quantity".equals(_name)) {
            builder.level = in.nextInt();
            builder.optBits |= 1L;
            continue;
          }
          break;
        }
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableModifierItem(builder);
    }
  }
}
