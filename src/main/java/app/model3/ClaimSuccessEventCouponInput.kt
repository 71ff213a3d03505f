/*
 * Input carrying an organization, a success event type and an optional ofoSlug.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class ClaimSuccessEventCouponInput (
  val organizationId: String,
  val successEventType: SuccessEventType,
  val ofoSlug: Optional<String?>,
)
