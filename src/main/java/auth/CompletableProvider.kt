package auth

import io.reactivex.rxjava3.core.Completable

/**
 * Callers obtain the Completable only by calling get().
 */
interface CompletableProvider {
    fun get(): Completable
}
