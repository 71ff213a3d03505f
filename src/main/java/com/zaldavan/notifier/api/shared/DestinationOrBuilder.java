package com.zaldavan.notifier.api.shared;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side of a {@link Destination}, as protobuf-lite generates it beside the message.
 * Written for the build: the tree names the type but does not hold it; the callers read no
 * member through it.
 */
public interface DestinationOrBuilder extends MessageLiteOrBuilder {
}
