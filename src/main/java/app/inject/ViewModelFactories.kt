/*
 * Supplies Hilt with every view model of one view-model scope, keyed by fully qualified class
 * name. Each view-model field is a SwitchingProvider carrying a numeric id. Calling get() on it
 * runs the matching branch of SwitchingProvider.get, which pulls dependencies from the app
 * component, the activity-retained component or this object's SavedStateHandle, then builds a new
 * instance. getHiltViewModelMap only binds names to those providers, so no view model exists until
 * its provider is asked for one. jsBridgedWebView is the one cached provider, letting ids 20 and
 * 42 share a JsBridge, and createTemplateRepository gives each printer-template branch its own
 * repository.
 */
package app.inject

import androidx.lifecycle.SavedStateHandle
import app.content.data.DefaultContentRepository
import app.facility.SubscriptionRepository
import app.network2.ServiceType
import app.printsection.network.PrintSectionNetworkDataSource
import app.printsection2.PrintSectionRepository
import app.print.template.DalneVo
import app.store2.StoreConfigRepository
import app.todo.TodoRepository
import dagger.hilt.android.internal.Contexts
import androidx.lifecycle.ViewModel
import dagger.internal.LazyClassKeyMap
import com.google.common.collect.ImmutableMap
import app.ui.util.CommonUtils
import connectivity.ConnectivityHolder
import connectivity2.ConnectivityNetworkDataSource
import content.ContentNetworkDataSource
import dagger.internal.DoubleCheck
import logging.AnalyticsLogger
import notification.NotificationRepository
import app.notification.NotificationNetworkDataSource
import pricing.PageLoadTracker
import dalnevo.PrileRiaNetworkDataSource
import storeconfig.StoreConfigNetworkDataSource
import storesettings2.StoreSettingsRepository
import javax.inject.Provider
import com.zaldavan.feature.subscriptionmanagement.ui.SubscriptionManagementViewModel
import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoriesViewModel
import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoryViewModel
import com.zaldavan.otter.mobile.feature.menumanagement.categoryselection.CategorySelectionViewModel
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel
import com.zaldavan.otter.mobile.feature.menumanagement.fenromex.FenroMexViewModel
import com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.messages.MessagesViewModel
import com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.settings.SettingsViewModel
import com.zaldavan.otter.mobile.feature.printer.screen.labelproductselection.ProductSelectionViewModel
import com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatepreview.TemplatePreviewViewModel
import com.zaldavan.otter.mobile.feature.printer.screen.labeltemplateselection.TemplateSelectionViewModel
import com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables.TemplateVariablesViewModel
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.find_wifi_failed.OneClickFindWifiFailedViewModel
import com.zaldavan.otter.mobile.feature.printer.screen.template.spacing.TemplateSpacingViewModel
import com.zaldavan.otter.mobile.feature.qrco.home.ui.QrcoHomeViewModel
import com.zaldavan.otter.mobile.feature.qrco.storesettings.ui.StoreSettingsViewModel
import com.zaldavan.otter.mobile.printermenu.syncmenu.SyncMenuTemplateViewModel
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import com.zaldavan.otter.mobile.screen.aboutapp.AboutAppViewModelFactory
import com.zaldavan.otter.mobile.screen.deactivationconfirmation.DeactivationConfirmationViewModel
import com.zaldavan.otter.mobile.screen.deactivationreason.DeactivationReasonViewModel
import com.zaldavan.otter.mobile.screen.emailsignin.EmailSignInViewModel
import com.zaldavan.otter.mobile.screen.groupdetail.GroupDetailViewModel
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridge
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewViewModel
import com.zaldavan.otter.mobile.screen.phonesignin.PhoneSignInSuccessViewModel
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputViewModel
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexViewModel
import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel
import com.zaldavan.otter.mobile.screen.printertemplatesections.addtogroup.AddToGroupViewModel
import com.zaldavan.otter.mobile.screen.printertemplatesections.preview.PreviewViewModel
import com.zaldavan.otter.mobile.screen.printertemplatesections.ungrouped.UngroupedViewModel
import com.zaldavan.otter.mobile.screen.reportconnectivity.CheckConnectivityViewModel
import com.zaldavan.otter.mobile.screen.splash.SplashViewModel
import com.zaldavan.otter.mobile.screen.todo.TodoViewModel
import com.zaldavan.otter.mobile.screen.brandedit.BrandEditViewModelFactory
import com.zaldavan.otter.mobile.screen.payment.alipaycallback.AlipayCallbackViewModelFactory
import com.zaldavan.otter.mobile.screen.onboarding.ecdtrial.EcdTrialViewModelFactory
import com.zaldavan.otter.mobile.screen.onboarding.entranceselection.EntranceSelectionViewModelFactory
import com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput.ExtStoreIdInputViewModelFactory
import com.zaldavan.otter.mobile.screen.facilitycreation.FacilityCreationViewModelFactory
import com.zaldavan.otter.mobile.screen.solvetix.SolveTixViewModelFactory
import com.zaldavan.otter.mobile.screen.selbelio.SelbeLioViewModelFactory
import com.zaldavan.otter.mobile.screen.message.MessageViewModel_Factory
import com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed.OnboardSucceedViewModelFactory
import com.zaldavan.otter.mobile.screen.onboarding.onboardsupport.OnboardSupportViewModelFactory
import com.zaldavan.otter.mobile.screen.otp.OtpViewModelFactory
import com.zaldavan.otter.mobile.screen.normezo.NormeZoViewModelFactory
import com.zaldavan.otter.mobile.screen.payment.history.PaymentHistoryViewModelFactory
import com.zaldavan.otter.mobile.screen.payment.payment.PaymentViewModelFactory
import com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.OrderPaymentStatusViewModelFactory
import com.zaldavan.otter.mobile.screen.printers.PrintersViewModelFactory
import com.zaldavan.otter.mobile.screen.onboarding.serviceselection.ServiceSelectionViewModelFactory
import com.zaldavan.otter.mobile.screen.menumanagement.syncmenu.SyncMenuInfoViewModel_Factory
import com.zaldavan.otter.mobile.screen.menumanagement.serviceselection.SyncMenuServiceSelectionViewModelFactory
import com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo.SyncStoreInfoViewModelFactory
import com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm.StoreInfoConfirmViewModelFactory
import com.zaldavan.otter.mobile.screen.onboarding.storeselection.StoreSelectionViewModel_Factory
import com.zaldavan.otter.mobile.screen.reports.ReportsWebViewViewModelFactory

