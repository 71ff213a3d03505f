package analytics;

/**
 * An analytics event being built: properties are put one by one, then the event is sent.
 */
public interface CssBelnoVel {
  void putProperty(String key, String value);

  void send();
}
