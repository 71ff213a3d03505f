/*
 * Puts the phone on the printer's hotspot through the WifiManager shadow and points LinkApi at the
 * Backend. RalteDexSingle is then run inside `Single.create`, with WifiCheckConsumer(viewModel, 0)
 * as its subscriber. `pair` waits for the view model's first state and returns it. `commands`
 * reads back what the printer's setup page received as decrypted POST bodies.
 * `PrinterSetupPage.key` is set to the hotspot name before each pairing.
 */
package app.raltedex

import android.app.Application
import android.net.wifi.WifiManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.Analytics
import app.dialog2.OneClickWifiViewModel
import app.dialog2.OneClickWifiViewModel.ConfigStep
import app.dialog2.WifiCheckConsumer
import backend.Backend
import backend.PrinterSetupPage
import com.valrerio.otter_merchant.R
import com.google.gson.JsonParser
import com.zaldavan.internal.android.arch.AutoDisposeScope
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import printer.wifi.LinkApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import start.runUntil

/**
 * The one-click Wi-Fi pairing's manual-select step, joined as DispatchConsumer kind 9 joins it: with the phone on the printer's
 * hotspot, RalteDexSingle posts the shop Wi-Fi to the printer's setup page (the stand-in on 127.0.0.1)
 * and WifiCheckConsumer 0 turns the outcome into the screen's state; here a setup page that fails
 * (the Wi-Fi sent and the restart: start/RalteDexPairingFromStartTest).
 */
@RunWith(AndroidJUnit4::class)
class RalteDexSingleTest {
    /**
     * A backend for each test instance, closed in `stop()`.
     */
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The owner's registry is moved to RESUMED in `pair()` before the AutoDisposeScope built on it
     * is used.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }
    /**
     * A dynamic proxy whose every call does nothing and returns null.
     */
    private val analytics = java.lang.reflect.Proxy.newProxyInstance(
        Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics

    @After
    fun stop() = backend.close()

    /** Sends [ssid]/"shop-pass" from the phone on the printer's hotspot; the state it ends in. */
    private fun pair(ssid: String = "Shop-WiFi"): OneClickWifiViewModel.ViewState {
        // The Wi-Fi connection reports the hotspot SSID "CloudPrinter-8F2A".
        shadowOf(app.getSystemService(WifiManager::class.java))
            .setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("CloudPrinter-8F2A") })
        // The setup page's key is set to the same string as the reported hotspot SSID.
        PrinterSetupPage.key = "CloudPrinter-8F2A"
        owner.registry.currentState = Lifecycle.State.RESUMED
        // The RxJava3 adapter lets LinkApi return Rx types. A plain OkHttpClient is used, with no
        // sign-in.
        val api = Retrofit.Builder().baseUrl(backend.baseUrl).client(OkHttpClient())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(LinkApi::class.java)
        val viewModel = OneClickWifiViewModel(OneClickRalteDexRepository(app))
        // RalteDexSingle serves as the `Single`'s on-subscribe body. Its outcome goes to
        // WifiCheckConsumer, which sets the view model's state.
        Single.create(RalteDexSingle(viewModel.wifiService, ssid, "shop-pass", AutoDisposeScope(owner), api, analytics))
            .subscribe(WifiCheckConsumer(viewModel, 0))
        // Waits until the consumer has posted a state.
        runUntil { viewModel.stateLiveData.value != null }
        return viewModel.stateLiveData.value!!
    }

    /**
     * Only POST bodies sent to "/" are kept, each decrypted with PrinterSetupPage.
     */
    private fun commands() = backend.requests("/").filter { it.method == "POST" }.map { PrinterSetupPage.decrypt(it.body) }

    @Test
    fun aSetupPageErrorFailsThePairingWithTheRestartHintAndSendsNoRestart() {
        // `failNext("/")` makes the next request to "/" fail.
        backend.hooks.failNext("/")
        val state = pair()
        assertEquals(ConfigStep.FAIL_CONFIG_WIFI, state.state())
        assertEquals(R.string.printer_wifi_pairing_failed_and_restart_printer, state.messageRes)
        // A single request to "/" shows that no further command, such as a restart, followed the
        // failure.
        assertEquals(1, backend.requests("/").size)
    }

    @Test
    fun aShopWifiNamedWithQuotesReachesThePrinterAsItIsNamed() {
        assertEquals(ConfigStep.SUCCESS_CONFIG_WIFI, pair("Lotus \"Garden\"").state())
        // The first command's "PL" object holds the SSID and password sent to the printer.
        val join = JsonParser.parseString(commands().first()).asJsonObject.getAsJsonObject("PL")
        // The quotes in the SSID arrive unchanged after JSON encoding and decryption.
        assertEquals("Lotus \"Garden\"", join.get("SSID").asString)
        assertEquals("shop-pass", join.get("Password").asString)
    }
}
