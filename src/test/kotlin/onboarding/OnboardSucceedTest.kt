package onboarding

import android.os.Parcelable
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import belnovel.ConfigStore
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed.OnboardSucceedFragment
import com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed.OnboardSucceedPresenter
import com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed.OnboardSucceedViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.annotation.Config
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp

/**
 * D7: after onboarding the task list offers adding a printer, then linking another platform; the
 * link task goes back to service selection with the same account.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class OnboardSucceedTest {
    @Test
    fun theLinkTaskGoesToServiceSelectionWithTheAccount() {
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigStore::class.java)) { _, _, _ -> null } as ConfigStore
        ScreenHost.inject = { f ->
            if (f is OnboardSucceedFragment) {
                ScreenHost.provide(f, OnboardSucceedViewModel())
                OnboardSucceedPresenter(f, config)
            }
        }
        val account = PairStoreAccountData("user-1", "org-1")
        account.facilityID = "facility-1"
        val host = ScreenHost.start(R.id.onboardSucceedFragment, bundleOf("pair_store_account_data" to Parcels.wrap(account)))
        val list = (host.screen() as OnboardSucceedFragment).requireView().findViewById<RecyclerView>(R.id.list)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        ScreenHost.idle()

        val context = list.context
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_view_primary).text.toString() }
        assertEquals(listOf(context.getString(R.string.onboard_succeed_task_add_printer), context.getString(R.string.onboard_succeed_task_link_ofo)), titles)

        list.getChildAt(1).performClick()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.serviceSelectionFragment }
        val sent = Parcels.unwrap<PairStoreAccountData>(
            host.navController.currentBackStackEntry!!.arguments!!.getParcelable<Parcelable>("pair_store_account_data"))
        assertEquals("facility-1", sent.facilityID)
    }
}
