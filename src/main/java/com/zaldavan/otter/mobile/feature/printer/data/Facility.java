package com.zaldavan.otter.mobile.feature.printer.data;

import app.printer.state.PrintRequestMessage;
import app.printer.state.PrinterProtoOrBuilder;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.List;

public final class Facility extends GeneratedMessageLite<Facility, Facility.FacilityBuilder> implements PrintRequestMessage {

    public static final int ADDRESS_FIELD_NUMBER = 3;
    public static final int EXTERNAL_NAME_FIELD_NUMBER = 4;
    public static final int FACILITY_ID_FIELD_NUMBER = 1;
    public static final int IS_CSS_FACILITY_FIELD_NUMBER = 6;
    public static final int LOCALE_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<Facility> PARSER;
    public static final int STORES_FIELD_NUMBER = 7;

    private static final Facility DEFAULT_INSTANCE = new Facility();
    private Address address_;
    private boolean isCssFacility_;
    private Internal.ProtobufList<Store> stores_ = emptyProtobufList();
    private String facilityId_ = "";
    private String name_ = "";
    private String externalName_ = "";
    private String locale_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Facility.class, DEFAULT_INSTANCE);
    }

    private Facility() {
    }

    public static void addAllStoresOf(Facility facility, Iterable values) {
        facility.addAllStores(values);
    }

    private void addAllStores(Iterable<? extends Store> values) {
        this.ensureStoresIsMutable();
        AbstractMessageLite.addAll(values, this.stores_);
    }

    private void addStores(Store store) {
        store.getClass();
        this.ensureStoresIsMutable();
        this.stores_.add(store);
    }

    public static void setAddressOf(Facility facility, Address address) {
        facility.setAddress(address);
    }

    public static void setFacilityIdOf(Facility facility, String value) {
        facility.setFacilityId(value);
    }

    private void clearAddress() {
        this.address_ = null;
    }

    private void clearExternalName() {
        this.externalName_ = getDefaultInstance().getExternalName();
    }

    private void clearFacilityId() {
        this.facilityId_ = getDefaultInstance().getFacilityId();
    }

    private void clearIsCssFacility() {
        this.isCssFacility_ = false;
    }

    private void clearLocale() {
        this.locale_ = getDefaultInstance().getLocale();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearStores() {
        this.stores_ = emptyProtobufList();
    }

    public static void setIsCssFacilityOf(Facility facility, boolean value) {
        facility.setIsCssFacility(value);
    }

    public static void setLocaleOf(Facility facility, String value) {
        facility.setLocale(value);
    }

    private void ensureStoresIsMutable() {
        Internal.ProtobufList<Store> stores = this.stores_;
        if (!stores.isModifiable()) {
            this.stores_ = mutableCopy(stores);
        }

    }

    public static void setNameOf(Facility facility, String value) {
        facility.setName(value);
    }

    public static Facility getPrototype() {
        return DEFAULT_INSTANCE;
    }

    public static Facility getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAddress(Address value) {
        value.getClass();
        if (this.address_ != null && this.address_ != Address.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Address.newBuilder(this.address_);
            builder.mergeFrom(value);
            this.address_ = (Address) builder.buildPartial();
        } else {
            this.address_ = value;
        }
    }

    public static FacilityBuilder newBuilder() {
        return (FacilityBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Facility parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Facility parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Facility> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeStores(int index) {
        this.ensureStoresIsMutable();
        this.stores_.remove(index);
    }

    private void setAddress(Address value) {
        value.getClass();
        this.address_ = value;
    }

    private void setExternalName(String value) {
        value.getClass();
        this.externalName_ = value;
    }

    private void setExternalNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.externalName_ = value.toStringUtf8();
    }

    private void setFacilityId(String value) {
        value.getClass();
        this.facilityId_ = value;
    }

    private void setFacilityIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.facilityId_ = value.toStringUtf8();
    }

    private void setIsCssFacility(boolean value) {
        this.isCssFacility_ = value;
    }

    private void setLocale(String value) {
        value.getClass();
        this.locale_ = value;
    }

    private void setLocaleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.locale_ = value.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setStores(int index, Store store) {
        store.getClass();
        this.ensureStoresIsMutable();
        this.stores_.set(index, store);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte)1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "facilityId_",
                        "name_",
                        "address_",
                        "externalName_",
                        "locale_",
                        "isCssFacility_",
                        "stores_",
                        Store.class
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\t\u0004\u0208\u0005\u0208\u0006\u0007\u0007\u001b", objects);
            case 3:
                return new Facility();
            case 4:
                return new FacilityBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(Facility.class) {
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

    public Address getAddress() {
        Address address = this.address_;
        if (address == null) {
            address = Address.getDefaultInstance();
        }

        return address;
    }

    public String getExternalName() {
        return this.externalName_;
    }

    public ByteString getExternalNameBytes() {
        return ByteString.copyFromUtf8(this.externalName_);
    }

    public String getFacilityId() {
        return this.facilityId_;
    }

    public ByteString getFacilityIdBytes() {
        return ByteString.copyFromUtf8(this.facilityId_);
    }

    public boolean getIsCssFacility() {
        return this.isCssFacility_;
    }

    public String getLocale() {
        return this.locale_;
    }

    public ByteString getLocaleBytes() {
        return ByteString.copyFromUtf8(this.locale_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public Store getStores(int index) {
        return this.stores_.get(index);
    }

    public int getStoresCount() {
        return this.stores_.size();
    }

    public List<Store> getStoresList() {
        return this.stores_;
    }

    public PrinterProtoOrBuilder getStoresOrBuilder(int index) {
        return this.stores_.get(index);
    }

    public List<? extends PrinterProtoOrBuilder> getStoresOrBuilderList() {
        return this.stores_;
    }

    public boolean hasAddress() {
        boolean present;
        if (this.address_ != null) {
            present = true;
        } else {
            present = false;
        }

        return present;
    }

    public static FacilityBuilder newBuilder(Facility prototype) {
        return (FacilityBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Facility parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Facility parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Facility parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addStores(int index, Store store) {
        store.getClass();
        this.ensureStoresIsMutable();
        this.stores_.add(index, store);
    }

    public static Facility parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Facility parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Facility parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Facility parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Facility parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Facility parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Facility parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class FacilityBuilder extends GeneratedMessageLite.Builder<Facility, FacilityBuilder> implements PrintRequestMessage {

        public FacilityBuilder() {
            super(Facility.getPrototype());
        }

        // The builder setters (in the form of Facilities.Builder): each copies the message on
        // first write and sets the field through the static accessors above.
        public FacilityBuilder setFacilityId(String value) {
            copyOnWrite();
            Facility.setFacilityIdOf(instance, value);
            return this;
        }

        public FacilityBuilder setName(String value) {
            copyOnWrite();
            Facility.setNameOf(instance, value);
            return this;
        }

        public FacilityBuilder setAddress(Address value) {
            copyOnWrite();
            Facility.setAddressOf(instance, value);
            return this;
        }

        public FacilityBuilder setLocale(String value) {
            copyOnWrite();
            Facility.setLocaleOf(instance, value);
            return this;
        }

        public FacilityBuilder setIsCssFacility(boolean value) {
            copyOnWrite();
            Facility.setIsCssFacilityOf(instance, value);
            return this;
        }

        public FacilityBuilder addAllStores(Iterable<? extends Store> values) {
            copyOnWrite();
            Facility.addAllStoresOf(instance, values);
            return this;
        }
    }
}
