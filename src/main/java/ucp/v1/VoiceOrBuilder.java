/*
 * Common type that Voice and Voice.VoiceBuilder both implement; it declares no methods of its own.
 */
package ucp.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface VoiceOrBuilder extends
   MessageLiteOrBuilder {


}
