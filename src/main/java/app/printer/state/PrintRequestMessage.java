/*
 * Protobuf message-or-builder marker type for print request messages.
 */
package app.printer.state;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PrintRequestMessage extends MessageLiteOrBuilder {
}
