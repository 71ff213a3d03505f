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

public final class Message$AutoBinding extends GeneratedMessageLite<Message$AutoBinding, Message$AutoBinding.Builder> implements MessageLiteOrBuilder {
	public static final int FORCEPRINTERNAME_FIELD_NUMBER = 1;
	private String forcePrinterName_ = "";
	public static final int FACILITYID_FIELD_NUMBER = 2;
	private String facilityId_ = "";
	private static final Message$AutoBinding DEFAULT_INSTANCE = new Message$AutoBinding();
	private static volatile Parser<Message$AutoBinding> PARSER;

	private Message$AutoBinding() {
	}

	public String getForcePrinterName() {
		return this.forcePrinterName_;
	}

	public ByteString getForcePrinterNameBytes() {
		return ByteString.copyFromUtf8(this.forcePrinterName_);
	}

	private void setForcePrinterName(String value) {
		value.getClass();
		this.forcePrinterName_ = value;
	}

	private void clearForcePrinterName() {
		this.forcePrinterName_ = getDefaultInstance().getForcePrinterName();
	}

	private void setForcePrinterNameBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.forcePrinterName_ = value.toStringUtf8();
	}

	public String getFacilityId() {
		return this.facilityId_;
	}

	public ByteString getFacilityIdBytes() {
		return ByteString.copyFromUtf8(this.facilityId_);
	}

	private void setFacilityId(String value) {
		value.getClass();
		this.facilityId_ = value;
	}

	private void clearFacilityId() {
		this.facilityId_ = getDefaultInstance().getFacilityId();
	}

	private void setFacilityIdBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.facilityId_ = value.toStringUtf8();
	}

	public static void setFacilityId2(Message$AutoBinding $receiver, String facilityId) {
		$receiver.setFacilityId(facilityId);
	}

	public static void setForcePrinterName2(Message$AutoBinding $receiver, String forcePrinterName) {
		$receiver.setForcePrinterName(forcePrinterName);
	}

	public static Message$AutoBinding getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<Message$AutoBinding> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public static final class Builder extends GeneratedMessageLite.Builder<Message$AutoBinding, Builder> implements MessageLiteOrBuilder {
		public Builder() {
			super(Message$AutoBinding.defaultInstance());
		}

		public final void setForcePrinterName(String forcePrinterName) {
			copyOnWrite();
			Message$AutoBinding.setForcePrinterName2(this.instance, forcePrinterName);
		}

		public final void setFacilityId(String facilityId) {
			copyOnWrite();
			Message$AutoBinding.setFacilityId2(this.instance, facilityId);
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
			Object[] objects = { "forcePrinterName_", "facilityId_" };
			return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
		}
		case 3:
			return new Message$AutoBinding();
		case 4:
			return new Builder();
		case 5:
			return DEFAULT_INSTANCE;
		case 6: {
			Parser<Message$AutoBinding> parser = PARSER;
			if (parser == null) {
				synchronized (Message$AutoBinding.class) {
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

	public static Builder newBuilder(Message$AutoBinding original) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(original);
	}

	public static Message$AutoBinding defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(Message$AutoBinding.class, DEFAULT_INSTANCE);
	}

	public static Message$AutoBinding parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Message$AutoBinding parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Message$AutoBinding parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Message$AutoBinding parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Message$AutoBinding parseFrom(InputStream input) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static Message$AutoBinding parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Message$AutoBinding parseDelimitedFrom(InputStream input) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static Message$AutoBinding parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Message$AutoBinding parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Message$AutoBinding parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Message$AutoBinding parseFrom(CodedInputStream input) throws IOException { return parseFrom(DEFAULT_INSTANCE, input); }

	public static Message$AutoBinding parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry); }

}
