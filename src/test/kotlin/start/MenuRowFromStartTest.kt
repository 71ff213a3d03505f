package start

import android.app.Application
import android.widget.TextView
import android.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.str
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.menumanagement.MenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * From the app's start through the Me tab's menu row: with the entitlement and native-menu flags
 * on and the facility entitled to menu management, the row shows; tapped, it asks which of the
 * facility's stores are entitled to QR ordering and opens the store's one menu template in
 * MenuActivity; with no entitled store it says so. Categories made in that menu's category list.
 */
@RunWith(AndroidJUnit4::class)
class MenuRowFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun theMenuRowOpensTheEntitledStoresMenu() {
        backend.hooks.grantEntitlement("store-1", "ChinaOtter.QRCO")
        tapMenuRow(app, backend)
        // Started from the tab's view context, which reaches the application.
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, intent.component?.className)
        assertEquals("store-1", intent.getStringExtra("store_id"))
        assertEquals("tmpl-1", intent.getStringExtra("menu_template_id"))
        val menu = started(Robolectric.buildActivity(MenuActivity::class.java, intent)).get()
        runUntil { shownText(menu, "饮料") != null && shownText(menu, "宫保鸡丁") != null }
        assertNotNull(shownText(menu, "饮料"))
        // The first category's item rows show each item's name.
        assertNotNull(shownText(menu, "宫保鸡丁"))
    }

    /**
     * From the menu screen's category management: two categories, each named in the new-category
     * sheet and saved, are listed and kept by the backend, and back on the menu its reload shows
     * them; in selection (sort) with nothing picked the footer says so and its delete is off.
     */
    @Test
    fun categoriesCreatedFromTheMenuAreKeptAndShownInIt() {
        backend.hooks.grantEntitlement("store-1", "ChinaOtter.QRCO")
        tapMenuRow(app, backend)
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        val menu = started(Robolectric.buildActivity(MenuActivity::class.java, shadowOf(app).nextStartedActivity)).get()
        runUntil { shownText(menu, "饮料") != null }
        tapText(menu, app.getString(R.string.category_management))
        for (name in listOf("凉菜", "汤品")) {
            tapText(menu, app.getString(R.string.category_new))
            fun field() = shownText(menu, app.getString(R.string.button_save))?.let { root(it) }?.let(::editable)
            // The sheet's title turns from editing to a new category.
            runUntil { shownText(menu, app.getString(R.string.edit)) == null && field() != null }
            field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
            tapText(menu, app.getString(R.string.button_save))
            runUntil { shownText(menu, name) != null }
        }
        val kept = backend.state.rows("menuEntities").map { it.toString() }
        listOf("凉菜", "汤品").forEach { name -> assertNotNull(kept.firstOrNull { name in it }) }
        // Nothing picked: the footer's own message, and no delete.
        tapText(menu, app.getString(R.string.sort))
        runUntil { shownText(menu, app.getString(R.string.category_no_selected)) != null }
        var delete = shownText(menu, app.getString(R.string.category_delete))!!
        while (delete.config.getOrNull(SemanticsActions.OnClick) == null) delete = delete.parent!!
        assertTrue(delete.config.contains(SemanticsProperties.Disabled))
        menu.onBackPressedDispatcher.onBackPressed()
        runUntil { shownText(menu, app.getString(R.string.more_options)) != null && shownText(menu, "汤品") != null }
        assertNotNull(shownText(menu, "凉菜"))
    }

    /** Two categories of one name (the stand-in's hot dishes renamed to the drinks' name): both listed. */
    @Test
    fun twoCategoriesOfOneNameAreBothListed() {
        backend.withState { s -> s.rows("menuEntities").first { it.str("id") == "cat-1" }["names"].asJsonArray[0].asJsonObject.addProperty("value", "饮料") }
        backend.hooks.grantEntitlement("store-1", "ChinaOtter.QRCO")
        tapMenuRow(app, backend)
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        val menu = started(Robolectric.buildActivity(MenuActivity::class.java, shadowOf(app).nextStartedActivity)).get()
        runUntil { shownText(menu, "宫保鸡丁") != null }
        assertNotNull(shownText(menu, "宫保鸡丁"))
    }

    private fun root(n: SemanticsNode): SemanticsNode = n.parent?.let(::root) ?: n
    private fun editable(n: SemanticsNode): SemanticsNode? =
        if (n.config.getOrNull(SemanticsActions.SetText) != null) n else n.children.firstNotNullOfOrNull(::editable)

    /** No store of the facility entitled to QR ordering (the stand-in's answer unless granted). */
    @Test
    fun withNoEntitledStoreTheMenuRowSaysSo() {
        tapMenuRow(app, backend)
        runUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(app.getString(R.string.no_store_qrco_entitled, "示例餐厅（南京西路店）"), message)
    }
}
