package ucp.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Status extends GeneratedMessageLite<Status, Status.Builder>
    implements MessageLiteOrBuilder {
  public static final void setCode2(Status status, StatusCode statusCode) {
      status.setCode(statusCode);
  }

  public static final void setError2(Status status, Error error) {
      status.setError(error);
  }

  public static final void addWarning(Status status, Warning warning) {
      status.addWarnings(warning);
  }

  public static Status defaultInstance() {
      return DEFAULT_INSTANCE;
  }

  private final void setCode(StatusCode statusCode) {
      this.code_ = statusCode.getNumber();
  }

  private final void setCodeValue(int value) {
      this.code_ = value;
  }

  private final void clearCode() {
      this.code_ = 0;
  }

  public final int getCodeValue() {
      return this.code_;
  }

  public final StatusCode getCode() {
      Object found;
      int code = this.code_;
      if (code != 0) {
          if (code != 1) {
              found = code != 2 ? code != 3 ? (StatusCode) null : StatusCode.BLOCKED : StatusCode.READY;
          } else {
              found = StatusCode.INIT;
          }
      } else {
          found = StatusCode.UNKNOWN;
      }
      StatusCode statusCode = (StatusCode) found;
      return statusCode == null ? StatusCode.UNRECOGNIZED : statusCode;
  }

  private final void setError(Error error) {
      error.getClass();
      this.error_ = error;
  }

  private final void clearError() {
      this.error_ = null;
  }

  public final boolean hasError() {
      return this.error_ != null;
  }

  public final Error getError() {
      Error error = this.error_;
      return error == null ? Error.getDefaultInstance() : error;
  }

  private final void mergeError(Error error) {
      error.getClass();
      Error current = this.error_;
      if (current == null || current == Error.getDefaultInstance()) {
          this.error_ = error;
      } else {
          Error.Builder builder = Error.newBuilder(this.error_);
          builder.mergeFrom(error);
          this.error_ = (Error) builder.buildPartial();
      }
  }

  private final void ensureWarningsIsMutable() {
      Internal.ProtobufList<Warning> warnings = this.warnings_;
      if (!warnings.isModifiable()) {
          this.warnings_ = GeneratedMessageLite.mutableCopy(warnings);
      }
  }

  private final void setWarnings(int index, Warning warning) {
      warning.getClass();
      ensureWarningsIsMutable();
      this.warnings_.set(index, warning);
  }

  private final void addWarnings(Warning warning) {
      warning.getClass();
      ensureWarningsIsMutable();
      this.warnings_.add(warning);
  }

  private final void addWarnings(int index, Warning warning) {
      warning.getClass();
      ensureWarningsIsMutable();
      this.warnings_.add(index, warning);
  }

  private final void addAllWarnings(Iterable<? extends Warning> iterable) {
      ensureWarningsIsMutable();
      AbstractMessageLite.addAll(iterable, this.warnings_);
  }

  private final void clearWarnings() {
      this.warnings_ = GeneratedMessageLite.emptyProtobufList();
  }

  private final void removeWarnings(int index) {
      ensureWarningsIsMutable();
      this.warnings_.remove(index);
  }

  public final int getWarningsCount() {
      return this.warnings_.size();
  }

  public final Warning getWarnings(int index) {
      return this.warnings_.get(index);
  }

  public final List<Warning> getWarningsList() {
      return this.warnings_;
  }

  public final WarningOrBuilder getWarningsOrBuilder(int index) {
      return this.warnings_.get(index);
  }

  public final List<? extends WarningOrBuilder> getWarningsOrBuilderList() {
      return this.warnings_;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Status, Builder>
      implements MessageLiteOrBuilder {
      public Builder() {
        super(Status.defaultInstance());
      }

      public final Builder setCode(StatusCode value) {
        copyOnWrite();
        Status.setCode2(this.instance, value);
        return this;
      }

      public final Builder setError(Error value) {
        copyOnWrite();
        Status.setError2(this.instance, value);
        return this;
      }

      public final Builder addWarning(Warning value) {
        copyOnWrite();
        Status.addWarning(this.instance, value);
        return this;
      }
  }

  public static final Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(Status status) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(status);
  }

  public static Status parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static Status parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static Status parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static Status parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  public static Status parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Status parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Status parseFrom(CodedInputStream codedInputStream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static Status parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
  }

  public static Status parseFrom(InputStream inputStream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static Status parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static Status parseDelimitedFrom(InputStream inputStream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static Status parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static Status getDefaultInstance() {
      return DEFAULT_INSTANCE;
  }

  public static Parser<Status> parser() {
      return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
            return (byte) 1;
        case 1:
            return null;
        case 2:
            Object[] objects = {"code_", "error_", "warnings_", Warning.class};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\t\u0003\u001b", objects);
        case 3:
            return new Status();
        case 4:
            return new Builder();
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

  public static final int CODE_FIELD_NUMBER = 1;
  public static final int ERROR_FIELD_NUMBER = 2;
  public static final int WARNINGS_FIELD_NUMBER = 3;
  private static volatile Parser<Status> PARSER;
  private static final Status DEFAULT_INSTANCE;

  static {
      Status instance = new Status();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Status.class, instance);
  }

  private Status() {
    this.warnings_ = GeneratedMessageLite.emptyProtobufList();
  }

  private int code_;
  private Error error_;
  private Internal.ProtobufList<Warning> warnings_;

  public static final class Warning extends GeneratedMessageLite<Warning, Warning.Builder>
      implements WarningOrBuilder {
    public static final void setLowPaper(Warning warning) {
        warning.setCode(WarningCode.LOW_PAPER);
    }

    public static Warning defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private final void setCode(WarningCode warningCode) {
        this.code_ = warningCode.getNumber();
    }

    private final void setCodeValue(int value) {
        this.code_ = value;
    }

    private final void clearCode() {
        this.code_ = 0;
    }

    public final int getCodeValue() {
        return this.code_;
    }

    public final WarningCode getCode() {
        Object found;
        int code = this.code_;
        if (code != 0) {
            if (code != 1) {
                found = code != 2 ? (WarningCode) null : WarningCode.LOW_SIGNAL;
            } else {
                found = WarningCode.LOW_PAPER;
            }
        } else {
            found = WarningCode.INVALID;
        }
        WarningCode warningCode = (WarningCode) found;
        return warningCode == null ? WarningCode.UNRECOGNIZED : warningCode;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Warning, Builder>
        implements WarningOrBuilder {
        public Builder() {
          super(Warning.defaultInstance());
        }

        public final Builder setLowPaper() {
          copyOnWrite();
          Warning.setLowPaper(this.instance);
          return this;
        }
    }

    public static final Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Warning warning) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(warning);
    }

    public static Warning parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Warning parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Warning parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Warning parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Warning parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Warning parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Warning parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Warning parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Warning parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Warning parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Warning parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Warning parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Warning getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Warning> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0:
              return (byte) 1;
          case 1:
              return null;
          case 2:
              Object[] objects = {"code_"};
              return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objects);
          case 3:
              return new Warning();
          case 4:
              return new Builder();
          case 5:
              return DEFAULT_INSTANCE;
          case 6:
              Parser<Warning> parser = PARSER;
              if (parser == null) {
                  synchronized (Warning.class) {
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

    public static final int CODE_FIELD_NUMBER = 1;
    private static volatile Parser<Warning> PARSER;
    private static final Warning DEFAULT_INSTANCE;

    static {
        Warning warning = new Warning();
        DEFAULT_INSTANCE = warning;
        GeneratedMessageLite.registerDefaultInstance(Warning.class, warning);
    }

    private Warning() {
    }

    private int code_;

    public enum WarningCode implements Internal.EnumLite {

      INVALID(0),
      LOW_PAPER(1),
      LOW_SIGNAL(2),
      UNRECOGNIZED(-1),
      ;

      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      public final int value;

      private WarningCode(int value) {
        this.value = value;
      }
    }
  }

  public interface WarningOrBuilder extends
      MessageLiteOrBuilder {
  }

  public static final class Error extends GeneratedMessageLite<Error, Error.Builder>
      implements MessageLiteOrBuilder {
    public static final void setCode2(Error error, ErrorCode errorCode) {
        error.setCode(errorCode);
    }

    public static Error defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private final void setCode(ErrorCode errorCode) {
        this.code_ = errorCode.getNumber();
    }

    private final void setCodeValue(int value) {
        this.code_ = value;
    }

    private final void clearCode() {
        this.code_ = 0;
    }

    public final int getCodeValue() {
        return this.code_;
    }

    public final ErrorCode getCode() {
        ErrorCode errorCode = ErrorCode.forNumber(this.code_);
        return errorCode == null ? ErrorCode.UNRECOGNIZED : errorCode;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Error, Builder>
        implements MessageLiteOrBuilder {
        public Builder() {
          super(Error.defaultInstance());
        }

        public final Builder setCode(ErrorCode value) {
          copyOnWrite();
          Error.setCode2(this.instance, value);
          return this;
        }
    }

    public static final Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Error error) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(error);
    }

    public static Error parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Error parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Error parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Error parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Error parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Error parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Error parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Error parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Error parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Error parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Error getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Error> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0:
              return (byte) 1;
          case 1:
              return null;
          case 2:
              Object[] objects = {"code_"};
              return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objects);
          case 3:
              return new Error();
          case 4:
              return new Builder();
          case 5:
              return DEFAULT_INSTANCE;
          case 6:
              Parser<Error> parser = PARSER;
              if (parser == null) {
                  synchronized (Error.class) {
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

    public static final int CODE_FIELD_NUMBER = 1;
    private static volatile Parser<Error> PARSER;
    private static final Error DEFAULT_INSTANCE;

    static {
        Error error = new Error();
        DEFAULT_INSTANCE = error;
        GeneratedMessageLite.registerDefaultInstance(Error.class, error);
    }

    private Error() {
    }

    private int code_;

    public enum ErrorCode implements Internal.EnumLite {
    INVALID(0),
    HARDWARE(1),
    OVERHEATED(2),
    PAPER_NOT_READY(3),
    COVER_OPEN(4),
    OUT_OF_PAPER(5),
    UNRECOGNIZED(-1);

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static ErrorCode forNumber(int value) {
    switch (value) {
      case 0: return INVALID;
      case 1: return HARDWARE;
      case 2: return OVERHEATED;
      case 3: return PAPER_NOT_READY;
      case 4: return COVER_OPEN;
      case 5: return OUT_OF_PAPER;
      default: return null;
      }
    }

    public final int value;

    private ErrorCode(int value) {
      this.value = value;
    }
    }
  }

  public enum StatusCode implements Internal.EnumLite {
    UNKNOWN(0),
    INIT(1),
    READY(2),
    BLOCKED(3),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public final int value;

    private StatusCode(int value) {
      this.value = value;
    }
  }
}
