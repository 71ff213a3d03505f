/*
 * Reads the printer model, facility id and QR text from saved navigation arguments, builds a state
 * holding that model's Wi-Fi instruction text and image, and lets setFlagged toggle only the retry
 * flag in it.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.find_wifi_failed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import wifi.state.OneClickFindWifiFailedViewState

class OneClickFindWifiFailedViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing argument falls back to DEFAULT, so the instruction text and image below always
     * come from some model.
     */
    val printerModel: CloudPrinterModel =
        savedStateHandle["printer_model"] ?: CloudPrinterModel.DEFAULT

    val facilityId: String = savedStateHandle["facility_id"] ?: ""

    val qrText: String = savedStateHandle["qr_text"] ?: ""

    private val mutableState = MutableStateFlow(
        OneClickFindWifiFailedViewState(
            descriptionRes = printerModel.openWifiInstructionTextRes,
            descPicture = printerModel.openWifiInstructionImageRes,
            navigateRetry = false,
        )
    )
    val state: MutableStateFlow<OneClickFindWifiFailedViewState> = mutableState

    /**
     * Only navigateRetry changes here; the instruction text and image stay as built from printerModel.
     */
    fun setFlagged(flagged: Boolean) {
        // update retries the copy if the state changed in between, so a concurrent change to other
        // fields is not overwritten with a stale value.
        mutableState.update {
            it.copy(navigateRetry = flagged)
        }
    }
}
