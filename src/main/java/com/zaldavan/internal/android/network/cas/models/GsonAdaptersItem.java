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

@Generated(from = "com.zaldavan.internal.android.network.cas.models", generator = "Gsons")
@SuppressWarnings({"all"})
public final class GsonAdaptersItem implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    final Class<? super T> rawType = type.getRawType();
    if (false
        || Item.class == rawType
        || ImmutableItem.class == rawType) {
      return (TypeAdapter<T>) new ItemTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersItem(Item)";
  }

  @Generated(from = "Item", generator = "Gsons")
  public static class ItemTypeAdapter extends TypeAdapter<Item> {
    public final TypeAdapter<PriceInfo> priceAdapter;
    public final TypeAdapter<Category> modifierAdapter;

    public ItemTypeAdapter(final Gson gson) {
      this.priceAdapter = gson.getAdapter(PriceInfo.class);
      this.modifierAdapter = gson.getAdapter(Category.class);
    }

    @Override
    public Item read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      final ImmutableItem.Builder builder = new ImmutableItem.Builder();
      in.beginObject();
      while (in.hasNext()) {
        final String name = in.nextName();
        // Dispatch on the first character, then match the full attribute name
        switch (name.charAt(0)) {
          case 'c':
            if ("categoryId".equals(name)) {
              final String categoryIdValue = in.nextString();
              Preconditions.checkNotNull(categoryIdValue, "categoryId");
              builder.categoryId = categoryIdValue;
              continue;
            }
            break;
          case 'i':
            if ("itemId".equals(name)) {
              final String itemIdValue = in.nextString();
              Preconditions.checkNotNull(itemIdValue, "itemId");
              builder.itemId = itemIdValue;
              continue;
            }
            break;
          case 'm':
            if ("modifiers".equals(name)) {
              // An empty array or a null value still marks the modifiers as set
              boolean empty = true;
              if (in.peek() == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                  final Category modifiersItem = modifierAdapter.read(in);
                  builder.modifiers.add(modifiersItem);
                  builder.optBits |= 2L;
                  empty = false;
                }
                in.endArray();
              }
              else {
                if (in.peek() != JsonToken.NULL) {
                  final Category singleModifiersItem = modifierAdapter.read(in);
                  builder.modifiers.add(singleModifiersItem);
                  builder.optBits |= 2L;
                  empty = false;
                }
                else {
                  in.nextNull();
                }
              }
              if (empty) {
                builder.modifiers.addAll(Collections.<Category>emptyList());
                builder.optBits |= 2L;
              }
              continue;
            }
            break;
          case 'n':
            if ("name".equals(name)) {
              final String nameValue = in.nextString();
              Preconditions.checkNotNull(nameValue, "name");
              builder.name = nameValue;
              continue;
            }
            if ("note".equals(name)) {
              final String noteValue = in.nextString();
              Preconditions.checkNotNull(noteValue, "note");
              builder.note = noteValue;
              continue;
            }
            break;
          case 'p':
            if ("price".equals(name)) {
              final PriceInfo priceValue = priceAdapter.read(in);
              Preconditions.checkNotNull(priceValue, "price");
              builder.price = priceValue;
              continue;
            }
            break;
          case 'q':
            if ("quantity".equals(name)) {
              builder.quantity = in.nextInt();
              // Marks the quantity as set
              builder.optBits |= 1L;
              continue;
            }
            break;
          default:
            break;
        }
        in.skipValue();
      }
      in.endObject();
      return new ImmutableItem(builder);
    }

    @Override
    public void write(final JsonWriter out, final Item instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("name");
      final String nameValue = instance.name();
      out.value(nameValue);
      out.name("price");
      final PriceInfo priceValue = instance.price();
      priceAdapter.write(out, priceValue);
      out.name("quantity");
      final int quantity = instance.quantity();
      out.value(quantity);
      out.name("itemId");
      final String itemIdValue = instance.itemId();
      out.value(itemIdValue);
      final List<Category> modifiers = instance.modifiers();
      out.name("modifiers");
      out.beginArray();
      for (Category modifiersItem : modifiers) {
        modifierAdapter.write(out, modifiersItem);
      }
      out.endArray();
      out.name("note");
      final String noteValue = instance.note();
      out.value(noteValue);
      out.name("categoryId");
      final String categoryIdValue = instance.categoryId();
      out.value(categoryIdValue);
      out.endObject();
    }
  }
}
