package account

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.launch
import start.runUntil
import start.signedIn

/**
 * K2/K3/I6 from the app's start: the signed-in merchant goes home, opens the Me tab (the graph's
 * action_account, as the onboarding flow opens it), and its "My coupons" service row opens the
 * coupons web app in the JS-bridged web view for the facility's value-added-service store.
 */
@RunWith(AndroidJUnit4::class)
class MeTabFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = Backend().start()

    @After
    fun close() = backend.close()

    @Test
    fun theMeTabsCouponsRowOpensTheCouponsPageOfTheVasStore() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        signedIn(app, backend)
        val (_, nav) = launch()
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        nav.navigate(R.id.action_account)
        val vasStore = { backend.state.db.getAsJsonArray("vasStores")?.firstOrNull { it.asJsonObject["valueAddedServiceType"].asString == "VAS_UNKNOWN" } }
        runUntil { vasStore() != null }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) } // the answer reaches the page

        compose.onNodeWithText(app.getString(R.string.text_account_service_coupons)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        runUntil { nav.currentDestination?.id == R.id.jsBridgedWebViewFragment }

        assertEquals(R.id.jsBridgedWebViewFragment, nav.currentDestination?.id)
        assertEquals(app.getString(R.string.my_coupons_url, vasStore()!!.asJsonObject["storeId"].asString), nav.currentBackStackEntry!!.arguments!!.getString("url"))
    }
}
