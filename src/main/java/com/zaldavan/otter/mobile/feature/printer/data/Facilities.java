package com.zaldavan.otter.mobile.feature.printer.data;

import app.printer.state.PrintRequestMessage;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class Facilities extends
    GeneratedMessageLite<Facilities, Facilities.Builder>
    implements MessageLiteOrBuilder {
  private Facilities() {
    facilities_ = emptyProtobufList();
  }

  private static volatile Parser<Facilities> PARSER;

  // Static entry point for appending facilities to a given message instance.
  public static void addAllFacilitiesTo(Facilities facilities, Iterable values) {
    facilities.addAllFacilities(values);
  }

  public static final int FACILITIES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Facility> facilities_;

  public List<Facility> getFacilitiesList() {
    return facilities_;
  }

  public List<? extends PrintRequestMessage>
      getFacilitiesOrBuilderList() {
    return facilities_;
  }

  public int getFacilitiesCount() {
    return facilities_.size();
  }

  public Facility getFacilities(int index) {
    return facilities_.get(index);
  }

  public PrintRequestMessage getFacilitiesOrBuilder(
      int index) {
    return facilities_.get(index);
  }
  private void ensureFacilitiesIsMutable() {
    Internal.ProtobufList<Facility> tmp = facilities_;
    if (!tmp.isModifiable()) {
      facilities_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setFacilities(
      int index, Facility value) {
    Objects.requireNonNull(value);
    ensureFacilitiesIsMutable();
    facilities_.set(index, value);
  }

  private void addFacilities(Facility value) {
    Objects.requireNonNull(value);
    ensureFacilitiesIsMutable();
    facilities_.add(value);
  }

  private void addFacilities(
      int index, Facility value) {
    Objects.requireNonNull(value);
    ensureFacilitiesIsMutable();
    facilities_.add(index, value);
  }

  private void addAllFacilities(
      Iterable<? extends Facility> values) {
    ensureFacilitiesIsMutable();
    AbstractMessageLite.addAll(values, facilities_);
  }

  private void clearFacilities() {
    facilities_ = emptyProtobufList();
  }

  private void removeFacilities(int index) {
    ensureFacilitiesIsMutable();
    facilities_.remove(index);
  }

  public static Facilities parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Facilities parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Facilities parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Facilities parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Facilities parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Facilities parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Facilities parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Facilities parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Facilities parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Facilities parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Facilities parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Facilities parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Facilities prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Facilities, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addAllFacilities(Iterable<? extends Facility> values) {
      copyOnWrite();
      instance.addAllFacilities(values);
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
            "facilities_",
            Facility.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new Facilities();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<Facilities> parser = PARSER;
        if (parser == null) {
          synchronized (Facilities.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Facilities>(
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

  private static final Facilities DEFAULT_INSTANCE;
  static {
    Facilities defaultInstance = new Facilities();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Facilities.class, defaultInstance);
  }

  public static Facilities defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Facilities getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Facilities> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
