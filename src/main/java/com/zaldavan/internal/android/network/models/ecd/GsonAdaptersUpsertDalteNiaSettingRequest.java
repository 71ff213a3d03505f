package com.zaldavan.internal.android.network.models.ecd;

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

@Generated(from = "com.zaldavan.internal.android.network.models.ecd", generator = "Gsons")
public final class GsonAdaptersUpsertDalteNiaSettingRequest implements TypeAdapterFactory {
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    boolean changed = false;
    changed |= EcdSettingsSummary.class == rawType;
    changed |= ImmutableUpsertDalteNiaSettingRequest.class == rawType;
    if (!changed) {
      return null;
    }
    return (TypeAdapter<T>) new UpsertDalteNiaSettingRequestTypeAdapter();
  }

  @Override
  public final String toString() {
    return "GsonAdaptersUpsertDalteNiaSettingRequest(UpsertDalteNiaSettingRequest)";
  }

  @Generated(from = "UpsertDalteNiaSettingRequest", generator = "Gsons")
  public static class UpsertDalteNiaSettingRequestTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
      // 9 is the peeked token for a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableUpsertDalteNiaSettingRequest.Builder builder =
          new ImmutableUpsertDalteNiaSettingRequest.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        switch (name.charAt(0)) {
          case 'c':
            if ("couponId".equals(name)) {
              if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
              } else {
                builder.couponId = reader.nextString();
              }
              continue;
            } else if ("couponValue".equals(name)) {
              builder.couponValue = reader.nextInt();
              builder.initBits &= ~2L;
              continue;
            }
            break;
          case 's':
            if ("storeId".equals(name)) {
              String storeId = reader.nextString();
              Objects.requireNonNull(storeId, "storeId");
              builder.storeId = storeId;
              builder.initBits &= ~1L;
              continue;
            }
            break;
          case 't':
            if ("threshold".equals(name)) {
              builder.threshold = reader.nextInt();
              builder.initBits &= ~0x20L;
              continue;
            }
            break;
          case 'e':
            if ("eaters".equals(name)) {
              builder.eaters = reader.nextInt();
              builder.initBits &= ~4L;
              continue;
            } else if ("eatersInPercentage".equals(name)) {
              builder.eatersInPercentage = reader.nextInt();
              builder.initBits &= ~8L;
              continue;
            }
            break;
          case 'g':
            if ("groupName".equals(name)) {
              String groupName = reader.nextString();
              Objects.requireNonNull(groupName, "groupName");
              builder.groupName = groupName;
              builder.initBits &= ~0x10L;
              continue;
            }
            break;
          default:
            break;
        }
        reader.skipValue();
      }
      reader.endObject();
      // each bit still set in initBits is a required attribute that was not read
      if (builder.initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("storeId");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("couponValue");
        }
        if ((builder.initBits & 4L) != 0L) {
          attributes.add("eaters");
        }
        if ((builder.initBits & 8L) != 0L) {
          attributes.add("eatersInPercentage");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          attributes.add("groupName");
        }
        if ((builder.initBits & 0x20L) != 0L) {
          attributes.add("threshold");
        }
        String message = 
            "Cannot build UpsertDalteNiaSettingRequest, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableUpsertDalteNiaSettingRequest(builder);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
      EcdSettingsSummary instance = (EcdSettingsSummary) object;
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      String couponIdValue = instance.getExtendJson();
      if (couponIdValue != null) {
        writer.name("couponId");
        writer.value(couponIdValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("couponId");
        writer.nullValue();
      }
      String storeIdValue = instance.getStoreId();
      writer.name("storeId");
      writer.value(storeIdValue);
      int couponValueValue = instance.getEatersNew();
      writer.name("couponValue");
      writer.value(couponValueValue);
      int eatersValue = instance.getEatersNewFromEcd();
      writer.name("eaters");
      writer.value(eatersValue);
      int eatersInPercentageValue = instance.getEatersNewFromOthers();
      writer.name("eatersInPercentage");
      writer.value(eatersInPercentageValue);
      String groupNameValue = instance.getDay();
      writer.name("groupName");
      writer.value(groupNameValue);
      int thresholdValue = instance.getEatersOld();
      writer.name("threshold");
      writer.value(thresholdValue);
      writer.endObject();
    }
  }
}
