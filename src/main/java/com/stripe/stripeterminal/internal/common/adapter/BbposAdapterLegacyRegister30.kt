/*
 * Wraps a BbposAdapterLegacy as a (Throwable) -> Unit that hands each throwable to
 * onUnexpectedFailure.
 */
package com.stripe.stripeterminal.internal.common.adapter

internal class BbposAdapterLegacyRegister30(private val adapter: BbposAdapterLegacy) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) = adapter.onUnexpectedFailure(t)
}
