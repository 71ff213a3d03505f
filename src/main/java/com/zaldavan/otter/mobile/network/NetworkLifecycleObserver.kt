/*
 * Rebuilds the shared API client's HTTP stack when the observed lifecycle starts again after
 * stopping. onStop only sets a flag. The next onStart sees it, gets a fresh OkHttpClient from the
 * supplier and builds a new GraphQL client and Retrofit REST client on it. It then swaps both into
 * the UnifiedApiClient. The first onStart after construction keeps the existing clients.
 */
package com.zaldavan.otter.mobile.network

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import api.RestClientDelegate
import app.network.UnifiedApiClient
import properties.NetworkProperty
import graphql.GraphQLClient
import java.util.function.Supplier
import okhttp3.OkHttpClient
import belnovel.ConfigStore
import retrofit2.Retrofit

class NetworkLifecycleObserver(
    private val service: UnifiedApiClient,
    private val okHttpClientSupplier: Supplier<OkHttpClient>,
    private val baseClient: Retrofit,
    private val config: ConfigStore,
) : DefaultLifecycleObserver {

  // Flag to restart OkHttpClient only when already stopped
  private var stopped = false

  /**
   * Read once at construction, so a later config change is not picked up by rebuilt clients.
   */
  private val aliHostName = config.getString(NetworkProperty.ALI_GRAPHQL_API_HOST_NAME_PROPERTY)

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
    if (stopped) {
      val newOkHttpclient =
          okHttpClientSupplier.get()
      val graphQLClient = GraphQLClient(aliHostName, newOkHttpclient)
      val restClient =
          baseClient.newBuilder().client(newOkHttpclient).build()

      // Point both API clients at the new OkHttpClient
      service.restService = RestClientDelegate(restClient)
      service.graphqlClient = graphQLClient
    }
    this.stopped = false
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
    this.stopped = true
  }
}
