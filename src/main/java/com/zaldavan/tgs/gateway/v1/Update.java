package com.zaldavan.tgs.gateway.v1;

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

public final class Update extends
        GeneratedMessageLite<Update, Update.UpdateBuilder> implements
        MessageLiteOrBuilder {

    private static final Update DEFAULT_INSTANCE;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int TABLET_FIELD_NUMBER = 1;
    private static volatile Parser<Update> PARSER;
    private Status status_;
    private Tablet tablet_;

    static {
        Update debug = new Update();
        DEFAULT_INSTANCE = debug;
        GeneratedMessageLite.registerDefaultInstance(Update.class, debug);
    }

    private Update() {
    }

    public static void assignTablet(Update update, Tablet tablet2) {
        update.setTablet(tablet2);
    }

    public static Update defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearStatus() {
        this.status_ = null;
    }

    private void clearTablet() {
        this.tablet_ = null;
    }

    public static Update getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeStatus(Status value) {
        value.getClass();
        Status status = this.status_;
        if (status == null || status == Status.getDefaultInstance()) {
            this.status_ = value;
        } else {
            this.status_ = (Status) ((GeneratedMessageLite.Builder) ((GeneratedMessageLite.Builder) Status.newBuilder(this.status_)).mergeFrom(value)).buildPartial();
        }
    }

    private void mergeTablet(Tablet value) {
        value.getClass();
        Tablet tablet2 = this.tablet_;
        if (tablet2 == null || tablet2 == Tablet.getDefaultInstance()) {
            this.tablet_ = value;
        } else {
            this.tablet_ = (Tablet) ((GeneratedMessageLite.Builder) ((GeneratedMessageLite.Builder) Tablet.newBuilder(this.tablet_)).mergeFrom(value)).buildPartial();
        }
    }

    public static UpdateBuilder newBuilder() {
        return (UpdateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Update parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Update parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Update> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStatus(Status value) {
        value.getClass();
        this.status_ = value;
    }

    private void setTablet(Tablet value) {
        value.getClass();
        this.tablet_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: // new mutable instance
                return new Update();
            case 4: // new builder
                return new UpdateBuilder();
            case 2: // build message info
                Object[] objects = {"tablet_", "status_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser, created lazily
                Parser<Update> parser = PARSER;
                if (parser == null) {
                    synchronized (Update.class) {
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

    public Status getStatus() {
        Status status = this.status_;
        if (status == null) {
            status = Status.getDefaultInstance();
        }
        return status;
    }

    public Tablet getTablet() {
        Tablet tablet2 = this.tablet_;
        if (tablet2 == null) {
            tablet2 = Tablet.getDefaultInstance();
        }
        return tablet2;
    }

    public boolean hasStatus() {
        return this.status_ != null;
    }

    public boolean hasTablet() {
        return this.tablet_ != null;
    }

    public static UpdateBuilder newBuilder(Update prototype) {
        return (UpdateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Update parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Update parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Update parseFrom(ByteString input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Update parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Update parseFrom(byte[] input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Update parseFrom(byte[] input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Update parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Update parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Update parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Update parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class UpdateBuilder extends
            GeneratedMessageLite.Builder<Update, UpdateBuilder> implements
            MessageLiteOrBuilder {
        public UpdateBuilder() {
            super(Update.defaultInstance());
        }

        public final UpdateBuilder setTablet(Tablet value) {
            copyOnWrite();
            Update.assignTablet(this.instance, value);
            return this;
        }
    }
}
