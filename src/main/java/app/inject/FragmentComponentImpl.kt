/*
 * Builds and caches the presenters and helper objects for one fragment, using objects taken from
 * the app-level and activity-level components. The init block wraps a SwitchingProvider for each
 * numeric id in DoubleCheck and stores it in a lateinit field. SwitchingProvider.get() picks a
 * branch by that id and constructs the object, reading sibling fields of the same component for
 * its dependencies, which are themselves cached. The inject overrides resolve the matching field,
 * so the first call builds the presenter and later calls return the cached one. Each branch that
 * casts the fragment requires this component to have been created for that screen's fragment type.
 */
package app.inject

import android.webkit.WebChromeClient
import app.connectivity.PrinterOnboardingRepository
import app.deactivation.DeactivationConfirmationPresenter
import deactivationreason.DeactivationReasonPresenter
import app.emailsignin.EmailSignInPresenter
import app.home.ui.HomePresenter
import app.jsbridge.presenter.FileChooserHelper
import app.jsbridge.presenter.JsBridgedWebViewPresenter
import app.payment.alipay.AlipayPaymentSdk
import app.signin.PhoneSignInSuccessPresenter
import app.urls.DeepLinkActionHandler
import app.prinetro.FileChooserChromeClient
import androidx.fragment.app.Fragment
import com.google.common.collect.ImmutableMap
import com.zaldavan.feature.subscriptionmanagement.ui.SubscriptionManagementFragment
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.printermenu.syncmenu.SyncMenuPresenter
import com.zaldavan.otter.mobile.printermenu.syncmenu.SyncMenuTemplateFragment
import com.zaldavan.otter.mobile.screen.aboutapp.AboutAppFragment
import com.zaldavan.otter.mobile.screen.aboutapp.AboutAppPresenter
import com.zaldavan.otter.mobile.screen.account.AccountFragment
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.zaldavan.otter.mobile.screen.brandedit.BrandEditFragment
import com.zaldavan.otter.mobile.screen.brandedit.BrandEditPresenter
import com.zaldavan.otter.mobile.screen.deactivationconfirmation.DeactivationConfirmationFragment
import com.zaldavan.otter.mobile.screen.deactivationreason.DeactivationReasonFragment
import com.zaldavan.otter.mobile.screen.emailsignin.EmailSignInFragment
import com.zaldavan.otter.mobile.screen.facilitycreation.FacilityCreationFragment
import com.zaldavan.otter.mobile.screen.facilitycreation.FacilityCreationPresenter
import com.zaldavan.otter.mobile.screen.solvetix.SolveTixFragment
import com.zaldavan.otter.mobile.screen.solvetix.SolveTixPresenter
import com.zaldavan.otter.mobile.screen.selbelio.SelbeLioFragment
import com.zaldavan.otter.mobile.screen.selbelio.SelbeLioPresenter
import com.zaldavan.otter.mobile.screen.home.HomeFragment
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewFragment
import com.zaldavan.otter.mobile.screen.menumanagement.MenuManagementPresenter
import com.zaldavan.otter.mobile.screen.menumanagement.serviceselection.SyncMenuServiceSelectionFragment
import com.zaldavan.otter.mobile.screen.menumanagement.serviceselection.SyncMenuServiceSelectionPresenter
import com.zaldavan.otter.mobile.screen.menumanagement.syncmenu.SyncMenuInfoFragment
import com.zaldavan.otter.mobile.screen.menumanagement.syncmenu.SyncMenuInfoPresenter
import com.zaldavan.otter.mobile.screen.message.MessageFragment
import com.zaldavan.otter.mobile.screen.message.MessagePresenter
import com.zaldavan.otter.mobile.screen.onboarding.ecdtrial.EcdTrialFragment
import com.zaldavan.otter.mobile.screen.onboarding.ecdtrial.EcdTrialPresenter
import com.zaldavan.otter.mobile.screen.onboarding.entranceselection.EntranceSelectionFragment
import com.zaldavan.otter.mobile.screen.onboarding.entranceselection.EntranceSelectionPresenter
import com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput.ExtStoreIdInputFragment
import com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput.ExtStoreIdInputPresenter
import com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed.OnboardSucceedFragment
import com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed.OnboardSucceedPresenter
import com.zaldavan.otter.mobile.screen.onboarding.onboardsupport.OnboardSupportFragment
import com.zaldavan.otter.mobile.screen.onboarding.onboardsupport.OnboardSupportPresenter
import com.zaldavan.otter.mobile.screen.onboarding.serviceselection.ServiceSelectionFragment
import com.zaldavan.otter.mobile.screen.onboarding.serviceselection.ServiceSelectionPresenter
import com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm.StoreInfoConfirmFragment
import com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm.StoreInfoConfirmPresenter
import com.zaldavan.otter.mobile.screen.onboarding.storeselection.StoreSelectionFragment
import com.zaldavan.otter.mobile.screen.onboarding.storeselection.StoreSelectionPresenter
import com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo.SyncStoreInfoFragment
import com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo.SyncStoreInfoPresenter
import com.zaldavan.otter.mobile.screen.normezo.NormeZoFragment
import com.zaldavan.otter.mobile.screen.normezo.NormeZoPresenter
import com.zaldavan.otter.mobile.screen.payment.RecurringPaymentSdk
import com.zaldavan.otter.mobile.screen.payment.alipaycallback.AlipayCallbackFragment
import com.zaldavan.otter.mobile.screen.payment.alipaycallback.AlipayCallbackPresenter
import com.zaldavan.otter.mobile.screen.payment.history.PaymentHistoryFragment
import com.zaldavan.otter.mobile.screen.payment.history.PaymentHistoryPresenter
import com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.OrderPaymentStatusFragment
import com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.OrderPaymentStatusPresenter
import com.zaldavan.otter.mobile.screen.payment.payment.PaymentFragment
import com.zaldavan.otter.mobile.screen.payment.payment.PaymentPresenter
import com.zaldavan.otter.mobile.screen.phonesignin.PhoneSignInSuccessFragment
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputFragment
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputPresenter
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexFragment
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexPresenter
import com.zaldavan.otter.mobile.screen.printers.PrintersFragment
import com.zaldavan.otter.mobile.screen.printers.PrintersPresenter
import com.zaldavan.otter.mobile.screen.reports.ReportsWebViewFragment
import com.zaldavan.otter.mobile.screen.reports.ReportsWebViewPresenter
import com.zaldavan.otter.mobile.screen.splash.SplashFragment
import javax.inject.Provider
import dagger.internal.DoubleCheck
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import otp.OtpFragment
import otp.OtpPresenter
import payment.ActivityPaymentChannel
import payment.PaymentChannel
import propertykey.BooleanPropertyKey
import propertykey.EntitlementKey
import splash.SplashPresenter

