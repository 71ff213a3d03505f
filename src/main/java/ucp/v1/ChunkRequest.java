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

public final class ChunkRequest extends GeneratedMessageLite<ChunkRequest, ChunkRequest.Builder> implements MessageLiteOrBuilder {
   private Chunk chunk_;
   public static final int CHUNK_FIELD_NUMBER = 1;
   private static final ChunkRequest DEFAULT_INSTANCE;
   private static volatile Parser<ChunkRequest> PARSER;

   private ChunkRequest() {
   }

   public static ChunkRequest getInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearChunk() {
      this.chunk_ = null;
   }

   public static ChunkRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeChunk(Chunk value) {
      value.getClass();
      Chunk current = this.chunk_;
      if (current != null && current != Chunk.getDefaultInstance()) {
         current = (Chunk) Chunk.newBuilder(this.chunk_).mergeFrom(value).buildPartial();
         this.chunk_ = current;
      } else {
         this.chunk_ = value;
      }
   }

   public static ChunkRequest.Builder newBuilder() {
      return (ChunkRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ChunkRequest.Builder newBuilder(ChunkRequest prototype) {
      return (ChunkRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ChunkRequest parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ChunkRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ChunkRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ChunkRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ChunkRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ChunkRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ChunkRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ChunkRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ChunkRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ChunkRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ChunkRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ChunkRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<ChunkRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setChunk(Chunk value) {
      value.getClass();
      this.chunk_ = value;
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
         Object[] fieldNames = new Object[]{"chunk_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", fieldNames);
      case 3:
         return new ChunkRequest();
      case 4:
         return new ChunkRequest.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ChunkRequest.class) {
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

   public Chunk getChunk() {
      Chunk result = this.chunk_;
      if (result == null) {
         result = Chunk.getDefaultInstance();
      }

      return result;
   }

   public boolean hasChunk() {
      boolean result;
      if (this.chunk_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   static {
      ChunkRequest instance = new ChunkRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ChunkRequest.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ChunkRequest, ChunkRequest.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(ChunkRequest.getInstance());
      }
   }
}
