/*
 * Builds and caches the printer details screen's objects for one fragment. Each provider field
 * wraps a ComponentProvider in DoubleCheck, so its object is built on the first get and reused
 * after that. The presenter pulls the overlay manager and the repository through their providers.
 * The repository gets the view model scoped to the fragment from ViewModelProvider. The
 * dependencies and module supply every other argument.
 */
package printer.details

import androidx.lifecycle.ViewModelProvider
import app.di5.CloudPrintDependencies
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.feature.printer.screen.printerdetails.PrinterDetailsFragment
import dagger.internal.DoubleCheck
import javax.inject.Provider
import app.connectivity.ServerConnectivityObserver as ServerConnectivityRepository
import printer.details.PrintSetupViewModel as PrinterDetailsViewModel
import app.di7.ComponentApi

internal class PrinterDetailsComponent(
  private val component: CloudPrintDependencies,
  private val module: ComponentApi,
  private val fragment: PrinterDetailsFragment,
) {
  /**
   * Index 2 builds the server connectivity repository from the logger, the printer config and
   * getTgsClient.
   */
  private val serverConnectivityProvider: Provider<ServerConnectivityRepository> =
    DoubleCheck.provider(ComponentProvider<ServerConnectivityRepository>(this, 2))

  private val repositoryProvider: Provider<PrinterDetailsRepository> =
    DoubleCheck.provider(ComponentProvider<PrinterDetailsRepository>(this, 1))

  private val overlayManagerProvider: Provider<CircularProgressOverlayManager> =
    DoubleCheck.provider(ComponentProvider<CircularProgressOverlayManager>(this, 3))

  /**
   * Calling get here first builds the presenter and, through it, the overlay manager and the
   * repository, each only once.
   */
  val presenterProvider: Provider<HomePresenter> =
    DoubleCheck.provider(ComponentProvider<HomePresenter>(this, 0))

  // The index selects which binding this provider creates.
  private class ComponentProvider<T>(
    private val parent: PrinterDetailsComponent,
    private val switchIndex: Int,
  ) : Provider<T> {
    // Each call builds a new instance, and only the DoubleCheck wrapper makes it a single one; an
    // index outside 0 to 3 throws AssertionError.
    override fun get(): T =
      when (switchIndex) {
        0 ->
          HomePresenter(
            parent.component.getDeviceInfo(),
            parent.component.getPrinterSettings(),
            parent.module.analytics,
            parent.overlayManagerProvider.get(),
            parent.module.preferencesStore,
            parent.module.settings,
            parent.fragment,
            parent.repositoryProvider.get(),
            parent.component.getCloudPrintJob(),
          ) as
            T
        // The background scheduler fills two consecutive parameters, getDeviceInfo is passed
        // twice, and an absent optional device becomes null.
        1 ->
          PrinterDetailsRepository(
            parent.component.getDeviceInfo(),
            ViewModelProvider(parent.fragment)
              .get(PrinterDetailsViewModel::class.java),
            parent.component.getEnvironment(),
            parent.component.getPrintQueue(),
            parent.component.getBackgroundScheduler(),
            parent.component.getBackgroundScheduler(),
            parent.component.getOptionalDevice().orElse(null),
            parent.component.getCloudPrintClient(),
            parent.component.getPreferences(),
            parent.component.getDeviceInfo(),
            parent.component.getLogger(),
            parent.component.getPrinterSettings(),
            parent.component.getCloudPrintJob(),
          ) as
            T
        2 ->
          ServerConnectivityRepository(
            parent.component.getLogger(),
            parent.component.getPrinterConfig(),
            parent.component.getTgsClient(),
          ) as T
        3 -> CircularProgressOverlayManager() as T
        else -> throw AssertionError(switchIndex)
      }
  }
}
