package com.zaldavan.tgs.gateway.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class GatewayMessage extends
    com.google.protobuf.GeneratedMessageLite<
        GatewayMessage, GatewayMessage.Builder> implements MessageLiteOrBuilder {
  private GatewayMessage() {
    tabletSessionId_ = "";
  }
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          GatewayMessage, Builder> implements MessageLiteOrBuilder {
    // Construct using com.zaldavan.tgs.gateway.v1.GatewayMessage.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }



  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GatewayMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "msg_",
            "msgCase_",
            "timestamp_",
            "tabletSessionId_",
            Message.class,
            Ack.class,
            Pong.class,
            Disconnect.class,
            WakeupAck.class,
          };
          String info =
              "\u0000\u0007\u0001\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\t\u0002\u0208"
              + "\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GatewayMessage> PARSER = GatewayMessage.PARSER;
        if (PARSER == null) {
          synchronized (GatewayMessage.class) {
            PARSER = GatewayMessage.PARSER;
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<GatewayMessage>(
                      DEFAULT_INSTANCE);
              GatewayMessage.PARSER = PARSER;
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public enum MsgCase {
    MESSAGE,
    ACK,
    PONG,
    DISCONNECT,
    WAKEUPACK,
    MSG_NOT_SET;

    private static MsgCase forNumber(int value) {
      switch (value) {
        case 3: return MESSAGE;
        case 4: return ACK;
        case 5: return PONG;
        case 6: return DISCONNECT;
        case 7: return WAKEUPACK;
        case 0: return MSG_NOT_SET;
        default: return null;
      }
    }
  };

  // Field number of the member of the msg oneof that is set, 0 when none is.
  private int msgCase_ = 0;
  private Object msg_;
  public MsgCase
      getMsgCase() {
    return MsgCase.forNumber(
        msgCase_);
  }

  private void clearMsg() {
    msgCase_ = 0;
    msg_ = null;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private com.google.protobuf.Timestamp timestamp_;
  public boolean hasTimestamp() {
    return timestamp_ != null;
  }
  public com.google.protobuf.Timestamp getTimestamp() {
    return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
  }
  private void setTimestamp(com.google.protobuf.Timestamp value) {
    value.getClass();
  timestamp_ = value;
    
    }
  private void mergeTimestamp(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (timestamp_ != null &&
        timestamp_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      timestamp_ =
        com.google.protobuf.Timestamp.newBuilder(timestamp_).mergeFrom(value)
            .buildPartial();
    } else {
      timestamp_ = value;
    }
    
  }
  private void clearTimestamp() {  timestamp_ = null;
    
  }

  public static final int TABLET_SESSION_ID_FIELD_NUMBER = 2;
  private String tabletSessionId_;
  public String getTabletSessionId() {
    return tabletSessionId_;
  }
  public ByteString
      getTabletSessionIdBytes() {
    return ByteString.copyFromUtf8(tabletSessionId_);
  }
  private void setTabletSessionId(
      String value) {
    value.getClass();
  
    tabletSessionId_ = value;
  }
  private void clearTabletSessionId() {
    
    tabletSessionId_ = getDefaultInstance().getTabletSessionId();
  }
  private void setTabletSessionIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    tabletSessionId_ = value.toStringUtf8();
  }

  public static final int MESSAGE_FIELD_NUMBER = 3;
  public boolean hasMessage() {
    return msgCase_ == 3;
  }
  public Message getMessage() {
    if (msgCase_ == 3) {
       return (Message) msg_;
    }
    return Message.getDefaultInstance();
  }
  private void setMessage(Message value) {
    value.getClass();
  msg_ = value;
    msgCase_ = 3;
  }
  private void mergeMessage(Message value) {
    value.getClass();
  if (msgCase_ == 3 &&
        msg_ != Message.getDefaultInstance()) {
      msg_ = Message.newBuilder((Message) msg_)
          .mergeFrom(value)
          .buildPartial();
    } else {
      msg_ = value;
    }
    msgCase_ = 3;
  }
  private void clearMessage() {
    if (msgCase_ == 3) {
      msgCase_ = 0;
      msg_ = null;
    }
  }

  public static final int ACK_FIELD_NUMBER = 4;
  public boolean hasAck() {
    return msgCase_ == 4;
  }
  public Ack getAck() {
    if (msgCase_ == 4) {
       return (Ack) msg_;
    }
    return Ack.getDefaultInstance();
  }
  private void setAck(Ack value) {
    value.getClass();
  msg_ = value;
    msgCase_ = 4;
  }
  private void mergeAck(Ack value) {
    value.getClass();
  if (msgCase_ == 4 &&
        msg_ != Ack.getDefaultInstance()) {
      msg_ = Ack.newBuilder((Ack) msg_)
          .mergeFrom(value)
          .buildPartial();
    } else {
      msg_ = value;
    }
    msgCase_ = 4;
  }
  private void clearAck() {
    if (msgCase_ == 4) {
      msgCase_ = 0;
      msg_ = null;
    }
  }

  public static final int PONG_FIELD_NUMBER = 5;
  public boolean hasPong() {
    return msgCase_ == 5;
  }
  public Pong getPong() {
    if (msgCase_ == 5) {
       return (Pong) msg_;
    }
    return Pong.getDefaultInstance();
  }
  private void setPong(Pong value) {
    value.getClass();
  msg_ = value;
    msgCase_ = 5;
  }
  private void mergePong(Pong value) {
    value.getClass();
  if (msgCase_ == 5 &&
        msg_ != Pong.getDefaultInstance()) {
      msg_ = Pong.newBuilder((Pong) msg_)
          .mergeFrom(value)
          .buildPartial();
    } else {
      msg_ = value;
    }
    msgCase_ = 5;
  }
  private void clearPong() {
    if (msgCase_ == 5) {
      msgCase_ = 0;
      msg_ = null;
    }
  }

  public static final int DISCONNECT_FIELD_NUMBER = 6;
  public boolean hasDisconnect() {
    return msgCase_ == 6;
  }
  public Disconnect getDisconnect() {
    if (msgCase_ == 6) {
       return (Disconnect) msg_;
    }
    return Disconnect.getDefaultInstance();
  }
  private void setDisconnect(Disconnect value) {
    value.getClass();
  msg_ = value;
    msgCase_ = 6;
  }
  private void mergeDisconnect(Disconnect value) {
    value.getClass();
  if (msgCase_ == 6 &&
        msg_ != Disconnect.getDefaultInstance()) {
      msg_ = Disconnect.newBuilder((Disconnect) msg_)
          .mergeFrom(value)
          .buildPartial();
    } else {
      msg_ = value;
    }
    msgCase_ = 6;
  }
  private void clearDisconnect() {
    if (msgCase_ == 6) {
      msgCase_ = 0;
      msg_ = null;
    }
  }

  public static final int WAKEUPACK_FIELD_NUMBER = 7;
  public boolean hasWakeupack() {
    return msgCase_ == 7;
  }
  public WakeupAck getWakeupack() {
    if (msgCase_ == 7) {
       return (WakeupAck) msg_;
    }
    return WakeupAck.getDefaultInstance();
  }
  private void setWakeupack(WakeupAck value) {
    value.getClass();
  msg_ = value;
    msgCase_ = 7;
  }
  private void mergeWakeupack(WakeupAck value) {
    value.getClass();
  if (msgCase_ == 7 &&
        msg_ != WakeupAck.getDefaultInstance()) {
      msg_ = WakeupAck.newBuilder((WakeupAck) msg_)
          .mergeFrom(value)
          .buildPartial();
    } else {
      msg_ = value;
    }
    msgCase_ = 7;
  }
  private void clearWakeupack() {
    if (msgCase_ == 7) {
      msgCase_ = 0;
      msg_ = null;
    }
  }

  private static final GatewayMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GatewayMessage();
    GeneratedMessageLite.registerDefaultInstance(GatewayMessage.class, DEFAULT_INSTANCE);
  }

  public static GatewayMessage getInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GatewayMessage> PARSER;

  public static GatewayMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<GatewayMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GatewayMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static GatewayMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GatewayMessage parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GatewayMessage parseFrom(ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GatewayMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GatewayMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GatewayMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GatewayMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GatewayMessage parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GatewayMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GatewayMessage parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GatewayMessage parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GatewayMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }


}
