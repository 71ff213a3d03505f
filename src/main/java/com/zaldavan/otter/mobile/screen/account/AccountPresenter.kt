/*
 * Builds the account screen's UI. It applies the bottom-navigation menu, shows the user's name in
 * the header, and sends throttled clicks from card rows to consumer objects that are built with
 * this presenter. It also hosts a Compose view and fills a two-section store-link list. Every
 * subscription made in present is tied to the AutoDisposeScope passed in, so each one ends with
 * that scope. View-model state reaches the screen in two ways: through AccountViewStateObserver
 * for content, and through an inline observer for the progress overlay. Both navigateToLink and
 * logEvent need a signed-in user or a tracker already in place.
 */
package com.zaldavan.otter.mobile.screen.account

import android.content.SharedPreferences
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import app.model.Property as PropertyHolder
import app.model.PropertyProvider
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.screen.menumanagement.MenuManagementPresenter
import com.valrerio.otter_merchant.R
import app.account.AccountMenuNavigator
import app.account.AboutUsClickConsumer
import app.account.AccountContentHost
import app.account.ActionAccountFragmentToWebViewFragment
import app.account.AddStoreLinkItem
import app.account.DeveloperClickConsumer
import app.account.DeveloperVisibilityConsumer
import app.account.LogoutClickConsumer
import app.account.MeTabClickConsumer
import app.account.PopupAdvertToggleConsumer
import app.account.PrinterClickConsumer
import app.account.PrivacyClickConsumer
import app.account.TosClickConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import auth.UserAccountManager
import app.analytics.setup.AnalyticsTracker
import com.mikepenz.fastadapter.adapters.ItemAdapter
import app.navanalytics.ScreenTrackingClickListener
import appconfig.FeatureFlag as NavOptions
import app.menu.model.BottomModificationHelper
import app.menu.model.MenuItemSpec as MenuItem
import app.errors.ErrorCallback as AccountRepository
import app.bottomnav.BottomNavController as StoreLinkHandler
import view2.throttledClicks
import app.customerservice.CustomerServiceLauncher as ErrorMonitorHelper
import app.outcome.Facility as ViewPresenter
import app.ui.binding2.HomeBinding
import theme.AppTheme
import belnovel.ConfigStore
import coupon.EntitlementFeature

/**
 * Several dependencies are public vals, so any object holding this presenter can read them,
 * including the consumers that present constructs with `this`.
 */
