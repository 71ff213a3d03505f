/*
 * Carries a new item size as an ItemSizeOutcome, printed as Result.
 */
package app.menu2

data class ItemSizeResult(val newItemSize: Int) : ItemSizeOutcome {
  override fun toString(): String {
      return "Result(newItemSize=$newItemSize)"
  }
}
