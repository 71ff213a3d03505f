package printer.details

import io.reactivex.rxjava3.functions.Function

/**
 * Maps every polling tick to a new fetch of the printer details, ignoring the tick value.
 */
fun PresenterRefreshMapper(presenter: PrinterDetailsPresenter) = Function { _: Long ->
  presenter.printerDetailsSource.fetch()
}
