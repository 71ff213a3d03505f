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
      if (reader.v1() == 9) {
        reader.l1();
        return null;
      }
      ImmutableUpsertDalteNiaSettingRequest.Builder builder =
          new ImmutableUpsertDalteNiaSettingRequest.Builder();
      reader.b();
      while (reader.hasNext()) {
        String name = reader.i0();
        switch (name.charAt(0)) {
          case 'c':
            if ("couponId".equals(name)) {
              if (reader.v1() == 9) {
                reader.l1();
              } else {
                builder.extendJson = reader.P0();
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
              String storeId = reader.P0();
              n7.a_2.v(storeId, "storeId");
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
              String groupName = reader.P0();
              n7.a_2.v(groupName, "groupName");
              builder.day = groupName;
              builder.initBits &= ~0x10L;
              continue;
            }
            break;
          default:
            break;
        }
        reader.L();
      }
      reader.s();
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
        String message = androidx.appcompat.widget.i0_2.g(
            "Cannot build UpsertDalteNiaSettingRequest, some of required attributes are not set ",
            attributes);
        throw new IllegalStateException(message);
      }
      return new ImmutableUpsertDalteNiaSettingRequest(builder);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
      EcdSettingsSummary instance = (EcdSettingsSummary) object;
      if (instance == null) {
        writer.w();
        return;
      }
      writer.e();
      String couponIdValue = instance.getExtendJson();
      if (couponIdValue != null) {
        writer.t("couponId");
        writer.J(couponIdValue);
      } else if (writer.i) {
        writer.t("couponId");
        writer.w();
      }
      String storeIdValue = instance.getStoreId();
      writer.t("storeId");
      writer.J(storeIdValue);
      int couponValueValue = instance.getEatersNew();
      writer.t("couponValue");
      writer.G(couponValueValue);
      int eatersValue = instance.getEatersNewFromEcd();
      writer.t("eaters");
      writer.G(eatersValue);
      int eatersInPercentageValue = instance.getEatersNewFromOthers();
      writer.t("eatersInPercentage");
      writer.G(eatersInPercentageValue);
      String groupNameValue = instance.getDay();
      writer.t("groupName");
      writer.J(groupNameValue);
      int thresholdValue = instance.getEatersOld();
      writer.t("threshold");
      writer.G(thresholdValue);
      writer.s();
    }
  }
}
