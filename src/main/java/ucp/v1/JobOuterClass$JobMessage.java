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

public final class JobOuterClass$JobMessage extends GeneratedMessageLite<JobOuterClass$JobMessage, JobOuterClass$JobMessage.JobMessageBuilder> implements MessageLiteOrBuilder {
    private static final JobOuterClass$JobMessage DEFAULT_INSTANCE;
    public static final int PRINT_FIELD_NUMBER = 1;
    private static volatile Parser<JobOuterClass$JobMessage> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 2;
    private Object msg_;
    private int msgCase_ = 0;

    public enum MsgCase {
        PRINT,
        RESULT,
        MSG_NOT_SET
    }

    public static final class JobMessageBuilder extends GeneratedMessageLite.Builder<JobOuterClass$JobMessage, JobMessageBuilder> implements MessageLiteOrBuilder {
        public JobMessageBuilder() {
            super(JobOuterClass$JobMessage.defaultInstance());
        }

        public final JobMessageBuilder setResult(JobOuterClass$PrintResult value) {
            copyOnWrite();
            JobOuterClass$JobMessage.applyResult(this.instance, value);
            return this;
        }
    }

    static {
        JobOuterClass$JobMessage jobMessage = new JobOuterClass$JobMessage();
        DEFAULT_INSTANCE = jobMessage;
        GeneratedMessageLite.registerDefaultInstance(JobOuterClass$JobMessage.class, jobMessage);
    }

    private JobOuterClass$JobMessage() {
    }

    // Sets the result case on the builder's own copy; a built or default message never changes.
    private static void applyResult(JobOuterClass$JobMessage message, JobOuterClass$PrintResult result) {
        message.setResult(result);
    }

    public static JobOuterClass$JobMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearMsg() {
        this.msgCase_ = 0;
        this.msg_ = null;
    }

    private void clearPrint() {
        if (this.msgCase_ == 1) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearResult() {
        if (this.msgCase_ == 2) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    public static JobOuterClass$JobMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePrint(JobOuterClass$Print value) {
        value.getClass();
        if (this.msgCase_ != 1 || this.msg_ == JobOuterClass$Print.getDefaultInstance()) {
            this.msg_ = value;
        } else {
            GeneratedMessageLite.Builder builder = JobOuterClass$Print.newBuilder((JobOuterClass$Print) this.msg_);
            builder.mergeFrom(value);
            this.msg_ = builder.buildPartial();
        }
        this.msgCase_ = 1;
    }

    private void mergeResult(JobOuterClass$PrintResult value) {
        value.getClass();
        if (this.msgCase_ != 2 || this.msg_ == JobOuterClass$PrintResult.getDefaultInstance()) {
            this.msg_ = value;
        } else {
            GeneratedMessageLite.Builder builder = JobOuterClass$PrintResult.newBuilder((JobOuterClass$PrintResult) this.msg_);
            builder.mergeFrom(value);
            this.msg_ = builder.buildPartial();
        }
        this.msgCase_ = 2;
    }

    public static JobMessageBuilder newBuilder() {
        return (JobMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static JobMessageBuilder newBuilder(JobOuterClass$JobMessage prototype) {
        return (JobMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static JobOuterClass$JobMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (JobOuterClass$JobMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JobOuterClass$JobMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JobOuterClass$JobMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobOuterClass$JobMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (JobOuterClass$JobMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JobOuterClass$JobMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JobOuterClass$JobMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JobOuterClass$JobMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (JobOuterClass$JobMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JobOuterClass$JobMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JobOuterClass$JobMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JobOuterClass$JobMessage parseFrom(CodedInputStream input) throws IOException {
        return (JobOuterClass$JobMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JobOuterClass$JobMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JobOuterClass$JobMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobOuterClass$JobMessage parseFrom(InputStream input) throws IOException {
        return (JobOuterClass$JobMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JobOuterClass$JobMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JobOuterClass$JobMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobOuterClass$JobMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (JobOuterClass$JobMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JobOuterClass$JobMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JobOuterClass$JobMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<JobOuterClass$JobMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPrint(JobOuterClass$Print value) {
        value.getClass();
        this.msg_ = value;
        this.msgCase_ = 1;
    }

    private void setResult(JobOuterClass$PrintResult value) {
        value.getClass();
        this.msg_ = value;
        this.msgCase_ = 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"msg_", "msgCase_", JobOuterClass$Print.class, JobOuterClass$PrintResult.class});
            case 3:
                return new JobOuterClass$JobMessage();
            case 4:
                return new JobMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<JobOuterClass$JobMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (JobOuterClass$JobMessage.class) {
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

    public MsgCase getMsgCase() {
        switch (this.msgCase_) {
            case 0:
                return MsgCase.MSG_NOT_SET;
            case 1:
                return MsgCase.PRINT;
            case 2:
                return MsgCase.RESULT;
            default:
                return null;
        }
    }

    public JobOuterClass$Print getPrint() {
        if (this.msgCase_ == 1) {
            return (JobOuterClass$Print) this.msg_;
        }
        return JobOuterClass$Print.getDefaultInstance();
    }

    public JobOuterClass$PrintResult getResult() {
        if (this.msgCase_ == 2) {
            return (JobOuterClass$PrintResult) this.msg_;
        }
        return JobOuterClass$PrintResult.getDefaultInstance();
    }

    public boolean hasPrint() {
        return this.msgCase_ == 1;
    }

    public boolean hasResult() {
        return this.msgCase_ == 2;
    }
}
