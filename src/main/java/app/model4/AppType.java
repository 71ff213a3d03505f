/*
 * Enumerates app types, each paired with the lower-case string that Gson reads and writes through
 * SerializedName.
 */
package app.model4;

public enum AppType {
  @com.google.gson.annotations.SerializedName("unknown")
  UNKNOWN("unknown"), @com.google.gson.annotations.SerializedName("otterapp")
  OTTER_APP("otterapp"), @com.google.gson.annotations.SerializedName("ticket")
  CUSTOMER_TICKET("ticket"), @com.google.gson.annotations.SerializedName("miniapp")
  D2C_MINIAPP("miniapp"), @com.google.gson.annotations.SerializedName("d2cweb")
  D2C_WEB("d2cweb");

  private final String value;

  private AppType(String s) {
    value = s;
  }

  /**
   * Matches ignoring case, so "TICKET" gives CUSTOMER_TICKET; null or any unlisted string falls
   * through to UNKNOWN.
   */
  public static AppType ofValue(String value) {
    for (AppType result : values()) {
      if (result.value.equalsIgnoreCase(value)) {
        return result;
      }
    }
    return UNKNOWN;
  }
}
