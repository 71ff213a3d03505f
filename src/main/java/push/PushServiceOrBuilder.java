/*
 * Marker interface extending MessageLiteOrBuilder that declares no accessors of its own.
 */
package push;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PushServiceOrBuilder
    extends
    MessageLiteOrBuilder {

}
