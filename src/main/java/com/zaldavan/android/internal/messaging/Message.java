/*
 * Describes a message received from a push service. With allParameters, the generated
 * ImmutableMessage takes all five attributes as constructor arguments in declaration order.
 */
package com.zaldavan.android.internal.messaging;

import com.zaldavan.internal.android.network.models.notifier.ServiceApp2.PushService;

import java.time.Instant;
import java.util.Map;

import org.immutables.value.Value;

/** Message received from a push messaging service. */
@Value.Immutable
@Value.Style(allParameters = true)
public interface Message {

    String getType();
    Map<String, String> getData();

    MessagePriority getPriority();
    Instant getTimestamp();
    PushService getService();

    enum MessagePriority { UNKNOWN, NORMAL, HIGH }
}
