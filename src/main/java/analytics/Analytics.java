package analytics;

import java.util.Map;

/**
 * The app's event log as the screens, workflows and workers see it: named events with optional
 * string properties, tied to the signed-in user until clear() is called on sign-out.
 */
public interface Analytics {

  void logEvent(String name);

  void logEvent(String name, Map<String, String> properties);

  void setUserId(String userId);

  void clear();
}
