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

public final class Message$PrinterInfo extends GeneratedMessageLite<Message$PrinterInfo, Message$PrinterInfo.Builder> implements MessageLiteOrBuilder {
	public static final int PRINTERNAME_FIELD_NUMBER = 1;
	private String printerName_ = "";
	private static final Message$PrinterInfo DEFAULT_INSTANCE = new Message$PrinterInfo();
	private static volatile Parser<Message$PrinterInfo> PARSER;

	private Message$PrinterInfo() {
	}

	public String getPrinterName() {
		return this.printerName_;
	}

	public ByteString getPrinterNameBytes() {
		return ByteString.copyFromUtf8(this.printerName_);
	}

	private void setPrinterName(String value) {
		value.getClass();
		this.printerName_ = value;
	}

	private void clearPrinterName() {
		this.printerName_ = getDefaultInstance().getPrinterName();
	}

	private void setPrinterNameBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.printerName_ = value.toStringUtf8();
	}

	public static Message$PrinterInfo getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<Message$PrinterInfo> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public static final class Builder extends GeneratedMessageLite.Builder<Message$PrinterInfo, Builder> implements MessageLiteOrBuilder {
		public Builder() {
			super(Message$PrinterInfo.defaultInstance());
		}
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
			Object[] objects = { "printerName_" };
			return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", objects);
		}
		case 3:
			return new Message$PrinterInfo();
		case 4:
			return new Builder();
		case 5:
			return DEFAULT_INSTANCE;
		case 6: {
			Parser<Message$PrinterInfo> parser = PARSER;
			if (parser == null) {
				synchronized (Message$PrinterInfo.class) {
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

	public static Builder newBuilder(Message$PrinterInfo original) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(original);
	}

	public static Message$PrinterInfo defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(Message$PrinterInfo.class, DEFAULT_INSTANCE);
	}

	public static Message$PrinterInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Message$PrinterInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Message$PrinterInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Message$PrinterInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Message$PrinterInfo parseFrom(InputStream input) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static Message$PrinterInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Message$PrinterInfo parseDelimitedFrom(InputStream input) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static Message$PrinterInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Message$PrinterInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Message$PrinterInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Message$PrinterInfo parseFrom(CodedInputStream input) throws IOException { return parseFrom(DEFAULT_INSTANCE, input); }

	public static Message$PrinterInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry); }

}
