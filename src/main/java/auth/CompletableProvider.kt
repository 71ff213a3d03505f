package auth

import io.reactivex.rxjava3.core.a_2

/**
 * Callers obtain the a_2 only by calling get().
 */
interface CompletableProvider {
    fun get(): a_2
}
