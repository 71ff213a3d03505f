package app.analytics;

import java.util.Map;

/**
 * An analytics sink (Mixpanel, PostHog). Events, screens and button taps are tracked with string
 * properties; identify and clear bind the sink to a user and reset it.
 */
public interface Analytics {

  void trackButton(String button, String screen);

  void track(String event);

  void track(String event, Map<String, String> additionalProperties);

  void trackScreen(String flow, String screen);

  void trackScreen(String flow, String screen, Map<String, String> additionalProperties);

  void clear();

  void setUserProperties(Map<String, String> userProperties);

  void setOptOut(boolean optOut);

  void identify(String userUUID);

  void setSuperProperties(Map<String, String> properties);

  /** An event to fill with properties and send later (the Wi-Fi checks' wifi_scan). */
  default tracking.EventBuilder createEvent(String event) {
    return new tracking.EventBuilder(this, event);
  }
}
