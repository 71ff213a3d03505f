/*
 * Provides activity-scoped objects for the Hilt graph to a single Activity. Eight provider fields
 * wrap one SwitchingProvider class and are memoised by DoubleCheck, so each launcher, the
 * permission requestor, the activity listener and the task runner are built at most once per
 * component. The remaining getters either pass through an appComponent provider or build a new
 * wrapper object on each call. injectMainActivity reads its providers in a fixed order, and that
 * order decides when the launchers are first registered with the activity. Branches that read
 * self.activity cast it to ComponentActivity.
 */
package app.inject

import ads.AdRepository
import ads.AdApi
import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.bottomnav.BottomNavController
import app.cardreader2.CardReaderListener
import app.config.AppInfo
import app.di5.ActionSupplier
import app.di5.EventListener
import app.errors.ErrorCallback
import app.injection.NoOpActivityListener
import app.menu.model.MenuItemSpec
import belnovel.ConfigStore
import app.network.HeaderCallback
import app.network.UnifiedApiClient
import app.permission.DenyCallback
import app.permission.DialogContracts
import app.permission.GrantCallback
import app.permission.PermissionRequestor
import app.permission.PermissionStore
import menu2.MenuRepository
import app.print.cloud.UcpConnectionManager
import printer.sdk.PrinterSdk
import print.event.EventSource
import app.rx.consumer.SourcePair
import app.store2.StoreConfigRepository
import app.stripe.StripeTokenProvider
import app.text.StringSupplier
import analytics.AppMetrics
import app.urls.LandingUrlNavigator
import app.urls.NullableStringSupplier
import app.urls.LandaLioIapUrlSupplier
import auth.UserAccountManager
import com.zaldavan.android.activity.ActivityListener
import com.zaldavan.android.activity.ActivityResultLaunchers
import com.zaldavan.android.activity.TaskRunner
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import com.zaldavan.internal.android.cloudprint.CloudPrintClient
import com.zaldavan.internal.android.network.cloudprint.CloudPrintProxyService
import com.zaldavan.internal.android.tgs.TgsStateManager
import com.zaldavan.otter.mobile.activity.MainActivity
import com.zaldavan.otter.mobile.feature.notificationcenter.NotificationCenterActivity
import com.google.gson.Gson
import data.subscription.SubscriptionNetworkDataSource
import terminal.TerminalConfig
import menu2.MenuMapper
import print.queue.api.StationQueueService
import storeconfig.StoreConfigNetworkDataSource
import subscription.DefaultSubscriptionRepository
import tracking.TrackingRepository
import java.util.Optional
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.internal.LazyClassKeyMap
import java.util.concurrent.ExecutorService
import dagger.internal.Preconditions

/**
 * Activity-level component over the app component and the retained module. Launchers, the
 * permission requestor and the task runner are built through SwitchingProvider; every other getter
 * reads an appComponent provider on each call.
 */
