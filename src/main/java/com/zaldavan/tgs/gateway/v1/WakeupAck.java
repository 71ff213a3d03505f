package com.zaldavan.tgs.gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.AbstractMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WakeupAck extends
        GeneratedMessageLite<WakeupAck, WakeupAck.WakeupAckBuilder> implements
        MessageLiteOrBuilder {

    private static final WakeupAck DEFAULT_INSTANCE;
    public static final int NONCE_FIELD_NUMBER = 1;
    private static volatile Parser<WakeupAck> PARSER;
    public static final int SENT_FIELD_NUMBER = 2;
    private String nonce_ = "";
    private boolean sent_;

    static {
        WakeupAck debug = new WakeupAck();
        DEFAULT_INSTANCE = debug;
        GeneratedMessageLite.registerDefaultInstance(WakeupAck.class, debug);
    }

    private WakeupAck() {
    }

    public static WakeupAck defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearNonce() {
        this.nonce_ = getDefaultInstance().getNonce();
    }

    private void clearSent() {
        this.sent_ = false;
    }

    public static WakeupAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WakeupAckBuilder newBuilder() {
        return (WakeupAckBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WakeupAck parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WakeupAck parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<WakeupAck> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setNonce(String value) {
        value.getClass();
        this.nonce_ = value;
    }

    private void setNonceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nonce_ = value.toStringUtf8();
    }

    private void setSent(boolean value) {
        this.sent_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: // new mutable instance
                return new WakeupAck();
            case 4: // new builder
                return new WakeupAckBuilder();
            case 2: // build message info
                Object[] objects = {"nonce_", "sent_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0007", objects);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser, created lazily
                Parser<WakeupAck> parser = PARSER;
                if (parser == null) {
                    synchronized (WakeupAck.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0: // memoized is-initialized
                return (byte) 1;
            case 1: // set memoized is-initialized
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getNonce() {
        return this.nonce_;
    }

    public ByteString getNonceBytes() {
        return ByteString.copyFromUtf8(this.nonce_);
    }

    public boolean getSent() {
        return this.sent_;
    }

    public static WakeupAckBuilder newBuilder(WakeupAck prototype) {
        return (WakeupAckBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static WakeupAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WakeupAck parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WakeupAck parseFrom(ByteString input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WakeupAck parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WakeupAck parseFrom(byte[] input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WakeupAck parseFrom(byte[] input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WakeupAck parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WakeupAck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WakeupAck parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WakeupAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class WakeupAckBuilder extends
            GeneratedMessageLite.Builder<WakeupAck, WakeupAckBuilder> implements
            MessageLiteOrBuilder {
        public WakeupAckBuilder() {
            super(WakeupAck.defaultInstance());
        }
    }
}
