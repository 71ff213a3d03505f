package ucp.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Printer extends
        GeneratedMessageLite<Printer, Printer.PrinterBuilder> implements MessageLiteOrBuilder {
    private static final Printer DEFAULT_INSTANCE;
    public static final int DEVICE_FIELD_NUMBER = 1;
    public static final int CONTENT_FIELD_NUMBER = 2;
    public static final int SOUND_FIELD_NUMBER = 3;
    public static final int OPTIONS_FIELD_NUMBER = 4;
    public static final int CUTTER_FIELD_NUMBER = 5;
    private static volatile Parser<Printer> PARSER;
    private Device device_;
    private Content content_;
    private Sound sound_;
    private Options options_;
    private Cutter cutter_;

    private Printer() {
    }

    public static void assignContent(Printer printer, Content content) {
        printer.setContent(content);
    }

    public static void assignDevice(Printer printer, Device device) {
        printer.setDevice(device);
    }

    public static Printer defaultPrinter() {
        return DEFAULT_INSTANCE;
    }

    private void clearContent() {
        this.content_ = null;
    }

    private void clearCutter() {
        this.cutter_ = null;
    }

    private void clearDevice() {
        this.device_ = null;
    }

    private void clearOptions() {
        this.options_ = null;
    }

    private void clearSound() {
        this.sound_ = null;
    }

    public static Printer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeContent(Content value) {
        value.getClass();
        Content current = this.content_;
        if (current != null &&
                current != Content.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Content.newBuilder(this.content_);
            builder.mergeFrom(value);
            this.content_ = (Content) builder.buildPartial();
        } else {
            this.content_ = value;
        }
    }

    private void mergeCutter(Cutter value) {
        value.getClass();
        Cutter current = this.cutter_;
        if (current != null &&
                current != Cutter.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Cutter.newBuilder(this.cutter_);
            builder.mergeFrom(value);
            this.cutter_ = (Cutter) builder.buildPartial();
        } else {
            this.cutter_ = value;
        }
    }

    private void mergeDevice(Device value) {
        value.getClass();
        Device current = this.device_;
        if (current != null &&
                current != Device.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Device.newBuilder(this.device_);
            builder.mergeFrom(value);
            this.device_ = (Device) builder.buildPartial();
        } else {
            this.device_ = value;
        }
    }

    private void mergeOptions(Options value) {
        value.getClass();
        Options current = this.options_;
        if (current != null &&
                current != Options.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Options.newBuilder(this.options_);
            builder.mergeFrom(value);
            this.options_ = (Options) builder.buildPartial();
        } else {
            this.options_ = value;
        }
    }

    private void mergeSound(Sound value) {
        value.getClass();
        Sound current = this.sound_;
        if (current != null &&
                current != Sound.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Sound.newBuilder(this.sound_);
            builder.mergeFrom(value);
            this.sound_ = (Sound) builder.buildPartial();
        } else {
            this.sound_ = value;
        }
    }

    public static PrinterBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Printer parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Printer parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Printer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContent(Content value) {
        value.getClass();
        this.content_ = value;
    }

    private void setCutter(Cutter value) {
        value.getClass();
        this.cutter_ = value;
    }

    private void setDevice(Device value) {
        value.getClass();
        this.device_ = value;
    }

    private void setOptions(Options value) {
        value.getClass();
        this.options_ = value;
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
                Object[] objects = new Object[]{"device_", "content_", "sound_", "options_", "cutter_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t\u0005\t", objects);
            case 3:
                return new Printer();
            case 4:
                return new PrinterBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(Printer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public Cutter getCutter() {
        Cutter cutter = this.cutter_;
        return cutter == null ? Cutter.getDefaultInstance() : cutter;
    }

    public Device getDevice() {
        Device device = this.device_;
        return device == null ? Device.getDefaultInstance() : device;
    }

    @Deprecated
    public Options getOptions() {
        Options options = this.options_;
        return options == null ? Options.getDefaultInstance() : options;
    }

    public Sound getSound() {
        Sound sound = this.sound_;
        return sound == null ? Sound.getDefaultInstance() : sound;
    }

    public boolean hasContent() {
        return this.content_ != null;
    }

    public boolean hasCutter() {
        return this.cutter_ != null;
    }

    public boolean hasDevice() {
        return this.device_ != null;
    }

    @Deprecated
    public boolean hasOptions() {
        return this.options_ != null;
    }

    public boolean hasSound() {
        return this.sound_ != null;
    }

    public static PrinterBuilder newBuilder(Printer prototype) {
        return (PrinterBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Printer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Printer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Printer parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Printer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Printer parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Printer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Printer parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Printer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Printer parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Printer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new Printer();
        registerDefaultInstance(Printer.class, DEFAULT_INSTANCE);
    }

    public static final class Content extends GeneratedMessageLite<Content, Content.ContentBuilder> implements MessageLiteOrBuilder {
        private static final Content DEFAULT_INSTANCE;
        public static final int FORMATS_FIELD_NUMBER = 1;
        private static volatile Parser<Content> PARSER;
        private Internal.ProtobufList<Format> formats_;

        private Content() {
            this.formats_ = emptyProtobufList();
        }

        public static void addFormatsFrom(Content content, ImmutableList formats) {
            content.addAllFormats(formats);
        }

        private void addAllFormats(Iterable<? extends Format> values) {
            this.ensureFormatsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.formats_);
        }

        private void addFormats(Format value) {
            value.getClass();
            this.ensureFormatsIsMutable();
            this.formats_.add(value);
        }

        public static Content defaultContent() {
            return DEFAULT_INSTANCE;
        }

        private void clearFormats() {
            this.formats_ = emptyProtobufList();
        }

        private void ensureFormatsIsMutable() {
            Internal.ProtobufList<Format> formats = this.formats_;
            if (!formats.isModifiable()) {
                this.formats_ = mutableCopy(formats);
            }

        }

        public static Content getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ContentBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Content parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Content parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Content> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeFormats(int index) {
            this.ensureFormatsIsMutable();
            this.formats_.remove(index);
        }

        private void setFormats(int index, Format value) {
            value.getClass();
            this.ensureFormatsIsMutable();
            this.formats_.set(index, value);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = new Object[]{"formats_", Format.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
                case 3:
                    return new Content();
                case 4:
                    return new ContentBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(Content.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public Format getFormats(int index) {
            return (Format)this.formats_.get(index);
        }

        public int getFormatsCount() {
            return this.formats_.size();
        }

        public List<Format> getFormatsList() {
            return this.formats_;
        }

        public VoiceMessageMarker getFormatsOrBuilder(int index) {
            return (VoiceMessageMarker)this.formats_.get(index);
        }

        public List<? extends VoiceMessageMarker> getFormatsOrBuilderList() {
            return this.formats_;
        }

        public static ContentBuilder newBuilder(Content prototype) {
            return (ContentBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Content parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Content parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Content parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        private void addFormats(int index, Format value) {
            value.getClass();
            this.ensureFormatsIsMutable();
            this.formats_.add(index, value);
        }

        public static Content parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Content parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Content parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Content parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Content parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Content parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Content parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            DEFAULT_INSTANCE = new Content();
            registerDefaultInstance(Content.class, DEFAULT_INSTANCE);
        }

        public static final class ContentBuilder extends GeneratedMessageLite.Builder<Content, ContentBuilder> implements MessageLiteOrBuilder {
            public ContentBuilder() {
                super(Content.defaultContent());
            }

            public final ContentBuilder addAllFormats(ImmutableList values) {
                copyOnWrite();
                Content.addFormatsFrom(this.instance, values);
                return this;
            }
        }
    }

    public static final class Sound extends GeneratedMessageLite<Sound, Sound.SoundBuilder> implements MessageLiteOrBuilder {
        private static final Sound DEFAULT_INSTANCE;
        public static final int VOICES_FIELD_NUMBER = 1;
        private static volatile Parser<Sound> PARSER;
        private Internal.ProtobufList<Voice> voices_;

        private Sound() {
            this.voices_ = emptyProtobufList();
        }

        public static Sound defaultSound() {
            return DEFAULT_INSTANCE;
        }

        private void addAllVoices(Iterable<? extends Voice> values) {
            this.ensureVoicesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.voices_);
        }

        private void addVoices(Voice value) {
            value.getClass();
            this.ensureVoicesIsMutable();
            this.voices_.add(value);
        }

        private void clearVoices() {
            this.voices_ = emptyProtobufList();
        }

        private void ensureVoicesIsMutable() {
            Internal.ProtobufList<Voice> voices = this.voices_;
            if (!voices.isModifiable()) {
                this.voices_ = mutableCopy(voices);
            }

        }

        public static Sound getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SoundBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Sound parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Sound parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Sound> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeVoices(int index) {
            this.ensureVoicesIsMutable();
            this.voices_.remove(index);
        }

        private void setVoices(int index, Voice value) {
            value.getClass();
            this.ensureVoicesIsMutable();
            this.voices_.set(index, value);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = new Object[]{"voices_", Voice.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
                case 3:
                    return new Sound();
                case 4:
                    return new SoundBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(Sound.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public Voice getVoices(int index) {
            return (Voice)this.voices_.get(index);
        }

        public int getVoicesCount() {
            return this.voices_.size();
        }

        public List<Voice> getVoicesList() {
            return this.voices_;
        }

        public VoiceOrBuilder getVoicesOrBuilder(int index) {
            return (VoiceOrBuilder)this.voices_.get(index);
        }

        public List<? extends VoiceOrBuilder> getVoicesOrBuilderList() {
            return this.voices_;
        }

        public static SoundBuilder newBuilder(Sound prototype) {
            return (SoundBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Sound parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Sound parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Sound parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        private void addVoices(int index, Voice value) {
            value.getClass();
            this.ensureVoicesIsMutable();
            this.voices_.add(index, value);
        }

        public static Sound parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Sound parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Sound parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Sound parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Sound parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Sound parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Sound parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            DEFAULT_INSTANCE = new Sound();
            registerDefaultInstance(Sound.class, DEFAULT_INSTANCE);
        }

        public static final class SoundBuilder extends GeneratedMessageLite.Builder<Sound, SoundBuilder> implements MessageLiteOrBuilder {
            public SoundBuilder() {
                super(Sound.defaultSound());
            }
        }
    }

    public static final class Cutter extends GeneratedMessageLite<Cutter, Cutter.CutterBuilder> implements MessageLiteOrBuilder {
        private static final Cutter DEFAULT_INSTANCE;
        public static final int PRESENT_FIELD_NUMBER = 1;
        private static volatile Parser<Cutter> PARSER;
        private boolean present_;

        private Cutter() {
        }

        public static Cutter defaultCutter() {
            return DEFAULT_INSTANCE;
        }

        private void clearPresent() {
            this.present_ = false;
        }

        public static Cutter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CutterBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Cutter parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Cutter parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Cutter> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setPresent(boolean value) {
            this.present_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = new Object[]{"present_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objects);
                case 3:
                    return new Cutter();
                case 4:
                    return new CutterBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(Cutter.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public boolean getPresent() {
            return this.present_;
        }

        public static CutterBuilder newBuilder(Cutter prototype) {
            return (CutterBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Cutter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Cutter parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Cutter parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Cutter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Cutter parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Cutter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Cutter parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Cutter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Cutter parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Cutter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            DEFAULT_INSTANCE = new Cutter();
            registerDefaultInstance(Cutter.class, DEFAULT_INSTANCE);
        }

        public static final class CutterBuilder extends GeneratedMessageLite.Builder<Cutter, CutterBuilder> implements MessageLiteOrBuilder {
            public CutterBuilder() {
                super(Cutter.defaultCutter());
            }
        }
    }

    public static final class PrinterBuilder extends GeneratedMessageLite.Builder<Printer, PrinterBuilder> implements MessageLiteOrBuilder {
        public PrinterBuilder() {
            super(Printer.defaultPrinter());
        }

        public final PrinterBuilder setDevice(Device value) {
            copyOnWrite();
            Printer.assignDevice(this.instance, value);
            return this;
        }

        public final PrinterBuilder setContent(Content value) {
            copyOnWrite();
            Printer.assignContent(this.instance, value);
            return this;
        }
    }
}
