package start

import android.app.Application
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.account.StoreLinkItem
import app.account.StoreLinkUiModel
import backend.Backend
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The Me tab's store links reached from the start: a tap on the Meituan link's row opens its
 * settings sheet through the tab's own row listener (AccountItemClickListener): unlink, pair and
 * auto-confirm, and the brand of a linked store.
 */
@RunWith(AndroidJUnit4::class)
class StoreLinksFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: FragmentActivity
    private lateinit var nav: NavController

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /** The Me tab from the start with its Meituan row tapped: the link's settings sheet. */
    private fun meituanSheet(): BottomSheetDialog {
        if (!::activity.isInitialized) meTab(app, backend).let { (a, n) -> activity = a; nav = n }
        fun list() = activity.findViewById<RecyclerView>(R.id.list_store_account)
        fun meituanAt() = list()?.let { l -> (0 until l.adapter!!.itemCount).firstOrNull { i ->
            ((l.adapter as com.mikepenz.fastadapter.FastAdapter<*>).getItem(i) as? StoreLinkItem)?.let { (it.model as StoreLinkUiModel).storeLinkModel.isMeituan() } == true
        } }
        runUntil { meituanAt() != null }
        list().scrollToPosition(meituanAt()!!)
        runUntil { list().findViewHolderForAdapterPosition(meituanAt()!!) != null }
        val before = ShadowDialog.getShownDialogs().size
        list().findViewHolderForAdapterPosition(meituanAt()!!)!!.itemView.performClick()
        runUntil { ShadowDialog.getShownDialogs().drop(before).any { it is BottomSheetDialog && it.isShowing } }
        return ShadowDialog.getShownDialogs().drop(before).filterIsInstance<BottomSheetDialog>().last()
    }

    /**
     * Unlinking the Meituan link from its sheet removes the account's credentials at the stand-in and opens Meituan's own unbind page,
     * asked from the stand-in, in the full-height web sheet.
     */
    @Test
    fun unbindingAMeituanLinkOpensItsUnbindPage() {
        // The link's account is its Meituan account (the one Meituan's unbind page is asked for).
        backend.withState { s -> s.rows("storeAccounts").single { it.get("accountId").asString == "acct-1" }.addProperty("accountTypeSlug", "meituan") }
        // The remote configuration, fetched as the app's periodic property fetch does (WorkManager runs
        // no work here), names the platforms whose links may be deleted: the stand-in's lists meituan.
        meTab(app, backend).let { (a, n) -> activity = a; nav = n }
        ((app as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.inject.OtterAppComponent)
            .belnoVelProvider.get().fetchConfig().blockingAwait()
        val sheet = meituanSheet()
        val delete = sheet.findViewById<View>(R.id.text_view_delete_store_link)!!
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        // Where the store is entitled, the delete dialog asks first.
        runUntil { ShadowDialog.getShownDialogs().any { it is account.storelink.DeleteStoreDialog } || backend.withState { s -> s.rows("storeAccounts").size } == 1 }
        ShadowDialog.getShownDialogs().filterIsInstance<account.storelink.DeleteStoreDialog>().firstOrNull()?.binding?.buttonAccept?.performClick()
        fun page() = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<WebView>(R.id.web_container) }
        runUntil { page() != null }

        val page = page()!!
        assertEquals(backend.baseUrl + "/web/unbind/acct-1", shadowOf(page).lastLoadedUrl)
        assertEquals(listOf("acct-2"), backend.withState { s -> s.rows("storeAccounts").map { it.get("accountId").asString } })
    }

    /**
     * The sheet's brand row opens the brand edit screen with the linked store's name; a new
     * name saved there renames the brand at the stand-in and goes home.
     */
    @Test
    fun theLinkedStoresBrandIsRenamed() {
        val sheet = meituanSheet()
        val shownName = sheet.findViewById<android.widget.TextView>(R.id.text_view_brand)!!.text.toString()
        sheet.findViewById<View>(R.id.text_view_brand)!!.performClick()
        runUntil { nav.currentDestination?.id == R.id.brandEditFragment && activity.findViewById<EditText>(R.id.edit_text_brand_name) != null }
        val field = activity.findViewById<EditText>(R.id.edit_text_brand_name)
        assertEquals(shownName, field.text.toString())

        field.setText("示例面馆（新）")
        runUntil { activity.findViewById<View>(R.id.button_save).isEnabled }
        activity.findViewById<View>(R.id.button_save).performClick()
        runUntil { nav.currentDestination?.id == R.id.homeFragment }

        assertEquals("示例面馆（新）", backend.withState { s -> s.rows("brands").single { it.get("id").asString == "brand-1" }.get("name").asString })
    }

    /**
     * The Meituan link without its Meituan account offers to pair it; paired through the
     * platform's page, the link's sheet then offers auto-confirm instead, and switching it on and
     * confirming stores the link's connections with auto-confirm on, as the sheet shows next time.
     */
    @Test
    fun pairingTheMeituanAccountThenSwitchingAutoConfirmOn() {
        var sheet = meituanSheet()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.layout_meituan)!!.visibility)
        sheet.findViewById<View>(R.id.text_view_meituan_status)!!.performClick()
        runUntil { ShadowDialog.getShownDialogs().any { it.findViewById<WebView>(R.id.auth_web_view) != null } }
        val auth = ShadowDialog.getShownDialogs().first { it.findViewById<WebView>(R.id.auth_web_view) != null }
        assertTrue(shadowOf(auth.findViewById<WebView>(R.id.auth_web_view)).lastLoadedUrl.startsWith(backend.baseUrl + "/web/oauth/authorize"))
        // The merchant taps authorise on the platform's page (the stand-in's); Robolectric's WebView
        // loads no page, so the page's link is followed here as the web view would follow it.
        val page = java.net.URL(shadowOf(auth.findViewById<WebView>(R.id.auth_web_view)).lastLoadedUrl).readText()
        java.net.URL(backend.baseUrl + Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]).readText()
        auth.findViewById<View>(R.id.button_confirm).performClick()
        sheet = reopened { it.isEligibleForMeituan() }
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.layout_meituan)!!.visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.layout_auto_accept)!!.visibility)
        val toggle = sheet.findViewById<SwitchMaterial>(R.id.switch_auto_accept)!!
        assertEquals(false, toggle.isChecked)
        toggle.performClick()
        sheet.findViewById<View>(R.id.primary_button)!!.performClick()
        runUntil { autoConfirm() == true }

        sheet = reopened { it.hasActiveItem() }
        assertEquals(true, sheet.findViewById<SwitchMaterial>(R.id.switch_auto_accept)!!.isChecked)
    }

    private fun autoConfirm(): Boolean? = backend.withState { s ->
        s.rows("storeLinks").single { it.get("storeLinkId").asString == "link-1" }.getAsJsonArray("connections")
            ?.firstOrNull()?.asJsonObject?.getAsJsonObject("connectionSettings")?.getAsJsonObject("orderSource")?.get("autoConfirmActive")?.asBoolean
    }

    /** The sheet opened again once the tab's reloaded Meituan link shows [reloaded]. */
    private fun reopened(reloaded: (app.facility.OrganizationStatus) -> Boolean): BottomSheetDialog {
        val host = activity.supportFragmentManager.fragments.filterIsInstance<androidx.navigation.fragment.NavHostFragment>().single()
        val vm = androidx.lifecycle.ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[com.zaldavan.otter.mobile.screen.account.AccountViewModel::class.java]
        runUntil { vm.state.value?.storeLinks?.any { it!!.isMeituan() && reloaded(it) } == true && !vm.state.value!!.isLoading }
        ShadowDialog.getShownDialogs().forEach { if (it.isShowing) it.dismiss() }
        return meituanSheet()
    }
}
