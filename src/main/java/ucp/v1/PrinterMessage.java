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
 * 打印机消息，只支持以下三种信息发送
 */
public final class PrinterMessage extends GeneratedMessageLite<PrinterMessage, PrinterMessage.Builder> implements MessageLiteOrBuilder {
    private static final PrinterMessage DEFAULT_INSTANCE;
    public static final int OPTION_FIELD_NUMBER = 2;
    private static volatile Parser<PrinterMessage> PARSER;
    public static final int UPDATE_FIELD_NUMBER = 1;
    public static final int UPGRADE_FIELD_NUMBER = 3;
    private Object msg_;
    private int msgCase_ = 0;

    public enum MsgCase {
        UPDATE,
        OPTION,
        UPGRADE,
        MSG_NOT_SET
    }

    private PrinterMessage() {
    }

    private void clearMsg() {
        this.msgCase_ = 0;
        this.msg_ = null;
    }

    private void clearOption() {
        if (this.msgCase_ == 2) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearUpdate() {
        if (this.msgCase_ == 1) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearUpgrade() {
        if (this.msgCase_ == 3) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    public static PrinterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeOption(Option option) {
        option.getClass();
        if (this.msgCase_ != 2 || this.msg_ == Option.getDefaultInstance()) {
            this.msg_ = option;
        } else {
            this.msg_ = Option.newBuilder((Option) this.msg_).mergeFrom(option).buildPartial();
        }
        this.msgCase_ = 2;
    }

    private void mergeUpdate(Update update) {
        update.getClass();
        if (this.msgCase_ != 1 || this.msg_ == Update.getDefaultInstance()) {
            this.msg_ = update;
        } else {
            this.msg_ = Update.newBuilder((Update) this.msg_).mergeFrom(update).buildPartial();
        }
        this.msgCase_ = 1;
    }

    private void mergeUpgrade(Upgrade upgrade) {
        upgrade.getClass();
        if (this.msgCase_ != 3 || this.msg_ == Upgrade.getDefaultInstance()) {
            this.msg_ = upgrade;
        } else {
            this.msg_ = Upgrade.newBuilder((Upgrade) this.msg_).mergeFrom(upgrade).buildPartial();
        }
        this.msgCase_ = 3;
    }

    public static PrinterMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinterMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PrinterMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOption(Option option) {
        option.getClass();
        this.msg_ = option;
        this.msgCase_ = 2;
    }

    private void setUpdate(Update update) {
        update.getClass();
        this.msg_ = update;
        this.msgCase_ = 1;
    }

    private void setUpgrade(Upgrade upgrade) {
        upgrade.getClass();
        this.msg_ = upgrade;
        this.msgCase_ = 3;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // dispatch on the ordinal of the requested method
        switch (method.ordinal()) {
            case 3:
                return new PrinterMessage();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000", new Object[]{"msg_", "msgCase_", Update.class, Option.class, Upgrade.class});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PrinterMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinterMessage.class) {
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

    public MsgCase getMsgCase() {
        int i = this.msgCase_;
        if (i == 0) {
            return MsgCase.MSG_NOT_SET;
        }
        if (i == 1) {
            return MsgCase.UPDATE;
        }
        if (i == 2) {
            return MsgCase.OPTION;
        }
        if (i != 3) {
            return null;
        }
        return MsgCase.UPGRADE;
    }

    public Option getOption() {
        if (this.msgCase_ == 2) {
            return (Option) this.msg_;
        }
        return Option.getDefaultInstance();
    }

    public Update getUpdate() {
        if (this.msgCase_ == 1) {
            return (Update) this.msg_;
        }
        return Update.getDefaultInstance();
    }

    public Upgrade getUpgrade() {
        if (this.msgCase_ == 3) {
            return (Upgrade) this.msg_;
        }
        return Upgrade.getDefaultInstance();
    }

    public boolean hasOption() {
        return this.msgCase_ == 2;
    }

    public boolean hasUpdate() {
        return this.msgCase_ == 1;
    }

    public boolean hasUpgrade() {
        return this.msgCase_ == 3;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinterMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PrinterMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinterMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinterMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinterMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinterMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinterMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinterMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinterMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinterMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinterMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PrinterMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PrinterMessage.defaultInstance());
        }

        public final Builder setUpdate(Update value) {
            copyOnWrite();
            PrinterMessage.withUpdate(this.instance, value);
            return this;
        }
    }

    public static void withUpdate(PrinterMessage printerMessage, Update update) {
        printerMessage.setUpdate(update);
    }

    public static PrinterMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        PrinterMessage defaultInstance = new PrinterMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PrinterMessage.class, defaultInstance);
    }
}
