package com.zaldavan.otter.mobile.feature.printer.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Address extends GeneratedMessageLite<Address, Address.Builder> implements MessageLiteOrBuilder {
  private Address() {
    addressOne_ = "";
    countryCode_ = "";
  }

  private static volatile Parser<Address> PARSER;

  // Static entry points for setting fields on a given message instance.
  public static void setAddressOneOn(Address address, String value) {
    address.setAddressOne(value);
  }

  public static void setCountryCodeOn(Address address, String value) {
    address.setCountryCode(value);
  }

  public static final int ADDRESS_ONE_FIELD_NUMBER = 1;
  private String addressOne_;

  public String getAddressOne() {
    return addressOne_;
  }

  public ByteString
      getAddressOneBytes() {
    return ByteString.copyFromUtf8(addressOne_);
  }

  private void setAddressOne(
      String value) {
    Objects.requireNonNull(value);
    
    addressOne_ = value;
  }

  private void clearAddressOne() {
    
    addressOne_ = getDefaultInstance().getAddressOne();
  }

  private void setAddressOneBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    addressOne_ = value.toStringUtf8();
  }

  public static final int COUNTRY_CODE_FIELD_NUMBER = 3;
  private String countryCode_;

  public String getCountryCode() {
    return countryCode_;
  }

  public ByteString
      getCountryCodeBytes() {
    return ByteString.copyFromUtf8(countryCode_);
  }

  private void setCountryCode(
      String value) {
    Objects.requireNonNull(value);
    
    countryCode_ = value;
  }

  private void clearCountryCode() {
    
    countryCode_ = getDefaultInstance().getCountryCode();
  }

  private void setCountryCodeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    countryCode_ = value.toStringUtf8();
  }

  public static Address parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Address parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Address parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Address parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Address parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Address parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Address parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Address parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Address parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Address parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Address parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Address parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Address prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Address, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setAddressOne(String value) {
      copyOnWrite();
      Address.setAddressOneOn(instance, value);
      return this;
    }

    public Builder setCountryCode(String value) {
      copyOnWrite();
      Address.setCountryCodeOn(instance, value);
      return this;
    }
  }

  // Dispatches on the ordinal of the requested method.
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "addressOne_",
            "countryCode_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new Address();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<Address> parser = PARSER;
        if (parser == null) {
          synchronized (Address.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Address>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final Address DEFAULT_INSTANCE;
  static {
    Address defaultInstance = new Address();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Address.class, defaultInstance);
  }

  public static Address defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Address getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Address> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
