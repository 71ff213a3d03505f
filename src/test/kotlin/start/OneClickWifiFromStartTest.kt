/*
 * Drives the app from sign-in to the printers tab, picks the second printer model, skips the
 * pairing tutorial and lands on the one-click Wi-Fi screen, which reads the phone's network from
 * Robolectric's shadowed WifiManager. The test types a password, taps the switch link and checks
 * that the system Wi-Fi settings intent was started. It then swaps the shadow's connection info
 * and broadcasts a network-state change. The screen must show the new network, stay on the same
 * destination and clear the typed password.
 */
package start

import android.app.Application
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.printer8.PrinterPairTutorialSheet
import backend.Backend
import backend.str
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo

/**
 * From the app's start: the one-click Wi-Fi screen follows the phone's Wi-Fi. Its switch link
 * opens the system Wi-Fi settings; the network joined there is shown when its state changes, and
 * it takes that network's own (here: no cached) password in place of the one typed for the first.
 */
@RunWith(AndroidJUnit4::class)
class OneClickWifiFromStartTest {
    /**
     * A fresh Backend per test, since JUnit 4 builds a new test instance for each test method.
     */
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        // The app is closed before the backend it calls.
        closeApp()
        backend.close()
    }

    /**
     * Replaces the connection info the shadowed WifiManager reports; the app only learns of a
     * change through the broadcast sent later.
     */
    private fun joined(ssid: String) =
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) })

    @Test
    fun theSwitchLinkOpensTheWifiSettingsAndTheNetworkJoinedThereIsShown() {
        backend.withState { state -> state.remove("printQueues") { it.str("facilityId") == "fac-1" } }
        // Joined before launch, so the screen's first read already shows Shop-WiFi.
        joined("Shop-WiFi")
        signedIn(app, backend)
        val (activity, nav) = launch()
        tapTab(activity, R.id.printersFragment)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun screen() = host.childFragmentManager.primaryNavigationFragment?.view
        runUntil { screen()?.findViewById<View>(R.id.button_add_printer)?.isShown == true }
        screen()!!.findViewById<View>(R.id.button_add_printer).performClick()
        fun list() = screen()?.findViewById<RecyclerView>(R.id.list_models)
        runUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        // Child index 1 is the second visible model row.
        list()!!.getChildAt(1).performClick()
        runUntil { (ShadowDialog.getLatestDialog() as? PrinterPairTutorialSheet)?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_skip)!!.performClick()
        fun shownWifi() = screen()?.findViewById<TextView>(R.id.text_view_current_wifi)?.text?.toString()
        runUntil { shownWifi()?.contains("Shop-WiFi") == true }
        val password = screen()!!.findViewById<EditText>(R.id.edit_text_wifi_pwd)
        password.setText("shop-pass")

        // Robolectric only records the settings intent and shows no settings screen, so the test
        // stays on this screen.
        screen()!!.findViewById<View>(R.id.text_view_wifi_switch).performClick()
        runUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        joined("Back-Office")
        // Changing the connection info alone triggers nothing; this broadcast is what the screen
        // reacts to.
        app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION))
        runUntil { shownWifi()?.contains("Back-Office") == true }
        assertEquals(R.id.oneClickWifiSelectedFragment, nav.currentDestination?.id)
        // Back-Office has no cached password, so the one typed for Shop-WiFi is replaced by an
        // empty field.
        assertEquals("", password.text.toString())
    }
}
