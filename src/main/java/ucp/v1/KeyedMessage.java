package ucp.v1;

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

public final class KeyedMessage extends
    GeneratedMessageLite<KeyedMessage, KeyedMessage.Builder> implements
    MessageLiteOrBuilder {
  private KeyedMessage() {
  }
  public static final int KEY_FIELD_NUMBER = 1;
  private String key_ = "";
  public String getKey() {
    return key_;
  }
  public ByteString
      getKeyBytes() {
    return ByteString.copyFromUtf8(key_);
  }
  private void setKey(
      String value) {
    value.getClass();
  key_ = value;
  }
  private void clearKey() {
    
    key_ = getDefaultInstance().getKey();
  }
  private void setKeyBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    key_ = value.toStringUtf8();
    
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  private Message message_;
  /**
   * <code>.ucp.v1.Message message = 2;</code>
   */
  public boolean hasMessage() {
    return message_ != null;
  }
  /**
   * <code>.ucp.v1.Message message = 2;</code>
   */
  public Message getMessage() {
    return message_ == null ? Message.getDefaultInstance() : message_;
  }
  /**
   * <code>.ucp.v1.Message message = 2;</code>
   */
  private void setMessage(Message value) {
    value.getClass();
  message_ = value;
    
    }
  /**
   * <code>.ucp.v1.Message message = 2;</code>
   */
  private void clearMessage() {  message_ = null;
    
  }
  /**
   * <code>.ucp.v1.Message message = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeMessage(Message value) {
    value.getClass();
  if (message_ != null &&
        message_ != Message.getDefaultInstance()) {
      message_ =
        (Message) Message.newBuilder(message_).mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    
  }

  public static KeyedMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<KeyedMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        KeyedMessage, Builder> implements
      MessageLiteOrBuilder {
    // Construct using ucp.v1.KeyedMessage.newBuilder()
    public Builder() {
      super(KeyedMessage.defaultInstance());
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
        return new KeyedMessage();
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
          "key_",
          "message_",
        };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<KeyedMessage> parser = PARSER;
        if (parser == null) {
          synchronized (KeyedMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<KeyedMessage>(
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

  public static KeyedMessage parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KeyedMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static KeyedMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KeyedMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static KeyedMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KeyedMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KeyedMessage parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyedMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KeyedMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyedMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KeyedMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyedMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(KeyedMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }


  private static final KeyedMessage DEFAULT_INSTANCE;
  static {
    KeyedMessage defaultInstance = new KeyedMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      KeyedMessage.class, defaultInstance);
  }

  public static KeyedMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<KeyedMessage> PARSER;

}
