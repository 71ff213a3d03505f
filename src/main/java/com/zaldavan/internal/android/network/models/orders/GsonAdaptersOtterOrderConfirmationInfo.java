package com.zaldavan.internal.android.network.models.orders;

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

@Generated(
    from = "com.zaldavan.internal.android.network.models.orders",
    generator = "Gsons")
public final class GsonAdaptersOtterOrderConfirmationInfo implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        return (com.zaldavan.internal.android.network.models.orders.OrderConfirmation.class == type.getRawType()
                || OtterOrderConfirmationInfo.class == type.getRawType())
            ? (TypeAdapter<T>) new OtterOrderConfirmationInfoTypeAdapter(gson)
            : null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersOtterOrderConfirmationInfo(OtterOrderConfirmationInfo)";
    }

    @Generated(
        from = "OtterOrderConfirmationInfo",
        generator = "Gsons")
    public static class OtterOrderConfirmationInfoTypeAdapter extends TypeAdapter<OrderConfirmation> {
        public final TypeAdapter<com.zaldavan.internal.android.network.models.orders.OrderConfirmation.ConfirmationMode> confirmationModeAdapter;
        public final TypeAdapter<com.zaldavan.internal.android.network.models.orders.OrderConfirmation.ConfirmationState> confirmationStateAdapter;
        public final TypeAdapter<Integer> estimatedPrepTimeMinutesAdapter;

        public OtterOrderConfirmationInfoTypeAdapter(Gson gson) {
            this.confirmationModeAdapter =
                gson.getAdapter(com.zaldavan.internal.android.network.models.orders.OrderConfirmation.ConfirmationMode.class);
            this.confirmationStateAdapter =
                gson.getAdapter(com.zaldavan.internal.android.network.models.orders.OrderConfirmation.ConfirmationState.class);
            this.estimatedPrepTimeMinutesAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public final OrderConfirmation read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            OtterOrderConfirmationInfo.Builder otterOrderConfirmationInfoBuilder = new OtterOrderConfirmationInfo.Builder();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name.charAt(0)) {
                    case 'c':
                        if ("confirmationMode".equals(name)) {
                            Object rawConfirmationMode = confirmationModeAdapter.read(jsonReader);
                            com.zaldavan.internal.android.network.models.orders.OrderConfirmation.ConfirmationMode confirmationMode = (com.zaldavan.internal.android.network.models.orders.OrderConfirmation.ConfirmationMode) rawConfirmationMode;
                            Objects.requireNonNull(confirmationMode, "confirmationMode");
                            otterOrderConfirmationInfoBuilder.confirmationMode = confirmationMode;
                            continue;
                        }
                        if ("confirmationState".equals(name)) {
                            Object rawConfirmationState = confirmationStateAdapter.read(jsonReader);
                            com.zaldavan.internal.android.network.models.orders.OrderConfirmation.ConfirmationState confirmationState = (com.zaldavan.internal.android.network.models.orders.OrderConfirmation.ConfirmationState) rawConfirmationState;
                            Objects.requireNonNull(confirmationState, "confirmationState");
                            otterOrderConfirmationInfoBuilder.confirmationState = confirmationState;
                            continue;
                        }
                        break;
                    case 'e':
                        if ("estimatedPrepTimeMinutes".equals(name)) {
                            Object rawEstimatedPrepTimeMinutes =
                                estimatedPrepTimeMinutesAdapter.read(jsonReader);
                            Integer estimatedPrepTimeMinutes =
                                (Integer) rawEstimatedPrepTimeMinutes;
                            Objects.requireNonNull(estimatedPrepTimeMinutes, "estimatedPrepTimeMinutes");
                            otterOrderConfirmationInfoBuilder.estimatedPrepTimeMinutes = estimatedPrepTimeMinutes;
                            continue;
                        }
                        break;
                }
                // Values of unknown keys are skipped
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new OtterOrderConfirmationInfo(otterOrderConfirmationInfoBuilder);
        }

        @Override
        public final void write(JsonWriter jsonWriter, OrderConfirmation value) throws IOException {
            if (value == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("confirmationMode");
            OrderConfirmation.ConfirmationMode confirmationMode = value.getConfirmationMode();
            confirmationModeAdapter.write(jsonWriter, confirmationMode);
            jsonWriter.name("confirmationState");
            OrderConfirmation.ConfirmationState confirmationState = value.getConfirmationState();
            confirmationStateAdapter.write(jsonWriter, confirmationState);
            jsonWriter.name("estimatedPrepTimeMinutes");
            Integer estimatedPrepTimeMinutes = value.getCount();
            estimatedPrepTimeMinutesAdapter.write(jsonWriter, estimatedPrepTimeMinutes);
            jsonWriter.endObject();
        }
    }
}
