package app.model4;

public enum ContentType {
  @ay.b_2("unknown")
  UNKNOWN("unknown"),
  @ay.b_2("url")
  URL("url"),
  @ay.b_2("json")
  JSON("json");

  private final String value;

  private ContentType(String s) {
    value = s;
  }

  /**
   * Case-insensitive match. Null or unknown strings fall back to UNKNOWN.
   */
  public static ContentType ofValue(String value) {
    for (ContentType result : values()) {
      if (result.value.equalsIgnoreCase(value)) {
        return result;
      }
    }
    return UNKNOWN;
  }
}
