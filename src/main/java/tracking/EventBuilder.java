package tracking;

import app.analytics.Analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One analytics event filled step by step (Analytics.createEvent): put adds a property, send hands
 * the event with the properties put so far to its sink.
 */
public final class EventBuilder {
  public final Analytics sink;
  public final String name;
  public final Map<String, String> properties = new LinkedHashMap<>();

  public EventBuilder(Analytics sink, String name) {
    this.sink = sink;
    this.name = name;
  }

  public EventBuilder put(String key, String value) {
    properties.put(key, value);
    return this;
  }

  public void send() {
    sink.track(name, properties);
  }
}
