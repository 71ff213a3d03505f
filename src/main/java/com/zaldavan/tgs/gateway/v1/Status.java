package com.zaldavan.tgs.gateway.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Status extends GeneratedMessageLite<Status, Status.StatusBuilder> implements MessageLiteOrBuilder {
    public static final int LOCATION_FIELD_NUMBER = 1;
    public static final int NETWORK_FIELD_NUMBER = 2;
    private static final Status DEFAULT_INSTANCE = new Status();
    private Location location_;
    private Network network_;
    private static volatile Parser<Status> PARSER;

    private Status() {
    }

    public static void applyLocation(Status status, Location location) {
        status.setLocation(location);
    }

    public static void applyNetwork(Status status, Network network) {
        status.setNetwork(network);
    }

    public static Status defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearLocation() {
        this.location_ = null;
    }

    private void clearNetwork() {
        this.network_ = null;
    }

    public static Status getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeLocation(Location value) {
        value.getClass();
        if (this.location_ != null && this.location_ != Location.getDefaultInstance()) {
            this.location_ = (Location) ((Location.LocationBuilder) Location.newBuilder(this.location_).mergeFrom(value)).buildPartial();
        } else {
            this.location_ = value;
        }
    }

    private void mergeNetwork(Network value) {
        value.getClass();
        if (this.network_ != null && this.network_ != Network.getDefaultInstance()) {
            this.network_ = (Network) ((Network.NetworkBuilder) Network.newBuilder(this.network_).mergeFrom(value)).buildPartial();
        } else {
            this.network_ = value;
        }
    }

    public static StatusBuilder newBuilder() {
        return (StatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Status parseDelimitedFrom(InputStream input) throws IOException {
        return (Status) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Status parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Status) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Status> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLocation(Location value) {
        value.getClass();
        this.location_ = value;
    }

    private void setNetwork(Network value) {
        value.getClass();
        this.network_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the requested operation's ordinal.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\t", new Object[]{"location_", "network_"});
            case 3:
                return new Status();
            case 4:
                return new StatusBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Status> parser = PARSER;
                if (parser == null) {
                    synchronized (Status.class) {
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

    public Location getLocation() {
        return this.location_ == null ? Location.getDefaultInstance() : this.location_;
    }

    public Network getNetwork() {
        return this.network_ == null ? Network.getDefaultInstance() : this.network_;
    }

    public boolean hasLocation() {
        return this.location_ != null;
    }

    public boolean hasNetwork() {
        return this.network_ != null;
    }

    public static StatusBuilder newBuilder(Status prototype) {
        return (StatusBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Status parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Status) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Status parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Status) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Status parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Status) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Status parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Status) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Status parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Status) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Status parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Status) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Status parseFrom(InputStream input) throws IOException {
        return (Status) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Status parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Status) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Status parseFrom(CodedInputStream input) throws IOException {
        return (Status) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Status parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Status) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Status.class, DEFAULT_INSTANCE);
    }

    public static final class Location extends GeneratedMessageLite<Location, Location.LocationBuilder> implements MessageLiteOrBuilder {
        public static final int FACILITY_ID_FIELD_NUMBER = 1;
        private static final Location DEFAULT_INSTANCE = new Location();
        private static volatile Parser<Location> PARSER;
        private String facilityId_ = "";

        public static final class LocationBuilder extends GeneratedMessageLite.Builder<Location, LocationBuilder> implements MessageLiteOrBuilder {
            public LocationBuilder() {
                super(Location.defaultInstance());
            }
        }

        private Location() {
        }

        public static Location defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearFacilityId() {
            this.facilityId_ = getDefaultInstance().getFacilityId();
        }

        public static Location getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LocationBuilder newBuilder() {
            return (LocationBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Location parseDelimitedFrom(InputStream input) throws IOException {
            return (Location) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Location parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Location) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Location> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setFacilityId(String value) {
            value.getClass();
            this.facilityId_ = value;
        }

        private void setFacilityIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.facilityId_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Dispatch on the requested operation's ordinal.
            switch (method.ordinal()) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"facilityId_"});
                case 3:
                    return new Location();
                case 4:
                    return new LocationBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Location> parser = PARSER;
                    if (parser == null) {
                        synchronized (Location.class) {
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

        public String getFacilityId() {
            return this.facilityId_;
        }

        public ByteString getFacilityIdBytes() {
            return ByteString.copyFromUtf8(this.facilityId_);
        }

        public static LocationBuilder newBuilder(Location prototype) {
            return (LocationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Location parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Location) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Location parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Location) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Location parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Location) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Location parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Location) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Location parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Location) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Location parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Location) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Location parseFrom(InputStream input) throws IOException {
            return (Location) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Location parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Location) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Location parseFrom(CodedInputStream input) throws IOException {
            return (Location) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Location parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Location) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Location.class, DEFAULT_INSTANCE);
        }
    }

    public static final class Network extends GeneratedMessageLite<Network, Network.NetworkBuilder> implements MessageLiteOrBuilder {
        private static final Network DEFAULT_INSTANCE = new Network();
        private static volatile Parser<Network> PARSER = null;
        public static final int TRANSPORT_FIELD_NUMBER = 1;
        private int transport_;
        public static final int WIFI_BSSID_FIELD_NUMBER = 3;
        private String wifiBssid_ = "";
        public static final int WIFI_SIGNAL_LEVEL_FIELD_NUMBER = 4;
        private int wifiSignalLevel_;
        public static final int WIFI_SSID_FIELD_NUMBER = 2;
        private String wifiSsid_ = "";

        public static final class NetworkBuilder extends GeneratedMessageLite.Builder<Network, NetworkBuilder> implements MessageLiteOrBuilder {
            public NetworkBuilder() {
                super(Network.defaultInstance());
            }

        public final NetworkBuilder setTransport(TransportType value) {
            copyOnWrite();
            Network.applyTransport(this.instance, value);
            return this;
        }

        public final NetworkBuilder setWifiSsid(String value) {
            copyOnWrite();
            Network.applyWifiSsid(this.instance, value);
            return this;
        }

        public final NetworkBuilder setWifiBssid(String value) {
            copyOnWrite();
            Network.applyWifiBssid(this.instance, value);
            return this;
        }

        public final NetworkBuilder setWifiSignalLevel(int value) {
            copyOnWrite();
            Network.applyWifiSignalLevel(this.instance, value);
            return this;
        }
        }

        public enum TransportType implements Internal.EnumLite {
            UNKNOWN(0),
            WIFI(1),
            CELLULAR(2),
            ETHERNET(3),
            UNRECOGNIZED(-1);
            
            public final int number;

            private TransportType(int value) {
                this.number = value;
            }

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.number;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
        }

        private Network() {
        }

        public static void applyTransport(Network network, TransportType transport) {
            network.setTransport(transport);
        }

        public static void applyWifiBssid(Network network, String wifiBssid) {
            network.setWifiBssid(wifiBssid);
        }

        public static void applyWifiSignalLevel(Network network, int wifiSignalLevel) {
            network.setWifiSignalLevel(wifiSignalLevel);
        }

        private void clearTransport() {
            this.transport_ = 0;
        }

        private void clearWifiBssid() {
            this.wifiBssid_ = getDefaultInstance().getWifiBssid();
        }

        private void clearWifiSignalLevel() {
            this.wifiSignalLevel_ = 0;
        }

        private void clearWifiSsid() {
            this.wifiSsid_ = getDefaultInstance().getWifiSsid();
        }

        public static void applyWifiSsid(Network network, String wifiSsid) {
            network.setWifiSsid(wifiSsid);
        }

        public static Network defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Network getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static NetworkBuilder newBuilder() {
            return (NetworkBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Network parseDelimitedFrom(InputStream input) throws IOException {
            return (Network) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Network parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Network> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setTransport(TransportType value) {
            this.transport_ = value.getNumber();
        }

        private void setTransportValue(int value) {
            this.transport_ = value;
        }

        private void setWifiBssid(String value) {
            value.getClass();
            this.wifiBssid_ = value;
        }

        private void setWifiBssidBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.wifiBssid_ = value.toStringUtf8();
        }

        private void setWifiSignalLevel(int value) {
            this.wifiSignalLevel_ = value;
        }

        private void setWifiSsid(String value) {
            value.getClass();
            this.wifiSsid_ = value;
        }

        private void setWifiSsidBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.wifiSsid_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Dispatch on the requested operation's ordinal.
            switch (method.ordinal()) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\f\u0002\u0208\u0003\u0208\u0004\u0004", new Object[]{"transport_", "wifiSsid_", "wifiBssid_", "wifiSignalLevel_"});
                case 3:
                    return new Network();
                case 4:
                    return new NetworkBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Network> parser = PARSER;
                    if (parser == null) {
                        synchronized (Network.class) {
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

        public TransportType getTransport() {
            TransportType result;
            int transportType = this.transport_;
            if (transportType != 0) {
                if (transportType != 1) {
                    if (transportType != 2) {
                        if (transportType != 3) {
                            result = null;
                        } else {
                            result = TransportType.ETHERNET;
                        }
                    } else {
                        result = TransportType.CELLULAR;
                    }
                } else {
                    result = TransportType.WIFI;
                }
            } else {
                result = TransportType.UNKNOWN;
            }
            if (result == null) {
                result = TransportType.UNRECOGNIZED;
            }
            return result;
        }

        public int getTransportValue() {
            return this.transport_;
        }

        public String getWifiBssid() {
            return this.wifiBssid_;
        }

        public ByteString getWifiBssidBytes() {
            return ByteString.copyFromUtf8(this.wifiBssid_);
        }

        public int getWifiSignalLevel() {
            return this.wifiSignalLevel_;
        }

        public String getWifiSsid() {
            return this.wifiSsid_;
        }

        public ByteString getWifiSsidBytes() {
            return ByteString.copyFromUtf8(this.wifiSsid_);
        }

        public static NetworkBuilder newBuilder(Network prototype) {
            return (NetworkBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Network parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Network) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Network parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Network parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Network parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Network parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Network parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Network parseFrom(InputStream input) throws IOException {
            return (Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Network parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Network parseFrom(CodedInputStream input) throws IOException {
            return (Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Network parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Network) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Network.class, DEFAULT_INSTANCE);
        }
    }

    public static final class StatusBuilder extends GeneratedMessageLite.Builder<Status, StatusBuilder> implements MessageLiteOrBuilder {
        public StatusBuilder() {
            super(Status.defaultInstance());
        }

        public final StatusBuilder setLocation(Location value) {
            copyOnWrite();
            Status.applyLocation(this.instance, value);
            return this;
        }

        public final StatusBuilder setNetwork(Network value) {
            copyOnWrite();
            Status.applyNetwork(this.instance, value);
            return this;
        }
    }
}
