package onboarding

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.onboarding2.OnboardingEntrance
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.screen.onboarding.entranceselection.EntranceSelectionFragment
import com.zaldavan.otter.mobile.screen.onboarding.entranceselection.EntranceSelectionPresenter
import com.zaldavan.otter.mobile.screen.onboarding.entranceselection.EntranceSelectionViewModel
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.annotation.Config
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp

/**
 * D1: the entrance list shows the new-printer and ECD entrances in that order; tapping ECD goes to
 * service selection with the account marked as an ECD entrance for eleme.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class EntranceSelectionTest {
    @Test
    fun tappingEcdGoesToServiceSelectionForEleme() {
        ScreenHost.inject = { f ->
            if (f is EntranceSelectionFragment) {
                ScreenHost.provide(f, EntranceSelectionViewModel())
                EntranceSelectionPresenter(f)
            }
        }
        val account = PairStoreAccountData("user-1", "org-1")
        val host = ScreenHost.start(R.id.entranceSelectionFragment, bundleOf("pair_store_account_data" to Parcels.wrap(account)))
        val list = (host.screen() as EntranceSelectionFragment).requireView().findViewById<RecyclerView>(R.id.list)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        ScreenHost.idle()

        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_view_primary).text.toString() }
        val context = list.context
        assertEquals(listOf(context.getString(R.string.onboarding_entrance_printer_name), context.getString(R.string.onboarding_entrance_ecd_name)), titles)

        list.getChildAt(1).performClick()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.serviceSelectionFragment }
        val sent = Parcels.unwrap<PairStoreAccountData>(
            host.navController.currentBackStackEntry!!.arguments!!.getParcelable<Parcelable>("pair_store_account_data"))
        assertEquals(OnboardingEntrance.ECD, sent.entranceType)
        assertEquals("eleme", sent.serviceType)
    }
}
