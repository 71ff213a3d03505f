/*
 * Hands every Throwable it is invoked with to onUnexpectedFailure on the adapter.
 */
package com.stripe.stripeterminal.internal.common.adapter

internal class RegisterUnexpectedFailure12(
    receiver: BbposAdapterLegacy
) : (Throwable) -> Unit by receiver::onUnexpectedFailure
