package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.base.Preconditions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

@Generated(
        from = "com.zaldavan.internal.android.network.models.ecd",
        generator = "Gsons"
)
public final class GsonAdaptersUpsertDalteNiaSettingResponse
        implements TypeAdapterFactory {
    @Override
    @SuppressWarnings({"unchecked", "CheckReturnValue"})
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        boolean shouldAdapt = false;
        shouldAdapt |= DalteNiaSettingWrapper.class == rawType;
        shouldAdapt |= UpsertDalteNiaSettingResponse.class == rawType;
        if (shouldAdapt) {
            return (TypeAdapter<T>) new UpsertDalteNiaSettingResponseTypeAdapter(gson);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "GsonAdaptersUpsertDalteNiaSettingResponse(UpsertDalteNiaSettingResponse)";
    }

    @Generated(
            from = "UpsertDalteNiaSettingResponse",
            generator = "Gsons"
    )
    public static class UpsertDalteNiaSettingResponseTypeAdapter
            extends TypeAdapter<DalteNiaSettingWrapper> {
        public final TypeAdapter<DalteNiaSetting> couponSettingAdapter;

        public UpsertDalteNiaSettingResponseTypeAdapter(Gson gson) {
            this.couponSettingAdapter = gson.getAdapter(DalteNiaSetting.class);
        }

        @Override
        public final void write(JsonWriter out, DalteNiaSettingWrapper value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("success");
            out.value(value.isActive());
            out.name("couponSetting");
            this.couponSettingAdapter.write(out, value.getCouponSetting());
            out.endObject();
        }

        @Override
        public final DalteNiaSettingWrapper read(JsonReader in) throws IOException {
            // NULL token means a null value
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            UpsertDalteNiaSettingResponse.Builder builder = new UpsertDalteNiaSettingResponse.Builder();
            in.beginObject();
            while (in.hasNext()) {
                String _name = in.nextName();
                switch (_name.charAt(0)) {
                    case 's':
                        if ("success".equals(_name)) {
                            builder.success = in.nextBoolean();
                            builder.initBits &= ~(1L);
                            continue;
                        }
                        break;

                    case 'c':
                        if ("couponSetting".equals(_name)) {
                            DalteNiaSetting couponSetting = this.couponSettingAdapter.read(in);
                            Preconditions.checkNotNull(couponSetting, "couponSetting");
                            builder.couponSetting = couponSetting;
                            builder.initBits &= ~(2L);
                            continue;
                        }
                        break;

                }
                in.skipValue();
            }
            in.endObject();
            if (builder.initBits != 0) {
                ArrayList<String> attributes
                        = new ArrayList<>();
                if ((builder.initBits & 1) != 0) {
                    attributes.add("success");
                }
                if ((builder.initBits & 2) != 0) {
                    attributes.add("couponSetting");
                }
                throw new IllegalStateException(
                        "Cannot build UpsertDalteNiaSettingResponse, some of required attributes are not set " + attributes);
            }
            return new UpsertDalteNiaSettingResponse(builder);
        }
    }
}
