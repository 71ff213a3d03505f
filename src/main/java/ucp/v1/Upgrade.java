package ucp.v1;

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

/**
 * Message carrying a firmware and a blob.
 */
public final class Upgrade extends GeneratedMessageLite<Upgrade, Upgrade.UpgradeBuilder> implements
        MessageLiteOrBuilder {
    public static final int BLOB_FIELD_NUMBER = 2;
    public static final int FIRMWARE_FIELD_NUMBER = 1;
    private static volatile Parser<Upgrade> PARSER;
    private static final Upgrade DEFAULT_INSTANCE = new Upgrade();
    private Blob blob_;
    private Firmware firmware_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Upgrade.class, DEFAULT_INSTANCE);
    }

    private Upgrade() {
    }

    public static Upgrade defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearBlob() {
        blob_ = null;
    }

    private void clearFirmware() {
        firmware_ = null;
    }

    public static Upgrade getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBlob(Blob value) {
        value.getClass();
        if (blob_ == null || blob_ == Blob.getDefaultInstance()) {
            blob_ = value;
        } else {
            blob_ = Blob.newBuilder(blob_).mergeFrom(value).buildPartial();
        }
    }

    private void mergeFirmware(Firmware value) {
        value.getClass();
        if (firmware_ == null || firmware_ == Firmware.getDefaultInstance()) {
            firmware_ = value;
        } else {
            firmware_ = Firmware.newBuilder(firmware_).mergeFrom(value).buildPartial();
        }
    }

    public static UpgradeBuilder newBuilder() {
        return (UpgradeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Upgrade parseDelimitedFrom(InputStream i) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, i);
    }

    public static Upgrade parseFrom(ByteBuffer data2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2);
    }

    public static Parser<Upgrade> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"firmware_", "blob_"});
            case 3:
                return new Upgrade();
            case 4:
                return new UpgradeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Upgrade> mutableDefaultInstance = PARSER;
                if (mutableDefaultInstance == null) {
                    synchronized (Upgrade.class) {
                        mutableDefaultInstance = PARSER;
                        if (mutableDefaultInstance == null) {
                            mutableDefaultInstance = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = mutableDefaultInstance;
                        }
                    }
                }
                return mutableDefaultInstance;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Blob getBlob() {
        if (blob_ == null) {
            return Blob.getDefaultInstance();
        }
        return blob_;
    }

    public Firmware getFirmware() {
        if (firmware_ == null) {
            return Firmware.getDefaultInstance();
        }
        return firmware_;
    }

    public boolean hasBlob() {
        return blob_ != null;
    }

    public boolean hasFirmware() {
        return firmware_ != null;
    }

    public static UpgradeBuilder newBuilder(Upgrade prototype) {
        return (UpgradeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Upgrade parseDelimitedFrom(InputStream i, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, i, extensionRegistry);
    }

    public static Upgrade parseFrom(ByteBuffer data2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
    }

    public static Upgrade parseFrom(ByteString data2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2);
    }

    public static Upgrade parseFrom(ByteString data2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
    }

    public static Upgrade parseFrom(byte[] data2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2);
    }

    public static Upgrade parseFrom(byte[] data2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
    }

    public static Upgrade parseFrom(InputStream i) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, i);
    }

    public static Upgrade parseFrom(InputStream i, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, i, extensionRegistry);
    }

    public static Upgrade parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Upgrade parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setBlob(Blob value) {
        value.getClass();
        blob_ = value;
    }

    private void setFirmware(Firmware value) {
        value.getClass();
        firmware_ = value;
    }

    public static final class UpgradeBuilder extends Builder<Upgrade, UpgradeBuilder> implements MessageLiteOrBuilder {
        public UpgradeBuilder() {
            super(Upgrade.defaultInstance());
        }
    }
}
