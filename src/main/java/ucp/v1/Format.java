package ucp.v1;

import com.google.protobuf.AbstractMessageLite;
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

public final class Format extends GeneratedMessageLite<
    Format, Format.FormatBuilder> implements
    VoiceMessageMarker {
  private Format() {
  }
  private int optionsCase_ = 0;
  private Object options_;
  public enum OptionsCase {
    IMAGE,
    ESC_POS,
    TSPL,
    OPTIONS_NOT_SET;
  }

  public OptionsCase
  getOptionsCase() {
    switch (optionsCase_) {
      case 0: return OptionsCase.OPTIONS_NOT_SET;
      case 2: return OptionsCase.IMAGE;
      case 3: return OptionsCase.ESC_POS;
      case 5: return OptionsCase.TSPL;
      default: return null;
    }
  }

  private void clearOptions() {
    optionsCase_ = 0;
    options_ = null;
  }

  public static final int CONTENT_TYPE_FIELD_NUMBER = 1;
  private String contentType_ = "";
  /**
   * <code>string content_type = 1;</code>
   * @return The contentType.
   */
  public String getContentType() {
    return contentType_;
  }
  /**
   * <code>string content_type = 1;</code>
   * @return The bytes for contentType.
   */
  public ByteString
      getContentTypeBytes() {
    return ByteString.copyFromUtf8(contentType_);
  }
  /**
   * <code>string content_type = 1;</code>
   * @param value The contentType to set.
   */
  private void setContentType(
      String value) {
    value.getClass();
  contentType_ = value;
  }
  /**
   * <code>string content_type = 1;</code>
   */
  private void clearContentType() {
    contentType_ = getDefaultInstance().getContentType();
  }
  /**
   * <code>string content_type = 1;</code>
   * @param value The bytes for contentType to set.
   */
  private void setContentTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    contentType_ = value.toStringUtf8();
  }

  public static final int IMAGE_FIELD_NUMBER = 2;
  /**
   * @return Whether the image field is set.
   */
  public boolean hasImage() {
    return optionsCase_ == 2;
  }
  /**
   * @return The image.
   */
  public Image getImage() {
    if (optionsCase_ == 2) {
       return (Image) options_;
    }
    return Image.getDefaultInstance();
  }
  private void setImage(Image value) {
    value.getClass();
  options_ = value;
    optionsCase_ = 2;
  }
  private void mergeImage(Image value) {
    value.getClass();
    if (optionsCase_ == 2 &&
        options_ != Image.getDefaultInstance()) {
      options_ = Image.newBuilder((Image) options_)
          .mergeFrom(value).buildPartial();
    } else {
      options_ = value;
    }
    optionsCase_ = 2;
  }
  private void clearImage() {
    if (optionsCase_ == 2) {
      optionsCase_ = 0;
      options_ = null;
    }
  }

  public static final int ESC_POS_FIELD_NUMBER = 3;
  /**
   * @return Whether the escPos field is set.
   */
  public boolean hasEscPos() {
    return optionsCase_ == 3;
  }
  /**
   * @return The escPos.
   */
  public EscPos getEscPos() {
    if (optionsCase_ == 3) {
       return (EscPos) options_;
    }
    return EscPos.getDefaultInstance();
  }
  private void setEscPos(EscPos value) {
    value.getClass();
  options_ = value;
    optionsCase_ = 3;
  }
  private void mergeEscPos(EscPos value) {
    value.getClass();
    if (optionsCase_ == 3 &&
        options_ != EscPos.getDefaultInstance()) {
      options_ = EscPos.newBuilder((EscPos) options_)
          .mergeFrom(value).buildPartial();
    } else {
      options_ = value;
    }
    optionsCase_ = 3;
  }
  private void clearEscPos() {
    if (optionsCase_ == 3) {
      optionsCase_ = 0;
      options_ = null;
    }
  }

  public static final int SIZE_LIMIT_FIELD_NUMBER = 4;
  private int sizeLimit_;
  /**
   * <code>int32 size_limit = 4;</code>
   * @return The sizeLimit.
   */
  public int getSizeLimit() {
    return sizeLimit_;
  }
  /**
   * <code>int32 size_limit = 4;</code>
   * @param value The sizeLimit to set.
   */
  private void setSizeLimit(int value) {

    sizeLimit_ = value;
  }
  /**
   * <code>int32 size_limit = 4;</code>
   */
  private void clearSizeLimit() {

    sizeLimit_ = 0;
  }

  public static final int TSPL_FIELD_NUMBER = 5;
  /**
   * @return Whether the tspl field is set.
   */
  public boolean hasTspl() {
    return optionsCase_ == 5;
  }
  /**
   * @return The tspl.
   */
  public Tspl getTspl() {
    if (optionsCase_ == 5) {
       return (Tspl) options_;
    }
    return Tspl.getDefaultInstance();
  }
  private void setTspl(Tspl value) {
    value.getClass();
  options_ = value;
    optionsCase_ = 5;
  }
  private void mergeTspl(Tspl value) {
    value.getClass();
    if (optionsCase_ == 5 &&
        options_ != Tspl.getDefaultInstance()) {
      options_ = Tspl.newBuilder((Tspl) options_)
          .mergeFrom(value).buildPartial();
    } else {
      options_ = value;
    }
    optionsCase_ = 5;
  }
  private void clearTspl() {
    if (optionsCase_ == 5) {
      optionsCase_ = 0;
      options_ = null;
    }
  }

  public static Format parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Format parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Format parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Format parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Format parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Format parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Format parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Format parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Format parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Format parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Format parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Format parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FormatBuilder newBuilder() {
    return (FormatBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static FormatBuilder newBuilder(Format prototype) {
    return (FormatBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class FormatBuilder extends
      GeneratedMessageLite.Builder<Format, FormatBuilder> implements
      VoiceMessageMarker {
    // Construct using Format.newBuilder()
    public FormatBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public final FormatBuilder setContentType(String value) {
      copyOnWrite();
      Format.assignContentType(this.instance, value);
      return this;
    }

    public final FormatBuilder setSizeLimit(int value) {
      copyOnWrite();
      Format.assignSizeLimit(value, this.instance);
      return this;
    }

    public final FormatBuilder setEscPos(EscPos value) {
      copyOnWrite();
      Format.assignEscPos(this.instance, value);
      return this;
    }

    public final FormatBuilder setTspl(Tspl value) {
      copyOnWrite();
      Format.assignTspl(this.instance, value);
      return this;
    }

    public final FormatBuilder setImage(Image value) {
      copyOnWrite();
      Format.assignImage(this.instance, value);
      return this;
    }
  }
  public static void assignContentType(Format instance, String contentType) {
    instance.setContentType(contentType);
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Format();
      }
      case NEW_BUILDER: {
        return new FormatBuilder();
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "options_",
            "optionsCase_",
            "contentType_",
            Image.class,
            EscPos.class,
            "sizeLimit_",
            Tspl.class,
          };
          String info =
              "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002<" +
              "\u0000\u0003<\u0000\u0004\u0004\u0005<\u0000";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_PARSER: {
        Parser<Format> parser = PARSER;
        if (parser == null) {
          synchronized (Format.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Format>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static volatile Parser<Format> PARSER;
  private static final Format DEFAULT_INSTANCE;
  static {
    Format defaultInstance = new Format();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Format.class, defaultInstance);
  }

  public static Format defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Format getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Format> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static void assignEscPos(Format instance, EscPos escPos) {
    instance.setEscPos(escPos);
  }

  public static void assignTspl(Format instance, Tspl tspl) {
    instance.setTspl(tspl);
  }

  public static void assignSizeLimit(
      int sizeLimit,
      Format instance) {
    instance.setSizeLimit(sizeLimit);
  }

  public static void assignImage(Format instance, Image image) {
    instance.setImage(image);
  }

  public static final class EscPos extends
      GeneratedMessageLite<
          EscPos, EscPos.EscPosBuilder> implements
      MessageLiteOrBuilder {
    private EscPos() {
    }
    public interface KanjiOrBuilder extends MessageLiteOrBuilder {}
    public interface CodepageOrBuilder extends MessageLiteOrBuilder {}

    public static final class Codepage extends
        GeneratedMessageLite<
              Codepage, Codepage.CodepageBuilder> implements
        CodepageOrBuilder {
      private Codepage() {
      }
      public static final int PAGE_FIELD_NUMBER = 1;
      private int page_;
      /**
       * <code>int32 page = 1;</code>
       * @return The page.
       */
      public int getPage() {
        return page_;
      }
      /**
       * <code>int32 page = 1;</code>
       * @param value The page to set.
       */
      private void setPage(int value) {

        page_ = value;
      }
      /**
       * <code>int32 page = 1;</code>
       */
      private void clearPage() {

        page_ = 0;
      }

      public static final int CHARSET_FIELD_NUMBER = 2;
      private String charset_ = "";
      /**
       * <code>string charset = 2;</code>
       * @return The charset.
       */
      public String getCharset() {
        return charset_;
      }
      /**
       * <code>string charset = 2;</code>
       * @return The bytes for charset.
       */
      public ByteString
          getCharsetBytes() {
        return ByteString.copyFromUtf8(charset_);
      }
      /**
       * <code>string charset = 2;</code>
       * @param value The charset to set.
       */
      private void setCharset(
          String value) {
        value.getClass();
    charset_ = value;
      }
      /**
       * <code>string charset = 2;</code>
       */
      private void clearCharset() {
        charset_ = getDefaultInstance().getCharset();
      }
      /**
       * <code>string charset = 2;</code>
       * @param value The bytes for charset to set.
       */
      private void setCharsetBytes(
          ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        charset_ = value.toStringUtf8();
      }

      public static Codepage parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Codepage parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Codepage parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Codepage parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Codepage parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Codepage parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Codepage parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Codepage parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Codepage parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Codepage parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Codepage parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Codepage parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static CodepageBuilder newBuilder() {
        return (CodepageBuilder) DEFAULT_INSTANCE.createBuilder();
      }
      public static CodepageBuilder newBuilder(Codepage prototype) {
        return (CodepageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class CodepageBuilder extends
          GeneratedMessageLite.Builder<
            Codepage, CodepageBuilder> implements
          CodepageOrBuilder {
        // Construct using EscPos.Codepage.newBuilder()
        public CodepageBuilder() {
          super(DEFAULT_INSTANCE);
        }

        public final CodepageBuilder setPage(int value) {
          copyOnWrite();
          Codepage.assignPage(value, this.instance);
          return this;
        }

        public final CodepageBuilder setCharset(String value) {
          copyOnWrite();
          Codepage.assignCharset(this.instance, value);
          return this;
        }
      }
      public static void assignCharset(Codepage instance, String charset) {
        instance.setCharset(charset);
      }
      public static void assignPage(
          int page,
          Codepage instance) {
        instance.setPage(page);
      }
      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Codepage();
          }
          case NEW_BUILDER: {
            return new CodepageBuilder();
          }
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "page_",
                "charset_",
              };
              String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002" +
                  "\u0208";
              return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_PARSER: {
            Parser<Codepage> parser = PARSER;
            if (parser == null) {
              synchronized (Codepage.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<Codepage>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static volatile Parser<Codepage> PARSER;
      private static final Codepage DEFAULT_INSTANCE;
      static {
        Codepage defaultInstance = new Codepage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          Codepage.class, defaultInstance);
      }

      public static Codepage defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Codepage getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Codepage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final class Kanji extends
        GeneratedMessageLite<
              Kanji, Kanji.KanjiBuilder> implements
        KanjiOrBuilder {
      private Kanji() {
      }
      public static final int CHARSET_FIELD_NUMBER = 1;
      private String charset_ = "";
      /**
       * <code>string charset = 1;</code>
       * @return The charset.
       */
      public String getCharset() {
        return charset_;
      }
      /**
       * <code>string charset = 1;</code>
       * @return The bytes for charset.
       */
      public ByteString
          getCharsetBytes() {
        return ByteString.copyFromUtf8(charset_);
      }
      /**
       * <code>string charset = 1;</code>
       * @param value The charset to set.
       */
      private void setCharset(
          String value) {
        value.getClass();
    charset_ = value;
      }
      /**
       * <code>string charset = 1;</code>
       */
      private void clearCharset() {
        charset_ = getDefaultInstance().getCharset();
      }
      /**
       * <code>string charset = 1;</code>
       * @param value The bytes for charset to set.
       */
      private void setCharsetBytes(
          ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        charset_ = value.toStringUtf8();
      }

      public static final int CODE_FIELD_NUMBER = 2;
      private int code_;
      /**
       * <code>int32 code = 2;</code>
       * @return The code.
       */
      public int getCode() {
        return code_;
      }
      /**
       * <code>int32 code = 2;</code>
       * @param value The code to set.
       */
      private void setCode(int value) {

        code_ = value;
      }
      /**
       * <code>int32 code = 2;</code>
       */
      private void clearCode() {

        code_ = 0;
      }

      public static Kanji parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Kanji parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Kanji parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Kanji parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Kanji parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Kanji parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Kanji parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Kanji parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Kanji parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Kanji parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Kanji parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Kanji parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static KanjiBuilder newBuilder() {
        return (KanjiBuilder) DEFAULT_INSTANCE.createBuilder();
      }
      public static KanjiBuilder newBuilder(Kanji prototype) {
        return (KanjiBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class KanjiBuilder extends
          GeneratedMessageLite.Builder<
            Kanji, KanjiBuilder> implements
          KanjiOrBuilder {
        // Construct using EscPos.Kanji.newBuilder()
        public KanjiBuilder() {
          super(DEFAULT_INSTANCE);
        }

        public final KanjiBuilder setCharset(String value) {
          copyOnWrite();
          Kanji.assignCharset(this.instance, value);
          return this;
        }

        public final KanjiBuilder setCode(int value) {
          copyOnWrite();
          Kanji.assignCode(value, this.instance);
          return this;
        }
      }
      public static void assignCharset(Kanji instance, String charset) {
        instance.setCharset(charset);
      }
      public static void assignCode(
          int code,
          Kanji instance) {
        instance.setCode(code);
      }
      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Kanji();
          }
          case NEW_BUILDER: {
            return new KanjiBuilder();
          }
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "charset_",
                "code_",
              };
              String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                  "\u0004";
              return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_PARSER: {
            Parser<Kanji> parser = PARSER;
            if (parser == null) {
              synchronized (Kanji.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<Kanji>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static volatile Parser<Kanji> PARSER;
      private static final Kanji DEFAULT_INSTANCE;
      static {
        Kanji defaultInstance = new Kanji();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          Kanji.class, defaultInstance);
      }

      public static Kanji defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Kanji getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Kanji> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final int WIDTH_FIELD_NUMBER = 1;
    private int width_;
    /**
     * <code>int32 width = 1;</code>
     * @return The width.
     */
    public int getWidth() {
      return width_;
    }
    /**
     * <code>int32 width = 1;</code>
     * @param value The width to set.
     */
    private void setWidth(int value) {

      width_ = value;
    }
    /**
     * <code>int32 width = 1;</code>
     */
    private void clearWidth() {

      width_ = 0;
    }

    public static final int SPEC_FIELD_NUMBER = 2;
    private Specification spec_;
    /**
     * @return Whether the spec field is set.
     */
    public boolean hasSpec() {
      return spec_ != null;
    }
    /**
     * @return The spec.
     */
    public Specification getSpec() {
      return spec_ == null ? Specification.getDefaultInstance() : spec_;
    }
    private void setSpec(Specification value) {
      value.getClass();
  spec_ = value;
    }
    private void mergeSpec(Specification value) {
      value.getClass();
      if (spec_ != null &&
          spec_ != Specification.getDefaultInstance()) {
        spec_ =
          Specification.newBuilder(spec_).mergeFrom(value).buildPartial();
      } else {
        spec_ = value;
      }
    }
    private void clearSpec() {
      spec_ = null;
    }

    public static final int VARIANT_FIELD_NUMBER = 3;
    private String variant_ = "";
    /**
     * <code>string variant = 3;</code>
     * @return The variant.
     */
    public String getVariant() {
      return variant_;
    }
    /**
     * <code>string variant = 3;</code>
     * @return The bytes for variant.
     */
    public ByteString
        getVariantBytes() {
      return ByteString.copyFromUtf8(variant_);
    }
    /**
     * <code>string variant = 3;</code>
     * @param value The variant to set.
     */
    private void setVariant(
        String value) {
      value.getClass();
    variant_ = value;
    }
    /**
     * <code>string variant = 3;</code>
     */
    private void clearVariant() {
      variant_ = getDefaultInstance().getVariant();
    }
    /**
     * <code>string variant = 3;</code>
     * @param value The bytes for variant to set.
     */
    private void setVariantBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      variant_ = value.toStringUtf8();
    }

    public static final int CODEPAGES_FIELD_NUMBER = 4;
    private Internal.ProtobufList<Codepage> codepages_ = GeneratedMessageLite.emptyProtobufList();
    public List<Codepage> getCodepagesList() {
      return codepages_;
    }
    public List<? extends CodepageOrBuilder>
        getCodepagesOrBuilderList() {
      return codepages_;
    }
    public int getCodepagesCount() {
      return codepages_.size();
    }
    public Codepage getCodepages(int index) {
      return codepages_.get(index);
    }
    public CodepageOrBuilder getCodepagesOrBuilder(
        int index) {
      return codepages_.get(index);
    }
    private void ensureCodepagesIsMutable() {
      Internal.ProtobufList<Codepage> tmp = codepages_;
      if (!tmp.isModifiable()) {
        codepages_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setCodepages(
        int index, Codepage value) {
      value.getClass();
    ensureCodepagesIsMutable();
      codepages_.set(index, value);
    }
    private void addCodepages(Codepage value) {
      value.getClass();
    ensureCodepagesIsMutable();
      codepages_.add(value);
    }
    private void addCodepages(
        int index, Codepage value) {
      value.getClass();
    ensureCodepagesIsMutable();
      codepages_.add(index, value);
    }
    private void addAllCodepages(
        Iterable<? extends Codepage> values) {
      ensureCodepagesIsMutable();
      AbstractMessageLite.addAll(
          values, codepages_);
    }
    private void clearCodepages() {
      codepages_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removeCodepages(int index) {
      ensureCodepagesIsMutable();
      codepages_.remove(index);
    }

    public static final int KANJI_FIELD_NUMBER = 5;
    private Internal.ProtobufList<Kanji> kanji_ = GeneratedMessageLite.emptyProtobufList();
    public List<Kanji> getKanjiList() {
      return kanji_;
    }
    public List<? extends KanjiOrBuilder>
        getKanjiOrBuilderList() {
      return kanji_;
    }
    public int getKanjiCount() {
      return kanji_.size();
    }
    public Kanji getKanji(int index) {
      return kanji_.get(index);
    }
    public KanjiOrBuilder getKanjiOrBuilder(
        int index) {
      return kanji_.get(index);
    }
    private void ensureKanjiIsMutable() {
      Internal.ProtobufList<Kanji> tmp = kanji_;
      if (!tmp.isModifiable()) {
        kanji_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setKanji(
        int index, Kanji value) {
      value.getClass();
    ensureKanjiIsMutable();
      kanji_.set(index, value);
    }
    private void addKanji(Kanji value) {
      value.getClass();
    ensureKanjiIsMutable();
      kanji_.add(value);
    }
    private void addKanji(
        int index, Kanji value) {
      value.getClass();
    ensureKanjiIsMutable();
      kanji_.add(index, value);
    }
    private void addAllKanji(
        Iterable<? extends Kanji> values) {
      ensureKanjiIsMutable();
      AbstractMessageLite.addAll(
          values, kanji_);
    }
    private void clearKanji() {
      kanji_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removeKanji(int index) {
      ensureKanjiIsMutable();
      kanji_.remove(index);
    }

    public static EscPos parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EscPos parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EscPos parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EscPos parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EscPos parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EscPos parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EscPos parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EscPos parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EscPos parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EscPos parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EscPos parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EscPos parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EscPosBuilder newBuilder() {
      return (EscPosBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static EscPosBuilder newBuilder(EscPos prototype) {
      return (EscPosBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class EscPosBuilder extends
        GeneratedMessageLite.Builder<
          EscPos, EscPosBuilder> implements
        MessageLiteOrBuilder {
      // Construct using EscPos.newBuilder()
      public EscPosBuilder() {
        super(DEFAULT_INSTANCE);
      }

      public final EscPosBuilder setSpec(Specification value) {
        copyOnWrite();
        EscPos.assignSpec(this.instance, value);
        return this;
      }

      public final EscPosBuilder setVariant(String value) {
        copyOnWrite();
        EscPos.assignVariant(this.instance, value);
        return this;
      }

      public final EscPosBuilder setWidth(int value) {
        copyOnWrite();
        EscPos.assignWidth(this.instance, value);
        return this;
      }

      public final EscPosBuilder addAllCodepages(Iterable<Codepage> value) {
        copyOnWrite();
        EscPos.assignAllCodepages(this.instance, value);
        return this;
      }

      public final EscPosBuilder addAllKanji(Iterable<Kanji> value) {
        copyOnWrite();
        EscPos.assignAllKanji(this.instance, value);
        return this;
      }
    }
    public static void assignWidth(EscPos instance, int width) {
      instance.setWidth(width);
    }
    public static void assignSpec(EscPos instance, Specification spec) {
      instance.setSpec(spec);
    }
    public static void assignVariant(EscPos instance, String variant) {
      instance.setVariant(variant);
    }
    public static void assignAllCodepages(
        EscPos instance,
        Iterable values) {
      instance.addAllCodepages(values);
    }
    public static void assignAllKanji(
        EscPos instance,
        Iterable values) {
      instance.addAllKanji(values);
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EscPos();
        }
        case NEW_BUILDER: {
          return new EscPosBuilder();
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "width_",
              "spec_",
              "variant_",
              "codepages_",
              Codepage.class,
              "kanji_",
              Kanji.class,
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u0004\u0002\t" +
                "\u0003\u0208\u0004\u001b\u0005\u001b";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_PARSER: {
          Parser<EscPos> parser = PARSER;
          if (parser == null) {
            synchronized (EscPos.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<EscPos>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static volatile Parser<EscPos> PARSER;
    private static final EscPos DEFAULT_INSTANCE;
    static {
      EscPos defaultInstance = new EscPos();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        EscPos.class, defaultInstance);
    }

    public static EscPos defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static EscPos getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<EscPos> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class Tspl extends
      GeneratedMessageLite<
          Tspl, Tspl.TsplBuilder> implements
      MessageLiteOrBuilder {
    private Tspl() {
    }
    public static final class Label extends
        GeneratedMessageLite<
              Label, Label.LabelBuilder> implements
        MessageLiteOrBuilder {
      private Label() {
      }
      public static final int WIDTH_FIELD_NUMBER = 1;
      private int width_;
      /**
       * <code>int32 width = 1;</code>
       * @return The width.
       */
      public int getWidth() {
        return width_;
      }
      /**
       * <code>int32 width = 1;</code>
       * @param value The width to set.
       */
      private void setWidth(int value) {

        width_ = value;
      }
      /**
       * <code>int32 width = 1;</code>
       */
      private void clearWidth() {

        width_ = 0;
      }

      public static final int HEIGHT_FIELD_NUMBER = 2;
      private int height_;
      /**
       * <code>int32 height = 2;</code>
       * @return The height.
       */
      public int getHeight() {
        return height_;
      }
      /**
       * <code>int32 height = 2;</code>
       * @param value The height to set.
       */
      private void setHeight(int value) {

        height_ = value;
      }
      /**
       * <code>int32 height = 2;</code>
       */
      private void clearHeight() {

        height_ = 0;
      }

      public static Label parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Label parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Label parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Label parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Label parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Label parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Label parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Label parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Label parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Label parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Label parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Label parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static LabelBuilder newBuilder() {
        return (LabelBuilder) DEFAULT_INSTANCE.createBuilder();
      }
      public static LabelBuilder newBuilder(Label prototype) {
        return (LabelBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class LabelBuilder extends
          GeneratedMessageLite.Builder<
            Label, LabelBuilder> implements
          MessageLiteOrBuilder {
        // Construct using Tspl.Label.newBuilder()
        public LabelBuilder() {
          super(DEFAULT_INSTANCE);
        }

        public final LabelBuilder setWidth(int value) {
          copyOnWrite();
          Label.assignWidth(this.instance, value);
          return this;
        }

        public final LabelBuilder setHeight(int value) {
          copyOnWrite();
          Label.assignHeight(this.instance, value);
          return this;
        }
      }
      public static void assignHeight(Label instance, int height) {
        instance.setHeight(height);
      }
      public static void assignWidth(Label instance, int width) {
        instance.setWidth(width);
      }
      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Label();
          }
          case NEW_BUILDER: {
            return new LabelBuilder();
          }
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "width_",
                "height_",
              };
              String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002" +
                  "\u0004";
              return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_PARSER: {
            Parser<Label> parser = PARSER;
            if (parser == null) {
              synchronized (Label.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<Label>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static volatile Parser<Label> PARSER;
      private static final Label DEFAULT_INSTANCE;
      static {
        Label defaultInstance = new Label();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          Label.class, defaultInstance);
      }

      public static Label defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Label getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Label> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final int SPEC_FIELD_NUMBER = 1;
    private Specification spec_;
    /**
     * @return Whether the spec field is set.
     */
    public boolean hasSpec() {
      return spec_ != null;
    }
    /**
     * @return The spec.
     */
    public Specification getSpec() {
      return spec_ == null ? Specification.getDefaultInstance() : spec_;
    }
    private void setSpec(Specification value) {
      value.getClass();
  spec_ = value;
    }
    private void mergeSpec(Specification value) {
      value.getClass();
      if (spec_ != null &&
          spec_ != Specification.getDefaultInstance()) {
        spec_ =
          Specification.newBuilder(spec_).mergeFrom(value).buildPartial();
      } else {
        spec_ = value;
      }
    }
    private void clearSpec() {
      spec_ = null;
    }

    public static final int VARIANT_FIELD_NUMBER = 2;
    private String variant_ = "";
    /**
     * <code>string variant = 2;</code>
     * @return The variant.
     */
    public String getVariant() {
      return variant_;
    }
    /**
     * <code>string variant = 2;</code>
     * @return The bytes for variant.
     */
    public ByteString
        getVariantBytes() {
      return ByteString.copyFromUtf8(variant_);
    }
    /**
     * <code>string variant = 2;</code>
     * @param value The variant to set.
     */
    private void setVariant(
        String value) {
      value.getClass();
    variant_ = value;
    }
    /**
     * <code>string variant = 2;</code>
     */
    private void clearVariant() {
      variant_ = getDefaultInstance().getVariant();
    }
    /**
     * <code>string variant = 2;</code>
     * @param value The bytes for variant to set.
     */
    private void setVariantBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      variant_ = value.toStringUtf8();
    }

    public static final int DPI_FIELD_NUMBER = 3;
    private int dpi_;
    /**
     * <code>int32 dpi = 3;</code>
     * @return The dpi.
     */
    public int getDpi() {
      return dpi_;
    }
    /**
     * <code>int32 dpi = 3;</code>
     * @param value The dpi to set.
     */
    private void setDpi(int value) {

      dpi_ = value;
    }
    /**
     * <code>int32 dpi = 3;</code>
     */
    private void clearDpi() {

      dpi_ = 0;
    }

    public static final int LABEL_FIELD_NUMBER = 4;
    private Label label_;
    /**
     * @return Whether the label field is set.
     */
    public boolean hasLabel() {
      return label_ != null;
    }
    /**
     * @return The label.
     */
    public Label getLabel() {
      return label_ == null ? Label.getDefaultInstance() : label_;
    }
    private void setLabel(Label value) {
      value.getClass();
  label_ = value;
    }
    private void mergeLabel(Label value) {
      value.getClass();
      if (label_ != null &&
          label_ != Label.getDefaultInstance()) {
        label_ =
          Label.newBuilder(label_).mergeFrom(value).buildPartial();
      } else {
        label_ = value;
      }
    }
    private void clearLabel() {
      label_ = null;
    }

    public static Tspl parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Tspl parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Tspl parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Tspl parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Tspl parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Tspl parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Tspl parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Tspl parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Tspl parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Tspl parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tspl parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Tspl parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TsplBuilder newBuilder() {
      return (TsplBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static TsplBuilder newBuilder(Tspl prototype) {
      return (TsplBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class TsplBuilder extends
        GeneratedMessageLite.Builder<
          Tspl, TsplBuilder> implements
        MessageLiteOrBuilder {
      // Construct using Tspl.newBuilder()
      public TsplBuilder() {
        super(DEFAULT_INSTANCE);
      }

      public final TsplBuilder setSpec(Specification value) {
        copyOnWrite();
        Tspl.assignSpec(this.instance, value);
        return this;
      }

      public final TsplBuilder setVariant(String value) {
        copyOnWrite();
        Tspl.assignVariant(this.instance, value);
        return this;
      }

      public final TsplBuilder setDpi(int value) {
        copyOnWrite();
        Tspl.assignDpi(this.instance, value);
        return this;
      }

      public final TsplBuilder setLabel(Label value) {
        copyOnWrite();
        Tspl.assignLabel(this.instance, value);
        return this;
      }
    }
    public static void assignSpec(Tspl instance, Specification spec) {
      instance.setSpec(spec);
    }
    public static void assignVariant(Tspl instance, String variant) {
      instance.setVariant(variant);
    }
    public static void assignDpi(Tspl instance, int dpi) {
      instance.setDpi(dpi);
    }
    public static void assignLabel(Tspl instance, Label label) {
      instance.setLabel(label);
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Tspl();
        }
        case NEW_BUILDER: {
          return new TsplBuilder();
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "spec_",
              "variant_",
              "dpi_",
              "label_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0208" +
                "\u0003\u0004\u0004\t";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_PARSER: {
          Parser<Tspl> parser = PARSER;
          if (parser == null) {
            synchronized (Tspl.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<Tspl>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static volatile Parser<Tspl> PARSER;
    private static final Tspl DEFAULT_INSTANCE;
    static {
      Tspl defaultInstance = new Tspl();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Tspl.class, defaultInstance);
    }

    public static Tspl defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Tspl getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Tspl> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class Image extends
      GeneratedMessageLite<
            Image, Image.ImageBuilder> implements
      MessageLiteOrBuilder {
    private Image() {
    }
    public static final int WIDTH_FIELD_NUMBER = 1;
    private int width_;
    /**
     * <code>int32 width = 1;</code>
     * @return The width.
     */
    public int getWidth() {
      return width_;
    }
    /**
     * <code>int32 width = 1;</code>
     * @param value The width to set.
     */
    private void setWidth(int value) {

      width_ = value;
    }
    /**
     * <code>int32 width = 1;</code>
     */
    private void clearWidth() {

      width_ = 0;
    }

    public static Image parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Image parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Image parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Image parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Image parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Image parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Image parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Image parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Image parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Image parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Image parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Image parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageBuilder newBuilder() {
      return (ImageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ImageBuilder newBuilder(Image prototype) {
      return (ImageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ImageBuilder extends
        GeneratedMessageLite.Builder<
          Image, ImageBuilder> implements
        MessageLiteOrBuilder {
      // Construct using Image.newBuilder()
      public ImageBuilder() {
        super(DEFAULT_INSTANCE);
      }

      public final ImageBuilder setWidth(int value) {
        copyOnWrite();
        Image.assignWidth(this.instance, value);
        return this;
      }
    }
    public static void assignWidth(Image instance, int width) {
      instance.setWidth(width);
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Image();
        }
        case NEW_BUILDER: {
          return new ImageBuilder();
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "width_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_PARSER: {
          Parser<Image> parser = PARSER;
          if (parser == null) {
            synchronized (Image.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<Image>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static volatile Parser<Image> PARSER;
    private static final Image DEFAULT_INSTANCE;
    static {
      Image defaultInstance = new Image();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Image.class, defaultInstance);
    }

    public static Image defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Image getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Image> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
