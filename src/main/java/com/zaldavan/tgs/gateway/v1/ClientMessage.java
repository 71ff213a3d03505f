package com.zaldavan.tgs.gateway.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ClientMessage extends
  GeneratedMessageLite<
      ClientMessage, ClientMessage.Builder> implements
    MessageLiteOrBuilder {
  private ClientMessage() {
  }
  private int msgCase_ = 0;
  private Object msg_;
  public enum MsgCase {
    REGISTER,
    DEREGISTER,
    MESSAGE,
    ACK,
    PING,
    UPDATE,
    WAKEUP,
    MSG_NOT_SET;
  }

  public MsgCase
  getMsgCase() {
    switch (msgCase_) {
      case 3: return MsgCase.REGISTER;
      case 8: return MsgCase.DEREGISTER;
      case 4: return MsgCase.MESSAGE;
      case 5: return MsgCase.ACK;
      case 6: return MsgCase.PING;
      case 7: return MsgCase.UPDATE;
      case 9: return MsgCase.WAKEUP;
      case 0: return MsgCase.MSG_NOT_SET;
      default: return null;
    }
  }

  private void clearMsg() {
    msgCase_ = 0;
    msg_ = null;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private Timestamp timestamp_;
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
  @SuppressWarnings("ReferenceEquality")
  private void mergeTimestamp(com.google.protobuf.Timestamp value) {
    value.getClass();
    if (timestamp_ != null &&
        timestamp_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      timestamp_ =
        com.google.protobuf.Timestamp.newBuilder(timestamp_).mergeFrom((value)).buildPartial();
    } else {
      timestamp_ = value;
    }
    
  }
  private void clearTimestamp() {  timestamp_ = null;
    
  }

  public static final int TABLET_SESSION_ID_FIELD_NUMBER = 2;
  private String tabletSessionId_ = "";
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
    checkByteStringIsUtf8(value);
    tabletSessionId_ = value.toStringUtf8();
  }

  public static final int REGISTER_FIELD_NUMBER = 3;
  public boolean hasRegister() {
    return msgCase_ == 3;
  }
  public Register getRegister() {
    if (msgCase_ == 3) {
       return (Register) msg_;
    }
    return Register.getDefaultInstance();
  }
  private void setRegister(Register value) {
    value.getClass();
  msg_ = value;
    msgCase_ = 3;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeRegister(Register value) {
    value.getClass();
  if (msgCase_ == 3 &&
        msg_ != Register.getDefaultInstance()) {
      msg_ = Register.newBuilder((Register) msg_)
          .mergeFrom((value)).buildPartial();
    } else {
      msg_ = value;
    }
    msgCase_ = 3;
  }
  private void clearRegister() {
    if (msgCase_ == 3) {
      msgCase_ = 0;
      msg_ = null;
    }
  }

  public static final int DEREGISTER_FIELD_NUMBER = 8;
  public boolean hasDeregister() {
    return msgCase_ == 8;
  }
  public Deregister getDeregister() {
    if (msgCase_ == 8) {
       return (Deregister) msg_;
    }
    return Deregister.getDefaultInstance();
  }
  private void setDeregister(Deregister value) {
    value.getClass();
  msg_ = value;
    msgCase_ = 8;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeDeregister(Deregister value) {
    value.getClass();
  if (msgCase_ == 8 &&
        msg_ != Deregister.getDefaultInstance()) {
      msg_ = Deregister.newBuilder((Deregister) msg_)
          .mergeFrom((value)).buildPartial();
    } else {
      msg_ = value;
    }
    msgCase_ = 8;
  }
  private void clearDeregister() {
    if (msgCase_ == 8) {
      msgCase_ = 0;
      msg_ = null;
    }
  }

  public static final int MESSAGE_FIELD_NUMBER = 4;
  public boolean hasMessage() {
    return msgCase_ == 4;
  }
  public Message getMessage() {
    if (msgCase_ == 4) {
       return (Message) msg_;
    }
    return Message.getDefaultInstance();
  }
  private void setMessage(Message value) {
    value.getClass();
  msg_ = value;
    msgCase_ = 4;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeMessage(Message value) {
    value.getClass();
  if (msgCase_ == 4 &&
        msg_ != Message.getDefaultInstance()) {
      msg_ = Message.newBuilder((Message) msg_)
          .mergeFrom((value)).buildPartial();
    } else {
      msg_ = value;
    }
    msgCase_ = 4;
  }
  private void clearMessage() {
    if (msgCase_ == 4) {
      msgCase_ = 0;
      msg_ = null;
    }
  }

  public static final int ACK_FIELD_NUMBER = 5;
  public boolean hasAck() {
    return msgCase_ == 5;
  }
  public Ack getAck() {
    if (msgCase_ == 5) {
       return (Ack) msg_;
    }
    return Ack.getDefaultInstance();
  }
  private void setAck(Ack value) {
    value.getClass();
  msg_ = value;
    msgCase_ = 5;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeAck(Ack value) {
    value.getClass();
  if (msgCase_ == 5 &&
        msg_ != Ack.getDefaultInstance()) {
      msg_ = Ack.newBuilder((Ack) msg_)
          .mergeFrom((value)).buildPartial();
    } else {
      msg_ = value;
    }
    msgCase_ = 5;
  }
  private void clearAck() {
    if (msgCase_ == 5) {
      msgCase_ = 0;
      msg_ = null;
    }
  }

  public static final int PING_FIELD_NUMBER = 6;
  public boolean hasPing() {
    return msgCase_ == 6;
  }
  public Ping getPing() {
    if (msgCase_ == 6) {
       return (Ping) msg_;
    }
    return Ping.getDefaultInstance();
  }
  private void setPing(Ping value) {
    value.getClass();
  msg_ = value;
    msgCase_ = 6;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergePing(Ping value) {
    value.getClass();
  if (msgCase_ == 6 &&
        msg_ != Ping.getDefaultInstance()) {
      msg_ = Ping.newBuilder((Ping) msg_)
          .mergeFrom((value)).buildPartial();
    } else {
      msg_ = value;
    }
    msgCase_ = 6;
  }
  private void clearPing() {
    if (msgCase_ == 6) {
      msgCase_ = 0;
      msg_ = null;
    }
  }

  public static final int UPDATE_FIELD_NUMBER = 7;
  public boolean hasUpdate() {
    return msgCase_ == 7;
  }
  public Update getUpdate() {
    if (msgCase_ == 7) {
       return (Update) msg_;
    }
    return Update.getDefaultInstance();
  }
  private void setUpdate(Update value) {
    value.getClass();
  msg_ = value;
    msgCase_ = 7;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeUpdate(Update value) {
    value.getClass();
  if (msgCase_ == 7 &&
        msg_ != Update.getDefaultInstance()) {
      msg_ = Update.newBuilder((Update) msg_)
          .mergeFrom((value)).buildPartial();
    } else {
      msg_ = value;
    }
    msgCase_ = 7;
  }
  private void clearUpdate() {
    if (msgCase_ == 7) {
      msgCase_ = 0;
      msg_ = null;
    }
  }

  public static final int WAKEUP_FIELD_NUMBER = 9;
  public boolean hasWakeup() {
    return msgCase_ == 9;
  }
  public Wakeup getWakeup() {
    if (msgCase_ == 9) {
       return (Wakeup) msg_;
    }
    return Wakeup.getDefaultInstance();
  }
  private void setWakeup(Wakeup value) {
    value.getClass();
  msg_ = value;
    msgCase_ = 9;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeWakeup(Wakeup value) {
    value.getClass();
  if (msgCase_ == 9 &&
        msg_ != Wakeup.getDefaultInstance()) {
      msg_ = Wakeup.newBuilder((Wakeup) msg_)
          .mergeFrom((value)).buildPartial();
    } else {
      msg_ = value;
    }
    msgCase_ = 9;
  }
  private void clearWakeup() {
    if (msgCase_ == 9) {
      msgCase_ = 0;
      msg_ = null;
    }
  }

  public static ClientMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ClientMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ClientMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ClientMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ClientMessage parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ClientMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ClientMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ClientMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ClientMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ClientMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ClientMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ClientMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ClientMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ClientMessage, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.zaldavan.tgs.gateway.v1.ClientMessage.newBuilder()
    public Builder() {
      super(ClientMessage.getSharedInstance());
    }

        public final Builder setTimestamp(com.google.protobuf.Timestamp value) {
            copyOnWrite();
            ClientMessage.assignTimestamp(this.instance, value);
            return this;
        }

        public final Builder setTabletSessionId(String value) {
            copyOnWrite();
            ClientMessage.assignTabletSessionId(this.instance, value);
            return this;
        }

        public final Builder setRegister(Register value) {
            copyOnWrite();
            ClientMessage.assignRegister(this.instance, value);
            return this;
        }

        public final Builder setMessage(Message value) {
            copyOnWrite();
            ClientMessage.assignMessage(this.instance, value);
            return this;
        }

        public final Builder setAck(Ack value) {
            copyOnWrite();
            ClientMessage.assignAck(this.instance, value);
            return this;
        }

        public final Builder setPing(Ping value) {
            copyOnWrite();
            ClientMessage.assignPing(this.instance, value);
            return this;
        }

        public final Builder setUpdate(Update value) {
            copyOnWrite();
            ClientMessage.assignUpdate(this.instance, value);
            return this;
        }

  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Cases are the ordinals of MethodToInvoke.
    switch (method.ordinal()) {
      case 3: {
        return new ClientMessage();
      }
      case 4: {
        return new Builder();
      }
      case 2: {
          Object[] objects = new Object[] {
            "msg_",
            "msgCase_",
            "timestamp_",
            "tabletSessionId_",
            Register.class,
            Message.class,
            Ack.class,
            Ping.class,
            Update.class,
            Deregister.class,
            Wakeup.class,
          };
          String info =
              "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003" +
              "<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<ClientMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ClientMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 0: {
      return (byte) 1;
    }
    case 1: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ClientMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ClientMessage();
    GeneratedMessageLite.registerDefaultInstance(
      ClientMessage.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<ClientMessage> PARSER;

  public static void assignTimestamp(
      com.zaldavan.tgs.gateway.v1.ClientMessage x, Timestamp v) {
    x.setTimestamp(v);
  }
  public static void assignTabletSessionId(
      com.zaldavan.tgs.gateway.v1.ClientMessage x, String v) {
    x.setTabletSessionId(v);
  }
  public static void assignRegister(
      com.zaldavan.tgs.gateway.v1.ClientMessage x, Register v) {
    x.setRegister(v);
  }
  public static void assignMessage(
      com.zaldavan.tgs.gateway.v1.ClientMessage x, Message v) {
    x.setMessage(v);
  }
  public static void assignAck(
      com.zaldavan.tgs.gateway.v1.ClientMessage x, Ack v) {
    x.setAck(v);
  }
  public static void assignPing(
      com.zaldavan.tgs.gateway.v1.ClientMessage x, Ping v) {
    x.setPing(v);
  }
  public static void assignUpdate(
      com.zaldavan.tgs.gateway.v1.ClientMessage x, Update v) {
    x.setUpdate(v);
  }
  
  public static ClientMessage getSharedInstance() {
    return DEFAULT_INSTANCE;
  }
  public static ClientMessage
      getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ClientMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
