package com.zaldavan.tgs.gateway.v1;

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

public final class Register extends GeneratedMessageLite<Register, Register.RegisterBuilder> implements MessageLiteOrBuilder {

    private static final Register DEFAULT_INSTANCE;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int SYNC_FIELD_NUMBER = 3;
    public static final int TABLET_FIELD_NUMBER = 1;
    private static volatile Parser<Register> PARSER;
    private Status status_;
    private long sync_;
    private Tablet tablet_;

    public static final class RegisterBuilder extends Builder<Register, RegisterBuilder> implements MessageLiteOrBuilder {
        public RegisterBuilder() {
            super(Register.getDefault());
        }

        public final RegisterBuilder setStatus(Status value) {
            copyOnWrite();
            Register.assignStatus(this.instance, value);
            return this;
        }

        public final RegisterBuilder setSync(long value) {
            copyOnWrite();
            Register.assignSync(this.instance, value);
            return this;
        }

        public final RegisterBuilder setTablet(Tablet value) {
            copyOnWrite();
            Register.assignTablet(this.instance, value);
            return this;
        }
    }

    static {
        Register register = new Register();
        DEFAULT_INSTANCE = register;
        GeneratedMessageLite.registerDefaultInstance(Register.class, register);
    }

    private Register() {
    }

    public static void assignStatus(Register register, Status status) {
        register.setStatus(status);
    }

    public static void assignSync(Register register, long j) {
        register.setSync(j);
    }

    public static void assignTablet(Register register, Tablet tablet) {
        register.setTablet(tablet);
    }

    private void clearStatus() {
        this.status_ = null;
    }

    private void clearSync() {
        this.sync_ = 0L;
    }

    private void clearTablet() {
        this.tablet_ = null;
    }

    public static Register getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Register getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeStatus(Status status) {
        status.getClass();
        Status status2 = this.status_;
        if (status2 == null || status2 == Status.getDefaultInstance()) {
            this.status_ = status;
        } else {
            Builder builder = Status.newBuilder(this.status_);
            builder.mergeFrom(status);
            this.status_ = (Status) builder.buildPartial();
        }
    }

    private void mergeTablet(Tablet tablet) {
        tablet.getClass();
        Tablet tablet2 = this.tablet_;
        if (tablet2 == null || tablet2 == Tablet.getDefaultInstance()) {
            this.tablet_ = tablet;
        } else {
            Builder builder = Tablet.newBuilder(this.tablet_);
            builder.mergeFrom(tablet);
            this.tablet_ = (Tablet) builder.buildPartial();
        }
    }

    public static RegisterBuilder newBuilder() {
        return (RegisterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Register parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Register parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Register> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStatus(Status status) {
        status.getClass();
        this.status_ = status;
    }

    private void setSync(long j) {
        this.sync_ = j;
    }

    private void setTablet(Tablet tablet) {
        tablet.getClass();
        this.tablet_ = tablet;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\u0002", new Object[]{"tablet_", "status_", "sync_"});
            case 3:
                return new Register();
            case 4:
                return new RegisterBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Register> parser = PARSER;
                if (parser == null) {
                    synchronized (Register.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Status getStatus() {
        Status status = this.status_;
        return status == null ? Status.getDefaultInstance() : status;
    }

    public long getSync() {
        return this.sync_;
    }

    public Tablet getTablet() {
        Tablet tablet = this.tablet_;
        return tablet == null ? Tablet.getDefaultInstance() : tablet;
    }

    public boolean hasStatus() {
        return this.status_ != null;
    }

    public boolean hasTablet() {
        return this.tablet_ != null;
    }

    public static RegisterBuilder newBuilder(Register register) {
        return (RegisterBuilder) DEFAULT_INSTANCE.createBuilder(register);
    }

    public static Register parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Register parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Register parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Register parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Register parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Register parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Register parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Register parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Register parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Register parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
