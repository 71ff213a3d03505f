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

public final class JobOuterClass$Print extends GeneratedMessageLite<JobOuterClass$Print, JobOuterClass$Print.PrintBuilder> implements MessageLiteOrBuilder {
    public static final int JOB_FIELD_NUMBER = 2;
    public static final int JOB_ID_FIELD_NUMBER = 1;
    private static final JobOuterClass$Print DEFAULT_INSTANCE;
    private static volatile Parser<JobOuterClass$Print> PARSER;
    private JobOuterClass$Job job_;
    private String jobId_ = "";

    public static final class PrintBuilder extends GeneratedMessageLite.Builder<JobOuterClass$Print, PrintBuilder> implements MessageLiteOrBuilder {
        public PrintBuilder() {
            super(JobOuterClass$Print.defaultInstance());
        }
    }

    static {
        JobOuterClass$Print print = new JobOuterClass$Print();
        DEFAULT_INSTANCE = print;
        GeneratedMessageLite.registerDefaultInstance(JobOuterClass$Print.class, print);
    }

    private JobOuterClass$Print() {
    }

    public static JobOuterClass$Print defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearJob() {
        this.job_ = null;
    }

    private void clearJobId() {
        this.jobId_ = getDefaultInstance().getJobId();
    }

    public static JobOuterClass$Print getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeJob(JobOuterClass$Job value) {
        value.getClass();
        JobOuterClass$Job jobOuterClass$Job = this.job_;
        if (jobOuterClass$Job == null || jobOuterClass$Job == JobOuterClass$Job.getDefaultInstance()) {
            this.job_ = value;
        } else {
            GeneratedMessageLite.Builder builder = JobOuterClass$Job.newBuilder(this.job_);
            builder.mergeFrom(value);
            this.job_ = (JobOuterClass$Job) builder.buildPartial();
        }
    }

    public static PrintBuilder newBuilder() {
        return (PrintBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PrintBuilder newBuilder(JobOuterClass$Print prototype) {
        return (PrintBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static JobOuterClass$Print parseDelimitedFrom(InputStream input) throws IOException {
        return (JobOuterClass$Print) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JobOuterClass$Print parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JobOuterClass$Print) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobOuterClass$Print parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (JobOuterClass$Print) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JobOuterClass$Print parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JobOuterClass$Print) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JobOuterClass$Print parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (JobOuterClass$Print) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JobOuterClass$Print parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JobOuterClass$Print) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JobOuterClass$Print parseFrom(CodedInputStream input) throws IOException {
        return (JobOuterClass$Print) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JobOuterClass$Print parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JobOuterClass$Print) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobOuterClass$Print parseFrom(InputStream input) throws IOException {
        return (JobOuterClass$Print) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JobOuterClass$Print parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JobOuterClass$Print) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobOuterClass$Print parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (JobOuterClass$Print) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JobOuterClass$Print parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JobOuterClass$Print) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<JobOuterClass$Print> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setJob(JobOuterClass$Job value) {
        value.getClass();
        this.job_ = value;
    }

    private void setJobId(String value) {
        value.getClass();
        this.jobId_ = value;
    }

    private void setJobIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.jobId_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\t", new Object[]{"jobId_", "job_"});
            case 3:
                return new JobOuterClass$Print();
            case 4:
                return new PrintBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<JobOuterClass$Print> parser = PARSER;
                if (parser == null) {
                    synchronized (JobOuterClass$Print.class) {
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

    public JobOuterClass$Job getJob() {
        JobOuterClass$Job jobOuterClass$Job = this.job_;
        return jobOuterClass$Job == null ? JobOuterClass$Job.getDefaultInstance() : jobOuterClass$Job;
    }

    public String getJobId() {
        return this.jobId_;
    }

    public ByteString getJobIdBytes() {
        return ByteString.copyFromUtf8(this.jobId_);
    }

    public boolean hasJob() {
        return this.job_ != null;
    }
}
