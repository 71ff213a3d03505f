/*
 * Drives the card-reader screens in a launched, signed-in app, with TerminalStandIn supplying the
 * readers that Stripe Terminal discovery finds and the way a connection behaves. Each test grants
 * the Bluetooth and location permissions, resets TerminalStandIn and fills its nearby readers
 * before signing in and launching. It then navigates straight to the discovery destination for
 * facility fac-1 and polls with runUntil until the expected view or destination appears. Results
 * are read from the views, the nav controller's current destination, Terminal's connected reader
 * and the CARD_READER_SHARED_PREFS preferences. Teardown resets TerminalStandIn again, because its
 * readers and flags are held statically and would otherwise carry into the next test.
 */
package cardreader

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.TerminalStandIn
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Reader
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.closeApp
import start.launch
import start.runUntil
import start.shownTexts
import start.signedIn

/**
 * From the app's start: the card-reader discovery screen (the graph's destination; the code
 * has no route into it) lists the readers in Bluetooth range; tapping one saves it, gets the
 * facility's Stripe location and a connection token from the backend, connects, and shows the
 * reader-added screen.
 */
@RunWith(AndroidJUnit4::class)
class CardReaderFromStartTest {
    /**
     * A fresh backend for each test instance; close stops it after the app is closed.
     */
    private val backend = Backend().start()

    @After
    fun close() {
        closeApp()
        // Reset here as well as at each test's start, so a leftover updateOnConnect or reader list
        // cannot leak into the next test.
        TerminalStandIn.reset()
        backend.close()
    }

    @Test
    fun aFoundReaderIsConnectedAndAdded() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Grants the older BLUETOOTH/BLUETOOTH_ADMIN permissions together with the newer
        // BLUETOOTH_SCAN/BLUETOOTH_CONNECT ones, so discovery is not blocked whichever set the
        // code checks.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        TerminalStandIn.reset()
        // The readers are added in this order, and the list is expected to show them in the same
        // order.
        TerminalStandIn.nearbyReaders.add(Reader(DeviceType.STRIPE_M2, "STRM2-0001"))
        TerminalStandIn.nearbyReaders.add(Reader(DeviceType.WISEPAD_3, "WP3-0002"))
        signedIn(app, backend)
        val (activity, nav) = launch()

        nav.navigate(R.id.cardReaderDiscoveryFragment, bundleOf("facility_id" to "fac-1"))
        // A lambda, so each check looks the view up again; the safe calls in the waits cover the
        // time before the discovery fragment has inflated the list.
        val list = { activity.findViewById<RecyclerView>(R.id.list_readers) }
        runUntil { list()?.adapter?.itemCount == 2 }
        // A RecyclerView only binds holders for visible positions, so the row is scrolled into
        // view and awaited before its itemView is returned.
        fun row(position: Int) = list().let {
            it.scrollToPosition(position)
            runUntil { it.findViewHolderForAdapterPosition(position) != null }
            it.findViewHolderForAdapterPosition(position)!!.itemView
        }
        val shown = (0..1).map { row(it).findViewById<TextView>(R.id.text_printer_identifier).text.toString() }
        assertEquals(listOf("STRM2-0001", "WP3-0002"), shown)

