/*
 * Hosts a Compose screen inside a fragment view and turns the screen's retry callback into a
 * navigation action carrying the printer model, facility id and QR text it receives.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.find_wifi_failed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.printer.oneclick.HiltFragment
import app.printer.oneclick.OneClickFindWifiFailedScreen
import app.printer.oneclick.PairingFailToWifiSelectedDirections
import theme.AppTheme

class OneClickFindWifiFailedFragment : HiltFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's own, so a fragment kept on the back stack without a view does not keep
            // its composition alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    OneClickFindWifiFailedScreen(
                        navigateRetry = { printerModel, facilityId, qrText ->
                            findNavController().navigate(
                                PairingFailToWifiSelectedDirections(
                                    printerModel,
                                    facilityId,
                                    qrText,
                                )
                            )
                        }
                    )
                }
            }
        }
        return view
    }
}
