package app.model3

class StoreMenuBootstrapInput {
  /**
   * With no fields to compare, any two instances are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is StoreMenuBootstrapInput
  }

  // The store id is never set, so hashing it fails.
  override fun hashCode(): Int = throw NullPointerException()

  override fun toString(): String = "StoreMenuBootstrapInput(storeId=null)"
}
