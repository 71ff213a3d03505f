package com.zaldavan.otter.mobile.feature.printer.data;

import app.printer.state.PrinterProtoOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Store extends GeneratedMessageLite<Store, Store.StoreBuilder> implements PrinterProtoOrBuilder {

    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<Store> PARSER;
    public static final int STORE_ID_FIELD_NUMBER = 1;

    private static final Store DEFAULT_INSTANCE = new Store();
    private String name_ = "";
    private String storeId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Store.class, DEFAULT_INSTANCE);
    }

    private Store() {
    }

    public static void setStoreIdOf(Store store, String value) {
        store.setStoreId(value);
    }

    public static Store getPrototype() {
        return DEFAULT_INSTANCE;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearStoreId() {
        this.storeId_ = getDefaultInstance().getStoreId();
    }
    public static Store getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StoreBuilder newBuilder() {
        return (StoreBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Store parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Store parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Store> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setStoreId(String value) {
        value.getClass();
        this.storeId_ = value;
    }

    private void setStoreIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.storeId_ = value.toStringUtf8();
    }
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte)1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"storeId_", "name_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objects);
            case 3:
                return new Store();
            case 4:
                return new StoreBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(Store.class) {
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

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getStoreId() {
        return this.storeId_;
    }

    public ByteString getStoreIdBytes() {
        return ByteString.copyFromUtf8(this.storeId_);
    }

    public static StoreBuilder newBuilder(Store prototype) {
        return (StoreBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Store parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Store parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Store parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Store parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Store parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Store parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Store parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Store parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Store parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Store parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static final class StoreBuilder extends GeneratedMessageLite.Builder<Store, StoreBuilder> implements PrinterProtoOrBuilder {
        public StoreBuilder() {
            super(Store.getPrototype());
        }

        public StoreBuilder setStoreId(String value) {
            copyOnWrite();
            Store.setStoreIdOf(instance, value);
            return this;
        }
    }
}
