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

public final class Option extends GeneratedMessageLite<Option, Option.OptionBuilder> implements MessageLiteOrBuilder {
    private static final Option DEFAULT_INSTANCE;
    public static final int OPTIONS_FIELD_NUMBER = 2;
    private static volatile Parser<Option> PARSER;
    private Options options_;

    public static final class OptionBuilder extends GeneratedMessageLite.Builder<Option, OptionBuilder> implements MessageLiteOrBuilder {
        public OptionBuilder() {
            super(Option.getDefaultOption());
        }
    }

    static {
        DEFAULT_INSTANCE = new Option();
        registerDefaultInstance(Option.class, DEFAULT_INSTANCE);
    }

    private Option() {
    }

    public static Option getDefaultOption() {
        return DEFAULT_INSTANCE;
    }

    public Options getOptions() {
        Options options;
        if (this.options_ == null) {
            options = Options.getDefaultInstance();
        } else {
            options = this.options_;
        }
        return options;
    }

    private void setOptions(Options options) {
        options.getClass();
        this.options_ = options;
    }

    private void mergeOptions(Options options) {
        options.getClass();
        if (this.options_ == null || this.options_ == Options.getDefaultInstance()) {
            this.options_ = options;
        } else {
            this.options_ = (Options) Options.newBuilder(this.options_).mergeFrom(options).buildPartial();
        }
    }

    private void clearOptions() {
        this.options_ = null;
    }

    public boolean hasOptions() {
        if (this.options_ != null) {
            return true;
        }
        return false;
    }

    public static OptionBuilder newBuilder() {
        return (OptionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OptionBuilder newBuilder(Option prototype) {
        return (OptionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Option getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Option parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Option parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Option parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Option parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Option parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Option parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Option parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Option parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Option parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Option parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Option parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Option parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Option> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Cases are MethodToInvoke ordinals
        switch (method.ordinal()) {
            case 3:
                return new Option();
            case 4:
                return new OptionBuilder();
            case 2:
                Object[] objects = new Object[]{"options_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\t", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
                return null;
            case 6:
                Parser<Option> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Option.class) {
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
