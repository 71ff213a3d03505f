package start

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.str
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * From the app's start: a signed-in merchant's app, home on its facility, gets the sync-menu
 * link (otter://synctemplate, as the print sections screen opens it for a platform's store);
 * SyncMenuTemplateFragment creates the store's menu template named after the platform through the
 * stand-in, waits for its workflow and goes on to the store's print sections.
 */
@RunWith(AndroidJUnit4::class)
class SyncMenuTemplateFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /**
     * A menu the stand-in fails to make first (BootstrapTemplateMenu answers 500 once): the screen
     * stays, goes on to no sections, and its error snackbar (SyncMenuViewStateHandler) gives the
     * code's unknown-error message. The link once more makes the template and opens the sections.
     */
    @Test
    fun theSyncMenuLinkMakesTheStoresMeituanTemplateAndOpensItsSections() {
        signedIn(app, backend)
        val launcher = started(Robolectric.buildActivity(MainActivity::class.java))
        val activity = launcher.get()
        val nav = activity.navController
        runUntil { shownText(activity, "示例餐厅（南京西路店）") != null }
        fun link() = Intent(Intent.ACTION_VIEW,
            Uri.parse("otter://synctemplate?source_tag=printer&storeId=store-1&ofoSlug=meituan")).setPackage(app.packageName)
        fun created() = backend.withState { s -> s.rows("menuTemplates").filter { it.str("name") == "Menu-Meituan-store-1" }.map { it.deepCopy() } }
        backend.hooks.failNext("BootstrapTemplateMenu")
        launcher.newIntent(link())
        runUntil { backend.requests("BootstrapTemplateMenu").isNotEmpty() }
        val snackbar = { activity.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text) }
        runUntil { snackbar() != null }
        assertEquals(app.getString(R.string.generic_workflow_unknown_error), snackbar()!!.text.toString())
        assertEquals(R.id.syncMenuTemplateFragment, nav.currentDestination?.id)
        assertEquals(0, created().size)

        launcher.newIntent(link())
        runUntil { nav.currentDestination?.id == R.id.prileRiaSectionsFragment }
        assertEquals(R.id.prileRiaSectionsFragment, nav.currentDestination?.id)
        assertEquals(listOf("store-1"), created().map { it["storeIds"].asJsonArray[0].asString })
        assertEquals("brand-1", created().single()["brandId"].asString)
    }
}
