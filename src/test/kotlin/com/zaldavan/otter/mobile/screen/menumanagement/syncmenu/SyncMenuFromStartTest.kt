package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.menumanagement.MenuActivity
import onboarding.SignedInStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.semantics.Role
import start.runUntil
import start.shownText
import start.started
import start.tapText

/**
 * From the app's start: the onboarding deep link with the sync-menu entrance, for the store and
 * platform it names, links the platform store (its id typed, its authorisation confirmed) and goes
 * on to the sync-menu screen, which bootstraps the platform's menu into a new template for the store
 * and opens it in MenuActivity, once. In that menu, re-sync (more options, sync, confirm) takes the
 * template off its store, deletes it and opens the sync flow again; batch edit deletes checked items.
 */
@RunWith(AndroidJUnit4::class)
class SyncMenuFromStartTest {
    private val backend = Backend().start()
    private val start = SignedInStart(backend)

    @After
    fun tearDown() = start.close()

    /** The onboarding deep link's sync-menu entrance, to the intent that opens the synced menu. */
    private fun syncTheMenu(): Intent {
        start.home()
        start.nav.navigate(Uri.parse("otter://onboard?source_tag=menu&storeId=store-1&ofotype=meituan-retail&entrance_type=SYNC_MENU"))
        val input = (start.at(R.id.extStoreIdInputFragment) as com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput.ExtStoreIdInputFragment)
            .binding as bindings.ExtStoreIdInputBinding
        input.editText.setText("12345678")
        Thread.sleep(600) // past the button's click throttle
        input.primaryButton.performClick()
        start.at(R.id.syncStoreInfoFragment)
        start.inDialog(R.id.button_confirm).performClick() // the platform's authorisation is done
        start.at(R.id.syncMenuInfoFragment)

        var menu: Intent? = null
        start.until { (menu ?: shadowOf(start.activity).nextStartedActivity)?.let { menu = it } != null }
        return menu!!
    }

    /** MenuActivity started with [menu], once it shows the synced template's category. */
    private fun openMenu(menu: Intent): MenuActivity {
        val screen = started(Robolectric.buildActivity(MenuActivity::class.java, menu)).get()
        runUntil { shownText(screen, "招牌菜") != null }
        assertNotNull(shownText(screen, "招牌菜"))
        return screen
    }

    /** The menu's more-options sheet, its sync row and the sync dialog's confirm. */
    private fun reSync(screen: MenuActivity) {
        tapText(screen, screen.getString(R.string.more_options))
        tapText(screen, screen.getString(R.string.sync_menu))
        // The confirm dialog is a window of its own: its button is tapped there.
        tapInDialog(screen.getString(R.string.sync_menu))
    }

