/*
 * Starts a ClientMessage builder stamped with the current time and the given tablet session id;
 * callers add the payload and call build() themselves.
 */
package app.gateway;

import com.zaldavan.tgs.gateway.v1.ClientMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import java.time.Instant;

public final class ClientMessages {
  public static ClientMessage.Builder createClientMessage(String sessionId) {
    final GeneratedMessageLite.Builder timestamp = Timestamp.newBuilder();
    final Instant now = Instant.now();
    ((Timestamp.Builder) timestamp).setSeconds(now.getEpochSecond());
    ((Timestamp.Builder) timestamp).setNanos(now.getNano());
    final Timestamp builtTimestamp = (Timestamp) timestamp.build();

    final ClientMessage.Builder builder = ClientMessage.newBuilder();
    builder.setTimestamp(builtTimestamp);
    builder.setTabletSessionId(sessionId);
    return builder;
  }
}
