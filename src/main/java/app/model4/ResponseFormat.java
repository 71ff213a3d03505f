package app.model4;

public enum ResponseFormat {
  @ay.b_2("unknown")
  UNKNOWN("unknown"),
  @ay.b_2("url")
  URL("url"),
  @ay.b_2("json")
  JSON("json");

  private final String value;

  private ResponseFormat(String s) {
    value = s;
  }

  /**
   * Matches ignoring case. A null or unmatched value returns UNKNOWN instead of throwing.
   */
  public static ResponseFormat ofValue(String value) {
    for (ResponseFormat result : values()) {
      if (result.value.equalsIgnoreCase(value)) {
        return result;
      }
    }
    return UNKNOWN;
  }

  public String getValue() {
    return value;
  }
}
