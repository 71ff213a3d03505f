package com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.find_wifi_failed

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.printer.oneclick.OneClickFindWifiFailedScreen
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import theme.AppTheme

/**
 * F-printers one-click pairing: the "Wi-Fi not found" screen inside the app's theme (as
 * OneClickFindWifiFailedFragment sets it) shows its title, hint, the model's instructions and the
 * retry button; retry hands the pairing context (model, facility, QR text) to the next route once.
 */
@RunWith(AndroidJUnit4::class)
class OneClickFindWifiFailedScreenTest {
    @get:Rule val compose = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun themedScreenShowsItsTextsAndRetryKeepsTheContext() {
        val retries = mutableListOf<Triple<CloudPrinterModel, String, String>>()
        compose.setContent {
            AppTheme {
                OneClickFindWifiFailedScreen(navigateRetry = { m, f, q -> retries += Triple(m, f, q) })
            }
        }
        listOf(
            R.string.printer_one_click_failed_find_wifi_title,
            R.string.printer_one_click_failed_find_wifi_subtitle,
            CloudPrinterModel.DEFAULT.openWifiInstructionTextRes,
        ).forEach { compose.onNodeWithText(context.getString(it)).assertIsDisplayed() }

        compose.onNodeWithText(context.getString(R.string.printer_one_click_failed_find_wifi_retry)).performClick()
        compose.waitForIdle()
        assertEquals(listOf(Triple(CloudPrinterModel.DEFAULT, "", "")), retries)
    }
}
