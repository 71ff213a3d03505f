package ucp.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

/**
 * Protobuf type {@code ucp.v1.Voice}
 */
public final class Voice extends
        GeneratedMessageLite<Voice, Voice.VoiceBuilder> implements
        VoiceOrBuilder {

    public interface ContextOrBuilder extends
            MessageLiteOrBuilder {

    }

    /**
     * Protobuf type {@code ucp.v1.Voice.Context}
     */
    public static final class Context extends
            GeneratedMessageLite<Context, Context.ContextBuilder> implements
            ContextOrBuilder {
        /**
         * <code>string key = 1;</code>
         */
        public static final int KEY_FIELD_NUMBER = 1;
        /**
         * <code>string value = 2;</code>
         */
        public static final int VALUE_FIELD_NUMBER = 2;
        private static final Context DEFAULT_INSTANCE;
        private static volatile Parser<Context> PARSER;
        private String key_ = "";
        private String value_ = "";

        static {
            Context defaultInstance = new Context();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Context.class, defaultInstance);
        }

        private Context() {
        }

        private void clearKey() {

            key_ = getDefaultInstance().getKey();
        }

        private void clearValue() {

            value_ = getDefaultInstance().getValue();
        }

        public static Context defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Context getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Context.ContextBuilder newBuilder() {
            return (Context.ContextBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Context parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Context parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Context> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setKey(
                String value) {
            Objects.requireNonNull(value);
            key_ = value;
        }

        private void setKeyBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            key_ = value.toStringUtf8();
        }

        private void setValue(
                String value) {
            Objects.requireNonNull(value);
            value_ = value;
        }

        private void setValueBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            value_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Context();
                }
                case NEW_BUILDER: {
                    return new Context.ContextBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects =
                            new Object[]{
                                    "key_",
                                    "value_",
                            };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002"
                                    + "\u0208";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Context> parser = PARSER;
                    if (parser == null) {
                        synchronized (Context.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * <code>string key = 1;</code>
         *
         * @return The key.
         */
        public String getKey() {
            return key_;
        }

        /**
         * <code>string key = 1;</code>
         *
         * @return The bytes for key.
         */
        public ByteString getKeyBytes() {
            return ByteString.copyFromUtf8(key_);
        }

        /**
         * <code>string value = 2;</code>
         *
         * @return The value.
         */
        public String getValue() {
            return value_;
        }

        /**
         * <code>string value = 2;</code>
         *
         * @return The bytes for value.
         */
        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(value_);
        }

        /**
         * Protobuf type {@code ucp.v1.Voice.Context}
         */
        public static final class ContextBuilder extends
                GeneratedMessageLite.Builder<Context, Context.ContextBuilder> implements
                Voice.ContextOrBuilder {
            public ContextBuilder() {
                super(Context.defaultInstance());
            }

        }



        public static Context.ContextBuilder newBuilder(Context prototype) {
            return (Context.ContextBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Context parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Context parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Context parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Context parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Context parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Context parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Context parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Context parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Context parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Context parseFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    /**
     * <code>string code = 1;</code>
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * <code>repeated .ucp.v1.Voice.Context context = 2;</code>
     */
    public static final int CONTEXT_FIELD_NUMBER = 2;
    private static final Voice DEFAULT_INSTANCE;
    private static volatile Parser<Voice> PARSER;
    private String code_ = "";
    private Internal.ProtobufList<Context> context_ = GeneratedMessageLite.emptyProtobufList();

    static {
        Voice defaultInstance = new Voice();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Voice.class, defaultInstance);
    }

    private Voice() {
    }

    private void addAllContext(
            Iterable<? extends Context> values) {
        ensureContextIsMutable();

        AbstractMessageLite.addAll(values, context_);
    }

    private void addContext(Context value) {
        Objects.requireNonNull(value);
        ensureContextIsMutable();
        context_.add(value);
    }

    private void clearCode() {

        code_ = getDefaultInstance().getCode();
    }

    private void clearContext() {
        context_ = emptyProtobufList();
    }

    private void ensureContextIsMutable() {
        Internal.ProtobufList<Context> tmp = context_;
        if (!tmp.isModifiable()) {
            context_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static Voice defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Voice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Voice.VoiceBuilder newBuilder() {
        return (Voice.VoiceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Voice parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Voice parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Voice> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeContext(int index) {
        ensureContextIsMutable();
        context_.remove(index);
    }

    private void setCode(
            String value) {
        Objects.requireNonNull(value);
        code_ = value;
    }

    private void setCodeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        code_ = value.toStringUtf8();
    }

    private void setContext(
            int index, Context value) {
        Objects.requireNonNull(value);
        ensureContextIsMutable();
        context_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Voice();
            }
            case NEW_BUILDER: {
                return new Voice.VoiceBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects =
                        new Object[]{
                                "code_",
                                "context_",
                                Context.class,
                        };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002"
                                + "\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Voice> parser = PARSER;
                if (parser == null) {
                    synchronized (Voice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }



    /**
     * <code>string code = 1;</code>
     *
     * @return The code.
     */
    public String getCode() {
        return code_;
    }

    /**
     * <code>string code = 1;</code>
     *
     * @return The bytes for code.
     */
    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(code_);
    }

    public Context getContext(int index) {
        return context_.get(index);
    }

    public int getContextCount() {
        return context_.size();
    }

    public List<Context> getContextList() {
        return context_;
    }

    public ContextOrBuilder getContextOrBuilder(
            int index) {
        return context_.get(index);
    }

    public List<? extends ContextOrBuilder> getContextOrBuilderList() {
        return context_;
    }



    public static final class VoiceBuilder
            extends
            GeneratedMessageLite.Builder<Voice, Voice.VoiceBuilder> implements
            VoiceOrBuilder

    {
        // Construct using ucp.v1.Voice.newBuilder()
        public VoiceBuilder() {
            super(Voice.defaultInstance());
        }

    }

    public static Voice.VoiceBuilder newBuilder(Voice prototype) {
        return (Voice.VoiceBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Voice parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Voice parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Voice parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addContext(
            int index, Context value) {
        Objects.requireNonNull(value);
        ensureContextIsMutable();
        context_.add(index, value);
    }

    public static Voice parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Voice parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Voice parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Voice parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Voice parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Voice parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Voice parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
