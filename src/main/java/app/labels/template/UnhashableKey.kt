/*
 * Its hashCode always throws NullPointerException, so hashing an instance in any hash-based
 * collection fails.
 */
package app.labels.template

class UnhashableKey {
  override fun hashCode(): Int = throw NullPointerException()
}
