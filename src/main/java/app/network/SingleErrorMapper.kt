package app.network

import com.zaldavan.internal.android.network.CSSHttpException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Wraps any error into a failed [Single] carrying a [CSSHttpException].
 */
class SingleErrorMapper<T, R> : Function<Throwable, Single<T>> {
  companion object {
    /**
     * One shared instance; because generics are erased, callers cast it to the types they need.
     */
    val instance: SingleErrorMapper<*, *> = SingleErrorMapper<Nothing, Nothing>()
  }

  /**
   * Every throwable is wrapped again, including one that is already a CSSHttpException.
   */
  override fun apply(it: Throwable): Single<T> = Single.error(CSSHttpException(it))
}
