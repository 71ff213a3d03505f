package com.zaldavan.internal.android.network.models.ecd;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;
import com.google.gson.stream.JsonToken;

@Generated(
    from = "com.zaldavan.internal.android.network.models.ecd",
    generator = "Gsons"
)
public final class GsonAdaptersDalteNiaSetting implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
    @SuppressWarnings("unchecked")
    final Class<T> rawType = (Class<T>) typeToken.getRawType();
    if (rawType != DalteNiaSetting.class && rawType != ImmutableDalteNiaSetting.class) {
      return null;
    }
    return (TypeAdapter<T>) new DalteNiaSettingTypeAdapter();
  }

  @Override
  public String toString() {
    return "GsonAdaptersDalteNiaSetting(DalteNiaSetting)";
  }

  @Generated(from = "DalteNiaSetting", generator = "Gsons")
  @SuppressWarnings({"unchecked", "CheckReturnValue"})
  public static class DalteNiaSettingTypeAdapter extends TypeAdapter<DalteNiaSetting> {
    @Override
    public void write(com.google.gson.stream.JsonWriter out, DalteNiaSetting value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("couponId");
      out.value(value.getExtendJson());
      out.name("storeId");
      out.value(value.getStoreId());
      out.name("eaters");
      out.value(value.getEatersOld());
      out.name("eatersInPercentage");
      out.value(value.getEatersNew());
      out.name("groupName");
      out.value(value.getCouponName());
      out.name("threshold");
      out.value(value.getCouponValue());
      out.name("couponValue");
      out.value(value.getThreshold());
      out.endObject();
    }

    @Override
    public DalteNiaSetting read(com.google.gson.stream.JsonReader in) throws IOException {
      // 9 is the token of a JSON null
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableDalteNiaSetting.DalteNiaSettingBuilder builder = new ImmutableDalteNiaSetting.DalteNiaSettingBuilder();
      in.beginObject();
      while (in.hasNext()) {
        String _key = in.nextName();
        switch (_key.charAt(0)) {
        case 'c':
          if ("couponId".equals(_key)) {
            String _inst = in.nextString();
            Objects.requireNonNull(_inst, "couponId");
            builder.couponId = _inst;
            builder.initBits &= ~1L;
            continue;
          }
          if ("couponValue".equals(_key)) {
            builder.couponValue = in.nextInt();
            builder.initBits &= ~0x40L;
            continue;
          }
          break;
        case 'e':
          if ("eaters".equals(_key)) {
            builder.eaters = in.nextInt();
            builder.initBits &= ~4L;
            continue;
          }
          if ("eatersInPercentage".equals(_key)) {
            builder.eatersInPercentage = in.nextInt();
            builder.initBits &= ~8L;
            continue;
          }
          break;
        case 'g':
          if ("groupName".equals(_key)) {
            String _inst = in.nextString();
            Objects.requireNonNull(_inst, "groupName");
            builder.groupName = _inst;
            builder.initBits &= ~0x10L;
            continue;
          }
          break;
        case 's':
          if ("storeId".equals(_key)) {
            String _inst = in.nextString();
            Objects.requireNonNull(_inst, "storeId");
            builder.storeId = _inst;
            builder.initBits &= ~2L;
            continue;
          }
          break;
        case 't':
          if ("threshold".equals(_key)) {
            builder.threshold = in.nextInt();
            builder.initBits &= ~0x20L;
            continue;
          }
          break;
        default:
          break;
        }
        in.skipValue();
      }
      in.endObject();
      // Every bit still set stands for a required attribute missing from the JSON
      if (builder.initBits != 0L) {
        ArrayList<String> missing = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          missing.add("couponId");
        }
        if ((builder.initBits & 2L) != 0L) {
          missing.add("storeId");
        }
        if ((builder.initBits & 4L) != 0L) {
          missing.add("eaters");
        }
        if ((builder.initBits & 8L) != 0L) {
          missing.add("eatersInPercentage");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          missing.add("groupName");
        }
        if ((builder.initBits & 0x20L) != 0L) {
          missing.add("threshold");
        }
        if ((builder.initBits & 0x40L) != 0L) {
          missing.add("couponValue");
        }
        String message = 
            "Cannot build DalteNiaSetting, some of required attributes are not set " + missing;
        throw new IllegalStateException(message);
      }
      return new ImmutableDalteNiaSetting(builder);
    }
  }
}
