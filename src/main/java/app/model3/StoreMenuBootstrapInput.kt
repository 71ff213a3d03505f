package app.model3

class StoreMenuBootstrapInput {
  /**
   * With no fields to compare, any two instances are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is StoreMenuBootstrapInput
  }

  // All instances are equal, so they share one hash code.
  override fun hashCode(): Int = StoreMenuBootstrapInput::class.hashCode()

  override fun toString(): String = "StoreMenuBootstrapInput(storeId=null)"
}
