/*
 * Runs the splash screen's start-up. It pings the top domain, may switch to the domain the check
 * returns, and then watches the view model's startup state for the privacy-policy decision. Each
 * decision goes through booleanSubject: false ends the process, while true loads the account state
 * within five seconds, starts the push and error-reporting SDKs, and routes onward. A skip click
 * cancels the countdown and opens the home page on its own path. downloadApk and findPropertyValue
 * stand apart from this chain.
 */
package splash;

import app.analytics.setup.AnalyticsTracker;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.widget.Toast;

import auth.UserAccountManager;

import autodispose2.ObservableSubscribeProxy;
import autodispose2.SingleSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.Navigator;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.screen.splash.SplashFragment;
import com.zaldavan.otter.mobile.screen.splash.SplashViewModel;
import com.valrerio.otter_merchant.R;

import app.ui.binding2.SplashBinding;




import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import java.util.List;
import java.util.concurrent.TimeUnit;

import auth.CSSAccount;
import auth.CSSAccountState;
import auth.UserState;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import no.AppFeatureFlag;
import result.Failure;
import result.Result;
import result.SingleValue;
import splash2.PrivacyPolicyDialog;
import timber.log.Timber;

import app.content.model2.KeyValue;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDeepLinkRequest;

import app.network2.ConnectivityMapper;
import app.network2.TopDomainResolver;

import app.permission.PermissionRequestor;
import app.permission.PermissionStatus;




import belnovel.ConfigStore;






import androidx.viewbinding.ViewBinding;

public final class SplashPresenter extends ScreenPresenter {

  /**
   * Holds topDomain and prefs, which switchTopDomain changes when the connectivity check picks
   * another domain.
   */
  public final TopDomainResolver dataSource;
  public final UserAccountManager configRepository;
  public final AnalyticsTracker deviceInfo;
  public final ConfigStore versionChecker;
  public final SharedPreferences preferences;
  public final PermissionRequestor settings;
  /**
   * PublishRelay delivers only to current subscribers and replays nothing. The consent chain built
   * in present must therefore exist before onPolicyDecision accepts a value, or that value is
   * lost.
   */
  public final PublishRelay<Boolean> booleanSubject = PublishRelay.create();
  /**
   * Never assigned here; onTearDown cancels it only when something else has set it.
   */
  public SkipCountDownTimer countDownTimer;

  public SplashPresenter(SplashFragment view,
      TopDomainResolver dataSource, ConfigStore versionChecker,
      UserAccountManager configRepository, AnalyticsTracker deviceInfo, SharedPreferences preferences,
      PermissionRequestor settings) {
    super(view);
    this.dataSource = dataSource;
    this.configRepository = configRepository;
    this.deviceInfo = deviceInfo;
    this.versionChecker = versionChecker;
    this.preferences = preferences;
    this.settings = settings;
  }

  @Override
  public final void present(LifecycleViewModel viewModel, ViewBinding viewBinding, AutoDisposeScope scope) {
    SplashViewModel model = (SplashViewModel) viewModel;
    SplashBinding binding = (SplashBinding) viewBinding;
    TopDomainResolver dataSource = this.dataSource;
    // The ping targets whichever domain the resolver holds now; ConnectivityMapper turns the ping
    // result into the domain name that switchTopDomain receives.
    Single<Boolean> domainPing = dataSource.pingDomain(dataSource.topDomain);
    ConnectivityMapper connectivityMapper = new ConnectivityMapper(dataSource, 0);
    io.reactivex.rxjava3.internal.operators.single.SingleFlatMap connectivity = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(domainPing,
        connectivityMapper);
    Consumer<String> domainConsumer = domain -> switchTopDomain(dataSource, domain);
    io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess checkedConnectivity = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(connectivity,
        domainConsumer);
    Function<Object, Result<Object>> resultMapper = SingleValue::new;
    // Errors become a Failure, so this Single never ends in error. The subscriber ignores the
    // result, so the policy gate starts whether the check succeeded or failed.
    SingleOnErrorReturn connectivityResult = new SingleOnErrorReturn<>(new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(checkedConnectivity, resultMapper),
        error -> new Failure<>(error), null);
    ((SingleSubscribeProxy) scope.singleScope().apply(connectivityResult)).subscribe(result -> model.getStartupState().observe(scope, decision -> onPolicyDecision(model, decision)));

    // doOnNext runs before the filter, so a false value reaches endProcessUnlessConsented even
    // though the filter then drops it.
    Consumer<Boolean> nextHandler = consent -> endProcessUnlessConsented(consent);
    Observable<Boolean> signals = booleanSubject.doOnNext(nextHandler);
    Predicate<Boolean> filterPredicate = consent -> consent;
    ObservableFilter<Boolean> filteredSignals = new ObservableFilter<>(signals, filterPredicate);
    Function<Boolean, Single<CSSAccountState>> adLoader = consent -> loadAccountState();
    // switchMapSingle drops a pending account load if another true arrives, so only the latest
    // load reaches startSdks and route.
    Observable<CSSAccountState> adResults = filteredSignals.<CSSAccountState>switchMapSingle(adLoader)
        .doOnNext(this::startSdks);
    ((ObservableSubscribeProxy) scope.<CSSAccountState>observableScope().apply(adResults)).subscribe(state -> route(model, (CSSAccountState) state));
    // Skip clicks are subscribed separately from the consent chain.
    Observable skipClicks = RxView.clicks(binding.skipText);
    ((ObservableSubscribeProxy) scope.observableScope().apply(skipClicks)).subscribe(click -> skip(model));
  }

