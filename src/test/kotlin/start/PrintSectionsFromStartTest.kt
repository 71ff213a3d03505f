package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.binding2.JsBridgedWebViewBinding
import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.activity.MainActivity
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewFragment
import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start: a signed-in merchant's web page asks for the print sections
 * (otter://printer?operation=print_segment); the JS-bridged web view links the facility's
 * value-added-service store and opens otter://prileria for it. PrileRiaSectionsFragment's nav graph
 * shows the store's groups from the stand-in; a group added there and saved is kept by the stand-in.
 * A group's details edit its products (add-to-group, multi-selection removal) and save them.
 */
@RunWith(AndroidJUnit4::class)
class PrintSectionsFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /** Signed in and home, the web page's print-segment link, then the sections screen listing store-1's groups. */
    private fun openSections(moreSections: String = ""): Activity {
        backend.withState { state ->
            // The facility's print-segment store is store-1, whose layout has one section.
            state.insert("vasStores", JsonParser.parseString(
                """{"organizationId":"org-1","facilityId":"fac-1","valueAddedServiceType":"VAS_XCD","storeId":"store-1"}""").asJsonObject)
            state.row("stores", "store-1")!!.add("configuration", JsonParser.parseString(
                """{"printConfig":{"sectionLayout":{"custSectionLayout":true,"sections":[
                {"name":"热菜","sequence":0,"sectionItems":[{"name":"宫保鸡丁","sequence":0,"ids":{}}]}$moreSections]}}}"""))
        }
        signedIn(app, backend)
        val start = started(Robolectric.buildActivity(MainActivity::class.java))
        val activity = start.get()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        runUntil { host.navController.currentDestination?.id == R.id.homeFragment }

        // The web page, opened in the JS-bridged web view, loads the print-segment link.
        val page = backend.baseUrl + "/web/printer"
        start.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("otter://webView").buildUpon()
            .appendQueryParameter("url", page).build()).setPackage(app.packageName))
        runUntil { host.childFragmentManager.primaryNavigationFragment is JsBridgedWebViewFragment }
        val web = (host.childFragmentManager.primaryNavigationFragment as JsBridgedWebViewFragment).binding as JsBridgedWebViewBinding
        runUntil { shadowOf(web.webContainer).lastLoadedUrl != null }
        val link = Uri.parse("otter://printer?operation=print_segment")
        val request = object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(web.webContainer).webViewClient.shouldOverrideUrlLoading(web.webContainer, request))

        runUntil { host.childFragmentManager.primaryNavigationFragment is PrileRiaSectionsFragment }
        assertEquals(R.id.prileRiaSectionsFragment, host.navController.currentDestination?.id)
        runUntil { shownText(activity, "热菜") != null }
        assertNotNull(shownText(activity, "热菜"))
        return activity
    }

    /**
     * The duplicate-name check of a new group first: a new group named like an existing one ("热菜") is not added;
     * the add-group sheet (GroupNameSheet) keeps the name and shows the code's duplicate-name error,
     * and nothing is saved. Renamed there, the new group is added and saved.
     */
    @Test
    fun thePagesPrintSectionLinkOpensTheStoresGroupsAndANewGroupIsSaved() {
        val activity = openSections()
        tapText(activity, "添加分组")
        runUntil { textField(activity) != null }
        textField(activity)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("热菜"))
        tapText(activity, "完成")
        val message = app.getString(R.string.printer_template_sections_error_duplicate_section_names)
        runUntil { shownText(activity, message) != null }
        assertNotNull(shownText(activity, message))
        assertEquals(listOf("热菜"), sectionNames())
        assertTrue(backend.requests("/stores/config").isEmpty())

        textField(activity)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("凉菜"))
        tapText(activity, "完成")
        runUntil { shownText(activity, "凉菜") != null }
        tapText(activity, "保存")
        runUntil { sectionNames().contains("凉菜") }
        assertEquals(listOf("热菜", "凉菜"), sectionNames())
    }

    /**
     * From the sections screen: a group's details list its product; add-to-group adds another
     * product to it, which the details then list and save into the store's layout; the preview opens.
     */
    @Test
    fun aGroupsDetailsTakeAProductFromAddToGroupAndThePreviewOpens() {
        val activity = openSections()
        tapText(activity, "热菜")
        runUntil { shownText(activity, "添加商品") != null }
        tapText(activity, "添加商品")
        runUntil { shownText(activity, "鱼香肉丝") != null }
        checkRowOf(activity, "鱼香肉丝")
        tapText(activity, "添加")
        runUntil { shownText(activity, "添加商品") != null && shownText(activity, "鱼香肉丝") != null }
        tapText(activity, "保存")
        runUntil { sectionItems("热菜").size == 2 }
        assertEquals(listOf("宫保鸡丁", "鱼香肉丝"), sectionItems("热菜"))
        runUntil { shownText(activity, "预览") != null }
        tapText(activity, "预览")
        runUntil { shownText(activity, "分区预览") != null }
        assertNotNull(shownText(activity, "分区预览"))
    }

    /** A group named with a space: its details get the name as it is, and the product added from there is saved into it. */
    @Test
    fun aGroupNamedWithASpaceTakesAProductFromAddToGroup() {
        val activity = openSections(""",{"name":"凉 菜","sequence":1,"sectionItems":[{"name":"酸梅汤","sequence":0,"ids":{}}]}""")
        runUntil { shownText(activity, "凉 菜") != null }
        tapText(activity, "凉 菜")
        runUntil { shownText(activity, "添加商品") != null && shownText(activity, "酸梅汤") != null }
        tapText(activity, "添加商品")
        runUntil { shownText(activity, "鱼香肉丝") != null }
        checkRowOf(activity, "鱼香肉丝")
        tapText(activity, "添加")
        runUntil { shownText(activity, "添加商品") != null && shownText(activity, "鱼香肉丝") != null }
        tapText(activity, "保存")
        runUntil { sectionItems("凉 菜").size == 2 }
        assertEquals(listOf("酸梅汤", "鱼香肉丝"), sectionItems("凉 菜"))
    }

    /**
     * From the sections screen: a group's details, its more-options sheet's multi-selection, a
     * product checked and removed from the group (the alert confirmed); the details save the group
     * without it into store-1's layout.
     */
    @Test
    fun aGroupsDetailsRemoveACheckedProductAndSaveTheGroup() {
        val activity = openSections()
        tapText(activity, "热菜")
        runUntil { shownText(activity, "添加商品") != null && shownText(activity, "宫保鸡丁") != null }
        // The top bar's more-options icon: the topmost clickable image.
        fun icons(n: SemanticsNode): List<SemanticsNode> = (if (n.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") &&
            n.config.getOrNull(SemanticsActions.OnClick) != null) listOf(n) else emptyList()) + n.children.flatMap(::icons)
        var node = shownText(activity, "热菜")!!
        while (node.parent != null) node = node.parent!!
        icons(node).minBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!.invoke()
        tapText(activity, "多选")
        runUntil { shownText(activity, "移除") != null }
        checkRowOf(activity, "宫保鸡丁")
        tapText(activity, "移除")
        runUntil { dialogButton("删除") != null }
        dialogButton("删除")!!.config[SemanticsActions.OnClick].action!!.invoke()
        runUntil { shownText(activity, "宫保鸡丁") == null && shownText(activity, "保存") != null }
        tapText(activity, "保存")
        runUntil { backend.requests("/stores/config").isNotEmpty() }
        assertEquals(emptyList<String>(), sectionItems("热菜"))
    }

    /**
     * In multi-selection a checked product goes to another group through the move sheet (the group
     * picked, then the sheet's button); saved, store-1's layout has it in that group only.
     */
    @Test
    fun aGroupsDetailsMoveACheckedProductToAnotherGroup() {
        val activity = openSections(""",{"name":"凉菜","sequence":1,"sectionItems":[]}""")
        runUntil { shownText(activity, "凉菜") != null }
        tapText(activity, "热菜")
        runUntil { shownText(activity, "添加商品") != null && shownText(activity, "宫保鸡丁") != null }
        openGroupOptions(activity, "热菜")
        tapText(activity, "多选")
        runUntil { shownText(activity, "移动") != null }
        checkRowOf(activity, "宫保鸡丁")
        tapText(activity, "移动")
        runUntil { shownText(activity, "移到未分组") != null }
        tapText(activity, "凉菜")
        // The sheet's button under the groups (the sheet's title shows the same word, not clickable).
        fun texts(n: SemanticsNode): List<SemanticsNode> = (if (n.config.getOrNull(SemanticsProperties.Text)
            ?.any { it.text == "更多" } == true) listOf(n) else emptyList()) + n.children.flatMap(::texts)
        var root = shownText(activity, "更多")!!
        while (root.parent != null) root = root.parent!!
        texts(root).mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .last().config[SemanticsActions.OnClick].action!!.invoke()
        runUntil { shownText(activity, "宫保鸡丁") == null && shownText(activity, "保存") != null }
        tapText(activity, "保存")
        runUntil { sectionItems("凉菜").isNotEmpty() }
        assertEquals(listOf("宫保鸡丁"), sectionItems("凉菜"))
        assertEquals(emptyList<String>(), sectionItems("热菜"))
    }

    /**
     * The group options sheet's rename row opens the rename sheet. The rename's duplicate-name check first:
     * with a second group "凉菜", renaming "热菜" to it (GroupDetailViewModel's RenameGroupAction) keeps
     * the old name and the sheet shows the code's duplicate-name error. A new name then shows on the
     * group's details and, saved, is the section's name in the store's layout.
     */
    @Test
    fun aGroupsOptionsRenameTheGroupAndItIsSaved() {
        val activity = openSections(""",{"name":"凉菜","sequence":1,"sectionItems":[]}""")
        runUntil { shownText(activity, "凉菜") != null }
        tapText(activity, "热菜")
        runUntil { shownText(activity, "添加商品") != null }
        openGroupOptions(activity, "热菜")
        tapText(activity, "重命名分组")
        // The sheet's confirm is a clickable text (a tap gesture, no click action): a finger's tap on it.
        fun confirmed() {
            val confirm = shownText(activity, "确定")!!.boundsInWindow.center
            val time = android.os.SystemClock.uptimeMillis()
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
                activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, confirm.x, confirm.y, 0))
            }
        }
        runUntil { textField(activity) != null }
        textField(activity)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("凉菜"))
        confirmed()
        val message = app.getString(R.string.printer_template_sections_error_duplicate_section_names)
        runUntil { shownText(activity, message) != null }
        assertNotNull(shownText(activity, message))
        assertEquals(listOf("热菜", "凉菜"), sectionNames())

        textField(activity)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("热菜套餐"))
        confirmed()
        runUntil { shownText(activity, "热菜套餐") != null && shownText(activity, "热菜") == null }
        tapText(activity, "保存")
        runUntil { sectionNames() == listOf("热菜套餐", "凉菜") }
        assertEquals(listOf("宫保鸡丁"), sectionItems("热菜套餐"))
    }

    /**
     * In multi-selection the check-all box checks every product (the bar counts them); the options
     * sheet's delete row, confirmed, deletes the group: its products go ungrouped, the
     * store's layout keeps no section, and the sections screen shows the group no more.
     */
    @Test
    fun aGroupsOptionsDeleteTheGroupFromTheSections() {
        val activity = openSections()
        tapText(activity, "热菜")
        runUntil { shownText(activity, "添加商品") != null }
        openGroupOptions(activity, "热菜")
        tapText(activity, "多选")
        runUntil { shownText(activity, "全选") != null }
        val checked = app.resources.getQuantityString(R.plurals.print_section_selected_count, 1, 1)
        assertNull(shownText(activity, checked))
        checkRowOf(activity, "全选")
        runUntil { shownText(activity, checked) != null }
        openGroupOptions(activity, "热菜")
        tapText(activity, "删除分组")
        runUntil { dialogButton("删除") != null }
        dialogButton("删除")!!.config[SemanticsActions.OnClick].action!!.invoke()
        runUntil { backend.requests("/stores/config").isNotEmpty() }
        assertEquals(emptyList<String>(), sectionNames())
        runUntil { shownText(activity, "宫保鸡丁") == null && shownText(activity, "热菜") == null }
        assertNull(shownText(activity, "热菜"))
    }

    /** Opens the group options sheet of the details of [group]: the top bar's more-options icon (its topmost clickable image). */
    private fun openGroupOptions(activity: Activity, group: String) {
        fun icons(n: SemanticsNode): List<SemanticsNode> = (if (n.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") &&
            n.config.getOrNull(SemanticsActions.OnClick) != null) listOf(n) else emptyList()) + n.children.flatMap(::icons)
        var node = shownText(activity, group)!!
        while (node.parent != null) node = node.parent!!
        icons(node).minBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The button showing [text] in a shown Compose dialog (its own window), or null. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun dialogButton(text: String): SemanticsNode? {
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest && v.isAttachedToWindow) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n else n.children.firstNotNullOfOrNull(::find)
        val node = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
            .flatMap { roots(it.window!!.decorView) }.onEach(ViewRootForTest::measureAndLayoutForTest)
            .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return null
        var clickable: SemanticsNode = node
        while (clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent ?: return null
        return clickable
    }

    /**
     * With store-1's saved customer layout (its template and variables), the preview renders the
     * sections being edited on that layout through the stand-in and shows the page, not its error.
     */
    @Test
    fun thePreviewRendersTheSectionsOnTheStoresSavedLayout() {
        backend.withState { state ->
            state.insert("printLayouts", JsonParser.parseString(
                """{"id":"layout-1","storeId":"store-1","ptsTemplateId":"tpl-customer-standard","ticketType":"TICKET_TYPE_CUSTOMER",
                "destinationFormat":"DESTINATION_FORMAT_ESCPOS","locale":"zh_CN",
                "variables":[{"name":"FONT_SIZE","value":{"stringValue":"NORMAL"}}]}""").asJsonObject)
        }
        val activity = openSections()
        runUntil { shownText(activity, "预览") != null }
        tapText(activity, "预览")
        runUntil { backend.requests("/print/preview").isNotEmpty() }
        val layout = JsonParser.parseString(backend.requests("/print/preview").single().body).asJsonObject["printLayout"].asJsonObject
        assertEquals("tpl-customer-standard", layout["ptsTemplateId"].asString)
        assertEquals("FONT_SIZE", layout["variables"].asJsonArray.single().asJsonObject["name"].asString)
        runUntil { shownText(activity, "分区预览") != null }
        assertNotNull(shownText(activity, "分区预览"))
        assertNull(shownText(activity, app.getString(R.string.generic_workflow_unknown_error)))
    }

    /** The section names of store-1's layout as the stand-in keeps it. */
    private fun sectionNames(): List<String> = backend.withState { s ->
        val config = s.row("stores", "store-1")!!["configuration"].asJsonObject
        config["printConfig"].asJsonObject["sectionLayout"].asJsonObject["sections"].asJsonArray
            .map { (it as JsonObject)["name"].asString }
    }

    /** The product names of a section of store-1's layout as the stand-in keeps it. */
    private fun sectionItems(section: String): List<String> = backend.withState { s ->
        val config = s.row("stores", "store-1")!!["configuration"].asJsonObject
        config["printConfig"].asJsonObject["sectionLayout"].asJsonObject["sections"].asJsonArray
            .map { it as JsonObject }.firstOrNull { it["name"].asString == section }
            ?.get("sectionItems")?.asJsonArray?.map { (it as JsonObject)["name"].asString }.orEmpty()
    }

    /** Ticks the checkbox of the list row that shows [text] (the nearest clickable beside it). */
    private fun checkRowOf(activity: Activity, text: String) {
        fun clickable(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else n.children.firstNotNullOfOrNull(::clickable)
        var node = shownText(activity, text) ?: throw AssertionError("no \"$text\" on screen")
        while (clickable(node) == null) node = node.parent ?: break
        clickable(node)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The editable text field on the activity's Compose screen, or null. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun textField(activity: Activity): SemanticsNode? {
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest && v.isAttachedToWindow) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.SetText) != null) n else n.children.firstNotNullOfOrNull(::find)
        return roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
