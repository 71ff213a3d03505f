/*
 * Groups the printer protobuf message and its builder under lite accessors.
 */
package app.printer.state;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PrinterProtoOrBuilder extends MessageLiteOrBuilder {}
