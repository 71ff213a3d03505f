/*
 * Sends analytics events with an "event_version" of "v1" placed ahead of the caller's entries.
 * buildOrThrow throws IllegalArgumentException if the caller's map also contains the key
 * "event_version".
 */
package pricing2;

import analytics.Analytics;
import com.google.common.collect.ImmutableMap;

public final class AnalyticsTracker {
  public final Analytics client;
  public final boolean enabled;

  public AnalyticsTracker(Analytics analytics, boolean z) {
    this.client = analytics;
    this.enabled = z;
  }

  public final void track(String str, ImmutableMap immutableMap) {
    ImmutableMap.Builder builder = ImmutableMap.builder();
    builder.put("event_version", "v1");
    builder.putAll(immutableMap.entrySet());
    this.client.logEvent(str, builder.buildOrThrow());
  }
}
