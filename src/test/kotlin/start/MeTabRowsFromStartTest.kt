package start

import android.accounts.AccountManager
import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.config.AppInfo
import app.inject.OtterAppComponent
import backend.Backend
import com.valrerio.otter_merchant.R
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import properties.NetworkProperty
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.net.Uri
import java.io.File
import com.zaldavan.internal.android.config.storage.overrides.ImportMode
import com.zaldavan.otter.mobile.activity.DeveloperActivity
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import app.binding.PropertyBinding
import app.config.property.ExpandableBindingItem
import app.settings.property.PropertyValue
import app.printer.config.ConfigStorage
import com.zaldavan.internal.android.config.storage.overrides.AbstractDevicePropertySnapshot
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder

/**
 * From the app's start: the signed-in merchant goes home, taps the Me tab and taps
 * its rows: log out, about (then deactivate), privacy.
 */
@RunWith(AndroidJUnit4::class)
class MeTabRowsFromStartTest {
    private companion object { const val OWNER = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001" }
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    private fun root() = (app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent

    /** Signed in and home, then a tap on the Me tab, with its rows bound. */
    private fun meTab(): Pair<FragmentActivity, NavController> {
        val (activity, nav) = start.meTab(app, backend)
        runUntil { activity.findViewById<View>(R.id.action_logout) != null }
        return activity to nav
    }

    /** Taps a shown, enabled view as a finger does. */
    private fun FragmentActivity.tap(id: Int) {
        runUntil { findViewById<View>(id)?.let { it.isShown && it.isEnabled } == true }
        findViewById<View>(id).performClick()
    }

    /** Logout, confirmed, removes the Android account and goes back through the splash to the intro. */
    @Test
    fun theLogoutRowSignsOutToTheIntro() {
        val (activity, nav) = meTab()
        activity.tap(R.id.action_logout)
        runUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { nav.currentDestination?.id == R.id.normeZoFragment }

        assertEquals(R.id.normeZoFragment, nav.currentDestination?.id)
        assertNull(root().accountProvider.get().currentUser)
        assertEquals(0, AccountManager.get(app).accounts.size)
    }

    /**
     * About shows the app's version and names its two buttons; its deactivate button leads to the confirmation, whose
     * Continue waits for the check box; a chosen reason deactivates the account, which logs out.
     */
    @Test
    fun aboutShowsTheVersionAndDeactivatesTheAccountWithAReason() {
        val (activity, nav) = meTab()
        activity.tap(R.id.action_about_app)
        runUntil { nav.currentDestination?.id == R.id.aboutAppFragment && activity.findViewById<View>(R.id.text_view_app_version) != null }
        assertEquals(AppInfo(app).versionName, activity.findViewById<TextView>(R.id.text_view_app_version).text.toString())
        assertEquals("网络检测", activity.findViewById<Button>(R.id.button_connectivity_check).text.toString())
        assertEquals("注销账号", activity.findViewById<Button>(R.id.button_deactivate).text.toString())

        activity.tap(R.id.button_deactivate)
        runUntil { nav.currentDestination?.id == R.id.deactivationConfirmationFragment && activity.findViewById<View>(R.id.check_box) != null }
        assertFalse(activity.findViewById<Button>(R.id.button_next).isEnabled)
        activity.findViewById<CheckBox>(R.id.check_box).performClick()
        activity.tap(R.id.button_next)
        runUntil { nav.currentDestination?.id == R.id.deactivationReasonFragment && activity.findViewById<View>(R.id.list_reason) != null }
        val reasons = activity.findViewById<ViewGroup>(R.id.list_reason).getChildAt(0) as ViewGroup
        reasons.getChildAt(1).performClick()
        activity.tap(R.id.button_deactivate)
        runUntil { nav.currentDestination?.id == R.id.normeZoFragment }

        assertEquals(R.id.normeZoFragment, nav.currentDestination?.id)
        val deactivation = backend.withState { it.rows("deactivations").single() }
        assertEquals(OWNER, deactivation.get("userId").asString)
        assertNull(root().accountProvider.get().currentUser)
    }

    /** The privacy row opens the privacy page in the app's web view. */
    @Test
    fun thePrivacyRowOpensThePrivacyPage() {
        val (activity, nav) = meTab()
        activity.tap(R.id.action_privacy)
        runUntil { nav.currentDestination?.id == R.id.webViewFragment }

        assertEquals(R.id.webViewFragment, nav.currentDestination?.id)
        assertEquals(app.getString(R.string.privacy_url), nav.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    /**
     * With debug mode on (imported through the developer options' override import before the
     * start), the Me tab shows the Developer row, and it opens the developer options at the
     * property editor, with the drawer's screens.
     */
    private fun developerOptions(): FragmentActivity {
        val debug = File(app.cacheDir, "debug-mode.json").apply {
            writeText("""{"booleanProperties":[{"name":"IsDebugMode","value":true,"scope":"DEVICE"}],"longProperties":[],"doubleProperties":[],"stringProperties":[]}""")
        }
        root().belnoVelProvider.get().setOverridesFromUri(Uri.fromFile(debug), ImportMode.MERGE_WITH_CACHE).blockingAwait()
        val (activity, _) = meTab()
        activity.tap(R.id.action_developer)
        runUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity

        assertEquals(DeveloperActivity::class.java.name, started.component!!.className)
        val developer = started(Robolectric.buildActivity(DeveloperActivity::class.java, started)).get()
        assertEquals(true, developer.injected)
        runUntil { (developer.findViewById<RecyclerView>(R.id.list_properties)?.adapter?.itemCount ?: 0) > 1 }
        assertTrue(texts(developer.window.decorView).containsAll(listOf(R.string.menu_developer_property_editor,
            R.string.menu_developer_actions, R.string.menu_developer_csds_ui_demo).map(app::getString)))
        return developer
    }

    /** The debug actions (from the drawer): "fetch properties" loads the backend's properties. */
    @Test
    fun theDeveloperRowOpensTheDeveloperOptions() {
        val developer = developerOptions()
        developer.tapDrawerEntry(R.string.menu_developer_actions)
        val fetch = app.getString(R.string.developer_action_fetch_properties)
        runUntil { texts(developer.window.decorView).contains(fetch) }
        backend.withState { it.db.getAsJsonObject("properties").getAsJsonObject("string").addProperty("AliH5TopDomainNameProperty", "shop-h5.test") }
        val row = developer.findViewById<ViewGroup>(R.id.list_actions).getChildAt(0)
        row.performClick()
        val done = app.getString(R.string.text_snackbar_successful_property_fetch)
        runUntil { texts(developer.window.decorView).contains(done) }
        assertEquals("shop-h5.test", root().belnoVelProvider.get().getString(NetworkProperty.ALI_H5_TOP_DOMAIN_NAME_PROPERTY))
    }

    /**
     * The property editor (the developer options' first screen) lists the store's properties,
     * the imported override resolved; a value typed into a property's editor row (shown when its
     * expandable header row is tapped) and submitted becomes
     * that property's stored override.
     */
    @Test
    fun thePropertyEditorShowsAndOverridesTheStoredProperties() {
        val developer = developerOptions()
        val list = developer.findViewById<RecyclerView>(R.id.list_properties)
        val items = (list.adapter as FastAdapter<*>).let { a -> (0 until a.itemCount).map { (a.getItem(it) as ExpandableBindingItem<*, *>).model as PropertyValue<*> } }
        assertEquals(true, items.first { it.name == "IsDebugMode" }.value)
        val domain = items.indexOfFirst { it.name == "AliH5TopDomainNameProperty" }
        list.scrollToPosition(domain)
        runUntil { list.findViewHolderForAdapterPosition(domain) != null }
        // The property's header row expands into its editor row.
        list.findViewHolderForAdapterPosition(domain)!!.itemView.performClick()
        list.scrollToPosition(domain + 1)
        runUntil { (list.findViewHolderForAdapterPosition(domain + 1) as? BindingViewHolder<*>)?.binding is PropertyBinding }
        val row = (list.findViewHolderForAdapterPosition(domain + 1) as BindingViewHolder<*>).binding as PropertyBinding
        assertEquals(items[domain].value.toString(), row.textResolvedValue.text.toString())
        row.editTextOverrideProperty.setText("edited.test")
        row.buttonSubmit.performClick()
        val store = root().belnoVelProvider.get() as ConfigStorage
        runUntil { (store.overrides.observeAll().blockingGet() as AbstractDevicePropertySnapshot).stringMap()["AliH5TopDomainNameProperty"]?.value == "edited.test" }
        val done = app.getString(R.string.text_snackbar_successful_override)
        runUntil { texts(developer.window.decorView).contains(done) }
        assertTrue(texts(developer.window.decorView).contains(done))
    }

    /** The drawer's UI demo entry opens the CSDS demo list; its color row opens the colors demo. */
    @Test
    fun theUiDemoEntryOpensTheDemoListAndItsColorsScreen() {
        val developer = developerOptions()
        developer.tapDrawerEntry(R.string.menu_developer_csds_ui_demo)
        developer.tap(R.id.item_color)
        runUntil { texts(developer.window.decorView).contains("Static Background") }
        assertTrue(texts(developer.window.decorView).containsAll(listOf("Static Background", "Standard", "Strong")))
    }

    /** Taps the developer drawer's entry with this title. */
    private fun FragmentActivity.tapDrawerEntry(title: Int) {
        var entry: View = allViews(window.decorView).first { (it as? TextView)?.text?.toString() == app.getString(title) }
        while (!entry.isClickable) entry = entry.parent as View
        entry.performClick()
    }

    private fun allViews(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())
}
