package printerfactories

import com.zaldavan.otter.mobile.feature.printer.screen.printer_details.PrinterDetailsFragment
import app.di5.CloudPrintDependencies
import app.di7.ComponentApi
import dagger.hilt.EntryPoints
import javax.inject.Provider
import printer.details.HomePresenter
import printer.details.PrinterDetailsRepository
import printerdetails.PrinterDetailsPages

/**
 * The printer screens' bindings over the printer component's providers; [id] picks which.
 * 1: the printer details' presenter.
 */
class PrinterSwitchingFactory<T>(
    private val printerRepository: Provider<*>,
    private val fragment: Provider<*>,
    private val dispatcher: Provider<*>,
    private val navigator: Provider<*>,
    private val actions: Provider<*>,
    private val pages: Provider<*>,
    private val printerSettings: Provider<*>,
    private val logger: Provider<*>,
    private val errorReporter: Provider<*>,
    private val id: Int,
) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        1 -> HomePresenter(
            fragment.get() as PrinterDetailsFragment,
            actions.get() as PrinterDetailsRepository,
            pages.get() as PrinterDetailsPages,
            logger.get() as app.analytics.Analytics,
            // The facilities of the printer feature's component, as the v2 details page reads them.
            ComponentApi.Factory.create(EntryPoints.get((fragment.get() as PrinterDetailsFragment).requireActivity(), CloudPrintDependencies::class.java)).settings,
        ) as T
        else -> throw AssertionError(id)
    }
}
