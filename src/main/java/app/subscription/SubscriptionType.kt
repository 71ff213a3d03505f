/*
 * Kinds of subscription product; OPS_BUNDLE is the placeholder entries' default type.
 */
package app.subscription

enum class SubscriptionType {
  CPC,
  NO_MISSING_ORDER,
  OFO_API_QUOTA,
  OPS_BUNDLE,
  ORDER_BUNDLE,
  XCD,
}
