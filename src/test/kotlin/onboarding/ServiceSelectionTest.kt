package onboarding

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import analytics.CompositeAnalytics
import app.analytics.setup.AnalyticsTracker
import app.bralanex.ChinaServiceConfigs
import app.bralanex.ChinaServiceSupplier
import com.google.common.collect.ImmutableMap
import app.errors.ErrorCallback
import app.onboarding2.OnboardingEntrance
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.screen.onboarding.serviceselection.ServiceSelectionFragment
import com.zaldavan.otter.mobile.screen.onboarding.serviceselection.ServiceSelectionPresenter
import com.zaldavan.otter.mobile.screen.onboarding.serviceselection.ServiceSelectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.annotation.Config
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp

/**
 * D3: a printer-entrance account without a facility is offered all seven platforms; picking
 * Ele.me retail, which needs the platform store id, goes to the store id input with the slug and
 * account type chosen. An account that names its service type is offered that one service, which
 * is picked without a tap.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class ServiceSelectionTest {
    @Test
    fun pickingElemeRetailAsksForItsStoreId() {
        @Suppress("UNCHECKED_CAST")
        val services = ChinaServiceSupplier.InstanceHolder.INSTANCE.get() as ImmutableMap<String, ChinaServiceConfigs.ServiceModel>
        injectRealPresenter(services)
        val account = PairStoreAccountData("user-1", "org-1")
        account.entranceType = OnboardingEntrance.NEW_PRINTER
        val host = ScreenHost.start(R.id.serviceSelectionFragment, bundleOf("pair_store_account_data" to Parcels.wrap(account)))
        val list = (host.screen() as ServiceSelectionFragment).requireView().findViewById<RecyclerView>(R.id.list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        ScreenHost.idle()

        assertEquals(7, list.adapter!!.itemCount)
        val context = list.context
        val row = list.getChildAt(4)
        assertEquals(context.getString(services["eleme-retail"]!!.name()),
            row.findViewById<TextView>(R.id.text_view_primary).text.toString())

        row.performClick()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.extStoreIdInputFragment }
        val sent = Parcels.unwrap<PairStoreAccountData>(
            host.navController.currentBackStackEntry!!.arguments!!.getParcelable<Parcelable>("pair_store_account_data"))
        assertEquals("eleme-retail", sent.serviceSlug)
        assertEquals(services["eleme-retail"]!!.accountTypes()[0], sent.accountType)
    }

    @Test
    fun aSingleOfferedServiceIsPickedWithoutATap() {
        @Suppress("UNCHECKED_CAST")
        val services = ChinaServiceSupplier.InstanceHolder.INSTANCE.get() as ImmutableMap<String, ChinaServiceConfigs.ServiceModel>
        injectRealPresenter(services)
        val account = PairStoreAccountData("user-1", "org-1")
        account.entranceType = OnboardingEntrance.NEW_PRINTER
        account.serviceType = "meituan-retail"
        val host = ScreenHost.start(R.id.serviceSelectionFragment, bundleOf("pair_store_account_data" to Parcels.wrap(account)))

        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.extStoreIdInputFragment }
        val sent = Parcels.unwrap<PairStoreAccountData>(
            host.navController.currentBackStackEntry!!.arguments!!.getParcelable<Parcelable>("pair_store_account_data"))
        assertEquals("meituan-retail", sent.serviceSlug)
    }

    private fun injectRealPresenter(services: ImmutableMap<String, ChinaServiceConfigs.ServiceModel>) {
        ScreenHost.inject = { f ->
            if (f is ServiceSelectionFragment) {
                val errors = object : ErrorCallback { override fun onError(error: Throwable) {} }
                ScreenHost.provide(f, ServiceSelectionViewModel(null, errors, services))
                ServiceSelectionPresenter(f, f.requireContext().getSharedPreferences("test", Context.MODE_PRIVATE),
                    AnalyticsTracker(CompositeAnalytics(emptyList()), false))
            }
        }
    }
}