        // Taps the second row (WP3-0002), so the saved serial must be that reader's and not the
        // first one's.
        row(1).performClick()
        runUntil {
            // Idles the main looper inside the condition, so callbacks posted by the connection
            // run between checks.
            shadowOf(Looper.getMainLooper()).idle()
            nav.currentDestination?.id == R.id.cardReaderAddSuccessFragment
        }
        assertEquals(R.id.cardReaderAddSuccessFragment, nav.currentDestination?.id)
        val prefs = app.getSharedPreferences("CARD_READER_SHARED_PREFS", Context.MODE_PRIVATE)
        // The serial of the tapped reader is stored under this key once the reader is added.
        assertEquals("WP3-0002", prefs.getString("CONNECTED_STRIPE_READER_SERIAL", null))
    }

    /** Once readers are found the searching spinner gives way to their list. */
    @Test
    fun foundReadersReplaceTheSpinner() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        TerminalStandIn.reset()
        TerminalStandIn.nearbyReaders.add(Reader(DeviceType.STRIPE_M2, "STRM2-0001"))
        signedIn(app, backend)
        val (activity, nav) = launch()
        nav.navigate(R.id.cardReaderDiscoveryFragment, bundleOf("facility_id" to "fac-1"))
        val list = { activity.findViewById<RecyclerView>(R.id.list_readers) }
        runUntil { list()?.adapter?.itemCount == 1 }
        assertEquals(android.view.View.VISIBLE, list().visibility)
        // Once a reader is listed, the spinner is GONE and not merely invisible.
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.spinner).visibility)
    }

    /**
     * The tapped reader needs a software update while it connects: the discovery screen says it
     * is updating (the reader list hidden behind the spinner) until the update ends, then the reader
     * is added.
     */
    @Test
    fun aReaderUpdatingWhileItConnectsShowsTheUpdate() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        TerminalStandIn.reset()
        TerminalStandIn.nearbyReaders.add(Reader(DeviceType.WISEPAD_3, "WP3-0003"))
        // Makes the connection go through a software update that stays open until finishUpdate is
        // called.
        TerminalStandIn.updateOnConnect = true
        signedIn(app, backend)
        val (activity, nav) = launch()
        nav.navigate(R.id.cardReaderDiscoveryFragment, bundleOf("facility_id" to "fac-1"))
        val list = { activity.findViewById<RecyclerView>(R.id.list_readers) }
        runUntil { list()?.findViewHolderForAdapterPosition(0) != null }
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        fun title() = activity.findViewById<TextView>(R.id.title)?.text?.toString()
        runUntil { title() == app.getString(R.string.card_reader_updating_title) }
        assertEquals(app.getString(R.string.card_reader_updating_title), title())
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.spinner).visibility)
        // While the update runs, the list is INVISIBLE, not GONE, so a GONE check would fail here.
        assertEquals(android.view.View.INVISIBLE, list().visibility)

        // Ends the pending update; only after this does the connection finish and navigation reach
        // the success screen.
        TerminalStandIn.finishUpdate()
        runUntil { nav.currentDestination?.id == R.id.cardReaderAddSuccessFragment }
        assertEquals(R.id.cardReaderAddSuccessFragment, nav.currentDestination?.id)
        // The connected reader's serial is the one that was tapped, so the update did not replace
        // the connection.
        assertEquals("WP3-0003", Terminal.getInstance().connectedReader?.serialNumber)
    }

    /**
     * A failed connection shows the add-error screen, its title, subtitle, then its button: a
     * failed location lookup gives the connect error's own text; back on the discovery, the same
     * reader's connection token refused by the backend gives that message.
     */
    @Test
    fun aFailedConnectionShowsTheAddError() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        TerminalStandIn.reset()
        TerminalStandIn.nearbyReaders.add(Reader(DeviceType.STRIPE_M2, "STRM2-0001"))
        signedIn(app, backend)
        // Each failNext fails the next request on its path once. The test expects the first tap to
        // stop at the location failure, leaving the token failure pending for the second tap.
        backend.hooks.failNext("/terminal/stripe/location", 503)
        backend.hooks.failNext("/terminal/stripe/token", 503)
        val (activity, nav) = launch()

        nav.navigate(R.id.cardReaderDiscoveryFragment, bundleOf("facility_id" to "fac-1"))
        val list = { activity.findViewById<RecyclerView>(R.id.list_readers) }
        fun tapReader() {
            runUntil { list()?.findViewHolderForAdapterPosition(0) != null }
            list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            runUntil { nav.currentDestination?.id == R.id.cardReaderAddErrorFragment }
        }
        // The single NavHostFragment's primaryNavigationFragment is the current destination's
        // fragment, and shownTexts lists the texts its view shows, in order.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view?.let(::shownTexts)
        val title = app.getString(R.string.card_reader_error_reader_connect_title)
        val ok = app.getString(R.string.button_ok)

        tapReader()
        // The expected order is title, subtitle, then button; both errors share the title and the
        // OK button and differ only in the middle text.
        val connectError = listOf(title, app.getString(R.string.card_reader_error_reader_connect_subtitle), ok)
        runUntil { shown() == connectError }
        assertEquals(connectError, shown())

        // Back returns to discovery, where the list is rebound before tapReader waits for the
        // first row again.
        activity.onBackPressedDispatcher.onBackPressed()
        tapReader()
        val tokenError = listOf(title, app.getString(R.string.card_reader_stripe_token_error), ok)
        runUntil { shown() == tokenError }
        assertEquals(tokenError, shown())
    }

    /**
     * The reader-details screen (the graph's destination; the code has no route into it) shows
     * the connected reader's name and serial; remove disconnects it and forgets it.
     */
    @Test
    fun theDetailsShowTheReaderAndRemoveForgetsIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        TerminalStandIn.reset()
        TerminalStandIn.nearbyReaders.add(Reader(DeviceType.WISEPAD_3, "WP3-0002"))
        signedIn(app, backend)
        val (activity, nav) = launch()
        nav.navigate(R.id.cardReaderDiscoveryFragment, bundleOf("facility_id" to "fac-1"))
        val list = { activity.findViewById<RecyclerView>(R.id.list_readers) }
        runUntil { list()?.findViewHolderForAdapterPosition(0) != null }
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        runUntil { nav.currentDestination?.id == R.id.cardReaderAddSuccessFragment }

        // Navigated to directly, once the reader has been added.
        nav.navigate(R.id.cardReaderDetailsFragment)
        // Waits for the identifier text, because the details view fills in after the fragment is
        // shown.
        runUntil { activity.findViewById<TextView>(R.id.text_printer_identifier)?.text == "WP3-0002" }
        val name = activity.findViewById<TextView>(R.id.text_printer_name).text.toString()
        // The name shown is the one saved in preferences when the reader was added.
        assertEquals(app.getSharedPreferences("CARD_READER_SHARED_PREFS", Context.MODE_PRIVATE)
            .getString("CONNECTED_STRIPE_READER_NAME", null), name)
        activity.findViewById<android.view.View>(R.id.button_remove_reader).performClick()
        runUntil { nav.currentDestination?.id == R.id.cardReaderAddSuccessFragment }
        // After remove, Terminal has no connected reader and the saved serial is cleared.
        assertEquals(null, Terminal.getInstance().connectedReader)
        val prefs = app.getSharedPreferences("CARD_READER_SHARED_PREFS", Context.MODE_PRIVATE)
        assertEquals(null, prefs.getString("CONNECTED_STRIPE_READER_SERIAL", null))
    }
}
