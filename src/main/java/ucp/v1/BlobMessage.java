package ucp.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Protobuf type {@code ucp.v1.BlobMessage}. */
public final class BlobMessage
    extends GeneratedMessageLite<BlobMessage, BlobMessage.Builder>
    implements MessageLiteOrBuilder {

  /** Which field of the {@code msg} oneof is set. */
  public enum MsgCase {
    REQUEST,
    DATA,
    MSG_NOT_SET;
  }

  private int msgCase_ = 0;
  private Object msg_;
  public MsgCase getMsgCase() {
    switch (this.msgCase_) {
      case 0: return MsgCase.MSG_NOT_SET;
      case 1: return MsgCase.REQUEST;
      case 2: return MsgCase.DATA;
      default: return null;
    }
  }

  public static final int REQUEST_FIELD_NUMBER = 1;
  /**
   * <code>.ucp.v1.ChunkRequest request = 1;</code>
   */
  public boolean hasRequest() {
    return msgCase_ == 1;
  }
  /**
   * <code>.ucp.v1.ChunkRequest request = 1;</code>
   */
  public ChunkRequest getRequest() {
    if (msgCase_ == 1) {
       return (ChunkRequest) msg_;
    }
    return ChunkRequest.getDefaultInstance();
  }
  /**
   * <code>.ucp.v1.ChunkRequest request = 1;</code>
   */
  private void setRequest(ChunkRequest value) {
  value.getClass();
  msg_ = value;
    msgCase_ = 1;
  }
  /**
   * <code>.ucp.v1.ChunkRequest request = 1;</code>
   */
  private void mergeRequest(ChunkRequest value) {
    value.getClass();
  if (msgCase_ == 1 &&
        msg_ != ChunkRequest.getDefaultInstance()) {
      msg_ = ChunkRequest.newBuilder((ChunkRequest) msg_)
          .mergeFrom(value).buildPartial();
    } else {
      msg_ = value;
    }
    msgCase_ = 1;
  }
  /**
   * <code>.ucp.v1.ChunkRequest request = 1;</code>
   */
  private void clearRequest() {
    if (msgCase_ == 1) {
      msgCase_ = 0;
      msg_ = null;
    }
  }

  public static final int DATA_FIELD_NUMBER = 2;
  /**
   * <code>.ucp.v1.ChunkData data = 2;</code>
   */
  public boolean hasData() {
    return msgCase_ == 2;
  }
  /**
   * <code>.ucp.v1.ChunkData data = 2;</code>
   */
  public ChunkData getData() {
    if (msgCase_ == 2) {
       return (ChunkData) msg_;
    }
    return ChunkData.getDefaultInstance();
  }
  /**
   * <code>.ucp.v1.ChunkData data = 2;</code>
   */
  private void setData(ChunkData value) {
  value.getClass();
  msg_ = value;
    msgCase_ = 2;
  }
  /**
   * <code>.ucp.v1.ChunkData data = 2;</code>
   */
  private void mergeData(ChunkData value) {
    value.getClass();
  if (msgCase_ == 2 &&
        msg_ != ChunkData.getDefaultInstance()) {
      msg_ = ChunkData.newBuilder((ChunkData) msg_)
          .mergeFrom(value).buildPartial();
    } else {
      msg_ = value;
    }
    msgCase_ = 2;
  }
  /**
   * <code>.ucp.v1.ChunkData data = 2;</code>
   */
  private void clearData() {
    if (msgCase_ == 2) {
      msgCase_ = 0;
      msg_ = null;
    }
  }
  private void clearMsg() {
      msgCase_ = 0;
      msg_ = null;
  }


  public static BlobMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BlobMessage parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BlobMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BlobMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BlobMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BlobMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BlobMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BlobMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BlobMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BlobMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BlobMessage parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BlobMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BlobMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /** Protobuf type {@code ucp.v1.BlobMessage} */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        BlobMessage, Builder> implements
      MessageLiteOrBuilder {
    // Construct using ucp.v1.BlobMessage.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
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
          "msg_",
          "msgCase_",
          ChunkRequest.class,
          ChunkData.class,
        };
        String info =
            "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<" +
            "\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new BlobMessage();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<BlobMessage> parser = PARSER;
        if (parser == null) {
          synchronized (BlobMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<BlobMessage>(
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


  private static final BlobMessage DEFAULT_INSTANCE;
  static {
    BlobMessage defaultInstance = new BlobMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      BlobMessage.class, defaultInstance);
  }

  public static BlobMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<BlobMessage> PARSER;

  public static Parser<BlobMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
