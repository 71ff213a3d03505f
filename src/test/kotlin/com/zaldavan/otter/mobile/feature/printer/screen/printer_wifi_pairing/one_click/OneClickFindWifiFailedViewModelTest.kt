/*
 * Constructs OneClickFindWifiFailedViewModel straight from a SavedStateHandle, once with
 * printer_model and facility_id set and once empty. It checks the state derived from those
 * arguments: the description text, the picture, the QR text and the navigateRetry flag. In these
 * tests, setFlagged changes only the retry flag.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.content.Context
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.find_wifi_failed.OneClickFindWifiFailedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** F6: the "printer Wi-Fi not found" help page's view model, as the view-model factory builds it. */
@RunWith(AndroidJUnit4::class)
class OneClickFindWifiFailedViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun givenModelShowsItsHotspotHelpAndRetryFlagReachesTheScreen() {
        // printer_model is passed as the enum value itself, not as its name.
        val model = OneClickFindWifiFailedViewModel(
            SavedStateHandle(mapOf("printer_model" to CloudPrinterModel.SPRT_PSP588, "facility_id" to "f1"))
        )
        val state = model.state.value
        // The description resource is resolved through the context, and its text is expected to
        // name the model.
        assertTrue(context.getString(state.descriptionRes).contains("PSP588"))
        assertTrue(context.getDrawable(state.descPicture) != null)
        // No QR text is among the arguments, so qrText is empty.
        assertEquals("", model.qrText)
        assertFalse(state.navigateRetry)

        // The screen reads navigateRetry to open the retry route once a retry is asked for.
        model.setFlagged(true)
        assertTrue(model.state.value.navigateRetry)
        // Raising the retry flag leaves the description derived from the model untouched.
        assertEquals(state.descriptionRes, model.state.value.descriptionRes)
    }

    @Test
    fun missingModelFallsBackToDefault() {
        // With an empty handle, the model falls back to CloudPrinterModel.DEFAULT, and the
        // description falls back to its Wi-Fi instruction text.
        val model = OneClickFindWifiFailedViewModel(SavedStateHandle())
        assertEquals(CloudPrinterModel.DEFAULT, model.printerModel)
        assertEquals(CloudPrinterModel.DEFAULT.openWifiInstructionTextRes, model.state.value.descriptionRes)
    }
}
