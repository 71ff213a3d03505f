/*
 * Exposes the API client that subscription queries run through.
 */
package data.subscription

import app.network.UnifiedApiClient

class SubscriptionNetworkDataSource(
  val apiClient: UnifiedApiClient
) : SubscriptionDataSource
