/*
 * Ignores its input and maps each item to workflowState.refreshMapping(), cast unchecked to R.
 */
package printer.details

import io.reactivex.rxjava3.functions.Function

internal class ToRequestMapper<T, R>(
  private val presenter: HomePresenter,
) : Function<T, R> {
  override fun apply(it: T): R = presenter.workflowState.refreshMapping() as R
}
