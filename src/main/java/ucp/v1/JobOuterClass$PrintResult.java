package ucp.v1;

import com.google.protobuf.AbstractMessageLite;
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

public final class JobOuterClass$PrintResult extends GeneratedMessageLite<JobOuterClass$PrintResult, JobOuterClass$PrintResult.PrintResultBuilder> implements MessageLiteOrBuilder {
    public static final int JOB_ID_FIELD_NUMBER = 1;
    private static final JobOuterClass$PrintResult DEFAULT_INSTANCE;
    private static volatile Parser<JobOuterClass$PrintResult> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 2;
    private String jobId_ = "";
    private JobOuterClass$JobStatus status_;

    public static final class PrintResultBuilder extends GeneratedMessageLite.Builder<JobOuterClass$PrintResult, PrintResultBuilder> implements MessageLiteOrBuilder {
        public PrintResultBuilder() {
            super(JobOuterClass$PrintResult.defaultInstance());
        }

        public final PrintResultBuilder setJobId(String value) {
            copyOnWrite();
            JobOuterClass$PrintResult.applyJobId(this.instance, value);
            return this;
        }

        public final PrintResultBuilder setStatus(JobOuterClass$JobStatus value) {
            copyOnWrite();
            JobOuterClass$PrintResult.applyStatus(this.instance, value);
            return this;
        }
    }

    static {
        JobOuterClass$PrintResult printResult = new JobOuterClass$PrintResult();
        DEFAULT_INSTANCE = printResult;
        GeneratedMessageLite.registerDefaultInstance(JobOuterClass$PrintResult.class, printResult);
    }

    private JobOuterClass$PrintResult() {
    }

    // Sets the job id on the builder's own copy; a built or default result never changes.
    private static void applyJobId(JobOuterClass$PrintResult result, String jobId) {
        result.setJobId(jobId);
    }

    // Sets the status on the builder's own copy; a built or default result never changes.
    private static void applyStatus(JobOuterClass$PrintResult result, JobOuterClass$JobStatus status) {
        result.setStatus(status);
    }

    public static JobOuterClass$PrintResult defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearJobId() {
        this.jobId_ = getDefaultInstance().getJobId();
    }

    private void clearStatus() {
        this.status_ = null;
    }

    public static JobOuterClass$PrintResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeStatus(JobOuterClass$JobStatus value) {
        value.getClass();
        JobOuterClass$JobStatus jobOuterClass$JobStatus = this.status_;
        if (jobOuterClass$JobStatus == null || jobOuterClass$JobStatus == JobOuterClass$JobStatus.getDefaultInstance()) {
            this.status_ = value;
        } else {
            GeneratedMessageLite.Builder builder = JobOuterClass$JobStatus.newBuilder(this.status_);
            builder.mergeFrom(value);
            this.status_ = (JobOuterClass$JobStatus) builder.buildPartial();
        }
    }

    public static PrintResultBuilder newBuilder() {
        return (PrintResultBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PrintResultBuilder newBuilder(JobOuterClass$PrintResult prototype) {
        return (PrintResultBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static JobOuterClass$PrintResult parseDelimitedFrom(InputStream input) throws IOException {
        return (JobOuterClass$PrintResult) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JobOuterClass$PrintResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JobOuterClass$PrintResult) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobOuterClass$PrintResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (JobOuterClass$PrintResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JobOuterClass$PrintResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JobOuterClass$PrintResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JobOuterClass$PrintResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (JobOuterClass$PrintResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JobOuterClass$PrintResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JobOuterClass$PrintResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JobOuterClass$PrintResult parseFrom(CodedInputStream input) throws IOException {
        return (JobOuterClass$PrintResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JobOuterClass$PrintResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JobOuterClass$PrintResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobOuterClass$PrintResult parseFrom(InputStream input) throws IOException {
        return (JobOuterClass$PrintResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JobOuterClass$PrintResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JobOuterClass$PrintResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobOuterClass$PrintResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (JobOuterClass$PrintResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JobOuterClass$PrintResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JobOuterClass$PrintResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<JobOuterClass$PrintResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setJobId(String value) {
        value.getClass();
        this.jobId_ = value;
    }

    private void setJobIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.jobId_ = value.toStringUtf8();
    }

    private void setStatus(JobOuterClass$JobStatus value) {
        value.getClass();
        this.status_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\t", new Object[]{"jobId_", "status_"});
            case 3:
                return new JobOuterClass$PrintResult();
            case 4:
                return new PrintResultBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<JobOuterClass$PrintResult> parser = PARSER;
                if (parser == null) {
                    synchronized (JobOuterClass$PrintResult.class) {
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

    public String getJobId() {
        return this.jobId_;
    }

    public ByteString getJobIdBytes() {
        return ByteString.copyFromUtf8(this.jobId_);
    }

    public JobOuterClass$JobStatus getStatus() {
        JobOuterClass$JobStatus jobOuterClass$JobStatus = this.status_;
        return jobOuterClass$JobStatus == null ? JobOuterClass$JobStatus.getDefaultInstance() : jobOuterClass$JobStatus;
    }

    public boolean hasStatus() {
        return this.status_ != null;
    }
}
