/*
 * Returns the first comma-separated entry without '*'; null input gives an empty string.
 */
package app.orders3


internal object CommaListParser {

  fun firstNonWildcard(list: String?): String? {
    return list.orEmpty().split(",").firstOrNull {
      !it.contains("*")
    }
  }
}
