package com.zaldavan.internal.android.network.models.orders;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(from = "Person", generator = "Immutables")
public final class Person extends OrderDisplayDefaults {
  public final DisplayIdentifier organizationId;
  public transient volatile Initializer initializer;
  public final String firstName;
  public final String lastName;
  public final String displayName;
  public final String email;
  public final String phone;
  public final String phoneCode;
  public final String virtualPhone;

  public Person(Builder builder) {
    this.initializer = new Initializer();
    this.organizationId = builder.organizationId;
    if (builder.firstName != null) {
      initializer.initFirstName(builder.firstName);
    }
    if (builder.lastName != null) {
      initializer.initLastName(builder.lastName);
    }
    if (builder.displayName != null) {
      initializer.initDisplayName(builder.displayName);
    }
    if (builder.email != null) {
      initializer.initEmail(builder.email);
    }
    if (builder.phone != null) {
      initializer.initPhone(builder.phone);
    }
    if (builder.phoneCode != null) {
      initializer.initPhoneCode(builder.phoneCode);
    }
    if (builder.virtualPhone != null) {
      initializer.initVirtualPhone(builder.virtualPhone);
    }
    this.firstName = initializer.getFirstName();
    this.lastName = initializer.getLastName();
    this.displayName = initializer.getDisplayName();
    this.email = initializer.getEmail();
    this.phone = initializer.getPhone();
    this.phoneCode = initializer.getPhoneCode();
    this.virtualPhone = initializer.getVirtualPhone();
    this.initializer = null;
  }

  @Override
  public final String getTitle()
  {
    Initializer initializer = this.initializer;
    return initializer != null
            ? initializer.getDisplayName()
            : this.displayName;
  }

  @Override
  public final String getSubtitle()
  {
    Initializer initializer = this.initializer;
    return initializer != null
            ? initializer.getEmail()
            : this.email;
  }

  @Override
  public final String getNote()
  {
    Initializer initializer = this.initializer;
    return initializer != null
            ? initializer.getFirstName()
            : this.firstName;
  }

  @Override
  public final String getCode()
  {
    Initializer initializer = this.initializer;
    return initializer != null
            ? initializer.getLastName()
            : this.lastName;
  }

  @Override
  public final DisplayIdentifier getStatusDetails() {
    return organizationId;
  }

  @Override
  public final String getLabel()
  {
    Initializer initializer = this.initializer;
    return initializer != null
            ? initializer.getPhone()
            : this.phone;
  }

  @Override
  public final String getSource()
  {
    Initializer initializer = this.initializer;
    return initializer != null
            ? initializer.getPhoneCode()
            : this.phoneCode;
  }

  @Override
  public final String getReference()
  {
    Initializer initializer = this.initializer;
    return initializer != null
            ? initializer.getVirtualPhone()
            : this.virtualPhone;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof Person
            && equalTo((Person) another);
  }

  private boolean equalTo(Person another) {
    return firstName.equals(another.firstName)
            && lastName.equals(another.lastName)
            && displayName.equals(another.displayName)
            && email.equals(another.email)
            && phone.equals(another.phone)
            && phoneCode.equals(another.phoneCode)
            && virtualPhone.equals(another.virtualPhone)
            && Objects.equal(organizationId, another.organizationId);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + firstName.hashCode();
    h += (h << 5) + lastName.hashCode();
    h += (h << 5) + displayName.hashCode();
    h += (h << 5) + email.hashCode();
    h += (h << 5) + phone.hashCode();
    h += (h << 5) + phoneCode.hashCode();
    h += (h << 5) + virtualPhone.hashCode();
    h += (h << 5) + Objects.hashCode(organizationId);
    return h;
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper("Person")
            .omitNullValues()
            .add("firstName", firstName)
            .add("lastName", lastName)
            .add("displayName", displayName)
            .add("email", email)
            .add("phone", phone)
            .add("phoneCode", phoneCode)
            .add("virtualPhone", virtualPhone)
            .add("organizationId", organizationId)
            .toString();
  }

  @Generated(from = "Person", generator = "Immutables")
  public static  final class Builder {
    public DisplayIdentifier organizationId;
    public String firstName;
    public String lastName;
    public String displayName;
    public String email;
    public String phone;
    public String phoneCode;
    public String virtualPhone;
  }

  // Resolves attribute defaults lazily; state 0 = unset, -1 = being computed, 1 = set.
  @Generated(from = "Person", generator = "Immutables")
  public final class Initializer {
    public byte firstNameState = 0;
    public String firstName;

    public final String getFirstName() {
      if (firstNameState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (firstNameState == 0) {
        firstNameState = -1;
        this.firstName = Person.super.getNote();
        firstNameState = 1;
      }
      return firstName;
    }
    public byte lastNameState = 0;
    public String lastName;

    public final String getLastName() {
      if (lastNameState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (lastNameState == 0) {
        lastNameState = -1;
        this.lastName = Person.super.getCode();
        lastNameState = 1;
      }
      return lastName;
    }
    public byte displayNameState = 0;
    public String displayName;

    public final String getDisplayName() {
      if (displayNameState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (displayNameState == 0) {
        displayNameState = -1;
        this.displayName = Person.super.getTitle();
        displayNameState = 1;
      }
      return displayName;
    }
    public byte emailState = 0;
    public String email;

    public final String getEmail() {
      if (emailState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (emailState == 0) {
        emailState = -1;
        this.email = Person.super.getSubtitle();
        emailState = 1;
      }
      return email;
    }
    public byte phoneState = 0;
    public String phone;

    public final String getPhone() {
      if (phoneState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (phoneState == 0) {
        phoneState = -1;
        this.phone = Person.super.getLabel();
        phoneState = 1;
      }
      return phone;
    }
    public byte phoneCodeState = 0;
    public String phoneCode;

    public final String getPhoneCode() {
      if (phoneCodeState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (phoneCodeState == 0) {
        phoneCodeState = -1;
        this.phoneCode = Person.super.getSource();
        phoneCodeState = 1;
      }
      return phoneCode;
    }
    public byte virtualPhoneState = 0;
    public String virtualPhone;

    public final String getVirtualPhone() {
      if (virtualPhoneState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (virtualPhoneState == 0) {
        virtualPhoneState = -1;
        this.virtualPhone = Person.super.getReference();
        virtualPhoneState = 1;
      }
      return virtualPhone;
    }

    private void initFirstName(String firstName) {
      this.firstName = firstName;
      firstNameState = 1;
    }

    private void initLastName(String lastName) {
      this.lastName = lastName;
      lastNameState = 1;
    }

    private void initDisplayName(String displayName) {
      this.displayName = displayName;
      displayNameState = 1;
    }

    private void initEmail(String email) {
      this.email = email;
      emailState = 1;
    }

    private void initPhone(String phone) {
      this.phone = phone;
      phoneState = 1;
    }

    private void initPhoneCode(String phoneCode) {
      this.phoneCode = phoneCode;
      phoneCodeState = 1;
    }

    private void initVirtualPhone(String virtualPhone) {
      this.virtualPhone = virtualPhone;
      virtualPhoneState = 1;
    }

    public final String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (firstNameState == -1) attributes.add("firstName");
      if (lastNameState == -1) attributes.add("lastName");
      if (displayNameState == -1) attributes.add("displayName");
      if (emailState == -1) attributes.add("email");
      if (phoneState == -1) attributes.add("phone");
      if (phoneCodeState == -1) attributes.add("phoneCode");
      if (virtualPhoneState == -1) attributes.add("virtualPhone");
      return "Cannot build Person, attribute initializers form cycle " + attributes;
    }
  }
}
