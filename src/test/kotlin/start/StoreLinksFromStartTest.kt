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
import android.view.View
import android.widget.EditText
import com.valrerio.otter_merchant.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The Me tab's store links reached from the start, with the store-link sheet's coordinator built as
 * AccountItemClickListener builds it (the tap on a row that opens the sheet waits on that listener,
 * still out): D12 unlink and D11 the brand of a linked store.
 */
@RunWith(AndroidJUnit4::class)
class StoreLinksFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    private lateinit var fragment: AccountFragment
    private lateinit var vm: AccountViewModel
    private lateinit var presenter: com.zaldavan.otter.mobile.screen.account.AccountPresenter
    private lateinit var scope: AutoDisposeScope

    /** The Me tab from the start, loaded, and the sheet's coordinator of its Meituan link. */
    private fun meituanLink(): Pair<androidx.navigation.NavController, StoreLinkCoordinator> {
        val (activity, nav) = meTab(app, backend)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        runUntil { host.childFragmentManager.primaryNavigationFragment is AccountFragment }
        fragment = host.childFragmentManager.primaryNavigationFragment as AccountFragment
        vm = ViewModelProvider(fragment)[AccountViewModel::class.java]
        runUntil { vm.state.value?.let { !it.isLoading && it.storeLinks != null } == true }
        val state = vm.state.value!!
        val meituan = state.storeLinks!!.single { it!!.accountInfo().ofoSlug == "meituan" }!!
        val root = (app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
        presenter = (fragment.generatedComponent() as FragmentComponentImpl).accountPresenter.get()
        scope = AutoDisposeScope(fragment.viewLifecycleOwner)
        return nav to StoreLinkCoordinator(
            vm, meituan, state.facility, state.isPrinterUser, root.messagingDispatchProvider.get(), root.errorReporterProvider.get(),
            vm.serviceModels, MeituanOrganizationLoader(presenter, vm, fragment.binding!!, scope, StoreLinkUiModel(meituan, null)),
            root.belnoVelProvider.get(), root.accountProvider.get(), emptyList())
    }

    /**
     * D12: unbinding the Meituan link (StoreLinkCoordinator.unbindStore, with the tab's
     * MeituanOrganizationLoader as its callback) removes the account's credentials at the stand-in
     * and opens Meituan's own unbind page, asked from the stand-in, in the full-height web sheet.
     */
    @Test
    fun unbindingAMeituanLinkOpensItsUnbindPage() {
        val (_, coordinator) = meituanLink()
        StoreLinkCoordinator.unbindStore(coordinator.facility, scope, coordinator.storeLinkModel, vm, coordinator)
        runUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing }
        runUntil { vm.state.value!!.storeLinks?.none { it!!.accountInfo().ofoSlug == "meituan" } == true }

        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val page = sheet.findViewById<WebView>(R.id.web_container)!!
        assertEquals(backend.baseUrl + "/web/unbind/acct-1", shadowOf(page).lastLoadedUrl)
        assertEquals(listOf("acct-2"), backend.withState { s -> s.rows("storeAccounts").map { it.get("accountId").asString } })
    }

    /**
     * D11: the sheet's brand request (LinkRequestConsumer) opens the brand edit screen with the
     * linked store's name; a new name saved there renames the brand at the stand-in and goes home.
     */
    @Test
    fun theLinkedStoresBrandIsRenamed() {
        val (nav, coordinator) = meituanLink()
        account.storelink.LinkRequestConsumer(coordinator, presenter.navigator).accept(Unit)
        runUntil { nav.currentDestination?.id == R.id.brandEditFragment && fragment.requireActivity().findViewById<EditText>(R.id.edit_text_brand_name) != null }
        val activity = fragment.requireActivity()
        val field = activity.findViewById<EditText>(R.id.edit_text_brand_name)
        assertEquals(coordinator.storeLinkModel.displayName(), field.text.toString())

        field.setText("示例面馆（新）")
        runUntil { activity.findViewById<View>(R.id.button_save).isEnabled }
        activity.findViewById<View>(R.id.button_save).performClick()
        runUntil { nav.currentDestination?.id == R.id.homeFragment }

        assertEquals("示例面馆（新）", backend.withState { s -> s.rows("brands").single { it.get("id").asString == "brand-1" }.get("name").asString })
    }
}
