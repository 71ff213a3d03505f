package start

import account.storelink.StoreLinkCoordinator
import android.app.Application
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.account.StoreLinkUiModel
import app.inject.FragmentComponentImpl
import app.inject.OtterAppComponent
import backend.Backend
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.screen.account.AccountFragment
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import com.zaldavan.otter.mobile.screen.account.MeituanOrganizationLoader
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * D12 unlink of a Meituan store link on the Me tab reached from the start: the link's unbind
 * (StoreLinkCoordinator.unbindStore, with the Me tab's MeituanOrganizationLoader as the coordinator's
 * callback, as AccountItemClickListener builds it) removes the account's credentials at the stand-in
 * and opens Meituan's own unbind page, asked from the stand-in, in the full-height web sheet.
 * (The tap on the row that starts this waits on AccountItemClickListener, still out.)
 */
@RunWith(AndroidJUnit4::class)
class StoreLinkUnbindFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun unbindingAMeituanLinkOpensItsUnbindPage() {
        val (activity, _) = meTab(app, backend)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        runUntil { host.childFragmentManager.primaryNavigationFragment is AccountFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as AccountFragment
        val vm = ViewModelProvider(fragment)[AccountViewModel::class.java]
        runUntil { vm.state.value?.let { !it.isLoading && it.storeLinks != null } == true }
        val state = vm.state.value!!
        val meituan = state.storeLinks!!.single { it!!.accountInfo().ofoSlug == "meituan" }!!
        val root = (app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
        val presenter = (fragment.generatedComponent() as FragmentComponentImpl).accountPresenter.get()
        val scope = AutoDisposeScope(fragment.viewLifecycleOwner)
        val coordinator = StoreLinkCoordinator(
            vm, meituan, state.facility, state.isPrinterUser, root.messagingDispatchProvider.get(), root.errorReporterProvider.get(),
            vm.serviceModels, MeituanOrganizationLoader(presenter, vm, fragment.binding!!, scope, StoreLinkUiModel(meituan, null)),
            root.belnoVelProvider.get(), root.accountProvider.get(), emptyList())

        StoreLinkCoordinator.unbindStore(state.facility, scope, meituan, vm, coordinator)
        runUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing }
        runUntil { vm.state.value!!.storeLinks?.none { it!!.accountInfo().ofoSlug == "meituan" } == true }

        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val page = sheet.findViewById<WebView>(com.valrerio.otter_merchant.R.id.web_container)!!
        assertEquals(backend.baseUrl + "/web/unbind/acct-1", shadowOf(page).lastLoadedUrl)
        assertEquals(listOf("acct-2"), backend.withState { s -> s.rows("storeAccounts").map { it.get("accountId").asString } })
    }
}
