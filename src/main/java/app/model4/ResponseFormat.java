/*
 * Lists response formats with the same three strings as ContentType and exposes each constant's
 * string through getValue.
 */
package app.model4;

public enum ResponseFormat {
  @com.google.gson.annotations.SerializedName("unknown")
  UNKNOWN("unknown"),
  @com.google.gson.annotations.SerializedName("url")
  URL("url"),
  @com.google.gson.annotations.SerializedName("json")
  JSON("json");

  private final String value;

  private ResponseFormat(String s) {
    value = s;
  }

  /**
   * Ignores case, so "URL" gives URL; null or anything unmatched gives UNKNOWN.
   */
  public static ResponseFormat ofValue(String value) {
    for (ResponseFormat result : values()) {
      if (result.value.equalsIgnoreCase(value)) {
        return result;
      }
    }
    return UNKNOWN;
  }

  /**
   * Returns the same string as the SerializedName, for example "json" for JSON, so
   * ofValue(getValue()) returns each constant.
   */
  public String getValue() {
    return value;
  }
}
