package ucp.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class JobOuterClass$JobStatus extends GeneratedMessageLite<JobOuterClass$JobStatus, JobOuterClass$JobStatus.JobStatusBuilder> implements MessageLiteOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    private static final JobOuterClass$JobStatus DEFAULT_INSTANCE;
    private static volatile Parser<JobOuterClass$JobStatus> PARSER;
    private int code_;

    public enum Code implements Internal.EnumLite {
        PENDING(0),
        PRINTED(1),
        GARBLED(2),
        INVALID(3),
        FAILED(4),
        EXPIRED(5),
        DUPLICATE(6),
        UNRECOGNIZED(-1);

        public final int number;

        private Code(int number) {
            this.number = number;
        }

        public static Code forNumber(int value) {
            if (value == 0) {
                return PENDING;
            }
            if (value == 1) {
                return PRINTED;
            }
            if (value == 2) {
                return GARBLED;
            }
            if (value == 3) {
                return INVALID;
            }
            if (value == 4) {
                return FAILED;
            }
            if (value == 5) {
                return EXPIRED;
            }
            if (value != 6) {
                return null;
            }
            return DUPLICATE;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static final class JobStatusBuilder extends GeneratedMessageLite.Builder<JobOuterClass$JobStatus, JobStatusBuilder> implements MessageLiteOrBuilder {
        public JobStatusBuilder() {
            super(JobOuterClass$JobStatus.defaultInstance());
        }

        public final JobStatusBuilder setCode(Code value) {
            copyOnWrite();
            this.instance.setCode(value);
            return this;
        }
    }

    static {
        JobOuterClass$JobStatus jobStatus = new JobOuterClass$JobStatus();
        DEFAULT_INSTANCE = jobStatus;
        GeneratedMessageLite.registerDefaultInstance(JobOuterClass$JobStatus.class, jobStatus);
    }

    private JobOuterClass$JobStatus() {
    }

    // Sets the code on the given status from outside the class.
    public static void applyCode(JobOuterClass$JobStatus status, Code code) {
        status.setCode(code);
    }

    public static JobOuterClass$JobStatus defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    public static JobOuterClass$JobStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static JobStatusBuilder newBuilder() {
        return (JobStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static JobStatusBuilder newBuilder(JobOuterClass$JobStatus prototype) {
        return (JobStatusBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static JobOuterClass$JobStatus parseDelimitedFrom(InputStream input) throws IOException {
        return (JobOuterClass$JobStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JobOuterClass$JobStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JobOuterClass$JobStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobOuterClass$JobStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (JobOuterClass$JobStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JobOuterClass$JobStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JobOuterClass$JobStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JobOuterClass$JobStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (JobOuterClass$JobStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JobOuterClass$JobStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JobOuterClass$JobStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JobOuterClass$JobStatus parseFrom(CodedInputStream input) throws IOException {
        return (JobOuterClass$JobStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JobOuterClass$JobStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JobOuterClass$JobStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobOuterClass$JobStatus parseFrom(InputStream input) throws IOException {
        return (JobOuterClass$JobStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JobOuterClass$JobStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JobOuterClass$JobStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobOuterClass$JobStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (JobOuterClass$JobStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JobOuterClass$JobStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JobOuterClass$JobStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<JobOuterClass$JobStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(Code value) {
        this.code_ = value.getNumber();
    }

    private void setCodeValue(int value) {
        this.code_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"code_"});
            case 3:
                return new JobOuterClass$JobStatus();
            case 4:
                return new JobStatusBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<JobOuterClass$JobStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (JobOuterClass$JobStatus.class) {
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

    public Code getCode() {
        Code result = Code.forNumber(this.code_);
        return result == null ? Code.UNRECOGNIZED : result;
    }

    public int getCodeValue() {
        return this.code_;
    }
}
