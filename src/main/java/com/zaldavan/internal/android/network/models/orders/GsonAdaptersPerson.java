package com.zaldavan.internal.android.network.models.orders;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.zaldavan.internal.android.network.models.orders", generator = "Gsons")
public final class GsonAdaptersPerson implements com.google.gson.q_2 {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, ey.a_2<T> type) {
    boolean matches = false;
    matches = matches
        || Person.class == type.getRawType()
        || ImmutablePerson.class == type.getRawType();
    if (matches) {
      return (TypeAdapter<T>) new PersonTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersPerson(Person)";
  }

  @Generated(from = "Person", generator = "Gsons")
  public static class PersonTypeAdapter extends TypeAdapter<Person> {
    public final TypeAdapter<DisplayIdentifier> organizationIdAdapter;

    public PersonTypeAdapter(Gson gson) {
      this.organizationIdAdapter = gson.g(DisplayIdentifier.class);
    }

    @Override
    public void write(fy.b_2 writer, Person instance) throws IOException {
      if (instance == null) {
        writer.w();
        return;
      }
      writer.e();
      String rFirstName = instance.getNote();
      writer.t("firstName");
      writer.J(rFirstName);
      String rLastName = instance.getCode();
      writer.t("lastName");
      writer.J(rLastName);
      String rDisplayName = instance.getTitle();
      writer.t("displayName");
      writer.J(rDisplayName);
      String rEmail = instance.getSubtitle();
      writer.t("email");
      writer.J(rEmail);
      String rPhone = instance.getLabel();
      writer.t("phone");
      writer.J(rPhone);
      String rPhoneCode = instance.getSource();
      writer.t("phoneCode");
      writer.J(rPhoneCode);
      String rVirtualPhone = instance.getReference();
      writer.t("virtualPhone");
      writer.J(rVirtualPhone);
      DisplayIdentifier rOrganizationId = instance.getStatusDetails();
      if (rOrganizationId != null) {
        writer.t("organizationId");
        organizationIdAdapter.write(writer, rOrganizationId);
      } else {
        if (writer.i) {
          writer.t("organizationId");
          writer.w();
        }
      }
      writer.s();
    }

    @Override
    public Person read(fy.a_2 reader) throws IOException {
      // token 9 is a JSON null
      if (reader.v1() == 9) {
        reader.l1();
        return null;
      }
      ImmutablePerson.Builder builder = new ImmutablePerson.Builder();
      reader.b();
      while (reader.hasNext()) {
        String _key = reader.i0();
        switch (_key.charAt(0)) {
        case 'l':
          if ("lastName".equals(_key)) {
            String lastNameTypeString = reader.P0();
            n7.a_2.v(lastNameTypeString, "lastName");
            builder.lastName = lastNameTypeString;
            continue;
          }
          break;
        case 'o':
          if ("organizationId".equals(_key)) {
            if (reader.v1() == 9) {
              reader.l1();
              continue;
            }
            DisplayIdentifier organizationIdTypeDisplayIdentifier = organizationIdAdapter.read(reader);
            builder.organizationId = organizationIdTypeDisplayIdentifier;
            continue;
          }
          break;
        case 'p':
          if ("phone".equals(_key)) {
            String phoneTypeString = reader.P0();
            n7.a_2.v(phoneTypeString, "phone");
            builder.phone = phoneTypeString;
            continue;
          }
          if ("phoneCode".equals(_key)) {
            String phoneCodeTypeString = reader.P0();
            n7.a_2.v(phoneCodeTypeString, "phoneCode");
            builder.phoneCode = phoneCodeTypeString;
            continue;
          }
          break;
        case 'f':
          if ("firstName".equals(_key)) {
            String firstNameTypeString = reader.P0();
            n7.a_2.v(firstNameTypeString, "firstName");
            builder.firstName = firstNameTypeString;
            continue;
          }
          break;
        case 'e':
          if ("email".equals(_key)) {
            String emailTypeString = reader.P0();
            n7.a_2.v(emailTypeString, "email");
            builder.email = emailTypeString;
            continue;
          }
          break;
        case 'd':
          if ("displayName".equals(_key)) {
            String displayNameTypeString = reader.P0();
            n7.a_2.v(displayNameTypeString, "displayName");
            builder.displayName = displayNameTypeString;
            continue;
          }
          break;
        case 'v':
          if ("virtualPhone".equals(_key)) {
            String virtualPhoneTypeString = reader.P0();
            n7.a_2.v(virtualPhoneTypeString, "virtualPhone");
            builder.virtualPhone = virtualPhoneTypeString;
            continue;
          }
          break;
        default:
        }
        reader.L();
      }
      reader.s();
      return new ImmutablePerson(builder);
    }
  }
}
