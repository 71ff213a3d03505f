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

public final class DebugMessage extends GeneratedMessageLite<DebugMessage, DebugMessage.Builder>
        implements MessageLiteOrBuilder {
    public static final int LOG_FIELD_NUMBER = 1;
    private static volatile Parser<DebugMessage> PARSER = null;
    private static final DebugMessage DEFAULT_INSTANCE = new DebugMessage();
    private Object msg_;
    private int msgCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(DebugMessage.class, DEFAULT_INSTANCE);
    }

    private DebugMessage() {
    }

    public static DebugMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearLog() {
        if (this.msgCase_ == 1) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearMsg() {
        this.msgCase_ = 0;
        this.msg_ = null;
    }

    public static DebugMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeLog(Log log) {
        log.getClass();
        if (this.msgCase_ != 1 || this.msg_ == Log.getDefaultInstance()) {
            this.msg_ = log;
        } else {
            GeneratedMessageLite.Builder builder = Log.newBuilder((Log) this.msg_);
            builder.mergeFrom(log);
            this.msg_ = builder.buildPartial();
        }
        this.msgCase_ = 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DebugMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DebugMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DebugMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLog(Log log) {
        log.getClass();
        this.msg_ = log;
        this.msgCase_ = 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 3:
                return new DebugMessage();
            case 4:
                return new Builder();
            case 2:
                Object[] objects = {"msg_", "msgCase_", Log.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DebugMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DebugMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Log getLog() {
        return this.msgCase_ == 1 ? (Log) this.msg_ : Log.getDefaultInstance();
    }

    public MsgCase getMsgCase() {
        switch (this.msgCase_) {
            case 0:
                return MsgCase.MSG_NOT_SET;
            case 1:
                return MsgCase.LOG;
            default:
                return null;
        }
    }

    public boolean hasLog() {
        return this.msgCase_ == 1;
    }

    public static Builder newBuilder(DebugMessage debugMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(debugMessage);
    }

    public static DebugMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DebugMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DebugMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DebugMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DebugMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DebugMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DebugMessage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DebugMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DebugMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DebugMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DebugMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DebugMessage.defaultInstance());
        }
    }

    public enum MsgCase {
        LOG,
        MSG_NOT_SET
    }
}
