package app.text

/**
 * Supplies a string.
 */
interface StringSupplier {

  /**
   * The operator lets an instance be called directly, as supplier().
   */
  operator fun invoke(): String
}
