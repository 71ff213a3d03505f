package com.zaldavan.notifier.api.shared;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import push.PushServiceOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Destination extends GeneratedMessageLite<Destination, Destination.DestinationBuilder> implements DestinationOrBuilder {
    public static final int APPS_FIELD_NUMBER = 4;
    public static final int DEVICE_ID_FIELD_NUMBER = 1;
    private static final Destination DEFAULT_INSTANCE = new Destination();
    private static volatile Parser<Destination> PARSER = null;
    public static final int USER_ID_FIELD_NUMBER = 2;
    private int destinationCase_ = 0;
    private Object destination_;
    private Internal.ProtobufList<ServiceApp> apps_ = GeneratedMessageLite.emptyProtobufList();

    private Destination() {
    }

    public enum DestinationCase {
        DEVICE_ID,
        USER_ID,
        DESTINATION_NOT_SET;

        DestinationCase() {
        }
    }

    public DestinationCase getDestinationCase() {
        switch (this.destinationCase_) {
            case 0:
                return DestinationCase.DESTINATION_NOT_SET;
            case 1:
                return DestinationCase.DEVICE_ID;
            case 2:
                return DestinationCase.USER_ID;
            default:
                return null;
        }
    }

    private void clearDestination() {
        this.destinationCase_ = 0;
        this.destination_ = null;
    }

    public String getDeviceId() {
        return this.destinationCase_ == 1 ? (String) this.destination_ : "";
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.destinationCase_ == 1 ? (String) this.destination_ : "");
    }

    private void setDeviceId(String value) {
        value.getClass();
        this.destinationCase_ = 1;
        this.destination_ = value;
    }

    private void clearDeviceId() {
        if (this.destinationCase_ == 1) {
            this.destinationCase_ = 0;
            this.destination_ = null;
        }
    }

    private void setDeviceIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.destination_ = value.toStringUtf8();
        this.destinationCase_ = 1;
    }

    public String getUserId() {
        return this.destinationCase_ == 2 ? (String) this.destination_ : "";
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.destinationCase_ == 2 ? (String) this.destination_ : "");
    }

    private void setUserId(String value) {
        value.getClass();
        this.destinationCase_ = 2;
        this.destination_ = value;
    }

    private void clearUserId() {
        if (this.destinationCase_ == 2) {
            this.destinationCase_ = 0;
            this.destination_ = null;
        }
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.destination_ = value.toStringUtf8();
        this.destinationCase_ = 2;
    }

    public boolean hasDeviceId() {
        return this.destinationCase_ == 1;
    }

    public boolean hasUserId() {
        return this.destinationCase_ == 2;
    }

    public List<ServiceApp> getAppsList() {
        return this.apps_;
    }

    public List<? extends PushServiceOrBuilder> getAppsOrBuilderList() {
        return this.apps_;
    }

    public int getAppsCount() {
        return this.apps_.size();
    }

    public ServiceApp getApps(int index) {
        return this.apps_.get(index);
    }

    public PushServiceOrBuilder getAppsOrBuilder(int index) {
        return this.apps_.get(index);
    }

    private void ensureAppsIsMutable() {
        Internal.ProtobufList<ServiceApp> tmp = this.apps_;
        if (!tmp.isModifiable()) {
            this.apps_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setApps(int index, ServiceApp value) {
        value.getClass();
        ensureAppsIsMutable();
        this.apps_.set(index, value);
    }

    private void addApps(ServiceApp value) {
        value.getClass();
        ensureAppsIsMutable();
        this.apps_.add(value);
    }

    private void addApps(int index, ServiceApp value) {
        value.getClass();
        ensureAppsIsMutable();
        this.apps_.add(index, value);
    }

    private void addAllApps(Iterable<? extends ServiceApp> values) {
        ensureAppsIsMutable();
        AbstractMessageLite.addAll(values, this.apps_);
    }

    private void clearApps() {
        this.apps_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeApps(int index) {
        ensureAppsIsMutable();
        this.apps_.remove(index);
    }

    public static Destination parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Destination parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Destination parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Destination parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Destination parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Destination parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Destination parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Destination parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Destination parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Destination parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Destination parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Destination parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DestinationBuilder newBuilder() {
        return (DestinationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DestinationBuilder newBuilder(Destination prototype) {
        return (DestinationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class DestinationBuilder extends GeneratedMessageLite.Builder<Destination, DestinationBuilder> implements DestinationOrBuilder {
        public DestinationBuilder() {
            super(Destination.defaultInstance());
        }

        public final DestinationBuilder setDeviceId(String value) {
            copyOnWrite();
            Destination.setDeviceIdTo(this.instance, value);
            return this;
        }

        public final DestinationBuilder addApp(ServiceApp value) {
            copyOnWrite();
            Destination.addAppTo(this.instance, value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"destination_", "destinationCase_", "apps_", ServiceApp.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\u0001\0\u0001\u0004\u0003\0\u0001\0\u0001\u023b\0\u0002\u023b\0\u0004\u001b", objects);
            case 3:
                return new Destination();
            case 4:
                return new DestinationBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Destination> parser = PARSER;
                if (parser == null) {
                    synchronized (Destination.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Destination.class, DEFAULT_INSTANCE);
    }

    public static Destination defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Destination getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Destination> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setDeviceIdTo(Destination instance, String value) {
        instance.setDeviceId(value);
    }

    public static void addAppTo(Destination instance, ServiceApp value) {
        instance.addApps(value);
    }
}
