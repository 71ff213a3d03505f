package com.stripe.core.logging

import android.os.DeadSystemException

internal class NoisyExceptionFilterImpl : NoisyExceptionFilter {

    private fun shouldFilterOutNoisyException(
        throwable: Throwable?,
        visited: MutableSet<Throwable>
    ): Boolean {
        // Both checks share one visited set, so a throwable reached twice is examined once.
        return shouldFilterOutNoisyExceptionPostN(throwable, visited) ||
            shouldFilterOutNoisyExceptionPreN(throwable, visited)
    }

    @Suppress("ReturnCount")
    private tailrec fun shouldFilterOutNoisyExceptionPostN(
        throwable: Throwable?,
        visited: MutableSet<Throwable>
    ): Boolean {
        throwable ?: return false

        // This test comes before the visited check, so a DeadSystemException reached twice still
        // counts as noisy.
        if (throwable is DeadSystemException) {
            return true
        }

        // The `Throwable#cause` could have an infinite chain so need to have this. (ex: A -> B, B -> A)
        // Also need to account for a cycle (ex: A -> B, B -> C, C -> B)
        if (!visited.add(throwable)) {
            return false
        }

        // There could be multiple cause chains. Iterate through the `suppressed` list and
        //  check each.
        throwable.suppressed.forEach { suppressedThrowable ->
            if (shouldFilterOutNoisyException(suppressedThrowable, visited)) {
                return true
            }
        }
        // Suppressed throwables are searched before the cause. A null cause ends the walk with
        // false.
        return shouldFilterOutNoisyExceptionPostN(throwable.cause, visited)
    }

    private fun shouldFilterOutNoisyExceptionPreN(
        throwable: Throwable?,
        visited: MutableSet<Throwable>
    ): Boolean {
        // Nothing is filtered here.
        return false
    }

    override fun Throwable.isNoisy(): Boolean {
        // Each call starts a fresh set, so earlier checks don't affect the result.
        return shouldFilterOutNoisyException(this, mutableSetOf())
    }
}