  /** A changed top domain is tracked with both names and saved. */
  private static void switchTopDomain(TopDomainResolver resolver, String domain) {
    // A null domain throws here. An unchanged domain records no event and writes nothing.
    if (!domain.equals(resolver.topDomain)) {
      // Captured before the overwrite so the event can carry both names.
      String old = resolver.topDomain;
      resolver.domainProvider.trackEventWithProperties("top_domain_name_switch",
          ImmutableMap.of("old_name", old, "new_name", domain));
      resolver.topDomain = domain;
      // apply() writes asynchronously, so the in-memory topDomain is updated before the preference
      // reaches disk.
      resolver.prefs.edit().putString("TOP_DOMAIN_NAME_KEY", resolver.topDomain).apply();
    }
  }

  /**
   * The privacy-policy gate: no decision yet shows the policy dialog; accepted lets the start go on;
   * any other decision reports no consent.
   */
  private void onPolicyDecision(SplashViewModel model, PrivacyPolicyModel.PolicyDecision decision) {
    Timber.tag("SplashPresenter").d(decision.name());
    // The switch uses ordinals, so reordering PolicyDecision's constants changes which branch
    // runs. For example, swapping the first two constants would show the dialog for the former
    // ordinal 1.
    switch (decision.ordinal()) {
      case 0: {
        // The callback gets the view model, so the dialog's outcome can flow back through it.
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(context, dataSource, new PolicyDialogCallback(model));
        dialog.show();
        String url = context.getString(R.string.privacy_url);
        // The policy URL's host is replaced with the current top domain, so the page loads from
        // the domain the connectivity check settled on.
        dialog.getBinding().webView.loadUrl(TopDomainResolver.replaceHost(url, dataSource.topDomain));
        break;
      }
      case 1:
        // Accepted: the account manager listens from now on, as MainActivity starts it on a start
        // with the policy already accepted; a fresh install's first sign-in needs it.
        configRepository.startListening();
        booleanSubject.accept(true);
        break;
      default:
        booleanSubject.accept(false);
    }
  }

  /** No consent ends the process; consent leaves it running. */
  private static void endProcessUnlessConsented(Boolean consent) {
    if (!consent) {
      // Killing the process ends the whole app, so nothing downstream of the false value ever
      // runs.
      android.os.Process.killProcess(android.os.Process.myPid());
    }
  }

