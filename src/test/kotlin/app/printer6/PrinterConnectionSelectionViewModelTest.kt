/*
 * Checks `PrinterConnectionSelectionViewModel.bindArguments`. A first bind (`true`) reads vendor,
 * model and facility from the bundle, and a later bind (`false`) leaves them as they were. A
 * bundle missing a key throws IllegalArgumentException and leaves the model "Unknown".
 */
package app.printer6

import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Adding a printer, first step: choosing the connection type for the brand and model picked before. */
@RunWith(AndroidJUnit4::class)
class PrinterConnectionSelectionViewModelTest {

    /**
     * Builds the three keys `bindArguments` reads: "printer_vendor", "printer_model" and
     * "facility_id".
     */
    private fun args(model: String) =
        bundleOf("printer_vendor" to "XPRINTER", "printer_model" to model, "facility_id" to "f1")

    @Test
    fun firstBindReadsTheArgumentsLaterBindsKeepThemAndAMissingOneFailsTheBind() {
        val model = PrinterConnectionSelectionViewModel()
        model.bindArguments(args("XP-58IIH"), true)
        assertEquals("XP-58IIH", model.printerModel)
        assertEquals("f1", model.facilityId)
        // No connection options are listed for this vendor and model right after the first bind.
        assertTrue(model.viewState.value!!.connectionOptions.isEmpty())

        // A bind with `false` ignores the new bundle, so the model stays "XP-58IIH".
        model.bindArguments(args("other"), false)
        assertEquals("XP-58IIH", model.printerModel)

        // A missing argument fails the bind.
        val missing = PrinterConnectionSelectionViewModel()
        assertThrows(IllegalArgumentException::class.java) {
            missing.bindArguments(bundleOf("printer_vendor" to "XPRINTER"), true)
        }
        // The failed bind leaves the model at "Unknown".
        assertEquals("Unknown", missing.printerModel)
    }
}
