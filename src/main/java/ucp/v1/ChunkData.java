package ucp.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Protobuf type {@code ucp.v1.ChunkData}. */
public final class ChunkData
    extends GeneratedMessageLite<ChunkData, ChunkData.Builder>
    implements MessageLiteOrBuilder {
  public static final int CHUNK_FIELD_NUMBER = 1;
  private Chunk chunk_;
  /**
   * <code>.ucp.v1.Chunk chunk = 1;</code>
   */
  public boolean hasChunk() {
    return chunk_ != null;
  }
  /**
   * <code>.ucp.v1.Chunk chunk = 1;</code>
   */
  public Chunk getChunk() {
    return chunk_ == null ? Chunk.getDefaultInstance() : chunk_;
  }
  /**
   * <code>.ucp.v1.Chunk chunk = 1;</code>
   */
  private void setChunk(Chunk value) {
    value.getClass();
  chunk_ = value;
    
    }
  /**
   * <code>.ucp.v1.Chunk chunk = 1;</code>
   */
  private void mergeChunk(Chunk value) {
    value.getClass();
  if (chunk_ != null &&
        chunk_ != Chunk.getDefaultInstance()) {
      chunk_ =
        Chunk.newBuilder(chunk_).mergeFrom(value).buildPartial();
    } else {
      chunk_ = value;
    }
    
  }
  /**
   * <code>.ucp.v1.Chunk chunk = 1;</code>
   */
  private void clearChunk() {  chunk_ = null;
    
  }

  public static final int DATA_FIELD_NUMBER = 2;
  private ByteString data_ = ByteString.EMPTY;
  /**
   * <code>bytes data = 2;</code>
   * @return The data.
   */
  public ByteString getData() {
    return data_;
  }
  /**
   * <code>bytes data = 2;</code>
   * @param value The data to set.
   */
  private void setData(ByteString value) {
    value.getClass();
  
    data_ = value;
  }
  /**
   * <code>bytes data = 2;</code>
   */
  private void clearData() {
    
    data_ = getDefaultInstance().getData();
  }

  public static final int MD5_FIELD_NUMBER = 3;
  private ByteString md5_ = ByteString.EMPTY;
  /**
   * <code>bytes md5 = 3;</code>
   * @return The md5.
   */
  public ByteString getMd5() {
    return md5_;
  }
  /**
   * <code>bytes md5 = 3;</code>
   * @param value The md5 to set.
   */
  private void setMd5(ByteString value) {
    value.getClass();
  
    md5_ = value;
  }
  /**
   * <code>bytes md5 = 3;</code>
   */
  private void clearMd5() {
    
    md5_ = getDefaultInstance().getMd5();
  }


  public static ChunkData parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChunkData parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChunkData parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChunkData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChunkData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChunkData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChunkData parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChunkData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChunkData parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChunkData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChunkData parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ChunkData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ChunkData prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /** Protobuf type {@code ucp.v1.ChunkData} */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ChunkData, Builder> implements
      MessageLiteOrBuilder {
    // Construct using ucp.v1.ChunkData.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "chunk_",
          "data_",
          "md5_",
        };
        String info =
            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\n\u0003" +
            "\n";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ChunkData();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<ChunkData> parser = PARSER;
        if (parser == null) {
          synchronized (ChunkData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChunkData>(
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


  private static final ChunkData DEFAULT_INSTANCE;
  static {
    ChunkData defaultInstance = new ChunkData();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ChunkData.class, defaultInstance);
  }

  public static ChunkData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChunkData> PARSER;

  public static Parser<ChunkData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
