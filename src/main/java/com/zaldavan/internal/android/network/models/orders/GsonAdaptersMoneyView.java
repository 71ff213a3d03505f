package com.zaldavan.internal.android.network.models.orders;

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
import java.util.Objects;

@Generated(
    from = "com.zaldavan.internal.android.network.models.orders",
    generator = "Gsons")
public final class GsonAdaptersMoneyView implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        return (com.zaldavan.internal.android.network.models.orders.ItemSummary.class == type.getRawType()
            || com.zaldavan.internal.android.network.models.orders.MoneyView.class == type.getRawType())
            ? (TypeAdapter<T>) new MoneyViewTypeAdapter(gson)
            : null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersMoneyView(MoneyView)";
    }

    @Generated(
        from = "MoneyView",
        generator = "Gsons")
    public static class MoneyViewTypeAdapter extends TypeAdapter<ItemSummary> {
        public final TypeAdapter<com.zaldavan.internal.android.network.models.orders.PriceInfo> amountAdapter;

        public MoneyViewTypeAdapter(Gson gson) {
            this.amountAdapter = gson.getAdapter(com.zaldavan.internal.android.network.models.orders.PriceInfo.class);
        }

        @Override
        public final ItemSummary read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            MoneyView.MoneyViewBuilder moneyViewBuilder = new MoneyView.MoneyViewBuilder();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name.charAt(0)) {
                    case 'a':
                        if ("amount".equals(name)) {
                            Object rawAmount = amountAdapter.read(jsonReader);
                            com.zaldavan.internal.android.network.models.orders.PriceInfo amount = (com.zaldavan.internal.android.network.models.orders.PriceInfo) rawAmount;
                            Objects.requireNonNull(amount, "amount");
                            moneyViewBuilder.amount = amount;
                            moneyViewBuilder.initBits &= ~1L;
                            continue;
                        }
                        break;
                    case 't':
                        if ("translationKey".equals(name)) {
                            String rawTranslationKey = jsonReader.nextString();
                            String translationKey = rawTranslationKey;
                            Objects.requireNonNull(translationKey, "translationKey");
                            moneyViewBuilder.translationKey = translationKey;
                            moneyViewBuilder.initBits &= ~2L;
                            continue;
                        }
                        if ("translationFallback".equals(name)) {
                            String rawTranslationFallback = jsonReader.nextString();
                            String translationFallback = rawTranslationFallback;
                            Objects.requireNonNull(translationFallback, "translationFallback");
                            moneyViewBuilder.translationFallback = translationFallback;
                            moneyViewBuilder.initBits &= ~4L;
                            continue;
                        }
                        break;
                }
                // Values of unknown keys are skipped
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // Each bit still set marks a required attribute that was not read
            if (moneyViewBuilder.initBits != 0L) {
                ArrayList<String> attributes = new ArrayList<>();
                if ((moneyViewBuilder.initBits & 1L) != 0L) {
                    attributes.add("amount");
                }
                if ((moneyViewBuilder.initBits & 2L) != 0L) {
                    attributes.add("translationKey");
                }
                if ((moneyViewBuilder.initBits & 4L) != 0L) {
                    attributes.add("translationFallback");
                }
                throw new IllegalStateException(
                    "Cannot build MoneyView, some of required attributes are not set " + attributes);
            }
            return new MoneyView(moneyViewBuilder);
        }

        @Override
        public final void write(JsonWriter jsonWriter, ItemSummary value) throws IOException {
            if (value == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("amount");
            PriceInfo amount = value.getPrice();
            amountAdapter.write(jsonWriter, amount);
            jsonWriter.name("translationKey");
            jsonWriter.value(value.getDescription());
            jsonWriter.name("translationFallback");
            jsonWriter.value(value.getName());
            jsonWriter.endObject();
        }
    }
}
