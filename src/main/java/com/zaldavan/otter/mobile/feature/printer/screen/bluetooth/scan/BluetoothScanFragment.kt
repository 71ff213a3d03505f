/*
 * Hosts the Bluetooth printer scan screen in a Compose view and supplies its view model through a
 * custom factory. onAttach gets a dependency entry point from the activity, builds a component
 * from it, and fills the four lateinit fields. The factory reads those fields when the scan view
 * model is first requested, so onAttach must run before any view-model lookup. onCreateView builds
 * the Compose tree, and ScanScreenContent asks this fragment's ViewModelProvider for the view
 * model, which goes through this factory.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.permission.PermissionRequestor
import app.raltedex.PrinterPairTrackRepository
import theme.AppTheme
import bluetooth.permission.BluetoothScanViewModel
import belnovel.ConfigStore
import no.PrinterFeatureFlag
import app.di5.CloudPrintDependencies
import app.di7.ComponentApi
import injection.Injector

class BluetoothScanFragment : Fragment() {

    /**
     * Set once injection has finished, so that a later attach of the same instance keeps the
     * dependencies from the first attach.
     */
    private var injected = false

    companion object{
        const val DEFAULT_ARG = 0
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        if (injected)
        {
            return
        }

        val component = requireActivity()
            .let { Injector.entryPoint(CloudPrintDependencies::class.java, it) }
        val service = ComponentApi.Factory.instance.create(component)

        analytics = service.analytics.also { Injector.checkNotNull(it) }
        permissionRequestor = component.getRequestQueue().also { Injector.checkNotNull(it) }
        belnoVel = component.getLogger().also { Injector.checkNotNull(it) }
        printerPairTrackRepository = service.tracking.also { Injector.checkNotNull(it) }
        // These three values are passed to the check but are not kept.
        Injector.checkNotNull(component.getCardReaderManager())
        Injector.checkNotNull(component.getCurrentUser())
        Injector.checkNotNull(component.getOptionalDevice())
        injected = true
    }

    /**
     * The getter returns a new factory on each access and builds only BluetoothScanViewModel
     * itself, handing every other class to the interface's default create. The feature flag is
     * read once through .value when the view model is created, so a later flag change does not
     * reach that instance.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get()
    {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T
            {
                if (modelClass != BluetoothScanViewModel::class.java)
                {
                    return super.create(modelClass)
                }

                return BluetoothScanViewModel(
                    analytics,
                    permissionRequestor,
                    requireContext(),
                    getArguments(),
                    belnoVel.observeBoolean(PrinterFeatureFlag.SANGSONG_PRINTER_PAIRING_ENABLED).value
                ) as T
            }
        }
    }


    /**
     * Read by the click handlers and the factory; reading one before onAttach has assigned it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var analytics: AnalyticsTracker

    lateinit var permissionRequestor: PermissionRequestor
    lateinit var belnoVel: ConfigStore
    lateinit var printerPairTrackRepository: PrinterPairTrackRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View
    {

        return ComposeView(
            context = requireContext()
        ).apply {

            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {

                AppTheme.ThemeContent {

                    ScanScreenContent(this@BluetoothScanFragment)
                        .Content()
                }
            }
        }
    }
}
