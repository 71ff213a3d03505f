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

public final class Options extends
        GeneratedMessageLite<
                Options, Options.Builder> implements
        MessageLiteOrBuilder {
    private Options() {
    }

    public static final int SOUND_FIELD_NUMBER = 1;
    private Sound sound_;

    @SuppressWarnings("hiding")
    public boolean hasSound() {
        return sound_ != null;
    }

    @SuppressWarnings("hiding")
    public Sound getSound() {
        return sound_ == null ? Sound.getDefaultInstance() : sound_;
    }

    @SuppressWarnings("hiding")
    private void setSound(Sound value) {
        value.getClass();
        sound_ = value;
    }

    @SuppressWarnings("hiding")
    private void mergeSound(Sound value) {
        value.getClass();
        if (sound_ != null &&
                sound_ != Sound.getDefaultInstance()) {
            sound_ =
                    (Sound) Sound.newBuilder(sound_).mergeFrom(value).buildPartial();
        } else {
            sound_ = value;
        }
    }

    @SuppressWarnings("hiding")
    private void clearSound() {
        sound_ = null;
    }

    public static final int DEBUG_FIELD_NUMBER = 2;
    private Debug debug_;

    @SuppressWarnings("hiding")
    public boolean hasDebug() {
        return debug_ != null;
    }

    @SuppressWarnings("hiding")
    public Debug getDebug() {
        return debug_ == null ? Debug.getDefaultInstance() : debug_;
    }

    @SuppressWarnings("hiding")
    private void setDebug(Debug value) {
        value.getClass();
        debug_ = value;
    }

    @SuppressWarnings("hiding")
    private void mergeDebug(Debug value) {
        value.getClass();
        if (debug_ != null &&
                debug_ != Debug.getDefaultInstance()) {
            debug_ =
                    (Debug) Debug.newBuilder(debug_).mergeFrom(value).buildPartial();
        } else {
            debug_ = value;
        }
    }

    @SuppressWarnings("hiding")
    private void clearDebug() {
        debug_ = null;
    }

    public static Options parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Options parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Options parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Options parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Options parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Options parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Options parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Options parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Options parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Options parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Options parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Options parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Options prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Options, Builder> implements
            MessageLiteOrBuilder {
        // Construct using ucp.v1.Options.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    @SuppressWarnings("hiding")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // dispatch on the ordinal of the requested operation
        switch (method.ordinal()) {
            case 3: {
                return new Options();
            }
            case 4: {
                return new Builder();
            }
            case 2: {
                Object[] objects = new Object[] {
                        "sound_",
                        "debug_",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t",
                        objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<Options> parser = PARSER;
                if (parser == null) {
                    synchronized (Options.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Options>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Options DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Options();
        GeneratedMessageLite.registerDefaultInstance(
                Options.class, DEFAULT_INSTANCE);
    }

    @SuppressWarnings("hiding")
    public static Options getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Options> PARSER;

    public static Parser<Options> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @SuppressWarnings("hiding")
    public static Options defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Sound extends
            GeneratedMessageLite<
                    Sound, Sound.Builder> implements
            MessageLiteOrBuilder {
        private Sound() {
        }

        public static final int VOLUME_FIELD_NUMBER = 1;
        private int volume_;

        @SuppressWarnings("hiding")
        public int getVolume() {
            return volume_;
        }

        @SuppressWarnings("hiding")
        private void setVolume(int value) {

            volume_ = value;
        }

        @SuppressWarnings("hiding")
        private void clearVolume() {

            volume_ = 0;
        }

        public static Sound parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Sound parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Sound parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Sound parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Sound parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Sound parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Sound parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Sound parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Sound parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Sound parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Sound parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Sound parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Sound prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Sound, Builder> implements
                MessageLiteOrBuilder {
            // Construct using ucp.v1.Options.Sound.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        @Override
        @SuppressWarnings("hiding")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // dispatch on the ordinal of the requested operation
            switch (method.ordinal()) {
                case 3: {
                    return new Sound();
                }
                case 4: {
                    return new Builder();
                }
                case 2: {
                    Object[] objects = new Object[] {
                            "volume_",
                    };
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004",
                            objects);
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<Sound> parser = PARSER;
                    if (parser == null) {
                        synchronized (Sound.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Sound>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 0: {
                    return (byte) 1;
                }
                case 1: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final Sound DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Sound();
            GeneratedMessageLite.registerDefaultInstance(
                    Sound.class, DEFAULT_INSTANCE);
        }

        @SuppressWarnings("hiding")
        public static Sound getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Sound> PARSER;

        public static Parser<Sound> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @SuppressWarnings("hiding")
        public static Sound defaultInstance() {
            return DEFAULT_INSTANCE;
        }

    }

    public static final class Debug extends
            GeneratedMessageLite<
                    Debug, Debug.Builder> implements
            MessageLiteOrBuilder {
        private Debug() {
        }

        public static final int LOGGING_FIELD_NUMBER = 1;
        private boolean logging_;

        @SuppressWarnings("hiding")
        public boolean getLogging() {
            return logging_;
        }

        @SuppressWarnings("hiding")
        private void setLogging(boolean value) {

            logging_ = value;
        }

        @SuppressWarnings("hiding")
        private void clearLogging() {

            logging_ = false;
        }

        public static Debug parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Debug parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Debug parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Debug parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Debug parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Debug parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Debug parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Debug parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Debug parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Debug parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Debug parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Debug parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Debug prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Debug, Builder> implements
                MessageLiteOrBuilder {
            // Construct using ucp.v1.Options.Debug.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        @Override
        @SuppressWarnings("hiding")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // dispatch on the ordinal of the requested operation
            switch (method.ordinal()) {
                case 3: {
                    return new Debug();
                }
                case 4: {
                    return new Builder();
                }
                case 2: {
                    Object[] objects = new Object[] {
                            "logging_",
                    };
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007",
                            objects);
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<Debug> parser = PARSER;
                    if (parser == null) {
                        synchronized (Debug.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Debug>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 0: {
                    return (byte) 1;
                }
                case 1: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final Debug DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Debug();
            GeneratedMessageLite.registerDefaultInstance(
                    Debug.class, DEFAULT_INSTANCE);
        }

        @SuppressWarnings("hiding")
        public static Debug getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Debug> PARSER;

        public static Parser<Debug> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @SuppressWarnings("hiding")
        public static Debug defaultInstance() {
            return DEFAULT_INSTANCE;
        }

    }

}