  /** The account's state, or the unknown state when none arrives within five seconds. */
  private Single<CSSAccountState> loadAccountState() {
    // Only the first user state is used. An empty completion (firstOrError's error), a five-second
    // timeout or any other error all yield the UNKNOWN state, so route always receives a value.
    // Results are delivered on the main thread because route navigates.
    return configRepository.observeUserState().firstOrError()
        .timeout(5L, TimeUnit.SECONDS)
        .onErrorReturnItem(new CSSAccountState(UserState.UNKNOWN, null, null))
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Push collection consent and the push SDK start once the policy is accepted; the notification
   * permission's state goes with the user's analytics.
   */
  private void startSdks(CSSAccountState state) {
    // Collection consent is set before init, so the push SDK starts with consent already granted.
    JCollectionAuth.setAuth(context, true);
    JPushInterface.setDebugMode(versionChecker.getBoolean(AppFeatureFlag.IS_DEBUG_MODE));
    JPushInterface.init(context);
    // Sentry starts here too, after consent (the splash branch of app/feature/dispatch
    // ActionConsumer; its options and scope callbacks, app/dispatch2 MultiCallback kinds 8 and 9,
    // written out). The options' sample rate came from a settings class the tree lacks, so the
    // SDK's default holds; the DSN is the manifest's io.sentry.dsn.
    io.sentry.android.core.SentryAndroid.init(context, new io.sentry.android.core.AndroidLogger());
    CSSAccount user = configRepository.getCurrentUser();
    // A missing user or a missing UUID both give the tag "not_logged_in".
    String cssId = user == null || user.getUserUuid() == null ? "not_logged_in" : user.getUserUuid();
    io.sentry.Sentry.configureScope(scope -> scope.setTag("user.cssId", cssId));
    PermissionStatus status = settings.checkPermission("android.permission.POST_NOTIFICATIONS");
    // DENIED maps to "not_determined", DENIED_PERMANENTLY to "denied", and any other status, such
    // as granted, to "authorized".
    String notificationState = status == PermissionStatus.DENIED ? "not_determined"
        : status == PermissionStatus.DENIED_PERMANENTLY ? "denied" : "authorized";
    deviceInfo.getEventSink().setUserProperties(ImmutableMap.of("notification_state", notificationState));
  }

  /** A signed-in account (status 5 with a session token) goes home, anyone else to the intro. */
  private void route(SplashViewModel model, CSSAccountState state) {
    CSSAccount account = configRepository.getCurrentUser();
    // Three conditions each route away from home: no account, an empty or null token, or a status
    // other than 5. For example, an account with a token but status 3 takes the first action.
    if (account == null || Strings.isNullOrEmpty(account.getAuthToken()) || 5 != state.getStatus()) {
      navigator.router.navigate(new ActionOnlyNavDirections(R.id.action_splashFragment_to_normeZoFragment));
    } else {
      Timber.tag("SplashPresenter").d("The user has logged in");
      // The event goes to the view model before navigation starts.
      model.handleEvent(SplashEvent.LoggedIn.INSTANCE);
      openHomePage();
    }
  }

  /** Skipping the splash cancels its countdown and opens the home page. */
  private void skip(SplashViewModel model) {
    // The event is recorded first; onTearDown then stops the countdown so it cannot also fire
    // after the home page opens.
    model.handleEvent(SplashEvent.Skipped.INSTANCE);
    onTearDown();
    openHomePage();
  }

  @Override
  public final void onTearDown() {
    CountDownTimer timer = countDownTimer;
    if (timer != null) {
      timer.cancel();
    }
  }

  public final void downloadApk(String apkUrl, String fileName) {
    // A malformed URL is not checked here; DownloadManager rejects it when the request is built or
    // enqueued.
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
    request.setMimeType("application/vnd.android.package-archive");
    request.allowScanningByMediaScanner();
    // The file lands in the public Downloads directory under the caller's fileName.
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
    // 1 is DownloadManager's VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification shows during
    // the download and stays after it completes.
    request.setNotificationVisibility(1);
    Context context = this.context;
    ((DownloadManager) context.getSystemService("download")).enqueue(request);
    Toast.makeText(context, R.string.app_update_downloading, Toast.LENGTH_LONG).show();
  }

  /**
   * Every element must be a KeyValue and key must be non-null. With duplicate keys, the first
   * match wins; with no match, or an empty list, the result is null.
   */
  public final String findPropertyValue(String key, List properties) {
    return (String) properties.stream().filter(property -> key.equals(((KeyValue) property).getKey())).findFirst().map(property -> ((KeyValue) property).getValue()).orElse(null);
  }

  /**
   * Shared by route and skip, so both reach home through the same fallback.
   */
  public final void openHomePage() {
    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment);
    Navigator navigator = this.navigator;
    // Falls back to the home deep link when the action can't be taken from the splash destination.
    if (!navigator.navigateIfCurrent(directions, R.id.splashFragment)) {
      // The deep link works from any destination, unlike the action, which navigateIfCurrent only
      // takes from the splash destination.
      NavDeepLinkRequest request = NavDeepLinkRequest.Builder.fromUri(Uri.parse("otter://open_home_page")).build();
      navigator.router.navigate(request);
    }
  }
}