class AccountPresenter(
    fragment: AccountFragment,
    val accountRepository: AccountRepository,
    val navigator2: ConfigStore,
    val overlayManager: CircularProgressOverlayManager,
    val analyticsTracker: AnalyticsTracker,
    private val iapState: PropertyProvider,
    val debugModeProp: PropertyHolder<Boolean>,
    val resourceHolder: ErrorMonitorHelper,
    val preferences: SharedPreferences,
    private val storeLinkItems: List<MenuItem>,
    val menuManagementPresenter: MenuManagementPresenter,
    private val storeLinkHandler: StoreLinkHandler,
    val cssAccountManager: UserAccountManager,
    val jsBridgeWhiteList: List<String>
) : ScreenPresenter<AccountFragment, AccountViewModel, HomeBinding>(fragment) {

    /**
     * Declared lateinit and never assigned here, so reading it before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPresenter: ViewPresenter

    /**
     * Runs the binding steps in a fixed order. The adapters must be built before the state
     * observer, because the observer is handed storeLinkAdapter and fastAdapter to fill.
     */
    override fun present(
        viewModel: AccountViewModel,
        viewBinding: HomeBinding,
        autoDisposeScope: AutoDisposeScope
    ) {

        // Passes the store-link menu items, the SKIP_FIND_BACK_STACK flag read from navigator2,
        // and the scope, so the menu's own subscriptions end with this screen.
        BottomModificationHelper.applyAppModuleMenu(
            viewBinding.bottomNav,
            storeLinkItems,
            null,
            navigator2.getBoolean(NavOptions.SKIP_FIND_BACK_STACK),
            storeLinkHandler,
            null,
            autoDisposeScope
        )

        // Reads the user through the view model's account manager, not the presenter's field.
        // checkNotNull throws IllegalStateException when no user is signed in, so present requires
        // a current user.
        val user = checkNotNull(viewModel.cssAccountManager.currentUser)
        val userName = user.accountName
        viewBinding.titleView.text =
            if (userName.contains("@")) {
                userName.substring(0, userName.indexOf("@"))
            } else {
                userName
            }
        // Each row follows the same pattern: throttled clicks, bound to the scope through
        // observableScope(), then a consumer of its own.
        viewBinding.subtitleView.throttledClicks()
            .to(autoDisposeScope.observableScope())
            .subscribe(MeTabClickConsumer(this))
        viewBinding.accountCard.let {
            it.firstDivider.throttledClicks()
                .to(autoDisposeScope.observableScope())
                .subscribe(PrivacyClickConsumer(this))
            it.badge.throttledClicks()
                .to(autoDisposeScope.observableScope())
                .subscribe(TosClickConsumer(this))
            it.headerLayout.throttledClicks()
                .to(autoDisposeScope.observableScope())
                .subscribe(AboutUsClickConsumer(this))
            it.secondDivider.throttledClicks()
                .to(autoDisposeScope.observableScope())
                .subscribe(AccountMenuNavigator(this, autoDisposeScope))
            it.contentLayout.throttledClicks()
                .to(autoDisposeScope.observableScope())
                .subscribe(LogoutClickConsumer(this, viewModel))
        }

        // Logs "product_displayed" every time present runs, with product_name PRINTER and
        // product_type NATIVE, before the printer footer is wired.
        logEvent("product_displayed", "PRINTER", "NATIVE")
        viewBinding.orderFeedFooter.contentView
                        .throttledClicks()
                        .to(autoDisposeScope.observableScope())
                        .subscribe(PrinterClickConsumer(this))

        val composeView:ComposeView = viewBinding.composeView
        // Disposes the composition when the view tree's lifecycle owner is destroyed, not when the
        // view is detached.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            AccountContentHost(viewModel, this, composeView)
        }
        // Before DeveloperClickConsumer runs, clicks on bodyLayout are mapped through
        // ScreenTrackingClickListener.ClickConsumer, using the tracker's eventSink and the name
        // "access_developer_options".
        viewBinding.accountCard.bodyLayout
                .let {
                        it.throttledClicks()
                        .map(
                                    ScreenTrackingClickListener.ClickConsumer(
                                        it,
                                        analyticsTracker.eventSink,
                                        "access_developer_options"
                                    )
                                )
                        .to(autoDisposeScope.observableScope())
                        .subscribe(DeveloperClickConsumer(this))
                      }

        // Emissions are moved to the main thread because the consumer is given viewBinding. The
        // autoDispose converter ends the subscription with the scope.
        iapState
                .observe()
                .observeOn(AndroidSchedulers.mainThread())
                .to(autoDisposeScope.autoDisposeConverter())
                .subscribe(DeveloperVisibilityConsumer(viewBinding, this))

        val listStoreAccount = viewBinding.orderSummary.listStoreAccount
        // checkNotNull throws if the divider drawable resource cannot be loaded.
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            .apply {
                setDrawable(
                    checkNotNull(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_list_item_divider
                        )
                    )
                )
            }
            .also { listStoreAccount.addItemDecoration(it) }

        // The store links section stays first, followed by the "add store link" entry.
        val storeLinkAdapter = ItemAdapter<GenericItem>()
        // storeLinkAdapter starts empty and is filled later by the state observer.
        // addStoreLinkAdapter gets its single item once, here.
        val addStoreLinkAdapter = ItemAdapter<GenericItem>()
        addStoreLinkAdapter.add(AddStoreLinkItem(analyticsTracker))
        val fastAdapter = FastAdapter.with<GenericItem>(
            ImmutableList.of(storeLinkAdapter, addStoreLinkAdapter)
        )
        listStoreAccount.adapter = fastAdapter
        // Each view state binds the facility, store links and service rows (menu row included)
        val stateObserver = AccountViewStateObserver(this, viewBinding, viewModel, autoDisposeScope, storeLinkAdapter, fastAdapter)
        // autoDisposeScope serves as the lifecycle owner, so LiveData delivers states only while
        // that owner is active.
        viewModel.stateLiveData.observe(autoDisposeScope, stateObserver::invoke)

        // The key defaults to true when it has never been written, so the switch starts checked.
        val autoPrint = preferences.getBoolean("POPUP_ADVERT_ENABLED", true)

        viewBinding
            .accountCard
            .toggle.let { it as com.google.android.material.switchmaterial.SwitchMaterial }
            .let {
                it.isChecked = autoPrint

                // The consumer receives the switch itself, so it can read the switch's checked
                // state after a click.
                it.throttledClicks()
                    .to(autoDisposeScope.observableScope())
                    .subscribe(PopupAdvertToggleConsumer(this, it))
            }

        // Each state emission updates the progress overlay from the loading state.
        viewModel.state.observe(autoDisposeScope) { state ->
            if (state.isLoading) overlayManager.show(viewBinding.root, autoDisposeScope, R.string.indicator_loading) else overlayManager.hide()
        }
    }

    /**
     * Reads currentUser three times, and each checkNotNull throws if no user is signed in. The
     * link and the user's tokens and UUID travel together in the web-view navigation action.
     */
    fun navigateToLink(viewModel: AccountViewModel, link: String) {
        val accountManager = viewModel.cssAccountManager
        val encodedAuthToken = checkNotNull(accountManager.currentUser).authToken
        val encodedRefreshToken = checkNotNull(accountManager.currentUser).refreshToken
        val userUUID = checkNotNull(accountManager.currentUser).userUuid

        navigator.router.navigate(
            ActionAccountFragmentToWebViewFragment(
                link,
                encodedAuthToken,
                encodedRefreshToken,
                userUUID
            )
        )
    }
    /**
     * ImmutableMap.of rejects null keys, null values and duplicate keys. entrance_type and
     * page_name are fixed, so logEvent("product_displayed", "PRINTER", "NATIVE") sends four
     * entries, two of them constant.
     */
    fun logEvent(event:String,productName:String,productType:String){
        val properties = ImmutableMap.of<String, String>(
            "product_name",productName,
            "product_type",productType,
            "entrance_type", "IAP",
            "page_name", "ME_TAB"
        )
        analyticsTracker.trackEventWithProperties(event, properties)
    }

    companion object {
        /**
         * Returns `true` if the entitlements of [this] are present and contain an entry that is
         * entitled to the [entitlementFeature]; otherwise, returns `false`.
         */
        @JvmStatic
        fun AccountViewModel.ViewState.hasMatchingEntry(
            entitlementFeature: EntitlementFeature
        ): Boolean {
            // Each entry is destructured into a feature string and a flag, and the string is
            // compared with entitlementFeature.label. For example, entries [(label, false),
            // (label, true)] give true, [(label, false)] gives false, an empty list gives false
            // from anyMatch, and a null list gives false through the elvis operator.
            return this.featureEntitlements?.stream()?.anyMatch { (feature, isEntitled) ->
                isEntitled && feature == entitlementFeature.label
            } ?: false
        }
    }
}