/**
 * Holds the three inputs that every branch of SwitchingProvider.get draws from. appComponent and
 * savedStateHandle are kept as properties so branches can reach them through viewModelFactories.
 * activityRetainedComponent is not kept here; it lives only inside each SwitchingProvider, where
 * ids 3 and 30 read storeProvider from it. Every provider below is given this same appComponent,
 * so viewModelFactories.appComponent and a provider's own appComponent are one object.
 */
class ViewModelFactories(
    val appComponent: OtterAppComponent,
    activityRetainedComponent: ActivityRetainedComponent,
    val savedStateHandle: SavedStateHandle,
) : ViewModelComponentBase() {

    /**
     * DoubleCheck.provider caches the JsBridge that id 21 builds on the first get() and returns
     * that object on every later call. The JsBridgedWebViewViewModel branch (id 20) and the
     * ReportsWebViewViewModelFactory branch (id 42) of this instance therefore share one bridge.
     * Id 21 has no field among the view-model providers below and no key in the map, since it
     * yields a JsBridge rather than a ViewModel.
     */
    val jsBridgedWebView: Provider<JsBridge> = DoubleCheck.provider(
        SwitchingProvider(appComponent, activityRetainedComponent, this, 21)
    )

    /**
     * None of these providers is cached: each get() runs its id's branch again and returns a new
     * view model. Each id must match the branch in SwitchingProvider.get that builds the class its
     * map key names; ids run 0 to 62 with 21 skipped. Changing an id here without changing the
     * branch, or the reverse, makes a key yield an object of the wrong class.
     */
    val aboutAppViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 0)
    val accountViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 1)
    val addToGroupViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 2)
    val alipayCallbackViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 3)
    val brandEditViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 4)
    val categoriesViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 5)
    val categorySelectionViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 6)
    val categoryViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 7)
    val checkConnectivityViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 8)
    val deactivationConfirmationViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 9)
    val deactivationReasonViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 10)
    val ecdTrialViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 11)
    val emailSignInViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 12)
    val entranceSelectionViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 13)
    val extStoreIdInputViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 14)
    val facilityCreationViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 15)
    val solveTixViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 16)
    val selbeLioViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 17)
    val groupDetailViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 18)
    val homeViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 19)
    val jsBridgedWebViewViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 20)
    val menuItemViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 22)
    val menuViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 23)
    val messageViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 24)
    val messagesViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 25)
    val fenroMexViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 26)
    val onboardSucceedViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 27)
    val onboardSupportViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 28)
    val oneClickFindWifiFailedViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 29)
    val orderPaymentStatusViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 30)
    val otpViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 31)
    val normeZoViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 32)
    val paymentHistoryViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 33)
    val paymentViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 34)
    val phoneNumberInputViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 35)
    val phoneSignInSuccessViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 36)
    val previewViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 37)
    val prileRiaSectionsViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 38)
    val printersViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 39)
    val productSelectionViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 40)
    val qrcoHomeViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 41)
    val reportsWebViewViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 42)
    val serviceSelectionViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 43)
    val settingsViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 44)
    val cysaDexViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 45)
    val splashViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 46)
    val storeInfoConfirmViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 47)
    val storeSelectionViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 48)
    val storeSettingsViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 49)
    val subscriptionManagementViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 50)
    val syncMenuInfoViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 51)
    val syncMenuServiceSelectionViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 52)
    val syncMenuTemplateViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 53)
    val syncStoreInfoViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 54)
    /**
     * Ids 55 and 56 build two different classes that share the simple name
     * TemplatePreviewViewModel. Id 55 builds the one imported from labeltemplatepreview, and id 56
     * builds the one under template.preview. Ids 59 and 60 split TemplateVariablesViewModel the
     * same way, between labeltemplatevariables and template.variables.
     */
    val labelTemplatePreviewViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 55)
    val templatePreviewViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 56)
    val templateSelectionViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 57)
    val templateSpacingViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 58)
    val labelTemplateVariablesViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 59)
    val templateVariablesViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 60)
    val todoViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 61)
    val ungroupedViewModel = SwitchingProvider<ViewModel>(appComponent, activityRetainedComponent, this, 62)

    /**
     * Returns every view model this scope can build, 62 in all, keyed by fully qualified class
     * name as a String rather than by Class object. Only the providers go into the map; no view
     * model is constructed here. A view model whose name is absent from this map cannot be
     * resolved through it, even if SwitchingProvider has a branch for it.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
        // Matches the 62 put calls below, which cover ids 0 to 62 without 21. Guava's
        // builderWithExpectedSize treats it only as a sizing hint, so a stale value costs
        // reallocation, not correctness. Keep it in step when entries are added or removed.
        val expectedSize = 62
        val entry = ImmutableMap.builderWithExpectedSize<String, Provider<ViewModel>>(expectedSize)
 // Each key must be the exact fully qualified name of the class its provider builds, because
 // LazyClassKeyMap matches a Class lookup against these names. For id 0 the value comes from
 // AboutAppViewModelFactory.create, so the key names AboutAppViewModel and not the factory.
 entry.put("com.zaldavan.otter.mobile.screen.aboutapp.AboutAppViewModel", aboutAppViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.account.AccountViewModel", accountViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.printertemplatesections.addtogroup.AddToGroupViewModel", addToGroupViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.payment.alipaycallback.AlipayCallbackViewModel", alipayCallbackViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.brandedit.BrandEditViewModel", brandEditViewModel)
 entry.put("com.zaldavan.otter.mobile.feature.menumanagement.category.CategoriesViewModel", categoriesViewModel)
 entry.put("com.zaldavan.otter.mobile.feature.menumanagement.categoryselection.CategorySelectionViewModel", categorySelectionViewModel)
 entry.put("com.zaldavan.otter.mobile.feature.menumanagement.category.CategoryViewModel", categoryViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.reportconnectivity.CheckConnectivityViewModel", checkConnectivityViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.deactivationconfirmation.DeactivationConfirmationViewModel", deactivationConfirmationViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.deactivationreason.DeactivationReasonViewModel", deactivationReasonViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.onboarding.ecdtrial.EcdTrialViewModel", ecdTrialViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.emailsignin.EmailSignInViewModel", emailSignInViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.onboarding.entranceselection.EntranceSelectionViewModel", entranceSelectionViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput.ExtStoreIdInputViewModel", extStoreIdInputViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.facilitycreation.FacilityCreationViewModel", facilityCreationViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.solvetix.SolveTixViewModel", solveTixViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.selbelio.SelbeLioViewModel", selbeLioViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.groupdetail.GroupDetailViewModel", groupDetailViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.home.HomeViewModel", homeViewModel)
 entry.put(
                "com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewViewModel",
                jsBridgedWebViewViewModel
            )
 entry.put("com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel", menuItemViewModel)
 entry.put("com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel", menuViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.message.MessageViewModel", messageViewModel)
 entry.put(
                "com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.messages.MessagesViewModel",
                messagesViewModel
            )
 entry.put(
                "com.zaldavan.otter.mobile.feature.menumanagement.fenromex.FenroMexViewModel",
                fenroMexViewModel
            )
 entry.put(
                "com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed.OnboardSucceedViewModel",
                onboardSucceedViewModel
            )
 entry.put(
                "com.zaldavan.otter.mobile.screen.onboarding.onboardsupport.OnboardSupportViewModel",
                onboardSupportViewModel
            )
 entry.put(
                "com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.find_wifi_failed.OneClickFindWifiFailedViewModel",
                oneClickFindWifiFailedViewModel
            )
 entry.put(
                "com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.OrderPaymentStatusViewModel",
                orderPaymentStatusViewModel
            )
 entry.put("com.zaldavan.otter.mobile.screen.otp.OtpViewModel", otpViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.normezo.NormeZoViewModel", normeZoViewModel)
 entry.put(
                "com.zaldavan.otter.mobile.screen.payment.history.PaymentHistoryViewModel",
                paymentHistoryViewModel
            )
 entry.put("com.zaldavan.otter.mobile.screen.payment.payment.PaymentViewModel", paymentViewModel)
 entry.put(
                "com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputViewModel",
                phoneNumberInputViewModel
            )
 entry.put(
                "com.zaldavan.otter.mobile.screen.phonesignin.PhoneSignInSuccessViewModel",
                phoneSignInSuccessViewModel
            )
 entry.put(
                "com.zaldavan.otter.mobile.screen.printertemplatesections.preview.PreviewViewModel",
                previewViewModel
            )
 entry.put(
                "com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel",
                prileRiaSectionsViewModel
            )
 entry.put("com.zaldavan.otter.mobile.screen.printers.PrintersViewModel", printersViewModel)
 entry.put(
                "com.zaldavan.otter.mobile.feature.printer.screen.labelproductselection.ProductSelectionViewModel",
                productSelectionViewModel
            )
 entry.put("com.zaldavan.otter.mobile.feature.qrco.home.ui.QrcoHomeViewModel", qrcoHomeViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.reports.ReportsWebViewViewModel", reportsWebViewViewModel)
 entry.put(
                "com.zaldavan.otter.mobile.screen.onboarding.serviceselection.ServiceSelectionViewModel",
                serviceSelectionViewModel
            )
 entry.put(
                "com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.settings.SettingsViewModel",
                settingsViewModel
            )
 entry.put(
                "com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexViewModel",
                cysaDexViewModel
            )
 entry.put("com.zaldavan.otter.mobile.screen.splash.SplashViewModel", splashViewModel)
 entry.put(
                "com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm.StoreInfoConfirmViewModel",
                storeInfoConfirmViewModel
            )
 entry.put(
                "com.zaldavan.otter.mobile.screen.onboarding.storeselection.StoreSelectionViewModel",
                storeSelectionViewModel
            )
 entry.put("com.zaldavan.otter.mobile.feature.qrco.storesettings.ui.StoreSettingsViewModel", storeSettingsViewModel)
 entry.put(
                "com.zaldavan.feature.subscriptionmanagement.ui.SubscriptionManagementViewModel",
                subscriptionManagementViewModel
            )
 entry.put(
                "com.zaldavan.otter.mobile.screen.menumanagement.syncmenu.SyncMenuInfoViewModel",
                syncMenuInfoViewModel
            )
 entry.put(
                "com.zaldavan.otter.mobile.screen.menumanagement.serviceselection.SyncMenuServiceSelectionViewModel",
                syncMenuServiceSelectionViewModel
            )
 entry.put("com.zaldavan.otter.mobile.printermenu.syncmenu.SyncMenuTemplateViewModel", syncMenuTemplateViewModel)
 entry.put(
                "com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo.SyncStoreInfoViewModel",
                syncStoreInfoViewModel
            )
 // The keys for ids 55 and 56 differ only in package, labeltemplatepreview against
 // template.preview. Swapping the two providers would hand each screen the other's view model, and
 // the map would build without complaint.
 entry.put(
                "com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatepreview.TemplatePreviewViewModel",
                labelTemplatePreviewViewModel
            )
 entry.put(
                "com.zaldavan.otter.mobile.feature.printer.screen.template.preview.TemplatePreviewViewModel",
                templatePreviewViewModel
            )
 entry.put(
                "com.zaldavan.otter.mobile.feature.printer.screen.labeltemplateselection.TemplateSelectionViewModel",
                templateSelectionViewModel
            )
 entry.put("com.zaldavan.otter.mobile.feature.printer.screen.template.spacing.TemplateSpacingViewModel", templateSpacingViewModel)
 // As with ids 55 and 56, these two keys differ only in package: labeltemplatevariables for id 59
 // and template.variables for id 60.
 entry.put(
                "com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables.TemplateVariablesViewModel",
                labelTemplateVariablesViewModel
            )
 entry.put("com.zaldavan.otter.mobile.feature.printer.screen.template.variables.TemplateVariablesViewModel", templateVariablesViewModel)
 entry.put("com.zaldavan.otter.mobile.screen.todo.TodoViewModel", todoViewModel)
 entry.put(
                "com.zaldavan.otter.mobile.screen.printertemplatesections.ungrouped.UngroupedViewModel",
                ungroupedViewModel
            )
        // buildOrThrow throws IllegalArgumentException if any key was put twice, so a repeated
        // class name fails the first time this map is requested. LazyClassKeyMap.of then lets
        // callers look up the String-keyed entries by Class.
        return LazyClassKeyMap.of(entry.buildOrThrow())
    }

    /** No view model here is built with assisted injection. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = LazyClassKeyMap.of(ImmutableMap.of())

    // Builds the binding selected by id.
    class SwitchingProvider<T>(
        val appComponent: OtterAppComponent,
        val activityRetainedComponent: ActivityRetainedComponent,
        val viewModelFactories: ViewModelFactories,
        val id: Int,
    ) : Provider<T> {
        // The suppression covers every `as T` cast below. T is erased at run time, so those casts
        // never fail inside this method. If a provider's T does not match what its branch builds,
        // the ClassCastException appears where the caller uses the value as T.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Dispatch uses the id fixed at construction, so a given SwitchingProvider always
            // builds the same binding. Within a branch, dependencies are fetched from their
            // providers in the order written. Plain classes such as repositories, data sources and
            // trackers are created anew on every call. An id that matches no branch reaches the
            // else branch and throws AssertionError carrying that id.
            return when (id) {
                // The about-app view model needs only the application SDK value and is built
                // through AboutAppViewModelFactory.create rather than a constructor.
                0 -> AboutAppViewModelFactory
                    .create(appComponent.applicationSdkProvider.get()) as T

                // Each dependency is resolved into a local before the constructor call. The local
                // names do not match the parameters they feed, so follow the named arguments.
                // bannerProvider's value becomes facilityRepository, ecdRepoProvider's becomes
                // entitlementRepository, serviceCatalogProvider's becomes storeLinkRepository, and
                // cacheInterceptorProvider's becomes onboardRepository.
                1 -> {
                    val cssAccountManager = appComponent.accountProvider.get()
                    val configStore = appComponent.belnoVelProvider.get()
                    val organizationRepository = appComponent.organizationLinkProvider.get()
                    val onboardingRepository = appComponent.bannerProvider.get()
                    val ecdRepository = appComponent.ecdProvider.get()
                    val vasStoreRepository = appComponent.ecdRepoProvider.get()
                    val facilityStoresRepository = appComponent.serviceCatalogProvider.get()
                    val connectionRepository = appComponent.cacheInterceptorProvider.get()
                    val analyticsTracker = appComponent.messagingDispatchProvider.get()
                    // apiClient feeds only the StoreConfigRepository built inline below. That
                    // repository, its StoreConfigNetworkDataSource and the PageLoadTracker are new
                    // for every AccountViewModel. All the other arguments come from appComponent
                    // providers.
                    val apiClient = viewModelFactories.appComponent.apiClientProvider.get()
                    AccountViewModel(
                        cssAccountManager = cssAccountManager,
                        belnoVel = configStore,
                        organizationRepository = organizationRepository,
                        facilityRepository = onboardingRepository,
                        ecdRepository = ecdRepository,
                        entitlementRepository = vasStoreRepository,
                        storeLinkRepository = facilityStoresRepository,
                        onboardRepository = connectionRepository,
                        analytics = analyticsTracker,
                        storeConfigRepository = StoreConfigRepository(
                            dataSource = StoreConfigNetworkDataSource(apiClient)
                        ),
                        ofoTracker = PageLoadTracker(viewModelFactories.appComponent.loggerProvider.get(), 1),
                        serviceModels = appComponent.serviceModelsProvider.get()
                    ) as T
                }

                // Built from the saved-state handle alone; this branch resolves no component
                // dependency.
                2 -> AddToGroupViewModel(
                    savedStateHandle = viewModelFactories.savedStateHandle
                ) as T

                // One of two branches that read activityRetainedComponent rather than
                // appComponent; id 30 is the other, and both use its storeProvider.
                3 -> AlipayCallbackViewModelFactory
                    .create(activityRetainedComponent.storeProvider.get()) as T

                // Needs only the organizationLinkProvider value, passed positionally to the
                // factory.
                4 -> BrandEditViewModelFactory
                    .create(appComponent.organizationLinkProvider.get()) as T

                // Ids 5, 6, 7, 22 and 23 all take menuManagementRepository from jobQueueProvider,
                // and ids 5, 7 and 22 also take dispatchersProvider as the dispatcher. Each call
                // fetches these from their providers again. Whether the menu screens share one
                // repository therefore depends on how appComponent scopes jobQueueProvider.
                5 -> CategoriesViewModel(
                    savedStateHandle = viewModelFactories.savedStateHandle,
                    menuManagementRepository = appComponent.jobQueueProvider.get(),
                    analytics = appComponent.analyticsProvider.get(),
                    dispatcher = appComponent.dispatchersProvider.get()
                ) as T

                // Uses the same repository source as id 5 but takes no analytics or dispatcher.
                6 -> CategorySelectionViewModel(
                    savedStateHandle = viewModelFactories.savedStateHandle,
                    menuManagementRepository = appComponent.jobQueueProvider.get()
                ) as T

                // Takes the same four arguments from the same sources as id 5 and differs only in
                // the class it builds.
                7 -> CategoryViewModel(
                    savedStateHandle = viewModelFactories.savedStateHandle,
                    menuManagementRepository = appComponent.jobQueueProvider.get(),
                    analytics = appComponent.analyticsProvider.get(),
                    dispatcher = appComponent.dispatchersProvider.get()
                ) as T

                // Builds a new connectivity stack on every call. The default API client and the
                // ISP API from createIspApi feed one ConnectivityNetworkDataSource, which
                // ConnectivityHolder wraps. None of this is shared with other view models; only
                // cssAccountManager comes from a provider.
                8 -> {
                    val apiClient2 = viewModelFactories.appComponent.apiClientProvider.get()
                    val ipInfoApi = viewModelFactories.appComponent.createIspApi()
                    val remoteDataSource = ConnectivityNetworkDataSource(apiClient2, ipInfoApi)
                    CheckConnectivityViewModel(
                        connectivityHolder = ConnectivityHolder(remoteDataSource),
                        cssAccountManager = appComponent.accountProvider.get()
                    ) as T
                }

                // Has no dependencies. Ids 41, 55 and 62 are the other branches that call a
                // constructor with no arguments.
                9 -> DeactivationConfirmationViewModel() as T

                // The analytics argument here comes from messagingDispatchProvider. Other branches
                // take analytics from analyticsProvider (ids 5, 7, 22, 23, 40),
                // analyticsEventProvider (25, 44) or analyticsTrackerProvider (45). Check which
                // source a screen expects before changing one.
                10 -> DeactivationReasonViewModel(
                    apiClientManager = appComponent.apiClientManagerProvider.get(),
                    cssAccountManager = appComponent.accountProvider.get(),
                    analytics = appComponent.messagingDispatchProvider.get()
                ) as T

                // The arguments are positional, so their order must match
                // EcdTrialViewModelFactory.create: account, belnoVel, ecd, then organization link.
                11 -> EcdTrialViewModelFactory.create(
                    appComponent.accountProvider.get(),
                    appComponent.belnoVelProvider.get(),
                    appComponent.ecdProvider.get(),
                    appComponent.organizationLinkProvider.get()
                ) as T

                // Needs only the account provider's value, passed by name.
                12 -> EmailSignInViewModel(cssAccountManager = appComponent.accountProvider.get()) as T
                13 -> {
                    // resolved, but the factory takes no arguments
                    appComponent.bannerProvider.get()
                    EntranceSelectionViewModelFactory.create() as T
                }

                // The factory receives only the saved-state handle, as the factories for ids 28,
                // 31 and 32 do.
                14 -> ExtStoreIdInputViewModelFactory
                    .create(viewModelFactories.savedStateHandle) as T

                // organizationRepository is resolved before bannerProvider, so the providers are
                // fetched in that order. The factory still receives the banner value first and the
                // organization value second.
                15 -> {
                    val organizationRepository = appComponent.organizationLinkProvider.get()
                    FacilityCreationViewModelFactory
                        .create(appComponent.bannerProvider.get(), organizationRepository) as T
                }

                // Takes the same two positional inputs as id 39, banner then organization link,
                // through newInstance instead of create.
                16 -> SolveTixViewModelFactory
                    .newInstance(
                        appComponent.bannerProvider.get(),
                        appComponent.organizationLinkProvider.get()
                    ) as T

                // Positional order is organization link first, then the messaging-dispatch value.
                17 -> SelbeLioViewModelFactory
                    .create(
                        appComponent.organizationLinkProvider.get(),
                        appComponent.messagingDispatchProvider.get()
                    ) as T

                // Needs the saved-state handle plus the messaging-dispatch value as analytics.
                18 -> GroupDetailViewModel(
                    savedStateHandle = viewModelFactories.savedStateHandle,
                    analytics = appComponent.messagingDispatchProvider.get()
                ) as T

                // As in id 1, the locals are named for other things than the parameters they fill.
                // bannerProvider's value becomes facilityRepository, bannerRepoProvider's becomes
                // contentRepository and ecdRepoProvider's becomes entitlementRepository. The
                // featureSetProvider and resourceTableProvider values become popupRepository and
                // bottomNavigationContentProvider.
                19 -> {
                    val cssAccountManager2 = appComponent.accountProvider.get()
                    val configStore2 = appComponent.belnoVelProvider.get()
                    val onboardingRepository2 = appComponent.bannerProvider.get()
                    val organizationRepository2 = appComponent.organizationLinkProvider.get()
                    val facilityStoresRepository2 = appComponent.serviceCatalogProvider.get()
                    val vasStoreRepository2 = appComponent.ecdRepoProvider.get()
                    val facilityRepository = appComponent.bannerRepoProvider.get()
                    val apiClient3 = viewModelFactories.appComponent.apiClientProvider.get()
                    val notificationRepository = NotificationRepository(
                        dataSource =
                            NotificationNetworkDataSource(apiClient3)
                    )
                    val analyticsTracker2 = appComponent.messagingDispatchProvider.get()
                    val popupRepository = appComponent.featureSetProvider.get()
                    val bottomNavController = appComponent.resourceTableProvider.get()
                    val gson = appComponent.gsonProvider.get()
                    // The context is read straight off appContextHolder rather than through a
                    // Provider, as it is in ids 20, 21, 25, 42 and 61.
                    val context = appComponent.appContextHolder.context
                    // createSubscriptionIcons is called on each build, and its result is passed as
                    // featureFlags. Id 50 makes its own call for its ContentNetworkDataSource.
                    val resourceUriResolver = appComponent.createSubscriptionIcons()
                    val preferences = appComponent.preferencesProvider.get()
                    // Each call builds a new PageLoadTracker. The second argument here differs from
                    // the one used for id 1, so the two must be kept separate.
                    val pricingSource = PageLoadTracker(viewModelFactories.appComponent.loggerProvider.get(), 2)
                    HomeViewModel(
                        cssAccountManager = cssAccountManager2,
                        belnoVel = configStore2,
                        facilityRepository = onboardingRepository2,
                        organizationRepository = organizationRepository2,
                        storeLinkRepository = facilityStoresRepository2,
                        entitlementRepository = vasStoreRepository2,
                        contentRepository = facilityRepository,
                        toDoItemRepository = notificationRepository,
                        analytics = analyticsTracker2,
                        popupRepository = popupRepository,
                        bottomNavigationContentProvider = bottomNavController,
                        gson = gson,
                        context = context,
                        featureFlags = resourceUriResolver,
                        sharedPreferences = preferences,
                        performanceTracker = pricingSource
                    ) as T
                }

                // All thirteen arguments are positional, so their order must match the constructor
                // exactly. The third is the cached JsBridge from jsBridgedWebView, which id 42
                // also receives. Every other argument is fetched from appComponent on each call.
                20 -> JsBridgedWebViewViewModel(
                    appComponent.appContextHolder.context,
                    appComponent.stringOptionsProvider.get(),
                    viewModelFactories.jsBridgedWebView.get(),
                    appComponent.accountProvider.get(),
                    appComponent.applicationSdkProvider.get(),
                    appComponent.supportProvider.get(),
                    appComponent.messagingDispatchProvider.get(),
                    appComponent.belnoVelProvider.get(),
                    appComponent.apiClientManagerProvider.get(),
                    appComponent.emojiLoaderProvider.get(),
                    appComponent.optionalCloudPrintProvider.get(),
                    appComponent.servicesFactoryProvider.get(),
                    appComponent.syncProvider.get()
                ) as T

                // Builds the JsBridge itself rather than a view model. In this class it is reached
                // only through jsBridgedWebView, whose DoubleCheck wrapper runs this branch at
                // most once per ViewModelFactories. Its seven positional arguments must keep this
                // order.
                21 -> JsBridge(
                    appComponent.accountProvider.get(),
                    appComponent.organizationLinkProvider.get(),
                    appComponent.ecdRepoProvider.get(),
                    appComponent.messagingDispatchProvider.get(),
                    appComponent.gsonProvider.get(),
                    appComponent.appContextHolder.context,
                    appComponent.stringOptionsProvider.get()
                ) as T

                // Besides the jobQueueProvider repository it shares with ids 5 to 7 and 23, this
                // view model takes several more providers. jobDispatcherProvider, also used by id
                // 23, becomes menuItemRepository. jobStoreProvider and jobSchedulerProvider become
                // the image and FenroMex repositories, and decimalFormatProvider becomes
                // decimalFormatSymbols. listenerProvider, shared with id 26, becomes
                // modifierGroupsCache.
                22 -> MenuItemViewModel(
                    savedStateHandle = viewModelFactories.savedStateHandle,
                    menuManagementRepository = appComponent.jobQueueProvider.get(),
                    menuItemRepository = appComponent.jobDispatcherProvider.get(),
                    imageRepository = appComponent.jobStoreProvider.get(),
                    fenroMexRepository = appComponent.jobSchedulerProvider.get(),
                    analytics = appComponent.analyticsProvider.get(),
                    modifierGroupsCache = appComponent.listenerProvider.get(),
                    dispatcher = appComponent.dispatchersProvider.get(),
                    decimalFormatSymbols = appComponent.decimalFormatProvider.get()
                ) as T

                // Takes jobDispatcherProvider as menuItemRepository, the same source id 22 uses
                // for that parameter.
                23 -> MenuViewModel(
                    savedStateHandle = viewModelFactories.savedStateHandle,
                    menuManagementRepository = appComponent.jobQueueProvider.get(),
                    analytics = appComponent.analyticsProvider.get(),
                    menuItemRepository = appComponent.jobDispatcherProvider.get()
                ) as T

                // Built through MessageViewModel_Factory.newMessageViewModel with only the
                // saved-state handle.
                24 -> MessageViewModel_Factory
                    .newMessageViewModel(viewModelFactories.savedStateHandle) as T

                // The Application is obtained (as AppModule.provideApplication does) from the same
                // appContextHolder that other branches read the context from.
                25 -> MessagesViewModel(
                    messagesRepository = appComponent.notificationRepoProvider.get(),
                    categoriesRepository = appComponent.notificationCacheProvider.get(),
                    application = Contexts.getApplication(appComponent.appContextHolder.context),
                    clock = appComponent.clockProvider.get(),
                    alertsManager = appComponent.printerStorageProvider.get(),
                    savedStateHandle = viewModelFactories.savedStateHandle,
                    analytics = appComponent.analyticsEventProvider.get(),
                    configuration = appComponent.belnoVelProvider.get()
                ) as T

                // Takes listenerProvider as modifierGroupsCache, as id 22 does. The menu-item and
                // FenroMex screens see one cache only if that provider returns a single instance.
                26 -> FenroMexViewModel(
                    savedStateHandle = viewModelFactories.savedStateHandle,
                    modifierGroupsCache = appComponent.listenerProvider.get()
                ) as T

                27 -> {
                    // resolved, but the factory takes no arguments
                    appComponent.bannerProvider.get()
                    OnboardSucceedViewModelFactory.create() as T
                }

                // The factory takes only the saved-state handle.
                28 -> OnboardSupportViewModelFactory
                    .create(viewModelFactories.savedStateHandle) as T

                // Built from the saved-state handle alone.
                29 -> OneClickFindWifiFailedViewModel(
                    savedStateHandle = viewModelFactories.savedStateHandle
                ) as T

                // The second branch that reads activityRetainedComponent.storeProvider. The mapper
                // comes first in the argument order and the store second.
                30 -> OrderPaymentStatusViewModelFactory
                    .create(
                        appComponent.mapperProvider.get(),
                        activityRetainedComponent.storeProvider.get()
                    ) as T

                // Ids 31 and 32 build their view models through their factories from the
                // saved-state handle alone.
                31 -> OtpViewModelFactory.create(viewModelFactories.savedStateHandle) as T
                32 -> NormeZoViewModelFactory.create(viewModelFactories.savedStateHandle) as T
                // The factory takes the organization repository and the mapper, in that order.
                33 -> {
                    val organizationRepository = appComponent.organizationLinkProvider.get()
                    appComponent.bannerProvider.get()
                    PaymentHistoryViewModelFactory
                        .create(
                            organizationRepository,
                            appComponent.mapperProvider.get()
                        ) as T
                }

                // Positional order is account first, then mapper. Ids 30 and 33 also take the
                // mapper from mapperProvider.
                34 -> PaymentViewModelFactory
                    .create(
                        appComponent.accountProvider.get(),
                        appComponent.mapperProvider.get()
                    ) as T

                // A new PhoneNumberHelper is built for each view model from the
                // emojiLoaderProvider value. loggerProvider supplies appMetrics, the same source
                // that feeds PageLoadTracker in ids 1 and 19 and appMetrics in id 45.
                35 -> PhoneNumberInputViewModel(
                    apiClientManager = appComponent.apiClientManagerProvider.get(),
                    phoneNumberHelper = phone.PhoneNumberHelper(appComponent.emojiLoaderProvider.get()),
                    appMetrics = appComponent.loggerProvider.get()
                ) as T

                // fmsApiProvider also feeds the fmsClient of id 46.
                36 -> PhoneSignInSuccessViewModel(
                    cssAccountManager = appComponent.accountProvider.get(),
                    fmsClient = appComponent.fmsApiProvider.get()
                ) as T

                // createTemplateRepository is called once for this view model, giving it its own
                // DalneVo.
                37 -> PreviewViewModel(
                    savedStateHandle = viewModelFactories.savedStateHandle,
                    dalneVo = viewModelFactories.createTemplateRepository()
                ) as T

                // apiClientManager2 and gson2 come through viewModelFactories.appComponent, the
                // same object as appComponent here. The PRINTERSEGMENT client is selected from the
                // manager on each call. A new PrintSectionNetworkDataSource and
                // PrintSectionRepository are built around it.
                38 -> {
                    val apiClientManager2 = viewModelFactories.appComponent.apiClientManagerProvider.get()
                    val gson2 = viewModelFactories.appComponent.gsonProvider.get()
                    val apiClient4 = apiClientManager2.clientFor(ServiceType.PRINTERSEGMENT)
                    val remoteDataSource2 = PrintSectionNetworkDataSource(apiClient4, gson2)
                    // Two separate clients reach this view model. The repository uses the
                    // PRINTERSEGMENT client, and the menu repository is a new one from createAuthApiClient.
                    PrileRiaSectionsViewModel(
                        savedStateHandle = viewModelFactories.savedStateHandle,
                        templateRepository = PrintSectionRepository(remoteDataSource2),
                        printerRepository = OtterAppComponent.createAuthApiClient(
                            appComponent
                        ),
                        storeLinkRepository = appComponent.serviceCatalogProvider.get(),
                        organizationRepository = appComponent.organizationLinkProvider.get(),
                        analytics = appComponent.messagingDispatchProvider.get()
                    ) as T
                }

                // Same inputs in the same order as id 16.
                39 -> PrintersViewModelFactory
                    .newInstance(
                        appComponent.bannerProvider.get(),
                        appComponent.organizationLinkProvider.get()
                    ) as T

                // productRepository here comes from createAuthApiClient. The StoreConfigRepository below
                // is built on the default apiClientProvider client instead.
                40 -> ProductSelectionViewModel(
                    savedStateHandle = viewModelFactories.savedStateHandle,
                    productRepository = OtterAppComponent.createAuthApiClient(
                        appComponent
                    ),
                    labelRepository = StoreConfigRepository(
                        dataSource = StoreConfigNetworkDataSource(
                            api = viewModelFactories.appComponent.apiClientProvider.get()
                        )
                    ),
                    analytics = appComponent.analyticsProvider.get()
                ) as T

                // Has no dependencies and resolves nothing from the components.
                41 -> QrcoHomeViewModel() as T
                // Seven dependencies are resolved into locals and passed with five more, in
                // positional order, to newInstance, which takes twelve arguments. The eighth is
                // the shared JsBridge from jsBridgedWebView. The eleventh is a new
                // SubscriptionRepository on the default API client.
                42 -> {
                    val appContext = appComponent.appContextHolder.context
                    val jsBridgeWhiteList = appComponent.stringOptionsProvider.get()
                    val applicationSdk = appComponent.applicationSdkProvider.get()
                    val configStore = appComponent.belnoVelProvider.get()
                    val cssAccountManager = appComponent.accountProvider.get()
                    val emojiLoader = appComponent.emojiLoaderProvider.get()
                    val customerServiceLauncher = appComponent.supportProvider.get()
                    // resolved, but not passed to the factory
                    appComponent.messagingDispatchProvider.get()
                    ReportsWebViewViewModelFactory
                        .newInstance(
                            appContext,
                            jsBridgeWhiteList,
                            applicationSdk,
                            configStore,
                            cssAccountManager,
                            emojiLoader,
                            customerServiceLauncher,
                            viewModelFactories.jsBridgedWebView.get(),
                            appComponent.servicesFactoryProvider.get(),
                            appComponent.ecdRepoProvider.get(),
                            SubscriptionRepository(
                                apiClient = viewModelFactories.appComponent.apiClientProvider.get()
                            ),
                            appComponent.optionalCloudPrintProvider.get()
                        ) as T
                }

                43 -> {
                    // resolved, but not passed to the factory
                    appComponent.accountProvider.get()
                    appComponent.bannerProvider.get()
                    // The factory takes organization link, error reporter and service models, the
                    // same three inputs in the same order as ids 51 and 53.
                    ServiceSelectionViewModelFactory
                        .newInstance(
                            appComponent.organizationLinkProvider.get(),
                            appComponent.errorReporterProvider.get(),
                            appComponent.serviceModelsProvider.get()
                        ) as T
                }

                // userPreferencesRepository is fed from notificationSyncProvider, and analytics
                // comes from analyticsEventProvider, as in id 25.
                44 -> SettingsViewModel(
                    userPreferencesRepository = appComponent.notificationSyncProvider.get(),
                    analytics = appComponent.analyticsEventProvider.get()
                ) as T

                // syncProvider, passed here as trackingRepository, also feeds id 46 under that
                // name and id 20 as its last positional argument.
                45 -> CysaDexViewModel(
                    apiClientManager = appComponent.apiClientManagerProvider.get(),
                    analytics = appComponent.analyticsTrackerProvider.get(),
                    trackingRepository = appComponent.syncProvider.get(),
                    appMetrics = appComponent.loggerProvider.get()
                ) as T

                // Takes eight provider values by name. bannerRepoProvider goes to
                // contentRepository, matching id 19.
                46 -> SplashViewModel(
                    appAutoUpdateClient = appComponent.autoUpdateApiProvider.get(),
                    fmsClient = appComponent.fmsApiProvider.get(),
                    sharedPreferences = appComponent.preferencesProvider.get(),
                    entitlementRepository = appComponent.ecdRepoProvider.get(),
                    organizationRepository = appComponent.organizationLinkProvider.get(),
                    contentRepository = appComponent.bannerRepoProvider.get(),
                    trackingRepository = appComponent.syncProvider.get(),
                    analytics = appComponent.messagingDispatchProvider.get()
                ) as T

                47 -> {
                    // resolved, but not passed to the factory
                    appComponent.bannerProvider.get()
                    // Seven positional arguments, whose order must match newInstance: ecd,
                    // organization link, cacheInterceptor, messaging dispatch, account, gson, then
                    // service models.
                    StoreInfoConfirmViewModelFactory
                        .newInstance(
                            appComponent.ecdProvider.get(),
                            appComponent.organizationLinkProvider.get(),
                            appComponent.cacheInterceptorProvider.get(),
                            appComponent.messagingDispatchProvider.get(),
                            appComponent.accountProvider.get(),
                            appComponent.gsonProvider.get(),
                            appComponent.serviceModelsProvider.get()
                        ) as T
                }

                48 -> {
                    val cssAccountManager = appComponent.accountProvider.get()
                    appComponent.bannerProvider.get()
                    val organizationRepository = appComponent.organizationLinkProvider.get()
                    val errorReporter = appComponent.errorReporterProvider.get()
                    // resolved, but not passed to the factory
                    appComponent.serviceModelsProvider.get()
                    // The factory takes only account, organization link and error reporter, in
                    // that order.
                    StoreSelectionViewModel_Factory.newInstance(
                        cssAccountManager,
                        organizationRepository,
                        errorReporter
                    ) as T
                }

                // The repository is built here over a new CommonUtils and needs nothing from the
                // components; only the saved-state handle is shared.
                49 -> StoreSettingsViewModel(
                    savedStateHandle = viewModelFactories.savedStateHandle,
                    repository = StoreSettingsRepository(CommonUtils())
                ) as T

                // Builds a fresh content stack for each view model. DefaultContentRepository sits
                // over a ContentNetworkDataSource that gets the default API client and a new
                // createSubscriptionIcons result. Analytics is a new AnalyticsLogger around
                // analyticsProvider's value.
                50 -> {
                    val apiClient5 = appComponent.apiClientProvider.get()
                    val resourceUriResolver2 = appComponent.createSubscriptionIcons()
                    SubscriptionManagementViewModel(
                        savedStateHandle = viewModelFactories.savedStateHandle,
                        repository = DefaultContentRepository(
                            dataSource = ContentNetworkDataSource(
                                apiClient = apiClient5,
                                resourceUriResolver = resourceUriResolver2
                            )
                        ),
                        analytics = AnalyticsLogger(
                            analytics = viewModelFactories.appComponent.analyticsProvider.get()
                        )
                    ) as T
                }

                // Same three inputs, in the same order, as the factory for id 43 and the
                // constructor for id 53.
                51 -> SyncMenuInfoViewModel_Factory
                    .newInstance(
                        appComponent.organizationLinkProvider.get(),
                        appComponent.errorReporterProvider.get(),
                        appComponent.serviceModelsProvider.get()
                    ) as T

                // Positional order is organization link, service catalog, account, then service
                // models.
                52 -> SyncMenuServiceSelectionViewModelFactory
                    .create(
                        appComponent.organizationLinkProvider.get(),
                        appComponent.serviceCatalogProvider.get(),
                        appComponent.accountProvider.get(),
                        appComponent.serviceModelsProvider.get()
                    ) as T

                // The same three sources as ids 43 and 51, passed here by name.
                53 -> SyncMenuTemplateViewModel(
                    organizationRepository = appComponent.organizationLinkProvider.get(),
                    errorReporter = appComponent.errorReporterProvider.get(),
                    serviceModelItemMap = appComponent.serviceModelsProvider.get()
                ) as T

                // Positional order is messaging dispatch, then cacheInterceptor.
                54 -> SyncStoreInfoViewModelFactory
                    .newInstance(
                        appComponent.messagingDispatchProvider.get(),
                        appComponent.cacheInterceptorProvider.get()
                    ) as T

                // Builds the labeltemplatepreview TemplatePreviewViewModel imported at the top,
                // which takes no arguments. Id 56 builds the class of the same name from
                // template.preview, so that branch spells out its full package.
                55 -> TemplatePreviewViewModel() as T
                // This template-preview view model takes organizationRepositoryV2Provider rather
                // than organizationLinkProvider, as id 60 does. It gets a fresh DalneVo from
                // createTemplateRepository.
                56 -> {
                    val dalneVo = viewModelFactories.createTemplateRepository()
                    val organizationRepository = appComponent.organizationRepositoryV2Provider.get()
                    val gson = appComponent.gsonProvider.get()
                    com.zaldavan.otter.mobile.feature.printer.screen.template.preview.TemplatePreviewViewModel(
                        savedStateHandle = viewModelFactories.savedStateHandle,
                        organizationRepository = organizationRepository,
                        previewRepository = dalneVo,
                        gson = gson
                    ) as T
                }

                // Ids 57, 58 and 59 each call createTemplateRepository once, so each template
                // screen holds a separate DalneVo.
                57 -> TemplateSelectionViewModel(
                    savedStateHandle = viewModelFactories.savedStateHandle,
                    repository = viewModelFactories.createTemplateRepository()
                ) as T

                // Takes gson by name alongside its own repository.
                58 -> TemplateSpacingViewModel(
                    savedStateHandle = viewModelFactories.savedStateHandle,
                    repository = viewModelFactories.createTemplateRepository(),
                    gson = appComponent.gsonProvider.get()
                ) as T

                // Builds the labeltemplatevariables TemplateVariablesViewModel. Since gson and
                // repository are passed by name, their order here does not matter.
                59 -> TemplateVariablesViewModel(
                    savedStateHandle = viewModelFactories.savedStateHandle,
                    gson = appComponent.gsonProvider.get(),
                    repository = viewModelFactories.createTemplateRepository()
                ) as T

                // Same shape as id 56: a fresh DalneVo, the organizationRepositoryV2Provider value
                // and gson. The class is named by its full package to tell it apart from id 59.
                60 -> {
                    val gson = appComponent.gsonProvider.get()
                    val dalneVo = viewModelFactories.createTemplateRepository()
                    val organizationRepository = appComponent.organizationRepositoryV2Provider.get()
                    com.zaldavan.otter.mobile.feature.printer.screen.template.variables.TemplateVariablesViewModel(
                        savedStateHandle = viewModelFactories.savedStateHandle,
                        organizationRepository = organizationRepository,
                        dalneVo = dalneVo,
                        gson = gson
                    ) as T
                }

                61 -> TodoViewModel(
                    todoRepository = TodoRepository(
                        appComponent.apiClientManagerProvider.get(),
                        appComponent.adConfigProvider.get(),
                        appComponent.appContextHolder.context,
                        appComponent.serviceCatalogProvider.get(),
                        appComponent.organizationLinkProvider.get(),
                        appComponent.ecdProvider.get(),
                        appComponent.optionalCloudPrintProvider.get(),
                        appComponent.ecdRepoProvider.get(),
                        appComponent.belnoVelProvider.get(),
                        appComponent.accountProvider.get()
                    ),
                    analytics = appComponent.messagingDispatchProvider.get()
                ) as T

                // The last id. Any id not matched above reaches the else branch.
                62 -> UngroupedViewModel() as T
                else -> throw AssertionError(id)
            }
        }
    }

    companion object {
        // Builds a new repository on every call; it is not cached.
        @JvmStatic
        fun ViewModelFactories.createTemplateRepository(): DalneVo {
            // Each call fetches the printer client and the application SDK, then wraps a new
            // PrileRiaNetworkDataSource in a new DalneVo, passing the SDK's vendor value. Ids 37,
            // 56, 57, 58, 59 and 60 each call it once, so six such view models alive at once hold
            // six independent repositories.
            val apiClient = appComponent.printerClientProvider.get()
            val appSdk = appComponent.applicationSdkProvider.get()
            val networkDataSource = PrileRiaNetworkDataSource(apiClient, appSdk.vendor)
            return DalneVo(networkDataSource)
        }
    }
}
