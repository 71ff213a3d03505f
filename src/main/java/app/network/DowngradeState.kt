package app.network

/**
 * Enum to notify multiple state
 */
enum class DowngradeState {
  /**
   * RECOVERED follows only DOWNGRADED, once the counter falls back to zero.
   */
  NONE, DOWNGRADED, RECOVERED
}
