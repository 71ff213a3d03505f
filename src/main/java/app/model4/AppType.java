package app.model4;

public enum AppType {
  @ay.b_2("unknown")
  UNKNOWN("unknown"), @ay.b_2("otterapp")
  OTTER_APP("otterapp"), @ay.b_2("ticket")
  CUSTOMER_TICKET("ticket"), @ay.b_2("miniapp")
  D2C_MINIAPP("miniapp"), @ay.b_2("d2cweb")
  D2C_WEB("d2cweb");

  private final String value;

  private AppType(String s) {
    value = s;
  }

  /**
   * Matches the stored value ignoring case. Any unrecognized or null input maps to UNKNOWN rather
   * than failing.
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
