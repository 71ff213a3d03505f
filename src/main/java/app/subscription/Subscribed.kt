/*
 * Describes one subscription the account holds: its type, product and plan names, status, and
 * renewal flags. The end time, remaining count and charging version are nullable, and the
 * no-argument placeholder leaves all three null.
 */
package app.subscription

import java.time.ZonedDateTime

data class Subscribed(
  val type: SubscriptionType,
  val productName: String,
  val productDisplayName: String,
  val planName: String,
  val status: SubscriptionStatus,
  val isLifeTimePlan: Boolean,
  val subscriptionEndTime: ZonedDateTime?,
  val remainingEntitledCount: Int?,
  val isAutoRenewable: Boolean,
  val isAutoRenewalContractActive: Boolean,
  val ofoApiChargingVersion: Int?,
) {

  // Placeholder entry with empty names and an unknown status.
  constructor() : this(
      SubscriptionType.OPS_BUNDLE, "", "", "", SubscriptionStatus.UNKNOWN, false, null, null, false, false, null
  )
}
