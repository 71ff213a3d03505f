/*
 * Seeds the backend with one ad and one success-event coupon before the app opens, then drives the
 * app through its views, polling with runUntil after each tap until the expected state appears.
 * Assertions check both sides: the dialog and navigation state in the app, and the backend's
 * claimed-coupon rows.
 */
package start

import android.app.Application
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.google.gson.JsonParser
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.OrderDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import upsell.UpsellDialog
import valnevan.card
import valnevan.ordersTab

/**
 * From the app's start: Orders tab, an order's details, accept and print; the print's success
 * event claims its coupon and the upsell sheet offers the ad, whose button opens the ad's page with
 * the claimed coupon in the web view.
 */
@RunWith(AndroidJUnit4::class)
class SuccessEventAdFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        // The app is closed first, then the backend this test instance started.
        closeApp()
        backend.close()
    }

    @Test
    fun acceptAndPrintOffersTheUpsellWithTheClaimedCoupon() {
        // The sheet's title checked below comes from this ad's parameters.title.
        backend.withState { state ->
            state.insert("ads", JsonParser.parseString(
                """{"slot":"printer_next","pageId":"otterappPrintOrderActionNext","campaignId":"cmp","adGroupId":"grp","creativeId":"cr","width":1,"height":1,
                "mimeType":"text/html","content":"","contentType":"url","landingURL":"http://127.0.0.1/upsell?from=print",
                "parameters":{"title":"打印机续费优惠","primaryBtnTitle":"去看看","secondaryBtnTitle":"以后再说"}}""").asJsonObject)
            // The coupon is stored under its id, coupon-1, while its code, SAVE10, is what the
            // ad's page URL is expected to carry.
            state.insert("successEventCoupons", JsonParser.parseString(
                """{"successEventType":"PRINT_ORDER_EVENT","id":"coupon-1","code":"SAVE10","title":"10 off","vases":["PRINTER"],"tags":[]}""").asJsonObject)
        }
        val feed = ordersTab(app, backend)
        card(feed, "张先生").findViewById<View>(R.id.container_order_item).performClick()
        val host = feed.parentFragmentManager
        // The details fragment's binding is polled until it exists, so its bottom button can be
        // reached.
        runUntil { (host.primaryNavigationFragment as? OrderDetailsFragment)?.binding != null }
        (host.primaryNavigationFragment as OrderDetailsFragment).binding!!.bottomSection.binding.buttonPrimary.performClick()

        runUntil { ShadowDialog.getLatestDialog() is UpsellDialog }
        val sheet = ShadowDialog.getLatestDialog() as UpsellDialog
        assertEquals("打印机续费优惠", sheet.binding.titleView.text.toString())
        // The claim is already on the backend by the time the sheet shows, before any tap on the
        // sheet.
        assertEquals(listOf("coupon-1"), backend.state.rows("claimedCoupons").map { it["couponId"].asString })

        sheet.binding.primaryButton.performClick()
        val nav = feed.requireActivity().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
        runUntil { nav.currentDestination?.id == R.id.webViewFragment }
        assertEquals("http://127.0.0.1/upsell?from=print&couponId=SAVE10", nav.currentBackStackEntry?.arguments?.getString("url"))
    }
}
