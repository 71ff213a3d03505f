/*
 * Lists content kinds with the strings Gson maps through SerializedName.
 */
package app.model4;

public enum ContentType {
  @com.google.gson.annotations.SerializedName("unknown")
  UNKNOWN("unknown"),
  @com.google.gson.annotations.SerializedName("url")
  URL("url"),
  @com.google.gson.annotations.SerializedName("json")
  JSON("json");

  private final String value;

  private ContentType(String s) {
    value = s;
  }

  /**
   * Case-insensitive lookup: "Json" gives JSON, while null or an unmatched string gives UNKNOWN.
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
