/*
 * Declares an extension check that decides whether a throwable counts as noisy.
 */
package com.stripe.core.logging

interface NoisyExceptionFilter {

    fun Throwable.isNoisy(): Boolean
}
