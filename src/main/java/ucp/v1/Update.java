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
 * Message carrying a printer together with its status.
 */
public final class Update extends GeneratedMessageLite<Update, Update.UpdateBuilder> implements
        MessageLiteOrBuilder {
    public static final int PRINTER_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 2;
    private static volatile Parser<Update> PARSER;
    private static final Update DEFAULT_INSTANCE = new Update();
    private Printer printer_;
    private Status status_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Update.class, DEFAULT_INSTANCE);
    }

    private Update() {
    }

    public static void assignPrinter(Update instance, Printer value) {
        instance.setPrinter(value);
    }

    public static void assignStatus(Update instance, Status value) {
        instance.setStatus(value);
    }

    public static Update defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearPrinter() {
        printer_ = null;
    }

    private void clearStatus() {
        status_ = null;
    }

    public static Update getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePrinter(Printer value) {
        value.getClass();
        if (printer_ != null && printer_ != Printer.getDefaultInstance()) {
            printer_ = Printer.newBuilder(printer_).mergeFrom(value).buildPartial();
        } else {
            printer_ = value;
        }
    }

    private void mergeStatus(Status value) {
        value.getClass();
        if (status_ != null && status_ != Status.getDefaultInstance()) {
            status_ = Status.newBuilder(status_).mergeFrom(value).buildPartial();
        } else {
            status_ = value;
        }
    }

    public static UpdateBuilder newBuilder() {
        return (UpdateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Update parseDelimitedFrom(InputStream i) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, i);
    }

    public static Update parseFrom(ByteBuffer data2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2);
    }

    public static Parser<Update> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPrinter(Printer value) {
        value.getClass();
        printer_ = value;
    }

    private void setStatus(Status value) {
        value.getClass();
        status_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"printer_", "status_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
            case 3:
                return new Update();
            case 4:
                return new UpdateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Update> mutableDefaultInstance = PARSER;
                if (mutableDefaultInstance == null) {
                    synchronized (Update.class) {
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

    public Printer getPrinter() {
        if (printer_ == null) {
            return Printer.getDefaultInstance();
        }
        return printer_;
    }

    public Status getStatus() {
        if (status_ == null) {
            return Status.getDefaultInstance();
        }
        return status_;
    }

    public boolean hasPrinter() {
        return printer_ != null;
    }

    public boolean hasStatus() {
        return status_ != null;
    }

    public static UpdateBuilder newBuilder(Update prototype) {
        return (UpdateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Update parseDelimitedFrom(InputStream i, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, i, extensionRegistry);
    }

    public static Update parseFrom(ByteBuffer data2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
    }

    public static Update parseFrom(ByteString data2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2);
    }

    public static Update parseFrom(ByteString data2, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
    }

    public static Update parseFrom(byte[] data2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2);
    }

    public static Update parseFrom(byte[] data2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
    }

    public static Update parseFrom(InputStream i) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, i);
    }

    public static Update parseFrom(InputStream i, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, i, extensionRegistry);
    }

    public static Update parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Update parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static final class UpdateBuilder extends Builder<Update, UpdateBuilder> implements MessageLiteOrBuilder {
        public UpdateBuilder() {
            super(Update.defaultInstance());
        }

        public final UpdateBuilder setPrinter(Printer value) {
            copyOnWrite();
            Update.assignPrinter(this.instance, value);
            return this;
        }

        public final UpdateBuilder setStatus(Status value) {
            copyOnWrite();
            Update.assignStatus(this.instance, value);
            return this;
        }
    }
}