    private fun tapInDialog(text: String) {
        fun button() = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { dialog ->
            clickables(dialog.window!!.decorView).lastOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        }
        runUntil { button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The clickable Compose elements under [root], in the order they are laid out. */
    private fun clickables(root: View): List<SemanticsNode> {
        fun walk(n: SemanticsNode): List<SemanticsNode> =
            (if (n.config.getOrNull(SemanticsActions.OnClick) != null) listOf(n) else emptyList()) + n.children.flatMap(::walk)
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        return roots(root).flatMap { walk(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun tap(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun theSyncMenuEntranceLinksTheStoreAndOpensItsSyncedMenu() {
        val menu = syncTheMenu()
        val template = backend.state.rows("menuTemplates").last()
        assertEquals(MenuActivity::class.java.name, menu.component?.className)
        assertEquals(template.get("id").asString, menu.getStringExtra("menu_template_id"))
        assertEquals("store-1", menu.getStringExtra("store_id"))
        assertEquals("store-1", template.getAsJsonArray("storeIds")[0].asString)
        // The sync screen does not sync again once its menu is open.
        repeat(5) { start.idle(); Thread.sleep(200) }
        assertEquals(null, shadowOf(start.activity).nextStartedActivity)
        assertEquals(1, backend.requests("BootstrapTemplateMenu").size)
    }

    /**
     * Re-sync in the synced menu: the template is taken off its store and deleted, the menu screen
     * closes and the sync flow opens again for the store (the service selection, through the deep
     * link the menu sends).
     */
    @Test
    fun reSyncDisablesAndDeletesTheTemplateThenOpensTheSyncFlow() {
        val menu = syncTheMenu()
        val templateId = menu.getStringExtra("menu_template_id")!!
        val screen = openMenu(menu)
        reSync(screen)
        runUntil { screen.isFinishing }
        assertEquals(listOf("store-1"), backend.requests("DisableMenuTemplate").map {
            com.google.gson.JsonParser.parseString(it.body).asJsonObject.getAsJsonObject("variables").get("storeId").asString })
        assertNull(backend.state.row("menuTemplates", templateId))
        assertTrue(backend.state.rows("menuEntities").none { it.get("templateId").asString == templateId })
        val sync = shadowOf(start.app).nextStartedActivity
        start.nav.navigate(sync.data!!)
        start.at(R.id.syncMenuServiceSelectionFragment)
        assertEquals("store-1", start.nav.currentBackStackEntry?.arguments?.getString("store_id"))
    }

    /** A template the backend won't take off its store is neither deleted nor left. */
    @Test
    fun aRefusedDisableKeepsTheTemplateAndTheMenu() {
        val menu = syncTheMenu()
        val templateId = menu.getStringExtra("menu_template_id")!!
        val screen = openMenu(menu)
        backend.withState { it.row("menuTemplates", templateId)!!.add("storeIds", com.google.gson.JsonArray()) }
        reSync(screen)
        runUntil { backend.requests("DisableMenuTemplate").isNotEmpty() }
        assertEquals(1, backend.requests("DisableMenuTemplate").size)
        repeat(5) { start.idle(); Thread.sleep(100) }
        assertEquals(0, backend.requests("DeleteMenuTemplate").size)
        assertNotNull(backend.state.row("menuTemplates", templateId))
        assertFalse(screen.isFinishing)
    }

    /**
     * Delete in the synced menu's batch edit: both items of the category checked, the batch sheet's
     * delete confirmed; they leave the template, with the code's toast.
     */
    /** Both items of the shown category checked, then the batch controls' more icon: the batch-edit sheet. */
    private fun batchEditSheet(screen: MenuActivity) {
        val select = screen.getString(R.string.select_menu_item_count, 2)
        runUntil {
            shownText(screen, select) != null || run {
                clickables(screen.window.decorView).lastOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox }?.let(::tap); false }
        }
        // The batch controls' more icon, after the shelf buttons (a sheet shown before stays composed, hidden).
        val nodes = clickables(screen.window.decorView)
        val pullOff = nodes.indexOfFirst { n -> n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == screen.getString(R.string.menu_item_pull_off) } == true } }
        tap(nodes.drop(pullOff + 1).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") })
    }

    /**
     * The batch-edit sheet's sale-time and category entries: the checked items get the saved
     * (all-day) sale time, then move into the other category, each with the code's toast.
     */
    @Test
    fun batchEditSetsTheSaleTimeAndMovesTheCheckedItems() {
        val menu = syncTheMenu()
        val templateId = menu.getStringExtra("menu_template_id")!!
        backend.withState {
            it.insert("menuEntities", com.google.gson.JsonParser.parseString("""{"__typename":"CategoryEntity","id":"$templateId-cold",
                "templateId":"$templateId","names":[{"locale":"zh_cn","value":"凉菜"}],"descriptions":[],"childrenIds":[],"selectionData":null}""").asJsonObject)
            it.row("menuEntities", "$templateId-menu")!!.getAsJsonArray("childrenIds").add("$templateId-cold")
        }
        val screen = openMenu(menu)
        tapText(screen, screen.getString(R.string.patch_edit))
        batchEditSheet(screen)
        tapText(screen, screen.getString(R.string.update_menu_item_time))
        tapText(screen, screen.getString(R.string.button_save))
        runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(2, backend.state.rows("menuStoreConfigs").count { it.get("__typename").asString == "CustomerHoursStoreConfiguration" && it.get("templateId").asString == templateId })
        assertEquals(screen.getString(R.string.batch_update_sales_time_succeed, 2), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        // The saved menu is loaded again, its selection cleared.
        runUntil { shownText(screen, screen.getString(R.string.select_menu_item_count, 0)) != null }

        batchEditSheet(screen)
        tapText(screen, screen.getString(R.string.update_category))
        runUntil { clickables(screen.window.decorView).count { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton } == 2 }
        // The sheet's rows: 招牌菜, then 凉菜's radio button.
        tap(clickables(screen.window.decorView).last { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton })
        tapText(screen, screen.getString(R.string.button_move_menu_item))
        runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(screen.getString(R.string.update_category_succeed, 2), ShadowToast.getTextOfLatestToast())
        val cold = backend.state.row("menuEntities", "$templateId-cold")!!.getAsJsonArray("childrenIds").map { it.asString }
        assertEquals(listOf("$templateId-item-a", "$templateId-item-b"), cold.sorted())
        assertEquals(0, backend.state.row("menuEntities", "$templateId-cat")!!.getAsJsonArray("childrenIds").size())
    }

    @Test
    fun batchDeleteRemovesTheCheckedItems() {
        val menu = syncTheMenu()
        val templateId = menu.getStringExtra("menu_template_id")!!
        val screen = openMenu(menu)
        tapText(screen, screen.getString(R.string.patch_edit))
        batchEditSheet(screen)
        tapText(screen, screen.getString(R.string.delete_selected_menu_items))
        tapInDialog(screen.getString(R.string.button_delete))
        runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(screen.getString(R.string.delete_menu_items_succeed, 2), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("$templateId-menu", "$templateId-cat"),
            backend.state.rows("menuEntities").filter { it.get("templateId").asString == templateId }.map { it.get("id").asString })
        assertEquals(0, backend.state.row("menuEntities", "$templateId-cat")!!.getAsJsonArray("childrenIds").size())
    }
}
