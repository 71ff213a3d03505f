package ucp.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class KeepAlive extends
    GeneratedMessageLite<KeepAlive, KeepAlive.Builder> implements
    MessageLiteOrBuilder {
  private KeepAlive() {
  }
  public static final int DURATION_FIELD_NUMBER = 1;
  private Duration duration_;
  /**
   * <code>.google.protobuf.Duration duration = 1;</code>
   */
  public boolean hasDuration() {
    return duration_ != null;
  }
  /**
   * <code>.google.protobuf.Duration duration = 1;</code>
   */
  public Duration getDuration() {
    return duration_ == null ? Duration.getDefaultInstance() : duration_;
  }
  /**
   * <code>.google.protobuf.Duration duration = 1;</code>
   */
  private void setDuration(Duration value) {
    value.getClass();
  duration_ = value;
    
    }
  /**
   * <code>.google.protobuf.Duration duration = 1;</code>
   */
  private void clearDuration() {  duration_ = null;
    
  }
  /**
   * <code>.google.protobuf.Duration duration = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeDuration(Duration value) {
    value.getClass();
  if (duration_ != null &&
        duration_ != Duration.getDefaultInstance()) {
      duration_ =
        (Duration) Duration.newBuilder(duration_).mergeFrom(value).buildPartial();
    } else {
      duration_ = value;
    }
    
  }

  public static KeepAlive getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<KeepAlive> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        KeepAlive, Builder> implements
      MessageLiteOrBuilder {
    // Construct using ucp.v1.KeepAlive.newBuilder()
    public Builder() {
      super(KeepAlive.defaultInstance());
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 3: {
        return new KeepAlive();
      }
      case 4: {
        return new Builder();
      }
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "duration_",
        };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<KeepAlive> parser = PARSER;
        if (parser == null) {
          synchronized (KeepAlive.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<KeepAlive>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static KeepAlive parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KeepAlive parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static KeepAlive parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KeepAlive parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static KeepAlive parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KeepAlive parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KeepAlive parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KeepAlive parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KeepAlive parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static KeepAlive parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KeepAlive parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KeepAlive parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(KeepAlive prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }


  private static final KeepAlive DEFAULT_INSTANCE;
  static {
    KeepAlive defaultInstance = new KeepAlive();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      KeepAlive.class, defaultInstance);
  }

  public static KeepAlive defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<KeepAlive> PARSER;

}
