/*
 * Base class for adapters that keep an ApiClient, log through ProxiedAdapter, and report no
 * collectible payment.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.stripeterminal.log.Log
import com.stripe.core.transaction.CollectiblePayment
import com.stripe.stripeterminal.internal.common.api.ApiClient

internal abstract class MposAdapter(
    internal val apiClient: ApiClient,
    logger: Log
) : ProxiedAdapter(logger) {

    /**
     * Returns null unless a subclass overrides it.
     */
    override fun collectiblePayment(): CollectiblePayment? = null
}
