package printerdetails

import analytics.Analytics
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config.AppInfo
import app.network.UnifiedApiClient
import belnovel.ConfigStore
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import com.zaldavan.internal.android.cloudprint.CloudPrintClient
import java.util.Optional
import javax.inject.Provider
import printer.details.PrintSetupViewModel
import printer.details.PrinterDetailsRepository
import printer.sdk.PrinterApi

/**
 * Builds the printer details' actions: the PrinterDetailsRepository over the screen's view model
 * (the one the screen's presenter is handed too) and the print backend.
 */
class PrinterDetailsActionsFactory(
    private val printerRepository: Provider<*>,
    private val fragment: Provider<*>,
    private val analytics: Provider<*>,
    private val helpCenter: Provider<*>,
    private val featureFlags: Provider<*>,
    private val store: Provider<*>,
    private val printService: Provider<*>,
    private val resources: Provider<*>,
    private val scopeStore: Provider<*>,
    private val printerSettings: Provider<*>,
    private val cloudPrintSession: Provider<*>,
    private val errorReporter: Provider<*>,
) : Provider<PrinterDetailsRepository> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): PrinterDetailsRepository {
        val client = store.get() as UnifiedApiClient
        val appInfo = resources.get() as AppInfo
        return PrinterDetailsRepository(
            appInfo,
            ViewModelProvider(fragment.get() as Fragment).get(PrintSetupViewModel::class.java),
            analytics.get() as Analytics,
            printService.get() as PrinterApi,
            client,
            client,
            // No station queue service is bound: the copy count takes it as optional.
            null,
            printerRepository.get() as CloudPrintClient,
            // Nothing binds the settings store; the repository keeps it unread.
            null,
            appInfo,
            featureFlags.get() as ConfigStore,
            printerSettings.get() as CloudPrintRepository,
            cloudPrintSession.get() as Optional<CloudPrintRepository>,
        )
    }
}
