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

public final class Connect extends GeneratedMessageLite<Connect, Connect.Builder> implements MessageLiteOrBuilder {
   private Options options_;
   public static final int OPTIONS_FIELD_NUMBER = 4;
   private Printer printer_;
   public static final int PRINTER_FIELD_NUMBER = 2;
   private String protocol_;
   public static final int PROTOCOL_FIELD_NUMBER = 1;
   private Status status_;
   public static final int STATUS_FIELD_NUMBER = 3;
   private static final Connect DEFAULT_INSTANCE;
   private static volatile Parser<Connect> PARSER;

   private Connect() {
      this.protocol_ = "";
   }

   public static void withPrinter(Connect connect, Printer printer) {
      connect.setPrinter(printer);
   }

   public static void withDefaultProtocol(Connect connect) {
      connect.setProtocol("1.0.2");
   }

   public static void withStatus(Connect connect, Status status) {
      connect.setStatus(status);
   }

   private void clearOptions() {
      this.options_ = null;
   }

   private void clearPrinter() {
      this.printer_ = null;
   }

   private void clearProtocol() {
      this.protocol_ = getDefaultInstance().getProtocol();
   }

   private void clearStatus() {
      this.status_ = null;
   }

   public static Connect getInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Connect getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeOptions(Options value) {
      value.getClass();
      Options current = this.options_;
      if (current != null && current != Options.getDefaultInstance()) {
         current = (Options) Options.newBuilder(this.options_).mergeFrom(value).buildPartial();
         this.options_ = current;
      } else {
         this.options_ = value;
      }

   }

   private void mergePrinter(Printer value) {
      value.getClass();
      Printer current = this.printer_;
      if (current != null && current != Printer.getDefaultInstance()) {
         current = (Printer) Printer.newBuilder(this.printer_).mergeFrom(value).buildPartial();
         this.printer_ = current;
      } else {
         this.printer_ = value;
      }

   }

   private void mergeStatus(Status value) {
      value.getClass();
      Status current = this.status_;
      if (current != null && current != Status.getDefaultInstance()) {
         current = (Status) Status.newBuilder(this.status_).mergeFrom(value).buildPartial();
         this.status_ = current;
      } else {
         this.status_ = value;
      }

   }

   public static Connect.Builder newBuilder() {
      return (Connect.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Connect.Builder newBuilder(Connect prototype) {
      return (Connect.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Connect parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Connect parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Connect parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Connect parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Connect parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Connect parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Connect parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Connect parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Connect parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Connect parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Connect parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Connect parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<Connect> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setOptions(Options value) {
      value.getClass();
      this.options_ = value;
   }

   private void setPrinter(Printer value) {
      value.getClass();
      this.printer_ = value;
   }

   private void setProtocol(String value) {
      value.getClass();
      this.protocol_ = value;
   }

   private void setProtocolBytes(ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.protocol_ = value.toStringUtf8();
   }

   private void setStatus(Status value) {
      value.getClass();
      this.status_ = value;
   }

   // Dispatches the lite runtime's per-message operations.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fieldNames = new Object[]{"protocol_", "printer_", "status_", "options_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\t\u0003\t\u0004\t", fieldNames);
      case 3:
         return new Connect();
      case 4:
         return new Connect.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Connect.class) {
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

   public Options getOptions() {
      Options result = this.options_;
      if (result == null) {
         result = Options.getDefaultInstance();
      }

      return result;
   }

   public Printer getPrinter() {
      Printer result = this.printer_;
      if (result == null) {
         result = Printer.getDefaultInstance();
      }

      return result;
   }

   public String getProtocol() {
      return this.protocol_;
   }

   public ByteString getProtocolBytes() {
      return ByteString.copyFromUtf8(this.protocol_);
   }

   public Status getStatus() {
      Status result = this.status_;
      if (result == null) {
         result = Status.getDefaultInstance();
      }

      return result;
   }

   public boolean hasOptions() {
      boolean result;
      if (this.options_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasPrinter() {
      boolean result;
      if (this.printer_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasStatus() {
      boolean result;
      if (this.status_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   static {
      Connect instance = new Connect();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Connect.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Connect, Connect.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Connect.getInstance());
      }

      public final Builder setDefaultProtocol() {
         copyOnWrite();
         Connect.withDefaultProtocol(this.instance);
         return this;
      }

      public final Builder setPrinter(Printer value) {
         copyOnWrite();
         Connect.withPrinter(this.instance, value);
         return this;
      }

      public final Builder setStatus(Status value) {
         copyOnWrite();
         Connect.withStatus(this.instance, value);
         return this;
      }
   }
}
