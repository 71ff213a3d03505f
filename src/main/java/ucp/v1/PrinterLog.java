package ucp.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PrinterLog extends
        GeneratedMessageLite<
                PrinterLog, PrinterLog.Builder> implements
        VoiceBuilderMarker {
    private PrinterLog() {
    }

    public enum Severity implements Internal.EnumLite {
        UNSPECIFIED(0),
        DEBUG(1),
        INFO(2),
        WARN(3),
        ERROR(4),
        FATAL(5),
        UNRECOGNIZED(-1),
        ;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return number;
        }

        public final int number;

        private Severity(int number) {
            this.number = number;
        }

        public static Severity forNumber(int value) {
            switch (value) {
                case 0: return UNSPECIFIED;
                case 1: return DEBUG;
                case 2: return INFO;
                case 3: return WARN;
                case 4: return ERROR;
                case 5: return FATAL;
                default: return null;
            }
        }


    }

    public static final int SEVERITY_FIELD_NUMBER = 1;
    private int severity_;

    @SuppressWarnings("hiding")
    public int getSeverityValue() {
        return severity_;
    }

    @SuppressWarnings("hiding")
    public Severity getSeverity() {
        Severity result = Severity.forNumber(severity_);
        return result == null ? Severity.UNRECOGNIZED : result;
    }

    @SuppressWarnings("hiding")
    private void setSeverityValue(int value) {
        severity_ = value;
    }

    @SuppressWarnings("hiding")
    private void setSeverity(Severity value) {
        severity_ = value.getNumber();

    }

    @SuppressWarnings("hiding")
    private void clearSeverity() {

        severity_ = 0;
    }

    public static final int LOCATION_FIELD_NUMBER = 2;
    private String location_ = "";

    @SuppressWarnings("hiding")
    public String getLocation() {
        return location_;
    }

    @SuppressWarnings("hiding")
    public ByteString
    getLocationBytes() {
        return ByteString.copyFromUtf8(location_);
    }

    @SuppressWarnings("hiding")
    private void setLocation(
            String value) {
        value.getClass();

        location_ = value;
    }

    @SuppressWarnings("hiding")
    private void clearLocation() {

        location_ = getDefaultInstance().getLocation();
    }

    @SuppressWarnings("hiding")
    private void setLocationBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        location_ = value.toStringUtf8();

    }

    public static final int MESSAGE_FIELD_NUMBER = 3;
    private String message_ = "";

    @SuppressWarnings("hiding")
    public String getMessage() {
        return message_;
    }

    @SuppressWarnings("hiding")
    public ByteString
    getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }

    @SuppressWarnings("hiding")
    private void setMessage(
            String value) {
        value.getClass();

        message_ = value;
    }

    @SuppressWarnings("hiding")
    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }

    @SuppressWarnings("hiding")
    private void setMessageBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    public static PrinterLog parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinterLog parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinterLog parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinterLog parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinterLog parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinterLog parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinterLog parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PrinterLog parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinterLog parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinterLog parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinterLog parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinterLog parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinterLog prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PrinterLog, Builder> implements
            VoiceBuilderMarker {
        // Construct using ucp.v1.PrinterLog.newBuilder()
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
                return new PrinterLog();
            }
            case 4: {
                return new Builder();
            }
            case 2: {
                Object[] objects = new Object[] {
                        "severity_",
                        "location_",
                        "message_",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u0208",
                        objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<PrinterLog> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinterLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PrinterLog>(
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


    private static final PrinterLog DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PrinterLog();
        GeneratedMessageLite.registerDefaultInstance(
                PrinterLog.class, DEFAULT_INSTANCE);
    }

    @SuppressWarnings("hiding")
    public static PrinterLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PrinterLog> PARSER;

    public static Parser<PrinterLog> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @SuppressWarnings("hiding")
    public static PrinterLog defaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
