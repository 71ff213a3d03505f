package start

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zaldavan.otter.mobile.feature.qrco.home.QrcoHomeActivity
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * From QrcoHomeActivity as Android starts it (its manifest entry, an explicit start): nothing in
 * the app starts it (no intent, nav destination or link names it; the Me tab's 扫码点餐 row opens the
 * web ordering page). The QR-ordering home's 店铺设置 opens the store settings (StoreNavGraph,
 * SheetHost, the real view model): the rows show, the maximum distance's sheet sets 12.5 km, and an
 * emptied distance confirmed keeps 12.5 km (the view model keeps a distance that does not parse).
 */
@RunWith(AndroidJUnit4::class)
class QrcoHomeFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun close() = closeApp()

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun setDistance(text: String) {
        compose.onNodeWithText("最大配送距离*").performClick()
        waitFor("配送距离")
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        compose.onNodeWithText("Done").performClick()
        compose.waitForIdle()
    }

    @Test
    fun storeSettingsSetTheMaximumDistanceAndKeepItWhenEmptied() {
        val activity = started(Robolectric.buildActivity(QrcoHomeActivity::class.java)).get()
        tapText(activity, "店铺设置")
        waitFor("0.0 公里")
        listOf("基本信息", "点餐设置", "接单模式", "测试模式", "商户号").forEach { compose.onAllNodesWithText(it).onFirst().assertExists() }

        setDistance("12.5")
        waitFor("12.5 公里")
        setDistance("")
        compose.onNodeWithText("12.5 公里").assertExists()
    }
}
