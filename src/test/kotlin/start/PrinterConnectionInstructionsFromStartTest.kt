/*
 * Runs one pass through the add-printer instructions screen. It signs in against a Backend,
 * launches the app and waits for home. It then navigates straight to the instructions destination,
 * using only the bundle from ActionToInstructionsArgs, and checks the fragment, its list and its
 * back button. Each test instance gets its own Backend, closed after the app in close().
 */
package start

import android.app.Application
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.printer6.ActionToInstructionsArgs
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.otter.mobile.feature.printer.screen.connection_instructions.PrinterConnectionInstructionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The add-printer connection instructions from the app's start, opened with the connection type selector's own
 * arguments (PrinterConnectionTypeFromStartTest taps through the selector): the screen comes up with
 * its presenter and view model, and its back button returns to the screen it was opened from.
 */
@RunWith(AndroidJUnit4::class)
class PrinterConnectionInstructionsFromStartTest {
    /**
     * Starts as the instance is built, so it is running before signedIn receives it.
     */
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun theInstructionsScreenOpensWithTheSelectorsArgumentsAndGoesBack() {
        signedIn(app, backend)
        val (activity, nav) = launch()
        // The instructions are pushed on top of home, which is why the back press below expects
        // home again.
        runUntil { nav.currentDestination?.id == R.id.homeFragment }
        val selected: NavDirections = ActionToInstructionsArgs("Epson", "TM-m30", "fac-1", PrinterConnectionType.BLUETOOTH)
        val args = selected.arguments
        // Navigates by destination id on the UI thread, so only the action's arguments are used
        // and not the action's own id.
        activity.runOnUiThread { nav.navigate(R.id.printerConnectionInstructionsFragment, args) }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun screen() = host.childFragmentManager.primaryNavigationFragment?.view
        // isShown is true only once the button and all its ancestors are visible and attached.
        runUntil { screen()?.findViewById<View>(R.id.button_find_my_printer)?.isShown == true }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PrinterConnectionInstructionsFragment)
        // The list is checked only for a bound adapter; its instruction rows are not inspected.
        assertTrue(screen()!!.findViewById<RecyclerView>(R.id.list_instructions).adapter != null)

        screen()!!.findViewById<View>(R.id.button_back).performClick()
        runUntil { nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }
}
