package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu

import android.content.Intent
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.menumanagement.MenuActivity
import onboarding.SignedInStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * H7 from the app's start: the onboarding deep link with the sync-menu entrance, for the store and
 * platform it names, links the platform store (its id typed, its authorisation confirmed) and goes
 * on to the sync-menu screen, which bootstraps the platform's menu into a new template for the store
 * and opens it in MenuActivity, once.
 */
@RunWith(AndroidJUnit4::class)
class SyncMenuFromStartTest {
    private val backend = Backend().start()
    private val start = SignedInStart(backend)

    @After
    fun tearDown() = start.close()

    @Test
    fun theSyncMenuEntranceLinksTheStoreAndOpensItsSyncedMenu() {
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
        val template = backend.state.rows("menuTemplates").last()
        assertEquals(MenuActivity::class.java.name, menu?.component?.className)
        assertEquals(template.get("id").asString, menu!!.getStringExtra("menu_template_id"))
        assertEquals("store-1", menu!!.getStringExtra("store_id"))
        assertEquals("store-1", template.getAsJsonArray("storeIds")[0].asString)
        // The sync screen does not sync again once its menu is open.
        repeat(5) { start.idle(); Thread.sleep(200) }
        assertEquals(null, shadowOf(start.activity).nextStartedActivity)
        assertEquals(1, backend.requests("BootstrapTemplateMenu").size)
    }
}
