/*
 * Passes every received Throwable directly to the adapter's onUnexpectedFailure handler.
 */
package com.stripe.stripeterminal.internal.common.adapter

internal class RegisterUnexpectedFailure18(
    receiver: BbposAdapterLegacy
) : (Throwable) -> Unit by receiver::onUnexpectedFailure
