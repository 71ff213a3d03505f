package storesettings2

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storesettings.ui.QrcoHomeScreen
import com.zaldavan.otter.mobile.feature.qrco.home.ui.QrcoHomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * L1, the QRCO home as the store nav graph's qrco/home route shows it: its title and the
 * store-settings button; the button opens store settings once, the top bar's back leaves.
 */
@RunWith(AndroidJUnit4::class)
class QrcoHomeScreenTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun storeSettingsButtonOpensStoreSettingsOnceAndBackLeaves() {
        val model = QrcoHomeViewModel()
        var settingsOpened = 0
        var left = 0
        compose.setContent { QrcoHomeScreen(model, navigateUp = { left++ }, navigateToStoreSettings = { settingsOpened++ }) }

        compose.onNodeWithText("扫码点餐").assertExists()
        compose.onNodeWithText("店铺设置").performClick()
        compose.waitForIdle()
        assertEquals(1, settingsOpened)
        assertFalse(model.uiState.value.navigateToStoreSettings)

        compose.onNodeWithContentDescription("返回").performClick()
        compose.waitForIdle()
        assertEquals(1, left)
        assertEquals(1, settingsOpened)
    }
}
