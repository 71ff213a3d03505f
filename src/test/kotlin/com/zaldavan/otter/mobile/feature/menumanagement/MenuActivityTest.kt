package com.zaldavan.otter.mobile.feature.menumanagement

import android.app.Application
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onFirst
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.closeApp
import start.runUntil
import start.tapMenuRow

/**
 * Menu management through MenuActivity, opened as the app opens it: the Me tab's menu row (store-1 entitled
 * to QR ordering, its one template tmpl-1) starts it with the intent, for the signed-in merchant: the
 * menu management screen loads the store's template and lists the items of the selected category;
 * an item opened from the list, renamed and saved is written to the backend and the screen goes
 * back to the menu. On the item's modifier group screen a new group without an item is refused
 * with the screen's message; with an item it is kept, and the item's save writes the group with its
 * item and links it to the item. A row's shelf button takes its item off shelf; in batch edit
 * the category's items, all checked, go on shelf together with the code's toast. The item's
 * sale hours set to all day in the hours sheet are saved with the item; hours starting after their
 * end are refused by the sheet's own check with its message.
 */
@RunWith(AndroidJUnit4::class)
class MenuActivityTest {
    // The screens' coroutines run on the main thread, as on a device (the rule's own dispatcher
    // would resume them on the network threads).
    @OptIn(ExperimentalTestApi::class)
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /** The app's own route: signed in, the Me tab's menu row opens the entitled store's one template. */
    private fun open(): ActivityScenario<MenuActivity> {
        backend.hooks.grantEntitlement("store-1", "ChinaOtter.QRCO")
        tapMenuRow(app, backend)
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        return ActivityScenario.launch(shadowOf(app).nextStartedActivity)
    }

    /** Waits for backend-side results, letting the main thread run the screens' coroutines. */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            compose.waitForIdle()
            Thread.sleep(50)
        }
    }

    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theMenuListsTheSelectedCategorysItems() {
        open().use {
            // The first category is selected: its items' store prices (item-2 at its store price, off shelf).
            awaitText("CN¥28.00")
            compose.onNodeWithText("CN¥24.50").assertExists()
            compose.onNodeWithText("饮料").performClick()
            awaitText("CN¥6.00")
            assertEquals(0, compose.onAllNodesWithText("CN¥28.00").fetchSemanticsNodes().size)
        }
    }

    @Test
    fun anItemRenamedOnItsScreenIsSaved() {
        open().use {
            awaitText("CN¥28.00")
            compose.onNodeWithText("CN¥28.00").performClick()
            awaitText("宫保鸡丁")
            compose.onNodeWithText("宫保鸡丁").performTextReplacement("辣子鸡")
            compose.onNodeWithText("保存").performClick()
            // Saved, the item screen closes back to the menu.
            awaitText("CN¥24.50")
            val item = backend.state.rows("menuEntities").single { it.get("id").asString == "item-1" }
            assertEquals("辣子鸡", item.getAsJsonArray("name")[0].asJsonObject.get("value").asString)
        }
    }

    @Test
    fun aModifierGroupNeedsAnItemThenIsSavedWithTheItem() {
        open().use {
            awaitText("CN¥28.00")
            compose.onNodeWithText("CN¥28.00").performClick()
            awaitText("加料组: 0")
            compose.onNodeWithText("加料组: 0").performScrollTo().performClick()
            awaitText("添加加料组")
            compose.onNodeWithText("添加加料组").performClick()
            compose.onNodeWithText("加料组名称").performTextInput("辣度")
            compose.onNodeWithText("保存").performClick()
            awaitText("辣度")
            // A group without an item is refused with the screen's message.
            compose.onNodeWithText("完成").performClick()
            awaitText("每个加料组至少需要一个加料项")

            compose.onNodeWithText("添加加料项").performClick()
            compose.onNodeWithText("加料项名称").performTextInput("特辣")
            compose.onNodeWithText("价格").performTextInput("2")
            compose.onNodeWithText("保存").performClick()
            awaitText("特辣  2")
            compose.onNodeWithText("完成").performClick()
            awaitText("加料组: 1")
            compose.onNodeWithText("保存").performClick()
            awaitText("CN¥24.50")
            val entities = backend.state.rows("menuEntities")
            val group = entities.single { it.get("__typename").asString == "FenroMexEntity" }
            fun name(id: String) = entities.single { it.get("id").asString == id }.let { it.getAsJsonArray("names") ?: it.getAsJsonArray("name") }[0].asJsonObject.get("value").asString
            assertEquals("辣度", name(group.get("id").asString))
            assertEquals(listOf("特辣"), group.getAsJsonArray("childrenIds").map { name(it.asString) })
            val item = entities.single { it.get("id").asString == "item-1" }
            assertEquals(listOf(group.get("id").asString), item.getAsJsonArray("childrenIds").map { it.asString })
        }
    }

    @Test
    fun itemsGoOffShelfOneByOneAndOnShelfTogether() {
        fun suspended(config: String) = backend.state.rows("menuStoreConfigs").single { it.get("id").asString == config }
            .getAsJsonObject("fulfillmentConfiguration").get("suspensionStatus").let { it != null && !it.isJsonNull }
        open().use {
            awaitText("CN¥28.00")
            // item-1 is on shelf (its row offers 下架), item-2 off.
            compose.onNodeWithText("下架").performClick()
            await { suspended("cfg-item-1") }
            awaitText("批量编辑")
            compose.onNodeWithText("批量编辑").performClick()
            // Batch: all items of the category checked, then put on shelf together.
            compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).onLast().performClick()
            awaitText("已选 2 个商品")
            compose.onNodeWithText("上架").performClick()
            await { !suspended("cfg-item-1") && !suspended("cfg-item-2") && ShadowToast.getTextOfLatestToast() != null }
            assertEquals("已上架 2 个商品", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun saleHoursSetAllDayAreSavedWithTheItem() {
        open().use {
            awaitText("CN¥28.00")
            compose.onNodeWithText("CN¥28.00").performClick()
            awaitText("宫保鸡丁")
            compose.onNodeWithText("售卖时间", substring = true).performClick()
            awaitText("营业时间内全天售卖")
            compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton)).onFirst().performClick()
            compose.onAllNodesWithText("保存").onLast().performClick()
            awaitText("售卖时间: 全天")
            compose.onNodeWithText("保存").performClick()
            awaitText("CN¥24.50")
            // The item's hours (10:30-14:00 in the seed) are now undefined: sold all day.
            val hours = backend.state.rows("menuStoreConfigs").single { it.get("id").asString == "cfg-hours-1" }.getAsJsonObject("hours")
            assertEquals(true, hours.get("isUndefined").asBoolean)
            assertEquals(0, hours.getAsJsonArray("regularHours").size())
        }
    }

    @Test
    fun saleHoursStartingAfterTheirEndAreRefusedWithTheSheetsMessage() {
        open().use {
            awaitText("CN¥28.00")
            compose.onNodeWithText("CN¥28.00").performClick()
            awaitText("宫保鸡丁")
            compose.onNodeWithText("售卖时间", substring = true).performClick()
            // The seed's hours are 10:30-14:00: the start is moved to 15:00 in its time picker.
            awaitText("10:30")
            compose.onNodeWithText("10:30").performClick()
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            picker.updateTime(15, 0)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            awaitText("15:00")
            compose.onAllNodesWithText("保存").onLast().performClick()
            awaitText("开始时间必须早于结束时间")
            // The hours were not handed to the item.
            compose.onNodeWithText("售卖时间: 10:30-14:00").assertExists()
        }
    }
}
