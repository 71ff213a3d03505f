/*
 * Usage states for a subscription; UNKNOWN is what the placeholder entry carries.
 */
package app.subscription

enum class SubscriptionStatus {
  IN_USE,
  NOT_IN_USE,
  EXPIRED,
  UNKNOWN,
}
