package com.zaldavan.cloudprint2.tgs.v1;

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

import ucp.v1.Message;

public final class Message$PrinterMessage extends GeneratedMessageLite<Message$PrinterMessage, Message$PrinterMessage.Builder> implements MessageLiteOrBuilder {
	public static final int SESSIONKEY_FIELD_NUMBER = 1;
	private String sessionKey_ = "";
	public static final int UCP_FIELD_NUMBER = 2;
	public static final int AUTOBINDING_FIELD_NUMBER = 3;
	public static final int PRINTERINFO_FIELD_NUMBER = 4;
	private Object message_;
	private int messageCase_ = 0;
	private static final Message$PrinterMessage DEFAULT_INSTANCE = new Message$PrinterMessage();
	private static volatile Parser<Message$PrinterMessage> PARSER;

	private Message$PrinterMessage() {
	}

	public String getSessionKey() {
		return this.sessionKey_;
	}

	public ByteString getSessionKeyBytes() {
		return ByteString.copyFromUtf8(this.sessionKey_);
	}

	private void setSessionKey(String value) {
		value.getClass();
		this.sessionKey_ = value;
	}

	private void clearSessionKey() {
		this.sessionKey_ = getDefaultInstance().getSessionKey();
	}

	private void setSessionKeyBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.sessionKey_ = value.toStringUtf8();
	}

	public boolean hasUcp() {
		return this.messageCase_ == 2;
	}

	public Message getUcp() {
		if (this.messageCase_ == 2) return (Message) this.message_;
		return Message.getDefaultInstance();
	}

	private void setUcp(Message value) {
		value.getClass();
		this.message_ = value;
		this.messageCase_ = 2;
	}

	private void mergeUcp(Message value) {
		value.getClass();
		if ((this.messageCase_ == 2) && (this.message_ != Message.getDefaultInstance())) {
			GeneratedMessageLite.Builder builder = Message.newBuilder((Message) this.message_);
			builder.mergeFrom(value);
			this.message_ = builder.buildPartial();
		} else
			this.message_ = value;
		this.messageCase_ = 2;
	}

	private void clearUcp() {
		if (this.messageCase_ == 2) {
			this.messageCase_ = 0;
			this.message_ = null;
		}
	}

	public boolean hasAutoBinding() {
		return this.messageCase_ == 3;
	}

	public Message$AutoBinding getAutoBinding() {
		if (this.messageCase_ == 3) return (Message$AutoBinding) this.message_;
		return Message$AutoBinding.getDefaultInstance();
	}

	private void setAutoBinding(Message$AutoBinding value) {
		value.getClass();
		this.message_ = value;
		this.messageCase_ = 3;
	}

	private void mergeAutoBinding(Message$AutoBinding value) {
		value.getClass();
		if ((this.messageCase_ == 3) && (this.message_ != Message$AutoBinding.getDefaultInstance())) {
			GeneratedMessageLite.Builder builder = Message$AutoBinding.newBuilder((Message$AutoBinding) this.message_);
			builder.mergeFrom(value);
			this.message_ = builder.buildPartial();
		} else
			this.message_ = value;
		this.messageCase_ = 3;
	}

	private void clearAutoBinding() {
		if (this.messageCase_ == 3) {
			this.messageCase_ = 0;
			this.message_ = null;
		}
	}

	public boolean hasPrinterInfo() {
		return this.messageCase_ == 4;
	}

	public Message$PrinterInfo getPrinterInfo() {
		if (this.messageCase_ == 4) return (Message$PrinterInfo) this.message_;
		return Message$PrinterInfo.getDefaultInstance();
	}

	private void setPrinterInfo(Message$PrinterInfo value) {
		value.getClass();
		this.message_ = value;
		this.messageCase_ = 4;
	}

	private void mergePrinterInfo(Message$PrinterInfo value) {
		value.getClass();
		if ((this.messageCase_ == 4) && (this.message_ != Message$PrinterInfo.getDefaultInstance())) {
			GeneratedMessageLite.Builder builder = Message$PrinterInfo.newBuilder((Message$PrinterInfo) this.message_);
			builder.mergeFrom(value);
			this.message_ = builder.buildPartial();
		} else
			this.message_ = value;
		this.messageCase_ = 4;
	}

	private void clearPrinterInfo() {
		if (this.messageCase_ == 4) {
			this.messageCase_ = 0;
			this.message_ = null;
		}
	}

	private void clearMessage() {
		this.messageCase_ = 0;
		this.message_ = null;
	}

	public static Message$PrinterMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<Message$PrinterMessage> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public MessageCase getMessageCase() {
		switch (this.messageCase_) {
		case 0:
			return MessageCase.MESSAGE_NOT_SET;
		case 2:
			return MessageCase.UCP;
		case 3:
			return MessageCase.AUTOBINDING;
		case 4:
			return MessageCase.PRINTERINFO;
		}

		return null;
	}

	public enum MessageCase {
		UCP, AUTOBINDING, PRINTERINFO, MESSAGE_NOT_SET;
	}

	public static final class Builder extends GeneratedMessageLite.Builder<Message$PrinterMessage, Builder> implements MessageLiteOrBuilder {
		public Builder() {
			super(Message$PrinterMessage.defaultInstance());
		}

		public final void setSessionKey3(String sessionKey) {
			copyOnWrite();
			Message$PrinterMessage.setSessionKey2(this.instance, sessionKey);
		}

		public final void setUcp3(Message ucp) {
			copyOnWrite();
			Message$PrinterMessage.setUcp2(this.instance, ucp);
		}

		public final void setAutoBinding3(Message$AutoBinding autoBinding) {
			copyOnWrite();
			Message$PrinterMessage.setAutoBinding2(this.instance, autoBinding);
		}
	}

	public static void setSessionKey2(Message$PrinterMessage $receiver, String sessionKey) {
		$receiver.setSessionKey(sessionKey);
	}

	public static void setUcp2(Message$PrinterMessage $receiver, Message ucp) {
		$receiver.setUcp(ucp);
	}

	public static void setAutoBinding2(Message$PrinterMessage $receiver, Message$AutoBinding autoBinding) {
		$receiver.setAutoBinding(autoBinding);
	}

	public static Message$PrinterMessage defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		// Cases follow the ordinals of MethodToInvoke
		switch (method.ordinal()) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2: {
			Object[] objects = { "message_", "messageCase_", "sessionKey_", Message.class, Message$AutoBinding.class, Message$PrinterInfo.class };
			return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002<\u0000\u0003<\u0000\u0004<\u0000", objects);
		}
		case 3:
			return new Message$PrinterMessage();
		case 4:
			return new Builder();
		case 5:
			return DEFAULT_INSTANCE;
		case 6: {
			Parser<Message$PrinterMessage> parser = PARSER;
			if (parser == null) {
				synchronized (Message$PrinterMessage.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		}
		}
		throw new UnsupportedOperationException();
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(Message$PrinterMessage original) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(original);
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(Message$PrinterMessage.class, DEFAULT_INSTANCE);
	}

	public static Message$PrinterMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Message$PrinterMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Message$PrinterMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Message$PrinterMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Message$PrinterMessage parseFrom(InputStream input) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static Message$PrinterMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Message$PrinterMessage parseDelimitedFrom(InputStream input) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static Message$PrinterMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Message$PrinterMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Message$PrinterMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Message$PrinterMessage parseFrom(CodedInputStream input) throws IOException { return parseFrom(DEFAULT_INSTANCE, input); }

	public static Message$PrinterMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry); }

}
