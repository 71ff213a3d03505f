package app.network

import com.zaldavan.internal.android.network.CSSHttpException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Wraps any error into a failed [Completable] carrying a [CSSHttpException].
 */
internal class CompletableErrorMapper<T, R> : Function<Throwable, Completable> {
  companion object {
    /**
     * A shared instance; apply ignores both type parameters, so any cast fits.
     */
    val instance: CompletableErrorMapper<*, *> = CompletableErrorMapper<Nothing, Nothing>()
  }

  /**
   * Always fails, with the incoming throwable passed into a new CSSHttpException.
   */
  override fun apply(it: Throwable): Completable = Completable.error(CSSHttpException(it))
}
