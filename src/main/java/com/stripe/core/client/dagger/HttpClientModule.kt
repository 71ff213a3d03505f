/*
 * Supplies a default-configured OkHttpClient, newly created on every call.
 */
package com.stripe.core.client.dagger

import okhttp3.OkHttpClient

object HttpClientModule {

    fun provideHttpClient(): OkHttpClient = OkHttpClient()
}
