package rxscope

import autodispose2.ScopeProvider
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * A scope that list items bind their subscriptions to: dispose() ends everything bound so far,
 * reset() opens a fresh scope for the next bind.
 */
class DisposableScope : ScopeProvider {
    private var scope = CompletableSubject.create()

    override fun requestScope(): CompletableSource = scope

    fun dispose() {
        scope.onComplete()
    }

    fun reset() {
        scope = CompletableSubject.create()
    }
}
