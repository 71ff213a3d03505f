package app.home.ui

import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import app.analytics.setup.AnalyticsTracker
import app.bottomnav.BottomNavController
import app.content.model2.KeyValue
import app.customerservice.CustomerServiceLauncher
import app.menu.model.BottomModificationHelper
import app.menu.model.MenuItemSpec
import app.outcome.Facility
import app.ui.binding2.FragmentHomeBinding
import belnovel.ConfigStore
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.screen.home.HomeFragment
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import popup2.PopupRepository
import reporting.ErrorReporter

/**
 * The home screen: the facility header and the server-driven page in one compose view, the loading
 * indicator and the loading animation, and everything the page's taps open (web pages, deep links,
 * WeChat mini programs, customer service, the facility actions, pop-ups).
 */
class HomePresenter(
    fragment: HomeFragment,
    private val progressOverlayManager: CircularProgressOverlayManager,
    val analytics: AnalyticsTracker,
    val supportContactLauncher: CustomerServiceLauncher,
    val configuration: ConfigStore,
    private val menuItems: List<MenuItemSpec>,
    private val bottomNavigationContentProvider: BottomNavController,
    val permissionChecker: ConfigStore,
    private val errorReporter: ErrorReporter,
    val popupRepository: PopupRepository,
) : ScreenPresenter<HomeFragment, HomeViewModel, FragmentHomeBinding>(fragment) {

    /**
     * The facility the screen shows, null until one is loaded.
     */
    var facility: Facility? = null

    var loadingDialog: HomepageLoadingDialog? = null

    override fun present(
        viewModel: HomeViewModel,
        binding: FragmentHomeBinding,
        autoDisposeScope: AutoDisposeScope,
    ) {
        val composeView = ComposeView(context)
        binding.homeContent.addView(
            composeView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        val showFacilityActionDialog = FacilityActionDialogLambda(autoDisposeScope, binding, this, viewModel)
        composeView.setContent {
            Column {
                TopHeader(
                    viewModel,
                    navigateToSelbeLio = { navigator.navigate(app.inject.NavDirections.ActionToSelbeLioFragment("home")) },
                    showFacilityActionDialog = showFacilityActionDialog,
                )
                HomeScreen(
                    viewModel,
                    NavActionHandler(this@HomePresenter),
                    NavigateToSplashRef(this@HomePresenter),
                    CustomerSupportEntryHandler(this@HomePresenter, autoDisposeScope),
                    ContentClickedV2Ref(this@HomePresenter),
                    ContentDisplayedV2Ref(this@HomePresenter),
                    ContentClickedRef(this@HomePresenter),
                    ContentDisplayedRef(this@HomePresenter),
                    PopupItemHandler(this@HomePresenter, composeView, binding),
                )
            }
        }
        val owner = fragment.viewLifecycleOwner
        // The bottom tabs, their badges following the tab names that the home content's navigation slot sets.
        BottomModificationHelper.applyAppModuleMenu(binding.bottomNavigation, menuItems, null, false, bottomNavigationContentProvider, owner.lifecycleScope, null)
        viewModel.viewState.observe(owner, ViewStateObserver(this, viewModel, binding))
        viewModel.events.observe(owner, FacilityStateObserver(this, binding))
        // The loading animation is shown while its url is set and hidden when it is cleared.
        owner.lifecycleScope.launch {
            viewModel.state.map { it.loadingAnim.lottieRemoteUrl }.distinctUntilChanged().collect {
                HomeLoadingDialogSuspend(it, this@HomePresenter)
            }
        }
    }

    override fun onTearDown() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Opens an app link (otter://...) or another app's link through the navigator.
     */
    fun openDeepLink(url: String) {
        navigator.openUri(context, NavDeepLinkRequest(Uri.parse(url), null, null))
    }

    /**
     * The value of the first parameter named [title], or null.
     */
    fun findMatchingTitle(title: String, parameters: List<KeyValue>): String? =
        parameters.firstOrNull(ContentKeyMatcher(title))?.let(ContentValueGetter::get)

    /**
     * The pairing request that starts onboarding a store account, for [facility] when there is one;
     * null without a signed-in user or an organization.
     */
    fun buildPairStoreAccountData(viewModel: HomeViewModel, facility: Facility?, sourceTag: String): PairStoreAccountData? {
        val userId = viewModel.cssAccountManager.currentUser?.userUuid
        val organizationId = viewModel.organizationRepository.getUserOrganizationId()
        if (userId == null || organizationId.isBlank()) return null
        val data = PairStoreAccountData(userId, organizationId)
        facility?.let {
            data.setFacilityID(it.facilityId)
            data.setFacilityName(it.name)
        }
        data.setSourceTag(sourceTag)
        return data
    }
}
