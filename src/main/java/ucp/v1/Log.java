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

public final class Log extends
    GeneratedMessageLite<Log, Log.Builder> implements
    MessageLiteOrBuilder {
  private Log() {
  }
  public static final int LOGS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<PrinterLog> logs_ =
      emptyProtobufList();
  /**
   * <code>repeated .ucp.v1.PrinterLog logs = 1;</code>
   */
  public List<PrinterLog> getLogsList() {
    return logs_;
  }
  /**
   * <code>repeated .ucp.v1.PrinterLog logs = 1;</code>
   */
  public List<? extends VoiceBuilderMarker>
      getLogsOrBuilderList() {
    return logs_;
  }
  /**
   * <code>repeated .ucp.v1.PrinterLog logs = 1;</code>
   */
  public int getLogsCount() {
    return logs_.size();
  }
  /**
   * <code>repeated .ucp.v1.PrinterLog logs = 1;</code>
   */
  public PrinterLog getLogs(int index) {
    return logs_.get(index);
  }
  /**
   * <code>repeated .ucp.v1.PrinterLog logs = 1;</code>
   */
  public VoiceBuilderMarker
      getLogsOrBuilder(int index) {
    return logs_.get(index);
  }
  private void ensureLogsIsMutable() {
    Internal.ProtobufList<PrinterLog> tmp = logs_;
    if (!tmp.isModifiable()) {
      logs_ = mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated .ucp.v1.PrinterLog logs = 1;</code>
   */
  private void setLogs(
      int index, PrinterLog value) {
    value.getClass();
    ensureLogsIsMutable();
    logs_.set(index, value);
  }
  /**
   * <code>repeated .ucp.v1.PrinterLog logs = 1;</code>
   */
  private void addLogs(PrinterLog value) {
    value.getClass();
    ensureLogsIsMutable();
    logs_.add(value);
  }
  /**
   * <code>repeated .ucp.v1.PrinterLog logs = 1;</code>
   */
  private void addLogs(
      int index, PrinterLog value) {
    value.getClass();
    ensureLogsIsMutable();
    logs_.add(index, value);
  }
  /**
   * <code>repeated .ucp.v1.PrinterLog logs = 1;</code>
   */
  private void addAllLogs(
      Iterable<? extends PrinterLog> values) {
    ensureLogsIsMutable();
    AbstractMessageLite.addAll(
        values, logs_);
  }
  /**
   * <code>repeated .ucp.v1.PrinterLog logs = 1;</code>
   */
  private void clearLogs() {
    logs_ = emptyProtobufList();
  }
  /**
   * <code>repeated .ucp.v1.PrinterLog logs = 1;</code>
   */
  private void removeLogs(int index) {
    ensureLogsIsMutable();
    logs_.remove(index);
  }

  public static Log getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Log> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Log, Builder> implements
      MessageLiteOrBuilder {
    // Construct using ucp.v1.Log.newBuilder()
    public Builder() {
      super(Log.defaultInstance());
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 3: {
        return new Log();
      }
      case 4: {
        return new Builder();
      }
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "logs_",
          PrinterLog.class,
        };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<Log> parser = PARSER;
        if (parser == null) {
          synchronized (Log.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Log>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static Log parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Log parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Log parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Log parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Log parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Log parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Log parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Log parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Log parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Log parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Log parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Log parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Log prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }


  private static final Log DEFAULT_INSTANCE;
  static {
    Log defaultInstance = new Log();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Log.class, defaultInstance);
  }

  public static Log defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Log> PARSER;

}
