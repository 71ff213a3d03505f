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
import com.zaldavan.internal.android.arch.ScreenNavigator;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.screen.splash.SplashFragment;
import com.zaldavan.otter.mobile.screen.splash.SplashViewModel;
import com.valrerio.otter_merchant.R;

import app.ui.binding2.SplashBinding;

import app.feature.dispatch.ActionConsumer;

import app.facility.FilterPredicate;
import app.facility.ResultMapper;

import app.hashing.UploadHandlers;

import io.reactivex.rxjava3.internal.operators.observable.p_2;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import java.util.List;

import mappers.ValueMapper;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDeepLinkRequest;

import app.network2.ConnectivityMapper;
import app.network2.TopDomainResolver;

import app.permission.PermissionRequestor;

import predicates.KeyPredicate;

import print.DispatchConsumer;

import printer.sdk.PrintFunction;

import belnovel.ConfigStore;

import relays.SignalRelay;

import rxutil.RxPreconditions;

import skipping.SkipClickConsumer;

import subscribers.ResultSubscriber;

import view2.ViewClicksKt;

import androidx.viewbinding.ViewBinding;

public final class SplashPresenter extends ScreenPresenter {

  public final TopDomainResolver dataSource;
  public final UserAccountManager configRepository;
  public final AnalyticsTracker deviceInfo;
  public final ConfigStore versionChecker;
  public final SharedPreferences preferences;
  public final PermissionRequestor settings;
  public final SignalRelay<Boolean> booleanSubject = new SignalRelay<>();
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
    io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess domainPing = dataSource.pingDomain(dataSource.topDomain);
    ConnectivityMapper connectivityMapper = new ConnectivityMapper(dataSource, 0);
    io.reactivex.rxjava3.internal.operators.single.SingleFlatMap connectivity = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(domainPing,
        connectivityMapper);
    ActionConsumer domainConsumer = new ActionConsumer(13, dataSource);
    io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess checkedConnectivity = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(connectivity,
        domainConsumer);
    ResultMapper resultMapper = new ResultMapper(11);
    SingleOnErrorReturn connectivityResult = RxPreconditions.retryWhen(new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(checkedConnectivity, resultMapper),
        new ResultMapper(12), null, "source is null");
    ((SingleSubscribeProxy) scope.forSingle().apply(connectivityResult)).subscribe(new DispatchConsumer(14, this, model, scope));

    UploadHandlers nextHandler = new UploadHandlers(14);
    io.reactivex.rxjava3.functions.Consumer emptyConsumer = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
    io.reactivex.rxjava3.functions.Action emptyAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
    p_2 signals = booleanSubject.l(nextHandler, emptyConsumer, emptyAction);
    FilterPredicate filterPredicate = new FilterPredicate(1);
    ObservableFilter filteredSignals = new ObservableFilter<>(signals, filterPredicate);
    PrintFunction adLoader = new PrintFunction(4, this, model, binding);
    p_2 adResults = new io.reactivex.rxjava3.internal.operators.mixed.k_2<>(filteredSignals, adLoader)
        .l(new ActionConsumer(18, this), emptyConsumer, emptyAction);
    ((ObservableSubscribeProxy) scope.forObservable().apply(adResults)).subscribe(new ResultSubscriber(this, model, binding, scope, 5));
    Observable skipClicks = ViewClicksKt.clicks(binding.skipText);
    ((ObservableSubscribeProxy) scope.forObservable().apply(skipClicks)).subscribe(new SkipClickConsumer(this, model, 1));
  }

  @Override
  public final void release() {
    CountDownTimer timer = countDownTimer;
    if (timer != null) {
      timer.cancel();
    }
  }

  public final void downloadApk(String apkUrl, String fileName) {
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
    request.setMimeType("application/vnd.android.package-archive");
    request.allowScanningByMediaScanner();
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
    request.setNotificationVisibility(1);
    Context context = this.context;
    ((DownloadManager) context.getSystemService("download")).enqueue(request);
    Toast.makeText(context, R.string.app_update_downloading, 1).show();
  }

  public final String findPropertyValue(String key, List properties) {
    return (String) properties.stream().filter(new KeyPredicate(key, 20)).findFirst().map(new ValueMapper(29)).orElse(null);
  }

  public final void openHomePage() {
    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment);
    ScreenNavigator navigator = this.navigator;
    // Falls back to the home deep link when the action can't be taken from the splash destination.
    if (!navigator.navigateFrom(directions, R.id.splashFragment)) {
      NavDeepLinkRequest request = NavDeepLinkRequest.Builder.fromUri(Uri.parse("otter://open_home_page")).build();
      navigator.navController.navigate(request);
    }
  }
}