class ActivityComponentImpl(
    @JvmField val appComponent: OtterAppComponent,
    @JvmField val activityModule: ActivityRetainedComponent,
    @JvmField val activity: Activity
  ) : ActivityComponentBase() {
  /**
   * Same object as this; passed to ViewModelDependencies in fragmentComponentBuilder.
   */
  @JvmField
  val self: ActivityComponentImpl = this

  /**
   * Each provider field wraps a SwitchingProvider whose id picks the branch in
   * SwitchingProvider.get(). Ids 0 to 7 are each used once and must stay paired with the field's
   * declared type, since the unchecked cast there cannot catch a mismatch.
   */
  @JvmField
  var permissionsLauncher: javax.inject.Provider<ActivityResultLaunchers.Launcher<Array<String>, Map<String, Boolean>>> =
      dagger.internal.DoubleCheck.provider(SwitchingProvider<ActivityResultLaunchers.Launcher<Array<String>, Map<String, Boolean>>>(appComponent, this, 1))

  /**
   * Id 2. DoubleCheck keeps the first launcher that get() returns, so every later reader shares
   * that one registration.
   */
  @JvmField
  var startActivityLauncher: javax.inject.Provider<ActivityResultLaunchers.Launcher<Intent, ActivityResult>> =
      dagger.internal.DoubleCheck.provider(SwitchingProvider<ActivityResultLaunchers.Launcher<Intent, ActivityResult>>(appComponent, this, 2))

  /**
   * Id 0 reads permissionsLauncher and startActivityLauncher only when get() runs, not at
   * construction, so declaration order here does not matter as long as no get() is called while
   * the fields are still being assigned.
   */
  @JvmField
  var permissionHandler: javax.inject.Provider<PermissionRequestor> =
      dagger.internal.DoubleCheck.provider(SwitchingProvider<PermissionRequestor>(appComponent, this, 0))

  /**
   * Id 5 is registered with CreateDocument, so its input is a suggested file name and its result
   * is the Uri of the created document. getWebLinks returns it.
   */
  @JvmField
  var openDocumentLauncher: javax.inject.Provider<ActivityResultLaunchers.Launcher<String, Uri>> =
      dagger.internal.DoubleCheck.provider(SwitchingProvider<ActivityResultLaunchers.Launcher<String, Uri>>(appComponent, this, 5))

  /**
   * Id 6 is registered with GetContent: it takes a MIME type string and yields the Uri that was
   * picked. getDeepLinks returns it.
   */
  @JvmField
  var getContentLauncher: javax.inject.Provider<ActivityResultLaunchers.Launcher<String, Uri>> =
      dagger.internal.DoubleCheck.provider(SwitchingProvider<ActivityResultLaunchers.Launcher<String, Uri>>(appComponent, this, 6))

  /**
   * Id 7 is registered with GetMultipleContents, which yields a list of Uris. In this class only
   * id 4 reads it, so it is created as a side effect of building the activity listener.
   */
  @JvmField
  var openDocumentsLauncher: javax.inject.Provider<ActivityResultLaunchers.Launcher<String, List<Uri>>> =
      dagger.internal.DoubleCheck.provider(SwitchingProvider<ActivityResultLaunchers.Launcher<String, List<Uri>>>(appComponent, this, 7))

  /**
   * Id 4. Because DoubleCheck keeps the result, the five launcher lookups inside that branch run
   * only on the first get().
   */
  @JvmField
  var activityRegistry: javax.inject.Provider<ActivityListener> =
      dagger.internal.DoubleCheck.provider(SwitchingProvider<ActivityListener>(appComponent, this, 4))

  /**
   * Id 3 pulls activityRegistry (id 4), so getting the task runner also creates all five result
   * launchers.
   */
  @JvmField
  var taskRunner: javax.inject.Provider<TaskRunner> =
      dagger.internal.DoubleCheck.provider(SwitchingProvider<TaskRunner>(appComponent, this, 3))

  /**
   * This getter and the other one-line pass-throughs call an appComponent provider each time.
   * Whether they return a shared instance depends on how OtterAppComponent scopes that provider.
   */
  public override fun getPrinterConfig(): UcpConnectionManager = appComponent.printerHealthProvider.get()

  /**
   * Passes straight through to ucpMigrationProvider.
   */
  public override fun getUcpMigrationController(): app.print.cloud.UcpMigrationController = appComponent.ucpMigrationProvider.get()

  /**
   * Builds a new SourcePair on every call.
   */
  public override fun getSessionStore(): SourcePair {
    val adApi: AdApi = appComponent.adServiceProvider.get()
    // errorReporterProvider also backs getActionCallback.
    val errorCallback: ErrorCallback = appComponent.errorReporterProvider.get()
    return SourcePair(adApi, errorCallback)
  }

  /**
   * Keys must be fully qualified: TemplatePreviewViewModel and TemplateVariablesViewModel each
   * appear twice under different packages.
   */
  public override fun getViewModelKeys(): Map<Class<*>, Boolean> = LazyClassKeyMap.of(
      com.google.common.collect.ImmutableSet.of("com.zaldavan.otter.mobile.screen.aboutapp.AboutAppViewModel",
      "com.zaldavan.otter.mobile.screen.account.AccountViewModel",
      "com.zaldavan.otter.mobile.screen.printertemplatesections.addtogroup.AddToGroupViewModel",
      "com.zaldavan.otter.mobile.screen.payment.alipaycallback.AlipayCallbackViewModel",
      "com.zaldavan.otter.mobile.screen.brandedit.BrandEditViewModel",
      "com.zaldavan.otter.mobile.feature.menumanagement.category.CategoriesViewModel",
      *arrayOf("com.zaldavan.otter.mobile.feature.menumanagement.categoryselection.CategorySelectionViewModel",
      "com.zaldavan.otter.mobile.feature.menumanagement.category.CategoryViewModel",
      "com.zaldavan.otter.mobile.screen.reportconnectivity.CheckConnectivityViewModel",
      "com.zaldavan.otter.mobile.screen.deactivationconfirmation.DeactivationConfirmationViewModel",
      "com.zaldavan.otter.mobile.screen.deactivationreason.DeactivationReasonViewModel",
      "com.zaldavan.otter.mobile.screen.onboarding.ecdtrial.EcdTrialViewModel",
      "com.zaldavan.otter.mobile.screen.emailsignin.EmailSignInViewModel",
      "com.zaldavan.otter.mobile.screen.onboarding.entranceselection.EntranceSelectionViewModel",
      "com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput.ExtStoreIdInputViewModel",
      "com.zaldavan.otter.mobile.screen.facilitycreation.FacilityCreationViewModel",
      "com.zaldavan.otter.mobile.screen.solvetix.SolveTixViewModel",
      "com.zaldavan.otter.mobile.screen.selbelio.SelbeLioViewModel",
      "com.zaldavan.otter.mobile.screen.groupdetail.GroupDetailViewModel",
      "com.zaldavan.otter.mobile.screen.home.HomeViewModel",
      "com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewViewModel",
      "com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel",
      "com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel",
      "com.zaldavan.otter.mobile.screen.message.MessageViewModel",
      "com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.messages.MessagesViewModel",
      "com.zaldavan.otter.mobile.feature.menumanagement.fenromex.FenroMexViewModel",
      "com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed.OnboardSucceedViewModel",
      "com.zaldavan.otter.mobile.screen.onboarding.onboardsupport.OnboardSupportViewModel",
      "com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.find_wifi_failed.OneClickFindWifiFailedViewModel",
      "com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.OrderPaymentStatusViewModel",
      "com.zaldavan.otter.mobile.screen.otp.OtpViewModel",
      "com.zaldavan.otter.mobile.screen.normezo.NormeZoViewModel",
      "com.zaldavan.otter.mobile.screen.payment.history.PaymentHistoryViewModel",
      "com.zaldavan.otter.mobile.screen.payment.payment.PaymentViewModel",
      "com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputViewModel",
      "com.zaldavan.otter.mobile.screen.phonesignin.PhoneSignInSuccessViewModel",
      "com.zaldavan.otter.mobile.screen.printertemplatesections.preview.PreviewViewModel",
      "com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel",
      "com.zaldavan.otter.mobile.screen.printers.PrintersViewModel",
      "com.zaldavan.otter.mobile.feature.printer.screen.labelproductselection.ProductSelectionViewModel",
      "com.zaldavan.otter.mobile.feature.qrco.home.ui.QrcoHomeViewModel",
      "com.zaldavan.otter.mobile.screen.reports.ReportsWebViewViewModel",
      "com.zaldavan.otter.mobile.screen.onboarding.serviceselection.ServiceSelectionViewModel",
      "com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.settings.SettingsViewModel",
      "com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexViewModel",
      "com.zaldavan.otter.mobile.screen.splash.SplashViewModel",
      "com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm.StoreInfoConfirmViewModel",
      "com.zaldavan.otter.mobile.screen.onboarding.storeselection.StoreSelectionViewModel",
      "com.zaldavan.otter.mobile.feature.qrco.storesettings.ui.StoreSettingsViewModel",
      "com.zaldavan.feature.subscriptionmanagement.ui.SubscriptionManagementViewModel",
      "com.zaldavan.otter.mobile.screen.menumanagement.syncmenu.SyncMenuInfoViewModel",
      "com.zaldavan.otter.mobile.screen.menumanagement.serviceselection.SyncMenuServiceSelectionViewModel",
      "com.zaldavan.otter.mobile.printermenu.syncmenu.SyncMenuTemplateViewModel",
      "com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo.SyncStoreInfoViewModel",
      "com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatepreview.TemplatePreviewViewModel",
      "com.zaldavan.otter.mobile.feature.printer.screen.template.preview.TemplatePreviewViewModel",
      "com.zaldavan.otter.mobile.feature.printer.screen.labeltemplateselection.TemplateSelectionViewModel",
      "com.zaldavan.otter.mobile.feature.printer.screen.template.spacing.TemplateSpacingViewModel",
      "com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables.TemplateVariablesViewModel",
      "com.zaldavan.otter.mobile.feature.printer.screen.template.variables.TemplateVariablesViewModel",
      "com.zaldavan.otter.mobile.screen.todo.TodoViewModel",
      "com.zaldavan.otter.mobile.screen.printertemplatesections.ungrouped.UngroupedViewModel"))
      .associateWith { true })

  /**
   * Hands the whole app component to the static OtterAppComponent.createAuthApiClient instead of
   * reading a single provider.
   */
  public override fun getTalraRo(): MenuRepository =
      OtterAppComponent.createAuthApiClient(appComponent)

  /**
   * printerConnectionProvider yields the CloudPrintRepository. getCloudPrintJob wraps its
   * repository in an Optional from a different provider.
   */
  public override fun getPrinterSettings(): CloudPrintRepository = appComponent.printerConnectionProvider.get()

  /**
   * Reads applicationSdkProvider on every call.
   */
  public override fun getDeviceInfo(): AppInfo = appComponent.applicationSdkProvider.get()

  /**
   * Passes through cloudPrintApiProvider.
   */
  public override fun getCloudPrintNetwork(): CloudPrintProxyService = appComponent.cloudPrintApiProvider.get()

  /**
   * Optional.of throws NullPointerException on a null value, so this Optional is never empty; the
   * cast throws ClassCastException if the provider yields another type.
   */
  public override fun getOptionalDevice(): Optional<StationQueueService> =
      Optional.of(appComponent.printerWebhookProvider.get() as StationQueueService)

  /**
   * The return type is UnifiedApiClient. This getter and the other UnifiedApiClient getters differ
   * only in which appComponent provider they read.
   */
  public override fun getIoScheduler(): UnifiedApiClient = appComponent.entitlementClientProvider.get()

  /**
   * Returns the StripeTokenProvider from printerCommandProvider.
   */
  public override fun getPrinterStatus(): StripeTokenProvider = appComponent.printerCommandProvider.get()

  /**
   * Returns the CardReaderListener from printerTaskProvider.
   */
  public override fun getMetrics(): CardReaderListener = appComponent.printerTaskProvider.get()

  /**
   * Order of creation: permissionHandler builds ids 1, 2, then 0; taskRunner then builds id 3,
   * which pulls id 4 and with it ids 5, 6 and 7.
   */
  public override fun injectMainActivity(mainActivity: MainActivity) {
    // Creates the permission requestor before the fields are injected.
    permissionHandler.get()
    // At this point the permission requestor and its two launchers exist, but the other three
    // launchers do not exist yet.
    mainActivity.analyticsNavigationListener = appComponent.dialogProvider.get()
    // Once this line has run, every result launcher of this component exists.
    mainActivity.taskRunner = taskRunner.get()
    // This is the only MainActivity field read from activityModule; all the others come from
    // appComponent.
    mainActivity.paymentSDKCallbackResult = activityModule.storeProvider.get()
    // The same provider was already read by id 0 when permissionHandler.get() built the requestor
    // above.
    mainActivity.messagingManager = appComponent.messagingReceiverProvider.get()
    // The order of the lines after taskRunner does not affect launcher creation, because every
    // launcher exists by then.
    mainActivity.alertsProcessor = appComponent.printerSyncProvider.get()
    // messagingDispatchProvider is assigned to the analytics field; getEnvironment reads a
    // different provider.
    mainActivity.analytics = appComponent.messagingDispatchProvider.get()
    // The same account provider backs getHttpClient and getHttpClient2.
    mainActivity.accountManager = appComponent.accountProvider.get()
    // preferencesProvider also backs getPreferences.
    mainActivity.sharedPreferences = appComponent.preferencesProvider.get()
    // The same provider backs getSpoolRepository.
    mainActivity.trackingRepository = appComponent.syncProvider.get()
  }

  /**
   * A new repository and data source are built on every call, over the shared apiClientProvider.
   */
  public override fun getAnalyticsTracker(): DefaultSubscriptionRepository =
      DefaultSubscriptionRepository(SubscriptionNetworkDataSource(appComponent.apiClientProvider.get()))

  /**
   * The one DateTime scalar adapter.
   */
  public override fun getStorage(): scalars.DateTimeScalar = scalars.DateTimeScalar

  /**
   * Passes through headerCallbackProvider.
   */
  public override fun getMainScheduler(): HeaderCallback = appComponent.headerCallbackProvider.get()

  /**
   * Builds a new LandaLioIapUrlSupplier on every call over the application context held by
   * appComponent.
   */
  public override fun getOrderComponent(): ActionSupplier {
    // The context comes from a holder field, not from a provider.
    val context: Context = appComponent.appContextHolder.context
    // Dagger's checkNotNullFromProvides throws NullPointerException if the holder's context is
    // null, so the constructor below never receives null.
    Preconditions.checkNotNullFromProvides(context)
    // The result is typed as ActionSupplier, so callers see only that interface.
    return LandaLioIapUrlSupplier(context)
  }

  /**
   * Another UnifiedApiClient, from omsClientProvider.
   */
  public override fun getComputeScheduler(): UnifiedApiClient = appComponent.omsClientProvider.get()

  /**
   * ioExecutorProvider is also the executor that id 3 hands to TaskRunner.Builder.
   */
  public override fun getExecutorService(): ExecutorService = appComponent.ioExecutorProvider.get()

  /**
   * Passes through terminalConfigProvider.
   */
  public override fun getTerminalConfig(): TerminalConfig = appComponent.terminalConfigProvider.get()

  /**
   * Another UnifiedApiClient, from bomClientProvider.
   */
  public override fun getNetworkScheduler(): UnifiedApiClient = appComponent.bomClientProvider.get()

  /**
   * Same source as getHttpClient.
   */
  public override fun getHttpClient2(): UserAccountManager = appComponent.accountProvider.get()

  /**
   * Passes through orderSyncProvider.
   */
  public override fun getTaskScheduler(): EventSource = appComponent.orderSyncProvider.get()

  /**
   * The Optional is passed through unchanged, so it may be empty, unlike the Optional that
   * getOptionalDevice builds.
   */
  public override fun getRetryCount(): Optional<Int> = appComponent.optionalIntProvider.get()

  /**
   * Another UnifiedApiClient, from menuClientProvider.
   */
  public override fun getSerialScheduler(): UnifiedApiClient = appComponent.menuClientProvider.get()

  /**
   * Returns the GetContent launcher (id 6). If nothing has created it yet, this call registers it.
   */
  public override fun getDeepLinks(): ActivityResultLaunchers.Launcher<String, Uri> = getContentLauncher.get()

  /**
   * This hook has an empty body, like injectMenu, onInjected and inject.
   */
  public override fun onActivityCreated() {
  }

  /**
   * Returns the same application context that getOrderComponent and getAppConfig wrap.
   */
  public override fun getContext(): Context {
    val context: Context = appComponent.appContextHolder.context
    // Throws NullPointerException if the holder's context is null.
    Preconditions.checkNotNullFromProvides(context)
    return context
  }

  /**
   * Injects only one field, and the calls are independent of this component's cached providers, so
   * no launcher is created.
   */
  public override fun injectActivity(notificationCenterActivity: NotificationCenterActivity) {
    // analyticsEventProvider is a different provider from the analyticsProvider behind
    // getEnvironment.
    notificationCenterActivity.analytics = appComponent.analyticsEventProvider.get()
  }

  /**
   * Returns the Analytics instance from analyticsProvider.
   */
  public override fun getEnvironment(): Analytics = appComponent.analyticsProvider.get()

  /**
   * Wraps the ecd repository in a new NullableStringSupplier on each call.
   */
  public override fun getPaymentRepository(): StringSupplier =
      NullableStringSupplier(appComponent.ecdRepoProvider.get())

  /**
   * Returns the AppMetrics from loggerProvider.
   */
  public override fun getDeviceRepository(): AppMetrics = appComponent.loggerProvider.get()

  /**
   * Has an empty body and injects nothing.
   */
  public override fun injectMenu() {
  }

  /**
   * accountProvider also backs getHttpClient2 and MainActivity.accountManager.
   */
  public override fun getHttpClient(): UserAccountManager = appComponent.accountProvider.get()

  /**
   * Passes through reportTaskProvider4.
   */
  public override fun getPrintQueue(): PrinterSdk = appComponent.reportTaskProvider4.get()

  /**
   * Same source as getLogger.
   */
  public override fun getCrashReporter(): ConfigStore = appComponent.belnoVelProvider.get()

  /**
   * Returns the same requestor that injectMainActivity creates, because the DoubleCheck wrapper
   * hands every caller one instance.
   */
  public override fun getRequestQueue(): PermissionRequestor = permissionHandler.get()

  /**
   * The factory gets the name list above plus a fresh ViewModelComponentBuilder over the same app
   * component and retained module.
   */
  public override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
      DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), ViewModelComponentBuilder(appComponent, activityModule))

  /**
   * The Optional comes straight from the provider and may be empty.
   */
  public override fun getCloudPrintJob(): Optional<CloudPrintRepository> =
      appComponent.optionalCloudPrintProvider.get()

  /**
   * belnoVelProvider also backs getCrashReporter.
   */
  public override fun getLogger(): ConfigStore = appComponent.belnoVelProvider.get()

  /**
   * Has an empty body.
   */
  public override fun onInjected() {
  }

  /**
   * Returns the Retrofit instance from retrofitBaseProvider.
   */
  public override fun getJsonMapper(): retrofit2.Retrofit = appComponent.retrofitBaseProvider.get()

  /**
   * Builds a new LandingUrlNavigator on every call, over the same checked application context as
   * getOrderComponent.
   */
  public override fun getAppConfig(): EventListener {
    val context: Context = appComponent.appContextHolder.context
    // Throws NullPointerException if the holder's context is null.
    Preconditions.checkNotNullFromProvides(context)
    // The result is typed as EventListener.
    return LandingUrlNavigator(context)
  }

  /**
   * Passes through tgsClientProvider.
   */
  public override fun getTgsClient(): TgsStateManager = appComponent.tgsClientProvider.get()

  /**
   * Returns the string list from stringListProvider unchanged.
   */
  public override fun getPrinterIds(): List<String> = appComponent.stringListProvider.get()

  /**
   * Another UnifiedApiClient, from printerClientProvider.
   */
  public override fun getBackgroundScheduler(): UnifiedApiClient = appComponent.printerClientProvider.get()

  /**
   * syncProvider also fills MainActivity.trackingRepository.
   */
  public override fun getSpoolRepository(): TrackingRepository = appComponent.syncProvider.get()

  /**
   * Returns the MenuItemSpec list from navModulesProvider.
   */
  public override fun getCartItems(): List<MenuItemSpec> = appComponent.navModulesProvider.get()

  /**
   * Returns a NavDirections value from printerSetupStepProvider.
   */
  public override fun getDatabase(): androidx.navigation.NavDirections = appComponent.printerSetupStepProvider.get()

  /**
   * The Optional is passed through and may be empty.
   */
  public override fun getCurrentUser(): Optional<AdRepository> = appComponent.optionalAdProvider.get()

  /**
   * Returns the SyncMenuResultParser object itself; no new instance is built.
   */
  public override fun apiClient(): app.di5.SyncMenuParser = app.di5.SyncMenuResultParser

  /**
   * Builds a new builder on each call. getHiltInternalFactoryFactory builds its own builder rather
   * than calling this method.
   */
  public override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
      ViewModelComponentBuilder(appComponent, activityModule)

  /**
   * Passes through gsonProvider.
   */
  public override fun getGson(): Gson = appComponent.gsonProvider.get()

  /**
   * A new ViewModelDependencies on each call, built over the same app component, retained module
   * and this component.
   */
  public override fun fragmentComponentBuilder(): ViewModelDependencies =
      ViewModelDependencies(appComponent, activityModule, self)

  /**
   * Another UnifiedApiClient, from fosClientProvider.
   */
  public override fun getCallbackScheduler(): UnifiedApiClient = appComponent.fosClientProvider.get()

  /**
   * Returns the CreateDocument launcher (id 5), registering it on the first call if
   * injectMainActivity has not already done so.
   */
  public override fun getWebLinks(): ActivityResultLaunchers.Launcher<String, Uri> = openDocumentLauncher.get()

  /**
   * Returns the OkHttpClient from baseApiClientProvider; getPrintServiceClient reads a different
   * provider.
   */
  public override fun getApiService(): okhttp3.OkHttpClient = appComponent.baseApiClientProvider.get()

  /**
   * Returns the BottomNavController from resourceTableProvider.
   */
  public override fun getPrinterRepository(): BottomNavController = appComponent.resourceTableProvider.get()

  /**
   * errorReporterProvider also supplies the error callback inside getSessionStore.
   */
  public override fun getActionCallback(): ErrorCallback = appComponent.errorReporterProvider.get()

  /**
   * This is the same provider that fills MainActivity.sharedPreferences.
   */
  public override fun getPreferences(): SharedPreferences = appComponent.preferencesProvider.get()

  /**
   * A new repository and data source on every call, like getAnalyticsTracker.
   */
  public override fun getCardReaderManager(): StoreConfigRepository {
    // apiClientProvider also backs getAnalyticsTracker.
    val apiClient: UnifiedApiClient = appComponent.apiClientProvider.get()
    // Neither object is kept; two calls return two separate repositories.
    return StoreConfigRepository(StoreConfigNetworkDataSource(apiClient))
  }

  /**
   * Another UnifiedApiClient, from identityClientProvider.
   */
  public override fun getDefaultScheduler(): UnifiedApiClient = appComponent.identityClientProvider.get()

  /**
   * Returns the MenuMapper from bomResponseMapperProvider.
   */
  public override fun getJobFactory(): MenuMapper = appComponent.bomResponseMapperProvider.get()

  /**
   * Another UnifiedApiClient, from scsClientProvider.
   */
  public override fun getSubscribeScheduler(): UnifiedApiClient = appComponent.scsClientProvider.get()

  /**
   * Another UnifiedApiClient, from orderClientProvider.
   */
  public override fun getUiScheduler(): UnifiedApiClient = appComponent.orderClientProvider.get()

  /**
   * Returns the OkHttpClient from printerClientBaseProvider, which is separate from
   * getApiService's provider.
   */
  public override fun getPrintServiceClient(): okhttp3.OkHttpClient = appComponent.printerClientBaseProvider.get()

  /**
   * Has an empty body.
   */
  public override fun inject() {
  }

  /**
   * Passes through printerRepositoryProvider.
   */
  public override fun getCloudPrintClient(): CloudPrintClient = appComponent.printerRepositoryProvider.get()

  /**
   * One provider class serves every activity-level binding; the id decides what get() builds. Each
   * branch builds what get() returns, so the field that wraps the provider decides whether one
   * instance is kept.
   */
  class SwitchingProvider<T> : javax.inject.Provider<T> {
    // Lets branches read app-level providers such as ioExecutorProvider directly.
    @JvmField
    val appComponent: OtterAppComponent

    // Branches reach the activity and the sibling provider fields through this reference. That way
    // they reuse the component's DoubleCheck instances instead of registering extra launchers.
    @JvmField
    val self: ActivityComponentImpl

    // Fixed at construction; get() switches on it on every call.
    @JvmField
    val id: Int

    // Nothing is built here; all work waits until get() is called.
    public constructor(appComponent: OtterAppComponent, self: ActivityComponentImpl, id: Int) {
      this.appComponent = appComponent
      this.self = self
      this.id = id
    }

    // The cast to T is unchecked; a wrong id for a field fails only where the value is used, with
    // ClassCastException.
    @Suppress("UNCHECKED_CAST")
    public override fun get(): T {
      // An id with no branch throws AssertionError carrying that id.
      return when (id) {
        // Id 0 builds the PermissionRequestor.
        0 -> {
          // The activity must be a ComponentActivity; the casts in this method throw
          // ClassCastException for any other Activity.
          val activity = self.activity
          // Both launchers are obtained before the requestor is built, so asking for the requestor
          // also creates ids 1 and 2.
          val permissionsLauncher = self.permissionsLauncher.get()
          // Both launchers are read through self, so the requestor holds the same instances that
          // permissionsLauncher and startActivityLauncher cache.
          val startActivityLauncher = self.startActivityLauncher.get()
          // This is the same provider that fills MainActivity.messagingManager.
          val messagingManager = appComponent.messagingReceiverProvider.get()
          // Every value below that needs the activity uses this one cast result.
          val componentActivity = activity as ComponentActivity
          // The running API level and the app's target level are passed separately because they
          // can differ, e.g. a device on 34 running an app that targets 33.
          PermissionRequestor(componentActivity, permissionsLauncher, startActivityLauncher,
              GrantCallback(), DenyCallback(), PermissionStore(componentActivity),
              DialogContracts(), messagingManager, androidx.core.app.NotificationManagerCompat.from(componentActivity),
              Build.VERSION.SDK_INT, componentActivity.applicationInfo.targetSdkVersion) as T
        }
        // RequestMultiplePermissions takes an array of permission names and reports a map from
        // each name to whether it was granted, which matches permissionsLauncher's declared type.
        1 -> ActivityResultLaunchers.register(self.activity as ComponentActivity,
            ActivityResultContracts.RequestMultiplePermissions()) as T
        // StartActivityForResult takes an Intent and returns an ActivityResult holding the result
        // code and data.
        2 -> ActivityResultLaunchers.register(self.activity as ComponentActivity,
            ActivityResultContracts.StartActivityForResult()) as T
        // Id 3 builds the TaskRunner.
        3 -> {
          // The TaskRunner's executor is the same ioExecutorProvider instance that
          // getExecutorService returns.
          val executor = appComponent.ioExecutorProvider.get()
          // Reading this through self makes id 4 run at most once, even if taskRunner and
          // activityRegistry are both used.
          val listener = self.activityRegistry.get()
          // A one-element list holding only the activity registry listener; obtaining it runs id 4
          // and so creates the launchers first.
          val listeners = com.google.common.collect.ImmutableSet.of(listener)
          // The executor is given to the builder; listeners are added afterwards.
          val builder = TaskRunner.Builder(executor)
          // Adds the single listener built by id 4.
          builder.listeners.addAll(listeners)
          // The config comes from the same builder the listeners were added to.
          TaskRunner(builder.config, builder) as T
        }
        // Id 4 builds the activity listener.
        4 -> {
          // Creates all result launchers before the listener is built.
          self.permissionsLauncher.get()
          // Each launcher is fetched through its own cached field, so any launcher that already
          // exists is reused and not registered again.
          self.startActivityLauncher.get()
          self.openDocumentLauncher.get()
          self.getContentLauncher.get()
          // This is the only place in the class that reads openDocumentsLauncher.
          self.openDocumentsLauncher.get()
          // The listener does nothing itself; the launchers created above are the reason this
          // branch exists.
          NoOpActivityListener() as T
        }
        // CreateDocument is built with no explicit MIME type argument.
        5 -> ActivityResultLaunchers.register(self.activity as ComponentActivity, ActivityResultContracts.CreateDocument()) as T
        // GetContent yields a nullable Uri once the user picks content.
        6 -> ActivityResultLaunchers.register(self.activity as ComponentActivity, ActivityResultContracts.GetContent()) as T
        // GetMultipleContents yields a list of Uris, which matches openDocumentsLauncher's
        // declared List<Uri> result.
        7 -> ActivityResultLaunchers.register(self.activity as ComponentActivity,
            ActivityResultContracts.GetMultipleContents()) as T
        else -> throw AssertionError(id)
      }
    }
  }
}
