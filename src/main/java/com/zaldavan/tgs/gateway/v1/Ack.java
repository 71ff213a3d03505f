package com.zaldavan.tgs.gateway.v1;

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

public final class Ack extends GeneratedMessageLite<Ack, Ack.AckBuilder> implements MessageLiteOrBuilder {
  private static final Ack DEFAULT_INSTANCE;
  private static volatile Parser<Ack> PARSER;
  public static final int SEQNO_FIELD_NUMBER = 1;
  private long seqno_;

  public static final class AckBuilder extends GeneratedMessageLite.Builder<Ack, AckBuilder> implements MessageLiteOrBuilder {
    public AckBuilder() {
      super(Ack.defaultAck());
    }

        public final AckBuilder setSeqno(long value) {
            copyOnWrite();
            Ack.applySeqno(this.instance, value);
            return this;
        }
  }

  static {
    Ack ack = new Ack();
    DEFAULT_INSTANCE = ack;
    GeneratedMessageLite.registerDefaultInstance(Ack.class, ack);
  }

  private Ack() {
  }

  public static void applySeqno(Ack ack, long value) {
    ack.setSeqno(value);
  }

  public static Ack defaultAck() {
    return DEFAULT_INSTANCE;
  }

  private void clearSeqno() {
    this.seqno_ = 0L;
  }

  public static Ack getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AckBuilder newBuilder() {
    return (AckBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Ack parseDelimitedFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static Ack parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Parser<Ack> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setSeqno(long value) {
    this.seqno_ = value;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Ack();
      case NEW_BUILDER:
        return new AckBuilder();
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{"seqno_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser<Ack> parser = PARSER;
        if (parser == null) {
          synchronized (Ack.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  public long getSeqno() {
    return this.seqno_;
  }

  public static AckBuilder newBuilder(Ack prototype) {
    return (AckBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Ack parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static Ack parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Ack parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Ack parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Ack parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Ack parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Ack parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static Ack parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static Ack parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Ack parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
}
