package app.subscription

/**
 * Carries only type and names, with no status, plan or end time.
 */
data class Unsubscribed(
  val type: SubscriptionType,
  val productName: String,
  val productDisplayName: String,
) {

  // Placeholder entry with empty names.
  constructor() : this(SubscriptionType.OPS_BUNDLE, "", "")
}
