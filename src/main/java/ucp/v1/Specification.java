package ucp.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message holding a vendor, a name and a version.
 */
public final class Specification extends
        com.google.protobuf.GeneratedMessageLite<
                Specification, Specification.Builder> implements
        MessageLiteOrBuilder {
    private Specification() {
        vendor_ = "";
        name_ = "";
    }

    /**
     * Version made of a major, a minor and a micro number.
     */
    public static final class Version extends
            com.google.protobuf.GeneratedMessageLite<
                    Version, Version.Builder> implements
            MessageLiteOrBuilder {
        private Version() {
        }
        public static final int MAJOR_FIELD_NUMBER = 1;
        private int major_;
        /**
         * @return The major.
         */
        public int getMajor() {
            return major_;
        }
        /**
         * @param value The major to set.
         */
        @SuppressWarnings("unused")
        private void setMajor(int value) {

            major_ = value;
        }
        /**
         * Resets the major number to 0.
         */
        @SuppressWarnings("unused")
        private void clearMajor() {
            major_ = 0;
        }

        public static final int MINOR_FIELD_NUMBER = 2;
        private int minor_;
        /**
         * @return The minor.
         */
        public int getMinor() {
            return minor_;
        }
        /**
         * @param value The minor to set.
         */
        @SuppressWarnings("unused")
        private void setMinor(int value) {

            minor_ = value;
        }
        /**
         * Resets the minor number to 0.
         */
        @SuppressWarnings("unused")
        private void clearMinor() {
            minor_ = 0;
        }

        public static final int MICRO_FIELD_NUMBER = 3;
        private int micro_;
        /**
         * @return The micro.
         */
        public int getMicro() {
            return micro_;
        }
        /**
         * @param value The micro to set.
         */
        @SuppressWarnings("unused")
        private void setMicro(int value) {

            micro_ = value;
        }
        /**
         * Resets the micro number to 0.
         */
        @SuppressWarnings("unused")
        private void clearMicro() {
            micro_ = 0;
        }

        public static Version parseFrom(
                ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Version parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Version parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Version parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Version parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Version parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Version parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Version parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Version parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Version parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Version parseFrom(java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Version parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Version getDefault() {
            return DEFAULT_INSTANCE;
        }

        public static Version getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Version> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder for {@link Version}.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Version, Builder> implements
                MessageLiteOrBuilder {
            // Construct using ucp.v1.Specification.Version.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            public final Builder setMajor(int value) {
                copyOnWrite();
                Version.setMajor2(this.instance, value);
                return this;
            }

            public final Builder setMinor(int value) {
                copyOnWrite();
                Version.setMinor2(this.instance, value);
                return this;
            }

            public final Builder setMicro(int value) {
                copyOnWrite();
                Version.setMicro2(this.instance, value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            // Cases are the ordinals of MethodToInvoke.
            switch (method.ordinal()) {
                case 3: {
                    return new Version();
                }
                case 4: {
                    return new Builder();
                }
                case 2: {
                    Object[] objects = new Object[] {
                            "major_",
                            "minor_",
                            "micro_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004"
                                    + "\u0002\u0004\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<Version> parser = PARSER;
                    if (parser == null) {
                        synchronized (Version.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Version>(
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

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Version prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }


        private static final Version DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Version();
            registerDefaultInstance(Version.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser<Version>
                PARSER;

    public static void setMajor2(Version instance, int value) {
        instance.setMajor(value);
    }

    public static void setMinor2(Version instance, int value) {
        instance.setMinor(value);
    }

    public static void setMicro2(Version instance, int value) {
        instance.setMicro(value);
    }

    }
    public static final int VENDOR_FIELD_NUMBER = 1;
    private String vendor_;
    /**
     * @return The vendor.
     */
    public String getVendor() {
        return vendor_;
    }
    /**
     * @return The bytes for vendor.
     */
    public ByteString
    getVendorBytes() {
        return ByteString.copyFromUtf8(vendor_);
    }
    /**
     * @param value The vendor to set.
     */
    @SuppressWarnings("unused")
    private void setVendor(
            String value) {
        value.getClass();

        vendor_ = value;
    }
    /**
     * Resets the vendor to the default value.
     */
    @SuppressWarnings("unused")
    private void clearVendor() {

        vendor_ = getDefaultInstance().getVendor();
    }
    /**
     * @param value The bytes for vendor to set.
     */
    @SuppressWarnings("unused")
    private void setVendorBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        vendor_ = value.toStringUtf8();
    }

    public static void setVendor2(
            Specification instance,
            String value) {
        instance.setVendor(value);
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * @return The name.
     */
    public String getName() {
        return name_;
    }
    /**
     * @return The bytes for name.
     */
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * @param value The name to set.
     */
    @SuppressWarnings("unused")
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }
    /**
     * Resets the name to the default value.
     */
    @SuppressWarnings("unused")
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * @param value The bytes for name to set.
     */
    @SuppressWarnings("unused")
    private void setNameBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static void setName2(
            Specification instance,
            String value) {
        instance.setName(value);
    }

    public static final int VERSION_FIELD_NUMBER = 3;
    private Version version_;
    /**
     * @return Whether the version field is set.
     */
    public boolean hasVersion() {
        return version_ != null;
    }
    /**
     * @return The version, or the default instance when unset.
     */
    public Version getVersion() {
        return version_ == null ? Version.getDefaultInstance() : version_;
    }
    @SuppressWarnings("unused")
    private void setVersion(Version value) {
        value.getClass();
        version_ = value;

    }
    /**
     * Merges the given version into the current one, or sets it when unset.
     */
    @SuppressWarnings({"unchecked", "unused"})
    private void mergeVersion(Version value) {
        value.getClass();
        if (version_ != null &&
                version_ != Version.getDefaultInstance()) {
            version_ =
                    Version.newBuilder(version_).mergeFrom(value).buildPartial();
        } else {
            version_ = value;
        }

    }
    @SuppressWarnings("unused")
    private void clearVersion() {  version_ = null;

    }

    public static void setVersion2(
            Specification instance,
            Version value) {
        instance.setVersion(value);
    }

    public static Specification parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Specification parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Specification parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Specification parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Specification parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Specification parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Specification parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Specification parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Specification parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Specification parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Specification parseFrom(java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Specification parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Specification getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Specification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Specification> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Builder for {@link Specification}.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Specification, Builder> implements
            MessageLiteOrBuilder {
        // Construct using ucp.v1.Specification.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setVendor(String value) {
            copyOnWrite();
            Specification.setVendor2(this.instance, value);
            return this;
        }

        public final Builder setName(String value) {
            copyOnWrite();
            Specification.setName2(this.instance, value);
            return this;
        }

        public final Builder setVersion(Version value) {
            copyOnWrite();
            Specification.setVersion2(this.instance, value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Cases are the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 3: {
                return new Specification();
            }
            case 4: {
                return new Builder();
            }
            case 2: {
                Object[] objects = new Object[] {
                        "vendor_",
                        "name_",
                        "version_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208"
                                + "\u0002\u0208\u0003\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<Specification> parser = PARSER;
                if (parser == null) {
                    synchronized (Specification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Specification>(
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Specification prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    private static final Specification DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Specification();
        registerDefaultInstance(Specification.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<Specification> PARSER;

}
