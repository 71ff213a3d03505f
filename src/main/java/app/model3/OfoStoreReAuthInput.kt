package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * Only accountCredentials is wrapped in t_2. The other four fields are required strings.
 */
data class OfoStoreReAuthInput(
  /**
     * Organization which the store is associated with
     */
  val organizationId: String,
  /**
     * Store UUID
     */
  val storeId: String,
  /**
     * OFO service slug (e.g. UBER_EATS)
     */
  val serviceSlug: String,
  /**
     * DeliveryType of store account (e.g. DELIVERY or PICK_UP)
     */
  val accountType: String,
  val accountCredentials: Optional<List<AccountCredentialInput>>
)
