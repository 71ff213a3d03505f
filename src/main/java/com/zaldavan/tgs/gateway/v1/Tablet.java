package com.zaldavan.tgs.gateway.v1;

import com.zaldavan.notifier.api.shared.Destination;
import com.zaldavan.notifier.api.shared.DestinationOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Describes a tablet.
 */
public final class Tablet extends
        GeneratedMessageLite<Tablet, Tablet.TabletBuilder> implements
        MessageLiteOrBuilder {

    public static final int APP_FIELD_NUMBER = 7;
    public static final int BRAND_FIELD_NUMBER = 3;
    public static final int DEVICE_ID_FIELD_NUMBER = 1;
    public static final int MODEL_FIELD_NUMBER = 4;
    public static final int SERIAL_FIELD_NUMBER = 6;
    public static final int SYSTEM_FIELD_NUMBER = 2;
    public static final int WAKEUP_FIELD_NUMBER = 5;

    private static final Tablet DEFAULT_INSTANCE;
    private static volatile Parser<Tablet> PARSER;
    private App app_;
    private String brand_;
    private String deviceId_;
    private String model_;
    private String serial_;
    private System system_;
    private Wakeup wakeup_;

    static {
        DEFAULT_INSTANCE = new Tablet();
        GeneratedMessageLite.registerDefaultInstance(Tablet.class,
                DEFAULT_INSTANCE);
    }

    private Tablet() {
        deviceId_ = "";
        brand_ = "";
        model_ = "";
        serial_ = "";
    }

    public static void applyApp(final Tablet parent, final App value) {
        parent.setApp(value);
    }

    public static void applyBrand(final Tablet parent, final String value) {
        parent.setBrand(value);
    }

    public static void applyDeviceId(final Tablet parent, final String value) {
        parent.setDeviceId(value);
    }

    private void clearApp() {
        app_ = null;
    }

    private void clearBrand() {
        brand_ = getDefaultInstance().getBrand();
    }

    private void clearDeviceId() {
        deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void clearModel() {
        model_ = getDefaultInstance().getModel();
    }

    private void clearSerial() {
        serial_ = getDefaultInstance().getSerial();
    }

    private void clearSystem() {
        system_ = null;
    }

    private void clearWakeup() {
        wakeup_ = null;
    }

    public static void applyModel(final Tablet parent, final String value) {
        parent.setModel(value);
    }

    public static void applySerial(final Tablet parent, final String value) {
        parent.setSerial(value);
    }

    public static void applySystem(final Tablet parent, final System value) {
        parent.setSystem(value);
    }

    public static void applyWakeup(final Tablet parent, final Wakeup value) {
        parent.setWakeup(value);
    }

    public static Tablet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Tablet getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void mergeApp(final App value) {
        value.getClass();
        if (app_ != null
                && app_ != App.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = App.newBuilder(app_);
            builder.mergeFrom(value);
            app_ = (App) builder.buildPartial();
        } else {
            app_ = value;
        }
    }

    private void mergeSystem(final System value) {
        value.getClass();
        if (system_ != null
                && system_ != System.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = System.newBuilder(system_);
            builder.mergeFrom(value);
            system_ = (System) builder.buildPartial();
        } else {
            system_ = value;
        }
    }

    private void mergeWakeup(final Wakeup value) {
        value.getClass();
        if (wakeup_ != null
                && wakeup_ != Wakeup.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Wakeup.newBuilder(wakeup_);
            builder.mergeFrom(value);
            wakeup_ = (Wakeup) builder.buildPartial();
        } else {
            wakeup_ = value;
        }
    }

    public static TabletBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Tablet parseDelimitedFrom(final InputStream input)
                                                                    throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tablet parseFrom(final ByteBuffer data)
                                                         throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Tablet> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setApp(final App value) {
        value.getClass();
        app_ = value;
    }

    private void setBrand(final String value) {
        value.getClass();
        brand_ = value;
    }

    private void setBrandBytes(final ByteString value) {
        checkByteStringIsUtf8(value);
        brand_ = value.toStringUtf8();
    }

    private void setDeviceId(final String value) {
        value.getClass();
        deviceId_ = value;
    }

    private void setDeviceIdBytes(final ByteString value) {
        checkByteStringIsUtf8(value);
        deviceId_ = value.toStringUtf8();
    }

    private void setModel(final String value) {
        value.getClass();
        model_ = value;
    }

    private void setModelBytes(final ByteString value) {
        checkByteStringIsUtf8(value);
        model_ = value.toStringUtf8();
    }

    private void setSerial(final String value) {
        value.getClass();
        serial_ = value;
    }

    private void setSerialBytes(final ByteString value) {
        checkByteStringIsUtf8(value);
        serial_ = value.toStringUtf8();
    }

    private void setSystem(final System value) {
        value.getClass();
        system_ = value;
    }

    private void setWakeup(final Wakeup value) {
        value.getClass();
        wakeup_ = value;
    }

    @Override
    public final Object dynamicMethod(
            final MethodToInvoke method,
            final Object arg0,
            final Object arg1) {
        // Dispatch on the ordinal of the requested runtime operation.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                final Object[] objects = new Object[] {
                        "deviceId_",
                        "system_",
                        "brand_",
                        "model_",
                        "wakeup_",
                        "serial_",
                        "app_", };
                // Field layout descriptor read by the protobuf runtime.
                final String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000"
                                + "\u0001\u0208\u0002\t\u0003\u0208\u0004\u0208\u0005\t\u0006\u0208\u0007\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new Tablet();
            case 4:
                return new TabletBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<Tablet> parser = PARSER;
                if (parser == null) {
                    synchronized (Tablet.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                      new DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public App getApp() {
        return app_ == null ? App.getDefaultInstance() : app_;
    }

    public String getBrand() {
        return brand_;
    }

    public ByteString getBrandBytes() {
        return ByteString.copyFromUtf8(brand_);
    }

    public String getDeviceId() {
        return deviceId_;
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(deviceId_);
    }

    public String getModel() {
        return model_;
    }

    public ByteString getModelBytes() {
        return ByteString.copyFromUtf8(model_);
    }

    public String getSerial() {
        return serial_;
    }

    public ByteString getSerialBytes() {
        return ByteString.copyFromUtf8(serial_);
    }

    public System getSystem() {
        return system_ == null ? System.getDefaultInstance() : system_;
    }

    public Wakeup getWakeup() {
        return wakeup_ == null ? Wakeup.getDefaultInstance() : wakeup_;
    }

    public boolean hasApp() {
        return app_ != null;
    }

    public boolean hasSystem() {
        return system_ != null;
    }

    public boolean hasWakeup() {
        return wakeup_ != null;
    }

    public static TabletBuilder newBuilder(final Tablet prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Tablet parseDelimitedFrom(
                                            final InputStream input,
                                            final ExtensionRegistryLite extensionRegistry)
                                                                             throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tablet parseFrom(
                                   final ByteBuffer data,
                                   final ExtensionRegistryLite extensionRegistry)
                                                                   throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tablet parseFrom(final ByteString data)
                                                                  throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tablet parseFrom(
                                   final ByteString data,
                                   final ExtensionRegistryLite extensionRegistry)
                                                                   throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tablet parseFrom(final byte[] data)
                                                     throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tablet parseFrom(
                                   final byte[] data,
                                   final ExtensionRegistryLite extensionRegistry)
                                                                   throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tablet parseFrom(final InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tablet parseFrom(
                                   final InputStream input,
                                   final ExtensionRegistryLite extensionRegistry)
                                                                   throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tablet parseFrom(final CodedInputStream input)
                                                       throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tablet parseFrom(
                                   final CodedInputStream input,
                                   final ExtensionRegistryLite extensionRegistry)
                                                                   throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class TabletBuilder extends
            GeneratedMessageLite.Builder<Tablet, TabletBuilder> implements
            MessageLiteOrBuilder {

        public TabletBuilder() {
            super(Tablet.getDefaultInstanceForBuilder());
        }

        public final TabletBuilder setDeviceId(String value) {
            copyOnWrite();
            Tablet.applyDeviceId(this.instance, value);
            return this;
        }

        public final TabletBuilder setSystem(System value) {
            copyOnWrite();
            Tablet.applySystem(this.instance, value);
            return this;
        }

        public final TabletBuilder setApp(App value) {
            copyOnWrite();
            Tablet.applyApp(this.instance, value);
            return this;
        }

        public final TabletBuilder setBrand(String value) {
            copyOnWrite();
            Tablet.applyBrand(this.instance, value);
            return this;
        }

        public final TabletBuilder setModel(String value) {
            copyOnWrite();
            Tablet.applyModel(this.instance, value);
            return this;
        }

        public final TabletBuilder setSerial(String value) {
            copyOnWrite();
            Tablet.applySerial(this.instance, value);
            return this;
        }

        public final TabletBuilder setWakeup(Wakeup value) {
            copyOnWrite();
            Tablet.applyWakeup(this.instance, value);
            return this;
        }
    }

    /**
     * The application info.
     */
    public static final class App extends
            GeneratedMessageLite<App, App.AppBuilder> implements
            MessageLiteOrBuilder {

        public static final int ID_FIELD_NUMBER = 1;
        public static final int VERSION_FIELD_NUMBER = 2;

        private static final App DEFAULT_INSTANCE;
        private static volatile Parser<App> PARSER;
        private String id_;
        private String version_;

        static {
            DEFAULT_INSTANCE = new App();
            GeneratedMessageLite.registerDefaultInstance(App.class,
                    DEFAULT_INSTANCE);
        }

        private App() {
            id_ = "";
            version_ = "";
        }

        public static void applyId(final App parent, final String value) {
            parent.setId(value);
        }

        public static void applyVersion(final App parent, final String value) {
            parent.setVersion(value);
        }

        public static App getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static App getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        private void clearId() {
            id_ = getDefaultInstance().getId();
        }

        private void clearVersion() {
            version_ = getDefaultInstance().getVersion();
        }

        public static AppBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static App parseDelimitedFrom(final InputStream input)
                                                                     throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static App parseFrom(final ByteBuffer data)
                                                          throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<App> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setId(final String value) {
            value.getClass();
            id_ = value;
        }

        private void setIdBytes(final ByteString value) {
            checkByteStringIsUtf8(value);
            id_ = value.toStringUtf8();
        }

        private void setVersion(final String value) {
            value.getClass();
            version_ = value;
        }

        private void setVersionBytes(final ByteString value) {
            checkByteStringIsUtf8(value);
            version_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(
                final MethodToInvoke method,
                final Object arg0,
                final Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    final Object[] objects = new Object[] {
                            "id_",
                            "version_", };
                    final String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000"
                                    + "\u0001\u0208\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 3:
                    return new App();
                case 4:
                    return new AppBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser<App> parser = PARSER;
                    if (parser == null) {
                        synchronized (App.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                          new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getId() {
            return id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(id_);
        }

        public String getVersion() {
            return version_;
        }

        public ByteString getVersionBytes() {
            return ByteString.copyFromUtf8(version_);
        }

        public static AppBuilder newBuilder(final App prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static App parseDelimitedFrom(
                                             final InputStream input,
                                             final ExtensionRegistryLite extensionRegistry)
                                                                              throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE,
                    input,
                    extensionRegistry);
        }

        public static App parseFrom(
                                    final ByteBuffer data,
                                    final ExtensionRegistryLite extensionRegistry)
                                                                    throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static App parseFrom(final ByteString data)
                                                                   throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static App parseFrom(
                                    final ByteString data,
                                    final ExtensionRegistryLite extensionRegistry)
                                                                    throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static App parseFrom(final byte[] data)
                                                      throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static App parseFrom(
                                    final byte[] data,
                                    final ExtensionRegistryLite extensionRegistry)
                                                                    throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static App parseFrom(final InputStream input)
                                                             throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static App parseFrom(
                                    final InputStream input,
                                    final ExtensionRegistryLite extensionRegistry)
                                                                    throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static App parseFrom(final CodedInputStream input)
                                                         throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static App parseFrom(
                                    final CodedInputStream input,
                                    final ExtensionRegistryLite extensionRegistry)
                                                                    throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class AppBuilder extends
                GeneratedMessageLite.Builder<App, AppBuilder> implements
                MessageLiteOrBuilder {

            public AppBuilder() {
                super(App.getDefaultInstanceForBuilder());
            }

        public final AppBuilder setId(String value) {
            copyOnWrite();
            App.applyId(this.instance, value);
            return this;
        }

        public final AppBuilder setVersion(String value) {
            copyOnWrite();
            App.applyVersion(this.instance, value);
            return this;
        }
        }
    }

    /**
     * Wakeup tokens, last check time and state of the tablet.
     */
    public static final class Wakeup extends
            GeneratedMessageLite<Wakeup, Wakeup.WakeupBuilder> implements
            MessageLiteOrBuilder {

        public static final int LAST_CHECKED_FIELD_NUMBER = 2;
        public static final int STATE_FIELD_NUMBER = 3;
        public static final int TOKENS_FIELD_NUMBER = 1;

        private static final Wakeup DEFAULT_INSTANCE;
        private static volatile Parser<Wakeup> PARSER;
        private Timestamp lastChecked_;
        private int state_;
        private Internal.ProtobufList<Destination> tokens_;

        static {
            DEFAULT_INSTANCE = new Wakeup();
            GeneratedMessageLite.registerDefaultInstance(Wakeup.class,
                    DEFAULT_INSTANCE);
        }

        private Wakeup() {
            tokens_ = emptyProtobufList();
        }

        public static void applyAllTokens(
                final Wakeup parent,
                final ImmutableList value) {
            parent.addAllTokens(value);
        }

        private void addAllTokens(final Iterable<? extends Destination> value) {
            ensureTokensIsMutable();
            addAll(value, tokens_);
        }

        private void addTokens(final Destination value) {
            value.getClass();
            ensureTokensIsMutable();
            tokens_.add(value);
        }

        private void addTokens(final int index, final Destination value) {
            value.getClass();
            ensureTokensIsMutable();
            tokens_.add(index, value);
        }

        public static Wakeup getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Wakeup getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        private void clearLastChecked() {
            lastChecked_ = null;
        }

        private void clearState() {
            state_ = 0;
        }

        private void clearTokens() {
            tokens_ = emptyProtobufList();
        }

        private void ensureTokensIsMutable() {
            final Internal.ProtobufList<Destination> tmp = tokens_;
            if (!tmp.isModifiable()) {
                tokens_ = mutableCopy(tmp);
            }
        }

        private void mergeLastChecked(final Timestamp value) {
            value.getClass();
            if (lastChecked_ != null
                    && lastChecked_ != Timestamp.getDefaultInstance()) {
                GeneratedMessageLite.Builder builder = Timestamp.newBuilder(lastChecked_);
                builder.mergeFrom(value);
                lastChecked_ = (Timestamp) builder.buildPartial();
            } else {
                lastChecked_ = value;
            }
        }

        public static WakeupBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Wakeup parseDelimitedFrom(final InputStream input)
                                                                         throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Wakeup parseFrom(final ByteBuffer data)
                                                              throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Wakeup> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeTokens(final int index) {
            ensureTokensIsMutable();
            tokens_.remove(index);
        }

        private void setLastChecked(final Timestamp value) {
            value.getClass();
            lastChecked_ = value;
        }

        private void setState(final WakeupState value) {
            state_ = value.getNumber();
        }

        private void setStateValue(final int value) {
            state_ = value;
        }

        private void setTokens(final int index, final Destination value) {
            value.getClass();
            ensureTokensIsMutable();
            tokens_.set(index, value);
        }

        @Override
        public final Object dynamicMethod(
                final MethodToInvoke method,
                final Object arg0,
                final Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    final Object[] objects = new Object[] {
                            "tokens_",
                            Destination.class,
                            "lastChecked_",
                            "state_", };
                    final String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000"
                                    + "\u0001\u001b\u0002\t\u0003\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 3:
                    return new Wakeup();
                case 4:
                    return new WakeupBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser<Wakeup> parser = PARSER;
                    if (parser == null) {
                        synchronized (Wakeup.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                          new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public Timestamp getLastChecked() {
            return lastChecked_ == null ? Timestamp.getDefaultInstance()
                    : lastChecked_;
        }

        public WakeupState getState() {
            WakeupState result;
            switch (state_) {
                case 0:
                    result = WakeupState.UNKNOWN;
                    break;
                case 1:
                    result = WakeupState.CHECKED;
                    break;
                case 2:
                    result = WakeupState.UNAVAILABLE;
                    break;
                default:
                    result = WakeupState.UNRECOGNIZED;
                    break;
            }
            return result;
        }

        public int getStateValue() {
            return state_;
        }

        public Destination getTokens(final int index) {
            return tokens_.get(index);
        }

        public int getTokensCount() {
            return tokens_.size();
        }

        public List<Destination> getTokensList() {
            return tokens_;
        }

        public DestinationOrBuilder getTokensOrBuilder(final int index) {
            return tokens_.get(index);
        }

        public List<? extends DestinationOrBuilder> getTokensOrBuilderList() {
            return tokens_;
        }

        public boolean hasLastChecked() {
            return lastChecked_ != null;
        }

        public static WakeupBuilder newBuilder(final Wakeup prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Wakeup parseDelimitedFrom(
                                                final InputStream input,
                                                final ExtensionRegistryLite extensionRegistry)
                                                                                 throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE,
                    input,
                    extensionRegistry);
        }

        public static Wakeup parseFrom(
                                       final ByteBuffer data,
                                       final ExtensionRegistryLite extensionRegistry)
                                                                       throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Wakeup parseFrom(final ByteString data)
                                                                      throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Wakeup parseFrom(
                                       final ByteString data,
                                       final ExtensionRegistryLite extensionRegistry)
                                                                       throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Wakeup parseFrom(final byte[] data)
                                                         throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Wakeup parseFrom(
                                       final byte[] data,
                                       final ExtensionRegistryLite extensionRegistry)
                                                                       throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Wakeup parseFrom(final InputStream input)
                                                                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Wakeup parseFrom(
                                       final InputStream input,
                                       final ExtensionRegistryLite extensionRegistry)
                                                                       throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Wakeup parseFrom(final CodedInputStream input)
                                                            throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Wakeup parseFrom(
                                       final CodedInputStream input,
                                       final ExtensionRegistryLite extensionRegistry)
                                                                       throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class WakeupBuilder extends
                GeneratedMessageLite.Builder<Wakeup, WakeupBuilder> implements
                MessageLiteOrBuilder {

            public WakeupBuilder() {
                super(Wakeup.getDefaultInstanceForBuilder());
            }

        public final WakeupBuilder addAllTokens(com.google.common.collect.ImmutableList value) {
            copyOnWrite();
            Wakeup.applyAllTokens(this.instance, value);
            return this;
        }
        }

        /**
         * The possible state of the wakeup.
         */
        public enum WakeupState implements Internal.EnumLite {
            /**
             * <code>UNKNOWN = 0;</code>
             */
            UNKNOWN(0),
            /**
             * <code>CHECKED = 1;</code>
             */
            CHECKED(1),
            /**
             * <code>UNAVAILABLE = 2;</code>
             */
            UNAVAILABLE(2),
            UNRECOGNIZED(-1);

            public final int number;

            private WakeupState(final int value) {
                number = value;
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return number;
            }
        }
    }

    /**
     * The system information of the tablet.
     */
    public static final class System extends
            GeneratedMessageLite<System, System.SystemBuilder> implements
            MessageLiteOrBuilder {

        public static final int NAME_FIELD_NUMBER = 1;
        public static final int VERSION_FIELD_NUMBER = 2;

        private static final System DEFAULT_INSTANCE;
        private static volatile Parser<System> PARSER;
        private String name_;
        private String version_;

        static {
            DEFAULT_INSTANCE = new System();
            GeneratedMessageLite.registerDefaultInstance(System.class,
                    DEFAULT_INSTANCE);
        }

        private System() {
            name_ = "";
            version_ = "";
        }

        public static void applyDefaultName(final System parent) {
            parent.setName("Android");
        }

        public static void applyVersion(final System parent,
                final String value) {
            parent.setVersion(value);
        }

        public static System getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static System getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        private void clearName() {
            name_ = getDefaultInstance().getName();
        }

        private void clearVersion() {
            version_ = getDefaultInstance().getVersion();
        }

        public static SystemBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static System parseDelimitedFrom(final InputStream input)
                                                                        throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static System parseFrom(final ByteBuffer data)
                                                             throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<System> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setName(final String value) {
            value.getClass();
            name_ = value;
        }

        private void setNameBytes(final ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        private void setVersion(final String value) {
            value.getClass();
            version_ = value;
        }

        private void setVersionBytes(final ByteString value) {
            checkByteStringIsUtf8(value);
            version_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(
                final MethodToInvoke method,
                final Object arg0,
                final Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    final Object[] objects = new Object[] {
                            "name_",
                            "version_", };
                    final String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000"
                                    + "\u0001\u0208\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 3:
                    return new System();
                case 4:
                    return new SystemBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser<System> parser = PARSER;
                    if (parser == null) {
                        synchronized (System.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                          new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getName() {
            return name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        public String getVersion() {
            return version_;
        }

        public ByteString getVersionBytes() {
            return ByteString.copyFromUtf8(version_);
        }

        public static SystemBuilder newBuilder(final System prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static System parseDelimitedFrom(
                                                final InputStream input,
                                                final ExtensionRegistryLite extensionRegistry)
                                                                                 throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE,
                    input,
                    extensionRegistry);
        }

        public static System parseFrom(
                                       final ByteBuffer data,
                                       final ExtensionRegistryLite extensionRegistry)
                                                                       throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static System parseFrom(final ByteString data)
                                                                      throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static System parseFrom(
                                       final ByteString data,
                                       final ExtensionRegistryLite extensionRegistry)
                                                                       throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static System parseFrom(final byte[] data)
                                                         throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static System parseFrom(
                                       final byte[] data,
                                       final ExtensionRegistryLite extensionRegistry)
                                                                       throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static System parseFrom(final InputStream input)
                                                                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static System parseFrom(
                                       final InputStream input,
                                       final ExtensionRegistryLite extensionRegistry)
                                                                       throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static System parseFrom(final CodedInputStream input)
                                                            throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static System parseFrom(
                                       final CodedInputStream input,
                                       final ExtensionRegistryLite extensionRegistry)
                                                                       throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class SystemBuilder extends
                GeneratedMessageLite.Builder<System, SystemBuilder> implements
                MessageLiteOrBuilder {

            public SystemBuilder() {
                super(System.getDefaultInstanceForBuilder());
            }

        public final SystemBuilder setVersion(String value) {
            copyOnWrite();
            System.applyVersion(this.instance, value);
            return this;
        }

        public final SystemBuilder setDefaultName() {
            copyOnWrite();
            System.applyDefaultName(this.instance);
            return this;
        }
        }
    }
}
