/*
 * Empty interface that declares nothing beyond MessageLiteOrBuilder, usable only as a type tag.
 */
package ucp.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface VoiceBuilderMarker extends
        MessageLiteOrBuilder {

}
