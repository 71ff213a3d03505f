package ucp.v1;

import com.google.protobuf.AbstractMessageLite;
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

public final class JobOuterClass$Job extends GeneratedMessageLite<JobOuterClass$Job, JobOuterClass$Job.JobBuilder> implements MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 1;
    public static final int CONTROL_FIELD_NUMBER = 2;
    private static final JobOuterClass$Job DEFAULT_INSTANCE;
    private static volatile Parser<JobOuterClass$Job> PARSER;
    private Content content_;
    private Control control_;

    public static final class Content extends GeneratedMessageLite<Content, Content.ContentBuilder> implements MessageLiteOrBuilder {
        public static final int CONTENT_FIELD_NUMBER = 2;
        private static final Content DEFAULT_INSTANCE;
        private static volatile Parser<Content> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 1;
        private ByteString content_ = ByteString.EMPTY;
        private String type_ = "";

        public static final class ContentBuilder extends GeneratedMessageLite.Builder<Content, ContentBuilder> implements MessageLiteOrBuilder {
            public ContentBuilder() {
                super(Content.defaultInstance());
            }
        }

        static {
            Content content = new Content();
            DEFAULT_INSTANCE = content;
            GeneratedMessageLite.registerDefaultInstance(Content.class, content);
        }

        private Content() {
        }

        public static Content defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearContent() {
            this.content_ = getDefaultInstance().getContent();
        }

        private void clearType() {
            this.type_ = getDefaultInstance().getType();
        }

        public static Content getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ContentBuilder newBuilder() {
            return (ContentBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ContentBuilder newBuilder(Content prototype) {
            return (ContentBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Content parseDelimitedFrom(InputStream input) throws IOException {
            return (Content) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Content parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Content) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Content parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Content parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Content parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Content parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Content parseFrom(CodedInputStream input) throws IOException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Content parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Content parseFrom(InputStream input) throws IOException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Content parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Content parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Content parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Content) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<Content> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setContent(ByteString value) {
            value.getClass();
            this.content_ = value;
        }

        private void setType(String value) {
            value.getClass();
            this.type_ = value;
        }

        private void setTypeBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.type_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\n", new Object[]{"type_", "content_"});
                case 3:
                    return new Content();
                case 4:
                    return new ContentBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Content> parser = PARSER;
                    if (parser == null) {
                        synchronized (Content.class) {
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

        public ByteString getContent() {
            return this.content_;
        }

        public String getType() {
            return this.type_;
        }

        public ByteString getTypeBytes() {
            return ByteString.copyFromUtf8(this.type_);
        }
    }

    public static final class JobBuilder extends GeneratedMessageLite.Builder<JobOuterClass$Job, JobBuilder> implements MessageLiteOrBuilder {
        public JobBuilder() {
            super(JobOuterClass$Job.defaultInstance());
        }
    }

    public static final class Control extends GeneratedMessageLite<Control, Control.ControlBuilder> implements MessageLiteOrBuilder {
        public static final int EXPIRATION_FIELD_NUMBER = 1;
        private static final Control DEFAULT_INSTANCE;
        private static volatile Parser<Control> PARSER = null;
        public static final int SOUND_FIELD_NUMBER = 2;
        private Timestamp expiration_;
        private Sound sound_;

        public static final class ControlBuilder extends GeneratedMessageLite.Builder<Control, ControlBuilder> implements MessageLiteOrBuilder {
            public ControlBuilder() {
                super(Control.defaultInstance());
            }
        }

        public static final class Sound extends GeneratedMessageLite<Sound, Sound.SoundBuilder> implements MessageLiteOrBuilder {
            private static final Sound DEFAULT_INSTANCE;
            private static volatile Parser<Sound> PARSER = null;
            public static final int VOICE_FIELD_NUMBER = 1;
            private Voice voice_;

            public static final class SoundBuilder extends GeneratedMessageLite.Builder<Sound, SoundBuilder> implements MessageLiteOrBuilder {
                public SoundBuilder() {
                    super(Sound.defaultInstance());
                }
            }

            static {
                Sound sound = new Sound();
                DEFAULT_INSTANCE = sound;
                GeneratedMessageLite.registerDefaultInstance(Sound.class, sound);
            }

            private Sound() {
            }

            public static Sound defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private void clearVoice() {
                this.voice_ = null;
            }

            public static Sound getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private void mergeVoice(Voice value) {
                value.getClass();
                Voice voice = this.voice_;
                if (voice == null || voice == Voice.getDefaultInstance()) {
                    this.voice_ = value;
                } else {
                    GeneratedMessageLite.Builder builder = Voice.newBuilder(this.voice_);
                    builder.mergeFrom(value);
                    this.voice_ = (Voice) builder.buildPartial();
                }
            }

            public static SoundBuilder newBuilder() {
                return (SoundBuilder) DEFAULT_INSTANCE.createBuilder();
            }

            public static SoundBuilder newBuilder(Sound prototype) {
                return (SoundBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Sound parseDelimitedFrom(InputStream input) throws IOException {
                return (Sound) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Sound parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Sound) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Sound parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return (Sound) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Sound parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Sound) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Sound parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (Sound) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Sound parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Sound) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Sound parseFrom(CodedInputStream input) throws IOException {
                return (Sound) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Sound parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Sound) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Sound parseFrom(InputStream input) throws IOException {
                return (Sound) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Sound parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Sound) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Sound parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (Sound) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Sound parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Sound) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<Sound> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setVoice(Voice value) {
                value.getClass();
                this.voice_ = value;
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                Parser<Sound> parser;
                switch (method.ordinal()) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"voice_"});
                    case 3:
                        return new Sound();
                    case 4:
                        return new SoundBuilder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        parser = PARSER;
                        if (parser == null) {
                            synchronized (Sound.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        break;
                    default:
                        throw new UnsupportedOperationException();
                }
                return parser;
            }

            public Voice getVoice() {
                Voice voice = this.voice_;
                return voice == null ? Voice.getDefaultInstance() : voice;
            }

            public boolean hasVoice() {
                return this.voice_ != null;
            }
        }

        static {
            Control control = new Control();
            DEFAULT_INSTANCE = control;
            GeneratedMessageLite.registerDefaultInstance(Control.class, control);
        }

        private Control() {
        }

        public static Control defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearExpiration() {
            this.expiration_ = null;
        }

        private void clearSound() {
            this.sound_ = null;
        }

        public static Control getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeExpiration(Timestamp value) {
            value.getClass();
            Timestamp timestamp = this.expiration_;
            if (timestamp == null || timestamp == Timestamp.getDefaultInstance()) {
                this.expiration_ = value;
            } else {
                GeneratedMessageLite.Builder builder = Timestamp.newBuilder(this.expiration_);
                builder.mergeFrom(value);
                this.expiration_ = (Timestamp) builder.buildPartial();
            }
        }

        private void mergeSound(Sound value) {
            value.getClass();
            Sound sound = this.sound_;
            if (sound == null || sound == Sound.getDefaultInstance()) {
                this.sound_ = value;
            } else {
                GeneratedMessageLite.Builder builder = Sound.newBuilder(this.sound_);
                builder.mergeFrom(value);
                this.sound_ = (Sound) builder.buildPartial();
            }
        }

        public static ControlBuilder newBuilder() {
            return (ControlBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ControlBuilder newBuilder(Control prototype) {
            return (ControlBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Control parseDelimitedFrom(InputStream input) throws IOException {
            return (Control) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Control parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Control) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Control parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Control) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Control parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Control) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Control parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Control) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Control parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Control) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Control parseFrom(CodedInputStream input) throws IOException {
            return (Control) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Control parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Control) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Control parseFrom(InputStream input) throws IOException {
            return (Control) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Control parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Control) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Control parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Control) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Control parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Control) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<Control> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setExpiration(Timestamp value) {
            value.getClass();
            this.expiration_ = value;
        }

        private void setSound(Sound value) {
            value.getClass();
            this.sound_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"expiration_", "sound_"});
                case 3:
                    return new Control();
                case 4:
                    return new ControlBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Control> parser = PARSER;
                    if (parser == null) {
                        synchronized (Control.class) {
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

        public Timestamp getExpiration() {
            Timestamp timestamp = this.expiration_;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        public Sound getSound() {
            Sound sound = this.sound_;
            return sound == null ? Sound.getDefaultInstance() : sound;
        }

        public boolean hasExpiration() {
            return this.expiration_ != null;
        }

        public boolean hasSound() {
            return this.sound_ != null;
        }
    }

    static {
        JobOuterClass$Job job = new JobOuterClass$Job();
        DEFAULT_INSTANCE = job;
        GeneratedMessageLite.registerDefaultInstance(JobOuterClass$Job.class, job);
    }

    private JobOuterClass$Job() {
    }

    public static JobOuterClass$Job defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearContent() {
        this.content_ = null;
    }

    private void clearControl() {
        this.control_ = null;
    }

    public static JobOuterClass$Job getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeContent(Content value) {
        value.getClass();
        Content content = this.content_;
        if (content == null || content == Content.getDefaultInstance()) {
            this.content_ = value;
        } else {
            GeneratedMessageLite.Builder builder = Content.newBuilder(this.content_);
            builder.mergeFrom(value);
            this.content_ = (Content) builder.buildPartial();
        }
    }

    private void mergeControl(Control value) {
        value.getClass();
        Control control = this.control_;
        if (control == null || control == Control.getDefaultInstance()) {
            this.control_ = value;
        } else {
            GeneratedMessageLite.Builder builder = Control.newBuilder(this.control_);
            builder.mergeFrom(value);
            this.control_ = (Control) builder.buildPartial();
        }
    }

    public static JobBuilder newBuilder() {
        return (JobBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static JobBuilder newBuilder(JobOuterClass$Job prototype) {
        return (JobBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static JobOuterClass$Job parseDelimitedFrom(InputStream input) throws IOException {
        return (JobOuterClass$Job) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JobOuterClass$Job parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JobOuterClass$Job) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobOuterClass$Job parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (JobOuterClass$Job) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JobOuterClass$Job parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JobOuterClass$Job) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JobOuterClass$Job parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (JobOuterClass$Job) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JobOuterClass$Job parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JobOuterClass$Job) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JobOuterClass$Job parseFrom(CodedInputStream input) throws IOException {
        return (JobOuterClass$Job) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JobOuterClass$Job parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JobOuterClass$Job) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobOuterClass$Job parseFrom(InputStream input) throws IOException {
        return (JobOuterClass$Job) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JobOuterClass$Job parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JobOuterClass$Job) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobOuterClass$Job parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (JobOuterClass$Job) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JobOuterClass$Job parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JobOuterClass$Job) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<JobOuterClass$Job> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContent(Content value) {
        value.getClass();
        this.content_ = value;
    }

    private void setControl(Control value) {
        value.getClass();
        this.control_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"content_", "control_"});
            case 3:
                return new JobOuterClass$Job();
            case 4:
                return new JobBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<JobOuterClass$Job> parser = PARSER;
                if (parser == null) {
                    synchronized (JobOuterClass$Job.class) {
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

    public Content getContent() {
        Content content = this.content_;
        return content == null ? Content.getDefaultInstance() : content;
    }

    public Control getControl() {
        Control control = this.control_;
        return control == null ? Control.getDefaultInstance() : control;
    }

    public boolean hasContent() {
        return this.content_ != null;
    }

    public boolean hasControl() {
        return this.control_ != null;
    }
}
