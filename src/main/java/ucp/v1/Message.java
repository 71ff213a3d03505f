package ucp.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Message extends GeneratedMessageLite<Message, Message.MessageBuilder> implements MessageLiteOrBuilder {
    public static final int BLOB_FIELD_NUMBER = 6;
    public static final int CONTROL_FIELD_NUMBER = 3;
    public static final int DEBUG_FIELD_NUMBER = 7;
    private static final Message DEFAULT_INSTANCE;
    public static final int JOB_FIELD_NUMBER = 5;
    public static final int MESSAGE_ID_FIELD_NUMBER = 1;
    private static volatile Parser<Message> PARSER = null;
    public static final int PRINTER_FIELD_NUMBER = 4;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private int msgCase_;
    private Object msg_;
    private long messageId_;
    private Timestamp timestamp_;

    public static final class MessageBuilder extends GeneratedMessageLite.Builder<Message, MessageBuilder> implements MessageLiteOrBuilder {
        public MessageBuilder() {
            super(Message.getDefaultMessage());
        }

        public final MessageBuilder setControl(ControlMessage value) {
            copyOnWrite();
            Message.withControl(this.instance, value);
            return this;
        }

        public final MessageBuilder setMessageId(long value) {
            copyOnWrite();
            Message.withMessageId(this.instance, value);
            return this;
        }

        public final MessageBuilder setTimestamp(Timestamp value) {
            copyOnWrite();
            Message.withTimestamp(this.instance, value);
            return this;
        }

        public final MessageBuilder setJob(JobOuterClass$JobMessage value) {
            copyOnWrite();
            Message.withJob(this.instance, value);
            return this;
        }

        public final MessageBuilder setPrinter(PrinterMessage value) {
            copyOnWrite();
            Message.withPrinter(this.instance, value);
            return this;
        }
    }

    public enum MsgCase {
        CONTROL,
        PRINTER,
        JOB,
        BLOB,
        DEBUG,
        MSG_NOT_SET
    }

    static {
        DEFAULT_INSTANCE = new Message();
        registerDefaultInstance(Message.class, DEFAULT_INSTANCE);
    }

    private Message() {
        this.msgCase_ = 0;
    }

    public static Message getDefaultMessage() {
        return DEFAULT_INSTANCE;
    }

    public Timestamp getTimestamp() {
        Timestamp timestamp;
        if (this.timestamp_ == null) {
            timestamp = Timestamp.getDefaultInstance();
        } else {
            timestamp = this.timestamp_;
        }
        return timestamp;
    }

    private void setTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        this.timestamp_ = timestamp;
    }

    private void mergeTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        if (this.timestamp_ == null || this.timestamp_ == Timestamp.getDefaultInstance()) {
            this.timestamp_ = timestamp;
        } else {
            this.timestamp_ = (Timestamp) Timestamp.newBuilder(this.timestamp_).mergeFrom(timestamp).buildPartial();
        }
    }

    private void clearTimestamp() {
        this.timestamp_ = null;
    }

    public boolean hasTimestamp() {
        if (this.timestamp_ != null) {
            return true;
        }
        return false;
    }

    private void setMessageId(long j) {
        this.messageId_ = j;
    }

    private void clearMessageId() {
        this.messageId_ = 0;
    }

    public MsgCase getMsgCase() {
        switch (this.msgCase_) {
            case 0:
                return MsgCase.MSG_NOT_SET;
            case 3:
                return MsgCase.CONTROL;
            case 4:
                return MsgCase.PRINTER;
            case 5:
                return MsgCase.JOB;
            case 6:
                return MsgCase.BLOB;
            case 7:
                return MsgCase.DEBUG;
            default:
                return null;
        }
    }

    private void clearMsg() {
        this.msgCase_ = 0;
        this.msg_ = null;
    }

    public ControlMessage getControl() {
        if (this.msgCase_ == 3) {
            return (ControlMessage) this.msg_;
        }
        return ControlMessage.getDefaultInstance();
    }

    private void setControl(ControlMessage controlMessage) {
        controlMessage.getClass();
        this.msg_ = controlMessage;
        this.msgCase_ = 3;
    }

    private void mergeControl(ControlMessage controlMessage) {
        controlMessage.getClass();
        if (this.msgCase_ != 3 || this.msg_ == ControlMessage.getDefaultInstance()) {
            this.msg_ = controlMessage;
        } else {
            this.msg_ = ControlMessage.newBuilder((ControlMessage) this.msg_).mergeFrom(controlMessage).buildPartial();
        }
        this.msgCase_ = 3;
    }

    private void clearControl() {
        if (this.msgCase_ == 3) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    public PrinterMessage getPrinter() {
        if (this.msgCase_ == 4) {
            return (PrinterMessage) this.msg_;
        }
        return PrinterMessage.getDefaultInstance();
    }

    private void setPrinter(PrinterMessage printerMessage) {
        printerMessage.getClass();
        this.msg_ = printerMessage;
        this.msgCase_ = 4;
    }

    private void mergePrinter(PrinterMessage printerMessage) {
        printerMessage.getClass();
        if (this.msgCase_ != 4 || this.msg_ == PrinterMessage.getDefaultInstance()) {
            this.msg_ = printerMessage;
        } else {
            this.msg_ = PrinterMessage.newBuilder((PrinterMessage) this.msg_).mergeFrom(printerMessage).buildPartial();
        }
        this.msgCase_ = 4;
    }

    private void clearPrinter() {
        if (this.msgCase_ == 4) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    public JobOuterClass$JobMessage getJob() {
        if (this.msgCase_ == 5) {
            return (JobOuterClass$JobMessage) this.msg_;
        }
        return JobOuterClass$JobMessage.getDefaultInstance();
    }

    private void setJob(JobOuterClass$JobMessage jobOuterClass$JobMessage) {
        jobOuterClass$JobMessage.getClass();
        this.msg_ = jobOuterClass$JobMessage;
        this.msgCase_ = 5;
    }

    private void mergeJob(JobOuterClass$JobMessage jobOuterClass$JobMessage) {
        jobOuterClass$JobMessage.getClass();
        if (this.msgCase_ != 5 || this.msg_ == JobOuterClass$JobMessage.getDefaultInstance()) {
            this.msg_ = jobOuterClass$JobMessage;
        } else {
            this.msg_ = JobOuterClass$JobMessage.newBuilder((JobOuterClass$JobMessage) this.msg_).mergeFrom(jobOuterClass$JobMessage).buildPartial();
        }
        this.msgCase_ = 5;
    }

    private void clearJob() {
        if (this.msgCase_ == 5) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    public BlobMessage getBlob() {
        if (this.msgCase_ == 6) {
            return (BlobMessage) this.msg_;
        }
        return BlobMessage.getDefaultInstance();
    }

    private void setBlob(BlobMessage blobMessage) {
        blobMessage.getClass();
        this.msg_ = blobMessage;
        this.msgCase_ = 6;
    }

    private void mergeBlob(BlobMessage blobMessage) {
        blobMessage.getClass();
        if (this.msgCase_ != 6 || this.msg_ == BlobMessage.getDefaultInstance()) {
            this.msg_ = blobMessage;
        } else {
            this.msg_ = BlobMessage.newBuilder((BlobMessage) this.msg_).mergeFrom(blobMessage).buildPartial();
        }
        this.msgCase_ = 6;
    }

    private void clearBlob() {
        if (this.msgCase_ == 6) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    public DebugMessage getDebug() {
        if (this.msgCase_ == 7) {
            return (DebugMessage) this.msg_;
        }
        return DebugMessage.getDefaultInstance();
    }

    private void setDebug(DebugMessage debugMessage) {
        debugMessage.getClass();
        this.msg_ = debugMessage;
        this.msgCase_ = 7;
    }

    private void mergeDebug(DebugMessage debugMessage) {
        debugMessage.getClass();
        if (this.msgCase_ != 7 || this.msg_ == DebugMessage.getDefaultInstance()) {
            this.msg_ = debugMessage;
        } else {
            this.msg_ = DebugMessage.newBuilder((DebugMessage) this.msg_).mergeFrom(debugMessage).buildPartial();
        }
        this.msgCase_ = 7;
    }

    private void clearDebug() {
        if (this.msgCase_ == 7) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    public static void withMessageId(Message message, long l) {
        message.setMessageId(l);
    }

    public static void withTimestamp(Message message, Timestamp value) {
        message.setTimestamp(value);
    }

    public static void withControl(Message message, ControlMessage value) {
        message.setControl(value);
    }

    public static void withPrinter(Message message, PrinterMessage value) {
        message.setPrinter(value);
    }

    public static void withJob(Message message, JobOuterClass$JobMessage value) {
        message.setJob(value);
    }

    public long getMessageId() {
        return this.messageId_;
    }

    public boolean hasControl() {
        return this.msgCase_ == 3;
    }

    public boolean hasPrinter() {
        return this.msgCase_ == 4;
    }

    public boolean hasJob() {
        return this.msgCase_ == 5;
    }

    public boolean hasBlob() {
        return this.msgCase_ == 6;
    }

    public boolean hasDebug() {
        return this.msgCase_ == 7;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageBuilder newBuilder(Message prototype) {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Message parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Message parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Message parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Message parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Message parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Message parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Message parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Message parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Message parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Message parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Message parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Message parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Message> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Cases are MethodToInvoke ordinals
        switch (method.ordinal()) {
            case 3:
                return new Message();
            case 4:
                return new MessageBuilder();
            case 2:
                Object[] objects = new Object[]{"msg_", "msgCase_", "messageId_", "timestamp_", ControlMessage.class, PrinterMessage.class, JobOuterClass$JobMessage.class, BlobMessage.class, DebugMessage.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0001\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002\u0002\t\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
                return null;
            case 6:
                Parser<Message> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Message.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                throw new UnsupportedOperationException();
        }
    }
}