/**
 * One instance serves exactly one fragment. Every object cached in its fields lives as long as
 * this instance and is built separately from those cached by any other FragmentComponentImpl.
 * App-level and activity-level objects come from the appComponent and activityComponent passed in.
 */
class FragmentComponentImpl(
    val appComponent: OtterAppComponent,
    activityRetainedComponent: ActivityRetainedComponent,
    val activityComponent: ActivityComponentImpl,
    val fragment: Fragment
) : FragmentComponentBase() {
    /**
     * Filled with id 0. The SyncMenuPresenter it builds casts the fragment to
     * SyncMenuTemplateFragment, so it only resolves for a component created for that fragment.
     */
    lateinit var syncMenuTemplatePresenter: Provider<SyncMenuPresenter>

    /**
     * Filled with id 1. The AboutAppPresenter takes only the fragment, cast to AboutAppFragment.
     */
    lateinit var aboutAppPresenter: Provider<AboutAppPresenter>

    /**
     * Filled with id 2. Resolving it also resolves progressOverlayManager and
     * menuManagementPresenter, because branch 2 reads both fields.
     */
    lateinit var accountPresenter: Provider<AccountPresenter>

    /**
     * Filled with id 3. Both AccountPresenter (id 2) and MenuManagementPresenter (id 4) read this
     * field, so within one component they receive the same overlay object.
     */
    lateinit var progressOverlayManager: Provider<CircularProgressOverlayManager>

    /**
     * Filled with id 4. The result is cached, so the MenuManagementPresenter handed to
     * AccountPresenter is the same instance any later get() on this field returns.
     */
    lateinit var menuManagementPresenter: Provider<MenuManagementPresenter>

    /**
     * Filled with id 5. It takes its overlay from brandEditProgressOverlay, not from
     * progressOverlayManager.
     */
    lateinit var brandEditPresenter: Provider<BrandEditPresenter>

    /**
     * Filled with id 6. Each per-screen overlay field like this one wraps its own DoubleCheck, so
     * it holds an object separate from the one in progressOverlayManager.
     */
    lateinit var brandEditProgressOverlay: Provider<CircularProgressOverlayManager>

    lateinit var deactivationConfirmationPresenter: Provider<DeactivationConfirmationPresenter>

    /**
     * Filled with id 8. It takes its overlay from deactivationReasonProgressOverlay (id 9).
     */
    lateinit var deactivationReasonPresenter: Provider<DeactivationReasonPresenter>

    lateinit var deactivationReasonProgressOverlay: Provider<CircularProgressOverlayManager>

    lateinit var emailSignInPresenter: Provider<EmailSignInPresenter>

    /**
     * Filled with id 11. It takes its overlay from facilityCreationProgressOverlay (id 12).
     */
    lateinit var facilityCreationPresenter: Provider<FacilityCreationPresenter>

    lateinit var facilityCreationProgressOverlay: Provider<CircularProgressOverlayManager>

    /**
     * Filled with id 13. It takes its overlay from solveTixProgressOverlay (id 14).
     */
    lateinit var solveTixPresenter: Provider<SolveTixPresenter>

    lateinit var solveTixProgressOverlay: Provider<CircularProgressOverlayManager>

    lateinit var selbeLioPresenter: Provider<SelbeLioPresenter>

    /**
     * Filled with id 16. It takes its overlay from homeProgressOverlay (id 17).
     */
    lateinit var homePresenter: Provider<HomePresenter>

    lateinit var homeProgressOverlay: Provider<CircularProgressOverlayManager>

    /**
     * Filled with id 18. Building it also resolves imageDownloadRepository, paymentSdk and
     * recurringPaymentSdk.
     */
    lateinit var jsBridgedWebViewPresenter: Provider<JsBridgedWebViewPresenter>

    /**
     * Holds the FileChooserHelper built by id 19 from the application context. Only branch 18
     * reads it.
     */
    lateinit var imageDownloadRepository: Provider<FileChooserHelper>

    /**
     * Filled with id 20, an ActivityPaymentChannel built from fragment.requireActivity(). Branches
     * 18 and 53 both read this field, so within one component they would get the same object.
     */
    lateinit var paymentSdk: Provider<PaymentChannel>

    /**
     * Filled with id 21, an AlipayPaymentSdk. Branches 18 and 53 read it, and each wraps it in its
     * own one-entry map.
     */
    lateinit var recurringPaymentSdk: Provider<RecurringPaymentSdk>

    /**
     * Filled with id 22. It takes its overlay from serviceSelectionProgressOverlay (id 23).
     */
    lateinit var syncMenuServiceSelectionPresenter: Provider<SyncMenuServiceSelectionPresenter>

    lateinit var serviceSelectionProgressOverlay: Provider<CircularProgressOverlayManager>

    lateinit var syncMenuInfoPresenter: Provider<SyncMenuInfoPresenter>

    lateinit var messagePresenter: Provider<MessagePresenter>

    /**
     * Filled with id 26. It takes its overlay from ecdTrialProgressOverlay (id 27).
     */
    lateinit var ecdTrialPresenter: Provider<EcdTrialPresenter>

    lateinit var ecdTrialProgressOverlay: Provider<CircularProgressOverlayManager>

    lateinit var entranceSelectionPresenter: Provider<EntranceSelectionPresenter>

    lateinit var extStoreIdInputPresenter: Provider<ExtStoreIdInputPresenter>

    lateinit var onboardSucceedPresenter: Provider<OnboardSucceedPresenter>

    lateinit var onboardSupportPresenter: Provider<OnboardSupportPresenter>

    /**
     * Filled with id 32. This field is the onboarding ServiceSelectionPresenter, a different type
     * from syncMenuServiceSelectionPresenter.
     */
    lateinit var onboardServiceSelectionPresenter: Provider<ServiceSelectionPresenter>

    /**
     * Filled with id 33. It takes its overlay from storeInfoConfirmProgressOverlay (id 34).
     */
    lateinit var storeInfoConfirmPresenter: Provider<StoreInfoConfirmPresenter>

    lateinit var storeInfoConfirmProgressOverlay: Provider<CircularProgressOverlayManager>

    lateinit var storeSelectionPresenter: Provider<StoreSelectionPresenter>

    /**
     * Filled with id 36. It takes its overlay from syncStoreInfoProgressOverlay (id 37).
     */
    lateinit var syncStoreInfoPresenter: Provider<SyncStoreInfoPresenter>

    lateinit var syncStoreInfoProgressOverlay: Provider<CircularProgressOverlayManager>

    /**
     * Filled with id 38. It holds the OtpPresenter resolved by inject(OtpFragment).
     */
    lateinit var sharedUiPresenter: Provider<OtpPresenter>

    lateinit var normeZoPresenter: Provider<NormeZoPresenter>

    lateinit var alipayCallbackPresenter: Provider<AlipayCallbackPresenter>

    lateinit var orderPaymentStatusPresenter: Provider<OrderPaymentStatusPresenter>

    /**
     * Filled with id 41. It takes its overlay from paymentHistoryProgressOverlay (id 42).
     */
    lateinit var paymentHistoryPresenter: Provider<PaymentHistoryPresenter>

    lateinit var paymentHistoryProgressOverlay: Provider<CircularProgressOverlayManager>

    lateinit var paymentPresenter: Provider<PaymentPresenter>

    /**
     * Filled with id 45, a second ActivityPaymentChannel. It is built from
     * activityComponent.activity, not from the fragment, it is a separate object from paymentSdk,
     * and only PaymentPresenter reads it.
     */
    lateinit var paymentGateway: Provider<PaymentChannel>

    /**
     * Filled with id 46, an AlipayPaymentSdk separate from recurringPaymentSdk. Only
     * PaymentPresenter (id 44) reads it.
     */
    lateinit var recurringPaymentSdkForPayment: Provider<RecurringPaymentSdk>

    /**
     * Filled with id 50. It takes its overlay from cysaDexProgressOverlay (id 51).
     */
    lateinit var cysaDexPresenter: Provider<CysaDexPresenter>

    lateinit var cysaDexProgressOverlay: Provider<CircularProgressOverlayManager>

    /**
     * Filled with id 48. It takes its overlay from phoneNumberInputProgressOverlay (id 49).
     */
    lateinit var phoneNumberInputPresenter: Provider<PhoneNumberInputPresenter>

    lateinit var phoneNumberInputProgressOverlay: Provider<CircularProgressOverlayManager>

    lateinit var phoneSignInSuccessPresenter: Provider<PhoneSignInSuccessPresenter>

    lateinit var printersPresenter: Provider<PrintersPresenter>

    lateinit var reportsWebViewPresenter: Provider<ReportsWebViewPresenter>

    /**
     * Filled with id 54, a FileChooserChromeClient built from two launchers of the activity
     * component. Only ReportsWebViewPresenter (id 53) reads it.
     */
    lateinit var webChromeClient: Provider<WebChromeClient>

    /**
     * Filled with id 55. SplashPresenter mixes app-level objects with the activity's permission
     * handler.
     */
    lateinit var splashPresenter: Provider<SplashPresenter>

    /**
     * Each SwitchingProvider reads sibling fields only inside get(), so the order of assignments
     * here does not affect construction. Every field must still be assigned before the first
     * get(), because reading an unassigned lateinit field throws
     * UninitializedPropertyAccessException. Assigning an overlay just before its presenter matches
     * the dependency, but nothing requires that order.
     */
    init {
        // DoubleCheck.provider caches the first successful result of the wrapped get() and returns
        // it on every later call. If construction throws, nothing is cached and the next call
        // tries again. The id must match the SwitchingProvider branch for this field's type; for
        // example, 0 selects the SyncMenuPresenter branch.
        this.syncMenuTemplatePresenter = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 0))
        this.aboutAppPresenter = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 1))
        this.progressOverlayManager =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 3))
        this.menuManagementPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 4))
        // Id 2 is assigned after ids 3 and 4 even though AccountPresenter needs both. Any order
        // works because those fields are read only when the first get() runs.
        this.accountPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 2))
        this.brandEditProgressOverlay =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 6))
        this.brandEditPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 5))
        this.deactivationConfirmationPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 7))
        this.deactivationReasonProgressOverlay =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 9))
        this.deactivationReasonPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 8))
        this.emailSignInPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 10))
        this.facilityCreationProgressOverlay =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 12))
        this.facilityCreationPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 11))
        this.solveTixProgressOverlay =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 14))
        this.solveTixPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 13))
        this.selbeLioPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 15))
        this.homeProgressOverlay = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 17))
        this.homePresenter = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 16))
        this.imageDownloadRepository =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 19))
        // Ids 20 and 21 call fragment.requireActivity() in their branches, so the first presenter
        // that needs them must be built while the fragment is attached.
        this.paymentSdk = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 20))
        this.recurringPaymentSdk =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 21))
        this.jsBridgedWebViewPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 18))
        this.serviceSelectionProgressOverlay =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 23))
        this.syncMenuServiceSelectionPresenter = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 22))
        this.syncMenuInfoPresenter = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 24))
        this.messagePresenter = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 25))
        this.ecdTrialProgressOverlay =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 27))
        this.ecdTrialPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 26))
        this.entranceSelectionPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 28))
        this.extStoreIdInputPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 29))
        this.onboardSucceedPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 30))
        this.onboardSupportPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 31))
        this.onboardServiceSelectionPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 32))
        this.storeInfoConfirmProgressOverlay =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 34))
        this.storeInfoConfirmPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 33))
        this.storeSelectionPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 35))
        this.syncStoreInfoProgressOverlay =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 37))
        this.syncStoreInfoPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 36))
        this.sharedUiPresenter = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 38))
        this.normeZoPresenter = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 39))
        this.alipayCallbackPresenter = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 40))
        this.paymentHistoryProgressOverlay =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 42))
        this.paymentHistoryPresenter = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 41))
        this.orderPaymentStatusPresenter = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 43))
        // Id 45 is set before PaymentPresenter (id 44), which reads it together with id 46.
        this.paymentGateway = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 45))
        this.recurringPaymentSdkForPayment =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 46))
        this.paymentPresenter = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 44))
        this.phoneSignInSuccessPresenter = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 47))
        this.phoneNumberInputProgressOverlay =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 49))
        this.phoneNumberInputPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 48))
        this.cysaDexProgressOverlay =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 51))
        this.cysaDexPresenter =
            DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 50))
        this.printersPresenter = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 52))
        // webChromeClient (id 54) is set just before reportsWebViewPresenter (id 53), whose branch
        // reads it.
        this.webChromeClient = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 54))
        this.reportsWebViewPresenter = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 53))
        this.splashPresenter = DoubleCheck.provider(SwitchingProvider(appComponent, activityComponent, this, 55))
    }

    /**
     * Resolving the field builds OnboardSupportPresenter through id 31 on the first call and
     * returns the cached one afterwards. The presenter gets its fragment from this component's
     * fragment field, not from this argument.
     */
    override fun injectOnboardSupportFragment(fragment: OnboardSupportFragment) {
        onboardSupportPresenter.get()
    }


    /**
     * The first call builds EcdTrialPresenter through id 26, which also resolves
     * ecdTrialProgressOverlay (id 27). Repeated calls return the same presenter.
     */
    override fun injectEcdTrialFragment(fragment: EcdTrialFragment) {
        ecdTrialPresenter.get()
    }

    /**
     * The first call builds StoreInfoConfirmPresenter through id 33 and its overlay through id 34.
     * The PrinterOnboardingRepository inside is created only during that first build.
     */
    override fun inject(storeInfoConfirmFragment: StoreInfoConfirmFragment) {
        storeInfoConfirmPresenter.get()
    }

    /**
     * Resolves id 0. The presenter receives the fragment through the cast in branch 0.
     */
    override fun injectFragment(fragment: SyncMenuTemplateFragment) {
        syncMenuTemplatePresenter.get()
    }

    /**
     * Unlike the other non-empty inject overrides, this one assigns a property on the passed
     * fragment. It also builds a new DeepLinkActionHandler on every call instead of caching one.
     * The handler receives the application context, the belnoVel object and the error reporter
     * from the app component.
     */
    override fun inject(fragment: SubscriptionManagementFragment) {
        fragment.navigateWithAction =
            DeepLinkActionHandler(
                appComponent.appContextHolder.context,
                appComponent.belnoVelProvider.get(),
                appComponent.errorReporterProvider.get()
            )
    }

    /**
     * Resolves id 48; the first call also builds phoneNumberInputProgressOverlay (id 49).
     */
    override fun inject(phoneNumberInputFragment: PhoneNumberInputFragment) {
        phoneNumberInputPresenter.get()
    }

    /**
     * Resolves id 5; the first call also builds brandEditProgressOverlay (id 6).
     */
    override fun inject(brandEditFragment: BrandEditFragment) {
        brandEditPresenter.get()
    }

    /**
     * Resolves id 15. SelbeLioPresenter takes only the fragment, cast to SelbeLioFragment.
     */
    override fun inject(selbeLioFragment: SelbeLioFragment) {
        selbeLioPresenter.get()
    }

    /**
     * Resolves id 11; the first call also builds facilityCreationProgressOverlay (id 12).
     */
    override fun inject(facilityCreationFragment: FacilityCreationFragment) {
        facilityCreationPresenter.get()
    }

    override fun injectExtStoreIdInputFragment(fragment: ExtStoreIdInputFragment) {
        extStoreIdInputPresenter.get()
    }

    override fun injectEntranceSelectionFragment(fragment: EntranceSelectionFragment) {
        entranceSelectionPresenter.get()
    }

    /**
     * Resolves the onboarding presenter (id 32), not the sync-menu one used by the
     * SyncMenuServiceSelectionFragment overload.
     */
    override fun injectServiceSelectionFragment(fragment: ServiceSelectionFragment) {
        onboardServiceSelectionPresenter.get()
    }

    /**
     * Resolves id 22; the first call also builds serviceSelectionProgressOverlay (id 23).
     */
    override fun injectFragment(syncMenuServiceSelectionFragment: SyncMenuServiceSelectionFragment) {
        syncMenuServiceSelectionPresenter.get()
    }

    override fun inject(messageFragment: MessageFragment) {
        messagePresenter.get()
    }

    override fun injectOnboardSucceedFragment(fragment: OnboardSucceedFragment) {
        onboardSucceedPresenter.get()
    }

    /**
     * Delegates to the activity component, so fragments served here get their view-model factory
     * source from their activity's component.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
        return activityComponent.getHiltInternalFactoryFactory()
    }

    /**
     * Resolves id 40. AlipayCallbackPresenter takes only the fragment, cast to
     * AlipayCallbackFragment.
     */
    override fun inject(fragment: AlipayCallbackFragment) {
        alipayCallbackPresenter.get()
    }

    override fun injectNothing() {
    }

    override fun inject() {
    }

    /**
     * Resolves id 13; the first call also builds solveTixProgressOverlay (id 14).
     */
    override fun inject(solveTixFragment: SolveTixFragment) {
        solveTixPresenter.get()
    }

    override fun injectLabelTemplateFragment() {
    }

    /**
     * Resolves id 8; the first call also builds deactivationReasonProgressOverlay (id 9).
     */
    override fun injectDeactivationReasonFragment(deactivationReason: DeactivationReasonFragment) {
        deactivationReasonPresenter.get()
    }

    override fun injectOneClickFindWifiFailedFragment() {
    }

    override fun injectDeactivationConfirmationFragment(fragment: DeactivationConfirmationFragment) {
        deactivationConfirmationPresenter.get()
    }

    override fun injectFragment() {
    }

    /**
     * Resolves id 52, whose branch also resolves app-level objects the presenter does not receive.
     */
    override fun injectFragment(fragment: PrintersFragment) {
        printersPresenter.get()
    }

    override fun injectProductSelectionFragment() {
    }

    /**
     * Resolves id 16; the first call also builds homeProgressOverlay (id 17).
     */
    override fun inject(homeFragment: HomeFragment) {
        homePresenter.get()
    }

    /**
     * Resolves id 41; the first call also builds paymentHistoryProgressOverlay (id 42).
     */
    override fun inject(fragment: PaymentHistoryFragment) {
        paymentHistoryPresenter.get()
    }

    override fun inject(fragment: EmailSignInFragment) {
        emailSignInPresenter.get()
    }

    override fun injectPhoneSignInSuccessFragment(fragment: PhoneSignInSuccessFragment) {
        phoneSignInSuccessPresenter.get()
    }

    /**
     * Resolves id 2. On a first call this can cascade into ids 3 and 4.
     */
    override fun injectAccountFragment(fragment: AccountFragment) {
        accountPresenter.get()
    }

    override fun inject4() {
    }

    override fun inject(aboutAppFragment: AboutAppFragment) {
        aboutAppPresenter.get()
    }

    override fun inject(storeSelectionFragment: StoreSelectionFragment) {
        storeSelectionPresenter.get()
    }

    override fun inject2() {
    }

    /**
     * Resolves id 55; the first call resolves the activity's permission handler among its
     * dependencies.
     */
    override fun inject(splashFragment: SplashFragment) {
        splashPresenter.get()
    }

    override fun skipMembersInjection() {
    }

    override fun inject(syncMenuInfoFragment: SyncMenuInfoFragment) {
        syncMenuInfoPresenter.get()
    }

    override fun inject(fragment: OrderPaymentStatusFragment) {
        orderPaymentStatusPresenter.get()
    }

    /**
     * Resolves id 18. On a first call this also builds ids 19, 20 and 21 and starts the account
     * listener.
     */
    override fun injectJsBridgedWebViewFragment(baseWebViewFragment: JsBridgedWebViewFragment) {
        jsBridgedWebViewPresenter.get()
    }

    /**
     * Resolves id 44. On a first call this also builds ids 45 and 46.
     */
    override fun inject(paymentFragment: PaymentFragment) {
        paymentPresenter.get()
    }

    /**
     * Resolves id 53. On a first call this also builds id 54 and reads ids 20 and 21.
     */
    override fun inject(reportsWebViewFragment: ReportsWebViewFragment) {
        reportsWebViewPresenter.get()
    }

    /**
     * Resolves id 50; the first call also builds cysaDexProgressOverlay (id 51).
     */
    override fun injectCysaDexFragment(fragment: CysaDexFragment) {
        cysaDexPresenter.get()
    }

    override fun inject(syncStoreInfoFragment: SyncStoreInfoFragment) {
        syncStoreInfoPresenter.get()
    }

    /**
     * Resolves id 38 through the field named sharedUiPresenter.
     */
    override fun inject(otpFragment: OtpFragment) {
        sharedUiPresenter.get()
    }

    override fun injectFragment(normeZoFragment: NormeZoFragment) {
        normeZoPresenter.get()
    }

    /**
     * One class serves every binding; the id passed in init decides which branch get() runs. It
     * keeps the app component, the activity component and the owning FragmentComponentImpl.
     * Branches can therefore pull app-level objects, activity-level objects and cached sibling
     * objects from componentImpl fields.
     */
    class SwitchingProvider<T : Any?>(
        val appComponent: OtterAppComponent,
        val activityComponent: ActivityComponentImpl,
        val componentImpl: FragmentComponentImpl,
        val id: Int
    ) : Provider<T> {
        /**
         * Ids outside 0 to 55 reach the final branch, which throws AssertionError carrying the id.
         * The unchecked `as T` means a mismatched id between field and branch does not fail here.
         * It surfaces as a ClassCastException only where the value is used as the field's type.
         */
        override fun get(): T {
            return when (id) {
                // Every `componentImpl.fragment as X` cast throws ClassCastException when the
                // component holds a different fragment type, so each such branch may only be
                // reached for its own screen.
                0 -> SyncMenuPresenter(
                    componentImpl.fragment as SyncMenuTemplateFragment,
                    appComponent.messagingDispatchProvider.get()
                ) as T
                1 -> AboutAppPresenter(componentImpl.fragment as AboutAppFragment) as T
                2 -> {
                    val fragment = componentImpl.fragment
                    val menuItems = appComponent.navModulesProvider.get()
                    val errorReporter = appComponent.errorReporterProvider.get()
                    val analytics = appComponent.messagingDispatchProvider.get()
                    val customerSupportUtils = appComponent.supportProvider.get()
                    val belnoVel = appComponent.belnoVelProvider.get()
                    val sharedPreferences = appComponent.preferencesProvider.get()
                    val bottomNavigationContentProvider = appComponent.resourceTableProvider.get()
                    val progressOverlayManager = componentImpl.progressOverlayManager.get()
                    val menuManagementPresenter = componentImpl.menuManagementPresenter.get()
                    val cssAccountManager = appComponent.accountProvider.get()
                    val jsBridgeWhiteList = appComponent.stringOptionsProvider.get()
                    // The entitlement and the debug property are read once per construction. They
                    // come from the same belnoVel instance handed to the presenter.
                    val entitlement = belnoVel.getEntitlement(EntitlementKey.ENABLE_DEVELOPER_OPTIONS)
                    val debugModeProp = belnoVel.observeBoolean(BooleanPropertyKey.IS_DEBUG_MODE)
                    // The resolution order above differs from the argument order. Only the
                    // constructor's parameter order matters, so reordering arguments to match the
                    // locals would change which value goes where.
                    AccountPresenter(
                        fragment as AccountFragment,
                        errorReporter,
                        belnoVel,
                        progressOverlayManager,
                        analytics,
                        entitlement,
                        debugModeProp,
                        customerSupportUtils,
                        sharedPreferences,
                        menuItems,
                        menuManagementPresenter,
                        bottomNavigationContentProvider,
                        cssAccountManager,
                        jsBridgeWhiteList
                    ) as T
                }
                // Each overlay id builds a fresh CircularProgressOverlayManager. Sharing comes
                // only from the DoubleCheck field that wraps the id.
                3 -> CircularProgressOverlayManager() as T
                // MenuManagementPresenter does not take the fragment, so this branch has no cast
                // and works in a component for any fragment type.
                4 -> {
                    val organizationLink = appComponent.organizationLinkProvider.get()
                    val ecdRepo = appComponent.ecdRepoProvider.get()
                    val analytics = appComponent.messagingDispatchProvider.get()
                    val belnoVel = appComponent.belnoVelProvider.get()
                    val progressOverlayManager = componentImpl.progressOverlayManager.get()
                    MenuManagementPresenter(
                        belnoVel,
                        analytics,
                        progressOverlayManager,
                        ecdRepo,
                        organizationLink
                    ) as T
                }
                // The overlay comes from brandEditProgressOverlay (id 6), so it is not the object
                // AccountPresenter and MenuManagementPresenter share.
                5 -> BrandEditPresenter(
                    componentImpl.fragment as BrandEditFragment,
                    appComponent.organizationLinkProvider.get(),
                    appComponent.errorReporterProvider.get(),
                    componentImpl.brandEditProgressOverlay.get()
                ) as T
                6 -> CircularProgressOverlayManager() as T
                7 -> DeactivationConfirmationPresenter(componentImpl.fragment as DeactivationConfirmationFragment) as T
                // The overlay is resolved from id 9 before the support service and account
                // objects, matching the constructor's parameter order.
                8 -> DeactivationReasonPresenter(
                    componentImpl.fragment as DeactivationReasonFragment,
                    componentImpl.deactivationReasonProgressOverlay.get(),
                    appComponent.supportServiceProvider.get(),
                    appComponent.accountProvider.get()
                ) as T
                9 -> CircularProgressOverlayManager() as T
                // The value from analyticsProvider is cast to app.analytics.Analytics, which
                // throws ClassCastException if the app component supplies another type.
                10 -> EmailSignInPresenter(
                    componentImpl.fragment as EmailSignInFragment,
                    appComponent.analyticsProvider.get() as app.analytics.Analytics
                ) as T
                11 -> FacilityCreationPresenter(
                    componentImpl.fragment as FacilityCreationFragment,
                    appComponent.messagingDispatchProvider.get(),
                    appComponent.errorReporterProvider.get(),
                    componentImpl.facilityCreationProgressOverlay.get()
                ) as T
                12 -> CircularProgressOverlayManager() as T
                // SolveTixPresenter takes the messaging dispatcher before the fragment, unlike
                // most presenters here.
                13 -> SolveTixPresenter(
                    appComponent.messagingDispatchProvider.get(),
                    componentImpl.fragment as SolveTixFragment,
                    componentImpl.solveTixProgressOverlay.get()
                ) as T
                14 -> CircularProgressOverlayManager() as T
                15 -> SelbeLioPresenter(componentImpl.fragment as SelbeLioFragment) as T
                // The same belnoVel object, held in configuration, is passed in two argument
                // positions, so both parameters receive one instance. The error reporter is cast
                // to reporting.ErrorReporter, which throws ClassCastException for any other type.
                16 -> {
                    val fragment = componentImpl.fragment
                    val analyticsUtils = appComponent.messagingDispatchProvider.get()
                    val customerSupportUtils = appComponent.supportProvider.get()
                    val progressOverlayManager = componentImpl.homeProgressOverlay.get()
                    val configuration = appComponent.belnoVelProvider.get()
                    val errorReporter = appComponent.errorReporterProvider.get()
                    val menuItems = appComponent.navModulesProvider.get()
                    val permissionRequestor = activityComponent.permissionHandler.get()
                    val popupRepository = appComponent.featureSetProvider.get()
                    val bottomNavigationContentProvider = appComponent.resourceTableProvider.get()
                    HomePresenter(
                        fragment as HomeFragment,
                        progressOverlayManager,
                        analyticsUtils,
                        customerSupportUtils,
                        configuration,
                        menuItems,
                        bottomNavigationContentProvider,
                        configuration,
                        errorReporter as reporting.ErrorReporter,
                        popupRepository
                    ) as T
                }
                17 -> CircularProgressOverlayManager() as T
                // With empty caches this branch builds ids 19, 20 and 21 through their fields
                // before constructing the presenter. Id 20 needs the fragment attached, because
                // its branch calls requireActivity().
                18 -> {
                    val permissionRequestor = activityComponent.permissionHandler.get()
                    val imageDownloadRepo = componentImpl.imageDownloadRepository.get()
                    val paymentSdk = componentImpl.paymentSdk.get()
                    val networkLogger = appComponent.headerCallbackProvider.get()
                    val belnoVel = appComponent.belnoVelProvider.get()
                    // This holds the provider itself, not an instance; the call below fetches the
                    // instance only to start it listening.
                    val accountManager = appComponent.accountProvider
                    // Guava's ImmutableMap.of builds a one-entry map with the key
                    // "PAYMENT_METHOD_TYPE_ALI_PAY". It throws NullPointerException if the key or
                    // value is null.
                    val recurringPaymentSdkMap = ImmutableMap.of(
                        "PAYMENT_METHOD_TYPE_ALI_PAY",
                        componentImpl.recurringPaymentSdk.get()
                    )
                    val analytics = appComponent.messagingDispatchProvider.get()
                    val gson = appComponent.gsonProvider.get()
                    // startListening runs as a side effect of building the presenter. Because the
                    // field for id 18 is wrapped in DoubleCheck, it runs once per component unless
                    // a later step in this branch throws and the build is retried.
                    accountManager.get().startListening()
                    JsBridgedWebViewPresenter(
                        componentImpl.fragment as JsBridgedWebViewFragment,
                        permissionRequestor,
                        imageDownloadRepo,
                        networkLogger,
                        belnoVel,
                        paymentSdk,
                        recurringPaymentSdkMap,
                        analytics,
                        gson
                    ) as T
                }
                // Built on the application context rather than the fragment, so it needs no cast
                // and does not depend on the fragment being attached.
                19 -> FileChooserHelper(appComponent.appContextHolder.context) as T
                // requireActivity() throws IllegalStateException if the fragment is not attached
                // to an activity when this id is first resolved.
                20 -> ActivityPaymentChannel(componentImpl.fragment.requireActivity()) as T
                21 -> AlipayPaymentSdk(componentImpl.fragment.requireActivity()) as T
                // The overlay comes from id 23, which is separate from the overlay of the
                // onboarding ServiceSelectionPresenter branch.
                22 -> SyncMenuServiceSelectionPresenter(
                    componentImpl.fragment as SyncMenuServiceSelectionFragment,
                    appComponent.messagingDispatchProvider.get(),
                    componentImpl.serviceSelectionProgressOverlay.get()
                ) as T
                23 -> CircularProgressOverlayManager() as T
                24 -> SyncMenuInfoPresenter(
                    componentImpl.fragment as SyncMenuInfoFragment,
                    appComponent.messagingDispatchProvider.get()
                ) as T
                25 -> MessagePresenter(
                    componentImpl.fragment as MessageFragment,
                    appComponent.supportProvider.get()
                ) as T
                // The app-level belnoVel and preferences objects are resolved alongside the
                // overlay from id 27.
                26 -> EcdTrialPresenter(
                    componentImpl.fragment as EcdTrialFragment,
                    appComponent.messagingDispatchProvider.get(),
                    appComponent.errorReporterProvider.get(),
                    appComponent.belnoVelProvider.get(),
                    appComponent.preferencesProvider.get(),
                    componentImpl.ecdTrialProgressOverlay.get()
                ) as T
                27 -> CircularProgressOverlayManager() as T
                28 -> EntranceSelectionPresenter(componentImpl.fragment as EntranceSelectionFragment) as T
                29 -> ExtStoreIdInputPresenter(
                    componentImpl.fragment as ExtStoreIdInputFragment
                ) as T
                30 -> OnboardSucceedPresenter(
                    componentImpl.fragment as OnboardSucceedFragment,
                    appComponent.belnoVelProvider.get()
                ) as T
                31 -> {
                    val fragment = componentImpl.fragment
                    // Resolved here although the presenter does not take it
                    appComponent.messagingDispatchProvider.get()
                    val errorReporter = appComponent.errorReporterProvider.get()
                    OnboardSupportPresenter(
                        fragment as OnboardSupportFragment,
                        errorReporter
                    ) as T
                }
                32 -> ServiceSelectionPresenter(
                    componentImpl.fragment as ServiceSelectionFragment,
                    appComponent.preferencesProvider.get(),
                    appComponent.messagingDispatchProvider.get()
                ) as T
                // PrinterOnboardingRepository is created here rather than cached in a field. It
                // reads preferences through componentImpl.appComponent, which is the same object
                // init passed as appComponent.
                33 -> StoreInfoConfirmPresenter(
                    componentImpl.fragment as StoreInfoConfirmFragment,
                    appComponent.errorReporterProvider.get(),
                    appComponent.supportProvider.get(),
                    componentImpl.storeInfoConfirmProgressOverlay.get(),
                    appComponent.optionalAdProvider.get(),
                    PrinterOnboardingRepository(componentImpl.appComponent.preferencesProvider.get())
                ) as T
                34 -> CircularProgressOverlayManager() as T
                35 -> StoreSelectionPresenter(componentImpl.fragment as StoreSelectionFragment) as T
                // The overlay comes from id 37. The remaining objects are app-level and are
                // resolved in a different order than the constructor takes them.
                36 -> {
                    val fragment = componentImpl.fragment
                    val progressOverlayManager = componentImpl.syncStoreInfoProgressOverlay.get()
                    val analytics = appComponent.messagingDispatchProvider.get()
                    val gson = appComponent.gsonProvider.get()
                    val errorReporter = appComponent.errorReporterProvider.get()
                    val belnoVel = appComponent.belnoVelProvider.get()
                    val jsBridgeWhiteList = appComponent.stringOptionsProvider.get()
                    val cssAccountManager = appComponent.accountProvider.get()
                    SyncStoreInfoPresenter(
                        fragment as SyncStoreInfoFragment,
                        progressOverlayManager,
                        analytics,
                        gson,
                        errorReporter,
                        belnoVel,
                        cssAccountManager,
                        jsBridgeWhiteList
                    ) as T
                }
                37 -> CircularProgressOverlayManager() as T
                38 -> OtpPresenter(componentImpl.fragment as OtpFragment) as T
                39 -> NormeZoPresenter(
                    componentImpl.fragment as NormeZoFragment,
                    appComponent.messagingDispatchProvider.get()
                ) as T
                40 -> AlipayCallbackPresenter(componentImpl.fragment as AlipayCallbackFragment) as T
                // PaymentHistoryPresenter takes its overlay (id 42) before the fragment.
                41 -> PaymentHistoryPresenter(
                    componentImpl.paymentHistoryProgressOverlay.get(),
                    componentImpl.fragment as PaymentHistoryFragment
                ) as T
                42 -> CircularProgressOverlayManager() as T
                43 -> OrderPaymentStatusPresenter(
                    componentImpl.fragment as OrderPaymentStatusFragment,
                    appComponent.messagingDispatchProvider.get()
                ) as T
                // The payment objects come from ids 45 and 46, not from ids 20 and 21. They are
                // therefore distinct from those read by branches 18 and 53, even though the map
                // key string is the same.
                44 -> PaymentPresenter(
                    componentImpl.fragment as PaymentFragment,
                    componentImpl.paymentGateway.get(),
                    ImmutableMap.of(
                        "PAYMENT_METHOD_TYPE_ALI_PAY",
                        componentImpl.recurringPaymentSdkForPayment.get()
                    ),
                    appComponent.messagingDispatchProvider.get()
                ) as T
                // Uses the activity component's activity directly, so unlike id 20 it does not
                // depend on the fragment being attached.
                45 -> ActivityPaymentChannel(activityComponent.activity) as T
                // Like id 21 this calls requireActivity(), but it is cached in a different field,
                // so it yields a separate AlipayPaymentSdk.
                46 -> AlipayPaymentSdk(componentImpl.fragment.requireActivity()) as T
                47 -> PhoneSignInSuccessPresenter(componentImpl.fragment as PhoneSignInSuccessFragment) as T
                // The error reporter is cast to reporting.ErrorReporter, which throws
                // ClassCastException if the app component supplies another type.
                48 -> PhoneNumberInputPresenter(
                    componentImpl.fragment as PhoneNumberInputFragment,
                    appComponent.errorReporterProvider.get() as reporting.ErrorReporter,
                    appComponent.analyticsTrackerProvider.get(),
                    componentImpl.phoneNumberInputProgressOverlay.get()
                ) as T
                49 -> CircularProgressOverlayManager() as T
                // The same reporting.ErrorReporter cast applies here. The overlay comes from id
                // 51.
                50 -> CysaDexPresenter(
                    componentImpl.fragment as CysaDexFragment,
                    appComponent.accountProvider.get(),
                    appComponent.errorReporterProvider.get() as reporting.ErrorReporter,
                    appComponent.belnoVelProvider.get(),
                    componentImpl.cysaDexProgressOverlay.get()
                ) as T
                51 -> CircularProgressOverlayManager() as T
                52 -> {
                    val fragment = componentImpl.fragment
                    val analytics = appComponent.messagingDispatchProvider.get()
                    val customerSupportUtils = appComponent.supportProvider.get()
                    // Resolved here although the presenter does not take them
                    appComponent.accountProvider.get()
                    appComponent.belnoVelProvider.get()
                    val menuItems = appComponent.navModulesProvider.get()
                    // The presenter receives only the fragment, the analytics dispatcher, the
                    // support object and the navigation modules.
                    PrintersPresenter(
                        fragment as PrintersFragment,
                        analytics,
                        customerSupportUtils,
                        menuItems
                    ) as T
                }

                // With empty caches this builds id 54 and reads ids 20 and 21. Because ids 20 and
                // 21 are cached per component, this branch and branch 18 would get the same
                // objects within one component. This branch's map wraps that shared
                // AlipayPaymentSdk again.
                53 -> {
                    val fragment = componentImpl.fragment
                    val client = componentImpl.webChromeClient.get()
                    // Unlike id 10, this value from analyticsProvider is passed on without a cast.
                    val analytics = appComponent.analyticsProvider.get()
                    val paymentSdk = componentImpl.paymentSdk.get()
                    val apiClientManager = appComponent.apiClientManagerProvider.get()
                    val menuItems = appComponent.navModulesProvider.get()
                    val recurringPaymentSdkMap = ImmutableMap.of(
                        "PAYMENT_METHOD_TYPE_ALI_PAY",
                        componentImpl.recurringPaymentSdk.get()
                    )
                    val belnoVel = appComponent.belnoVelProvider.get()
                    val bottomNavigationContentProvider = appComponent.resourceTableProvider.get()
                    ReportsWebViewPresenter(
                        client,
                        analytics,
                        paymentSdk,
                        belnoVel,
                        bottomNavigationContentProvider,
                        apiClientManager,
                        fragment as ReportsWebViewFragment,
                        menuItems,
                        recurringPaymentSdkMap
                    ) as T
                }

                // Both launchers come from the activity component, one for the single-document
                // path and one for the multiple-documents path.
                54 -> FileChooserChromeClient(
                    activityComponent.openDocumentLauncher.get(),
                    activityComponent.openDocumentsLauncher.get()
                ) as T

                // Resolved on first use of splashPresenter. The activity's permission handler is
                // read after the app-level objects.
                55 -> SplashPresenter(
                    componentImpl.fragment as SplashFragment,
                    appComponent.servicesFactoryProvider.get(),
                    appComponent.belnoVelProvider.get(),
                    appComponent.accountProvider.get(),
                    appComponent.messagingDispatchProvider.get(),
                    appComponent.preferencesProvider.get(),
                    activityComponent.permissionHandler.get()
                ) as T
                else -> throw AssertionError(id)
            }
        }
    }
}
