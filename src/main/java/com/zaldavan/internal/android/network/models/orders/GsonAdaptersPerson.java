package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import org.immutables.value.Generated;
import com.google.gson.stream.JsonToken;
import java.util.Objects;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersPerson implements com.google.gson.TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    boolean matches = false;
    matches = matches
        || OrderDisplayDefaults.class == type.getRawType()
        || Person.class == type.getRawType();
    if (matches) {
      return (TypeAdapter<T>) new PersonTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersPerson(OrderDisplayDefaults)";
  }

  @Generated(from = "Person", generator = "Gsons")
  public static class PersonTypeAdapter extends TypeAdapter<OrderDisplayDefaults> {
    public final TypeAdapter<DisplayIdentifier> organizationIdAdapter;

    public PersonTypeAdapter(Gson gson) {
      this.organizationIdAdapter = gson.getAdapter(DisplayIdentifier.class);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter writer, OrderDisplayDefaults instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      String rFirstName = instance.getNote();
      writer.name("firstName");
      writer.value(rFirstName);
      String rLastName = instance.getCode();
      writer.name("lastName");
      writer.value(rLastName);
      String rDisplayName = instance.getTitle();
      writer.name("displayName");
      writer.value(rDisplayName);
      String rEmail = instance.getSubtitle();
      writer.name("email");
      writer.value(rEmail);
      String rPhone = instance.getLabel();
      writer.name("phone");
      writer.value(rPhone);
      String rPhoneCode = instance.getSource();
      writer.name("phoneCode");
      writer.value(rPhoneCode);
      String rVirtualPhone = instance.getReference();
      writer.name("virtualPhone");
      writer.value(rVirtualPhone);
      DisplayIdentifier rOrganizationId = instance.getStatusDetails();
      if (rOrganizationId != null) {
        writer.name("organizationId");
        organizationIdAdapter.write(writer, rOrganizationId);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("organizationId");
          writer.nullValue();
        }
      }
      writer.endObject();
    }

    @Override
    public OrderDisplayDefaults read(com.google.gson.stream.JsonReader reader) throws IOException {
      // token 9 is a JSON null
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      Person.Builder builder = new Person.Builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _key = reader.nextName();
        switch (_key.charAt(0)) {
        case 'l':
          if ("lastName".equals(_key)) {
            String lastNameTypeString = reader.nextString();
            Objects.requireNonNull(lastNameTypeString, "lastName");
            builder.lastName = lastNameTypeString;
            continue;
          }
          break;
        case 'o':
          if ("organizationId".equals(_key)) {
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              continue;
            }
            DisplayIdentifier organizationIdTypeDisplayIdentifier = organizationIdAdapter.read(reader);
            builder.organizationId = organizationIdTypeDisplayIdentifier;
            continue;
          }
          break;
        case 'p':
          if ("phone".equals(_key)) {
            String phoneTypeString = reader.nextString();
            Objects.requireNonNull(phoneTypeString, "phone");
            builder.phone = phoneTypeString;
            continue;
          }
          if ("phoneCode".equals(_key)) {
            String phoneCodeTypeString = reader.nextString();
            Objects.requireNonNull(phoneCodeTypeString, "phoneCode");
            builder.phoneCode = phoneCodeTypeString;
            continue;
          }
          break;
        case 'f':
          if ("firstName".equals(_key)) {
            String firstNameTypeString = reader.nextString();
            Objects.requireNonNull(firstNameTypeString, "firstName");
            builder.firstName = firstNameTypeString;
            continue;
          }
          break;
        case 'e':
          if ("email".equals(_key)) {
            String emailTypeString = reader.nextString();
            Objects.requireNonNull(emailTypeString, "email");
            builder.email = emailTypeString;
            continue;
          }
          break;
        case 'd':
          if ("displayName".equals(_key)) {
            String displayNameTypeString = reader.nextString();
            Objects.requireNonNull(displayNameTypeString, "displayName");
            builder.displayName = displayNameTypeString;
            continue;
          }
          break;
        case 'v':
          if ("virtualPhone".equals(_key)) {
            String virtualPhoneTypeString = reader.nextString();
            Objects.requireNonNull(virtualPhoneTypeString, "virtualPhone");
            builder.virtualPhone = virtualPhoneTypeString;
            continue;
          }
          break;
        default:
        }
        reader.skipValue();
      }
      reader.endObject();
      return new Person(builder);
    }
  }
}
