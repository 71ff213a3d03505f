package com.zaldavan.internal.android.network.models.organization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.common.base.Preconditions;

import com.zaldavan.internal.android.network.models.locations.Address;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.organization", generator = "Gsons")
public final class GsonAdaptersFacility implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (Facility.class == type.getRawType() || ImmutableFacility.class == type.getRawType()) {
      return (TypeAdapter<T>) new FacilityTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "GsonAdaptersFacility(Facility)";
  }

  @Generated(from = "Facility", generator = "Gsons")
  public static class FacilityTypeAdapter extends TypeAdapter {
    public final TypeAdapter<Facility.FacilityStatus> statusAdapter;
    public final TypeAdapter<Address> addressAdapter;
    public final TypeAdapter<ZonedDateTime> createdAtAdapter;
    public final TypeAdapter<ZonedDateTime> updatedAtAdapter;

    public FacilityTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(Facility.FacilityStatus.class);
      this.addressAdapter = gson.getAdapter(Address.class);
      this.createdAtAdapter = gson.getAdapter(ZonedDateTime.class);
      this.updatedAtAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
      Facility value = (Facility) object;
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("facilityId");
      out.value(value.getFacilityId());
      out.name("name");
      out.value(value.name());
      out.name("organizationId");
      out.value(value.getOrganizationId());
      out.name("status");
      statusAdapter.write(out, value.getStatus());
      out.name("timezone");
      out.value(value.getTimezone());
      out.name("currencyCode");
      out.value(value.getCurrencyCode());
      out.name("locale");
      out.value(value.getLocale());
      out.name("address");
      addressAdapter.write(out, value.getAddress());
      out.name("externalName");
      out.value(value.getExternalName());
      out.name("printTemplateId");
      out.value(value.getPrintTemplateId());
      out.name("printsAssemblyTickets");
      out.value(value.getPrintsAssemblyTickets());
      out.name("createdAt");
      createdAtAdapter.write(out, value.getCreatedAt());
      out.name("updatedAt");
      updatedAtAdapter.write(out, value.getUpdatedAt());
      out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      // peek() reports a JSON null as JsonToken.NULL
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableFacility.Builder builder = new ImmutableFacility.Builder();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        char first = name.charAt(0);
        if (first != 'a') {
          if (first != 'c') {
            if (first != 'l') {
              if (first != 'e') {
                if (first != 'f') {
                  switch (first) {
                    case 'n':
                      if ("name".equals(name)) {
                        String nameValue = in.nextString();
                        Preconditions.checkNotNull(nameValue, "name");
                        builder.name = nameValue;
                        builder.initBits &= ~0x2;
                        continue;
                      }
                      break;
                    case 'o':
                      if ("organizationId".equals(name)) {
                        String organizationIdValue = in.nextString();
                        Preconditions.checkNotNull(organizationIdValue, "organizationId");
                        builder.organizationId = organizationIdValue;
                        builder.initBits &= ~0x4;
                        continue;
                      }
                      break;
                    case 'p':
                      if ("printTemplateId".equals(name)) {
                        String printTemplateIdValue = in.nextString();
                        Preconditions.checkNotNull(printTemplateIdValue, "printTemplateId");
                        builder.printTemplateId = printTemplateIdValue;
                        builder.initBits &= ~0x200;
                        continue;
                      }
                      if ("printsAssemblyTickets".equals(name)) {
                        builder.printsAssemblyTickets = in.nextBoolean();
                        builder.initBits &= ~0x400;
                        continue;
                      }
                      break;
                    default:
                      switch (first) {
                        case 's':
                          if ("status".equals(name)) {
                            Facility.FacilityStatus statusValue = statusAdapter.read(in);
                            Preconditions.checkNotNull(statusValue, "status");
                            builder.status = statusValue;
                            builder.initBits &= ~0x8;
                            continue;
                          }
                          break;
                        case 't':
                          if ("timezone".equals(name)) {
                            String timezoneValue = in.nextString();
                            Preconditions.checkNotNull(timezoneValue, "timezone");
                            builder.timezone = timezoneValue;
                            builder.initBits &= ~0x10;
                            continue;
                          }
                          break;
                        case 'u':
                          if ("updatedAt".equals(name)) {
                            ZonedDateTime updatedAtValue = updatedAtAdapter.read(in);
                            Preconditions.checkNotNull(updatedAtValue, "updatedAt");
                            builder.updatedAt = updatedAtValue;
                            builder.initBits &= ~0x1000;
                            continue;
                          }
                          break;
                      }
                      break;
                  }
                } else if ("facilityId".equals(name)) {
                  String facilityIdValue = in.nextString();
                  Preconditions.checkNotNull(facilityIdValue, "facilityId");
                  builder.facilityId = facilityIdValue;
                  builder.initBits &= ~0x1;
                  continue;
                }
              } else if ("externalName".equals(name)) {
                String externalNameValue = in.nextString();
                Preconditions.checkNotNull(externalNameValue, "externalName");
                builder.externalName = externalNameValue;
                builder.initBits &= ~0x100;
                continue;
              }
            } else if ("locale".equals(name)) {
              String localeValue = in.nextString();
              Preconditions.checkNotNull(localeValue, "locale");
              builder.locale = localeValue;
              builder.initBits &= ~0x40;
              continue;
            }
          } else {
            if ("currencyCode".equals(name)) {
              String currencyCodeValue = in.nextString();
              Preconditions.checkNotNull(currencyCodeValue, "currencyCode");
              builder.currencyCode = currencyCodeValue;
              builder.initBits &= ~0x20;
              continue;
            }
            if ("createdAt".equals(name)) {
              ZonedDateTime createdAtValue = createdAtAdapter.read(in);
              Preconditions.checkNotNull(createdAtValue, "createdAt");
              builder.createdAt = createdAtValue;
              builder.initBits &= ~0x800;
              continue;
            }
          }
        } else if ("address".equals(name)) {
          Address addressValue = addressAdapter.read(in);
          Preconditions.checkNotNull(addressValue, "address");
          builder.address = addressValue;
          builder.initBits &= ~0x80;
          continue;
        }
        in.skipValue();
      }
      in.endObject();
      if (builder.initBits != 0L) {
        // collect the names of required attributes that were never read
        ArrayList<String> missing = new ArrayList<>();
        if ((builder.initBits & 0x1L) != 0L) {
          missing.add("facilityId");
        }
        if ((builder.initBits & 0x2L) != 0L) {
          missing.add("name");
        }
        if ((builder.initBits & 0x4L) != 0L) {
          missing.add("organizationId");
        }
        if ((builder.initBits & 0x8L) != 0L) {
          missing.add("status");
        }
        if ((builder.initBits & 0x10L) != 0L) {
          missing.add("timezone");
        }
        if ((builder.initBits & 0x20L) != 0L) {
          missing.add("currencyCode");
        }
        if ((builder.initBits & 0x40L) != 0L) {
          missing.add("locale");
        }
        if ((builder.initBits & 0x80L) != 0L) {
          missing.add("address");
        }
        if ((builder.initBits & 0x100L) != 0L) {
          missing.add("externalName");
        }
        if ((builder.initBits & 0x200L) != 0L) {
          missing.add("printTemplateId");
        }
        if ((builder.initBits & 0x400L) != 0L) {
          missing.add("printsAssemblyTickets");
        }
        if ((builder.initBits & 0x800L) != 0L) {
          missing.add("createdAt");
        }
        if ((builder.initBits & 0x1000L) != 0L) {
          missing.add("updatedAt");
        }
        String message = ("Cannot build Facility, some of required attributes are not set " +
            missing);
        throw new IllegalStateException(message);
      }
      return new ImmutableFacility(builder);
    }
  }
}
