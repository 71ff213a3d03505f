package ucp.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import ucp.v1.VoiceMessageMarker;

public final class Device extends
        GeneratedMessageLite<Device, Device.Builder> implements
        MessageLiteOrBuilder {
    private Device() {
        firmware_ = emptyProtobufList();
    }

    public static final int VENDOR_FIELD_NUMBER = 1;
    private String vendor_ = "";
    /**
     * <code>string vendor = 1;</code>
     * @return The vendor.
     */
    public String getVendor() {
        return vendor_;
    }
    /**
     * <code>string vendor = 1;</code>
     * @return The bytes for vendor.
     */
    public ByteString
    getVendorBytes() {
        return ByteString.copyFromUtf8(vendor_);
    }
    /**
     * <code>string vendor = 1;</code>
     * @param value The vendor to set.
     */
    private void setVendor(
            String value) {
        value.getClass();

        vendor_ = value;
    }
    /**
     * <code>string vendor = 1;</code>
     */
    private void clearVendor() {

        vendor_ = getDefaultInstance().getVendor();
    }
    /**
     * <code>string vendor = 1;</code>
     * @param value The bytes for vendor to set.
     */
    private void setVendorBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        vendor_ = value.toStringUtf8();
    }

    public static final int MODEL_FIELD_NUMBER = 2;
    private String model_ = "";
    /**
     * <code>string model = 2;</code>
     * @return The model.
     */
    public String getModel() {
        return model_;
    }
    /**
     * <code>string model = 2;</code>
     * @return The bytes for model.
     */
    public ByteString
    getModelBytes() {
        return ByteString.copyFromUtf8(model_);
    }
    /**
     * <code>string model = 2;</code>
     * @param value The model to set.
     */
    private void setModel(
            String value) {
        value.getClass();

        model_ = value;
    }
    /**
     * <code>string model = 2;</code>
     */
    private void clearModel() {

        model_ = getDefaultInstance().getModel();
    }
    /**
     * <code>string model = 2;</code>
     * @param value The bytes for model to set.
     */
    private void setModelBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        model_ = value.toStringUtf8();
    }

    public static final int HARDWARE_FIELD_NUMBER = 3;
    private String hardware_ = "";
    /**
     * <code>string hardware = 3;</code>
     * @return The hardware.
     */
    public String getHardware() {
        return hardware_;
    }
    /**
     * <code>string hardware = 3;</code>
     * @return The bytes for hardware.
     */
    public ByteString
    getHardwareBytes() {
        return ByteString.copyFromUtf8(hardware_);
    }
    /**
     * <code>string hardware = 3;</code>
     * @param value The hardware to set.
     */
    private void setHardware(
            String value) {
        value.getClass();

        hardware_ = value;
    }
    /**
     * <code>string hardware = 3;</code>
     */
    private void clearHardware() {

        hardware_ = getDefaultInstance().getHardware();
    }
    /**
     * <code>string hardware = 3;</code>
     * @param value The bytes for hardware to set.
     */
    private void setHardwareBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        hardware_ = value.toStringUtf8();
    }

    public static final int SERIAL_FIELD_NUMBER = 4;
    private String serial_ = "";
    /**
     * <code>string serial = 4;</code>
     * @return The serial.
     */
    public String getSerial() {
        return serial_;
    }
    /**
     * <code>string serial = 4;</code>
     * @return The bytes for serial.
     */
    public ByteString
    getSerialBytes() {
        return ByteString.copyFromUtf8(serial_);
    }
    /**
     * <code>string serial = 4;</code>
     * @param value The serial to set.
     */
    private void setSerial(
            String value) {
        value.getClass();

        serial_ = value;
    }
    /**
     * <code>string serial = 4;</code>
     */
    private void clearSerial() {

        serial_ = getDefaultInstance().getSerial();
    }
    /**
     * <code>string serial = 4;</code>
     * @param value The bytes for serial to set.
     */
    private void setSerialBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        serial_ = value.toStringUtf8();
    }

    public static final int FIRMWARE_FIELD_NUMBER = 5;
    private Internal.ProtobufList<Firmware> firmware_;
    /**
     * <code>repeated Firmware firmware = 5;</code>
     */
    public List<Firmware> getFirmwareList() {
        return firmware_;
    }
    /**
     * <code>repeated Firmware firmware = 5;</code>
     */
    public List<? extends VoiceMessageMarker>
    getFirmwareOrBuilderList() {
        return firmware_;
    }
    /**
     * <code>repeated Firmware firmware = 5;</code>
     */
    public int getFirmwareCount() {
        return firmware_.size();
    }
    /**
     * <code>repeated Firmware firmware = 5;</code>
     */
    public Firmware getFirmware(int index) {
        return firmware_.get(index);
    }
    /**
     * <code>repeated Firmware firmware = 5;</code>
     */
    public VoiceMessageMarker getFirmwareOrBuilder(
            int index) {
        return firmware_.get(index);
    }
    private void ensureFirmwareIsMutable() {
        Internal.ProtobufList<Firmware> tmp = firmware_;
        if (!tmp.isModifiable()) {
            firmware_ =
                    mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated Firmware firmware = 5;</code>
     */
    private void setFirmware(
            int index, Firmware value) {
        value.getClass();
        ensureFirmwareIsMutable();
        firmware_.set(index, value);

    }
    /**
     * <code>repeated Firmware firmware = 5;</code>
     */
    private void addFirmware(Firmware value) {
        value.getClass();
        ensureFirmwareIsMutable();
        firmware_.add(value);

    }
    /**
     * <code>repeated Firmware firmware = 5;</code>
     */
    private void addFirmware(
            int index, Firmware value) {
        value.getClass();
        ensureFirmwareIsMutable();
        firmware_.add(index, value);
    }
    /**
     * <code>repeated Firmware firmware = 5;</code>
     */
    private void addAllFirmware(
            Iterable<? extends Firmware> values) {
        ensureFirmwareIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, firmware_);
    }
    /**
     * <code>repeated Firmware firmware = 5;</code>
     */
    private void clearFirmware() {
        firmware_ = emptyProtobufList();
    }
    /**
     * <code>repeated Firmware firmware = 5;</code>
     */
    private void removeFirmware(int index) {
        ensureFirmwareIsMutable();
        firmware_.remove(index);
    }

    // Static entry points that let other classes modify a message through its private setters.
    public static void addAllFirmwareTo(Device device, List list) {
        device.addAllFirmware(list);
    }
    public static void setModelOn(Device device, String value) {
        device.setModel(value);
    }
    public static void setSerialOn(Device device, String value) {
        device.setSerial(value);
    }
    public static void setVendorOn(Device device, String value) {
        device.setVendor(value);
    }
    public static Device defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Device parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Device parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Device parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Device parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Device parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Device parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Device parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Device parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Device parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Device parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Device parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Device parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Device prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Device, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setVendor(String value) {
            copyOnWrite();
            Device.setVendorOn(this.instance, value);
            return this;
        }

        public final Builder setModel(String value) {
            copyOnWrite();
            Device.setModelOn(this.instance, value);
            return this;
        }

        public final Builder setSerial(String value) {
            copyOnWrite();
            Device.setSerialOn(this.instance, value);
            return this;
        }

        public final Builder addAllFirmware(List values) {
            copyOnWrite();
            Device.addAllFirmwareTo(this.instance, values);
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Cases are the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 3: {
                return new Device();
            }
            case 4: {
                return new Builder();
            }
            case 2: {
                Object[] objects = new Object[] {
                        "vendor_",
                        "model_",
                        "hardware_",
                        "serial_",
                        "firmware_",
                        Firmware.class,
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000" +
                                "\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<Device> parser = PARSER;
                if (parser == null) {
                    synchronized (Device.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final Device DEFAULT_INSTANCE;
    static {
        Device defaultInstance = new Device();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Device.class, defaultInstance);
    }

    public static Device getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Device> PARSER;

    public static Parser<Device> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
