package com.zaldavan.internal.android.arch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public final class Navigator {

  public final NavController router;
  public final BackPressedCallback backCallback;

  public Navigator(
      @NonNull NavController router,
      @NonNull LifecycleOwner ownerlike,
      @NonNull OnBackPressedDispatcher dispatcherlike) {
    this.router = router;
    this.backCallback = new BackPressedCallback(dispatcherlike);
    dispatcherlike.addCallback(ownerlike, backCallback);
  }

  /** Forwards a back press to the dispatcher. */
  public final void dispatchBack() {
    backCallback.dispatcher.onBackPressed();
  }

  /**
   * Navigates to the supplied deep link request.
   *
   * Links with a "tbopen" scheme are started as a view intent; when no activity handles them,
   * the Taobao page is opened in the first installed app market.
   */
  public final void openUri(@NonNull Context context, @NonNull NavDeepLinkRequest deepLinkEvent) {
    // 判断启动的是淘宝
    Uri uri = deepLinkEvent.getUri();
    // Only tbopen links take this path; every other link, including one with a null URI, goes to
    // the router.
    if (uri != null && uri.getScheme() != null && uri.getScheme().startsWith("tbopen")) {
      try {
        // 启动淘宝
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NEW_TASK lets the start work from any Context, not only from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      } catch (ActivityNotFoundException e) {
        // 启动应用市场
        Uri marketUri = Uri.parse("market://details?id=com.taobao.taobao");
        Intent intent = new Intent("android.intent.action.VIEW", marketUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Order matters: the first installed market in this list receives the intent.
        List<String> marketPackageList = Arrays.asList(
            "com.huawei.appmarket",         //华为应用商店
            "com.oppo.market",              //oppo
            "com.heytap.market",            //oppo+2
            "com.bbk.appstore",             //vivo
            "com.xiaomi.market",            //小米
            "com.tencent.android.qqdownloader");    //应用宝
        PackageManager packageManager = context.getPackageManager();
        try {
          // Only installed markets are chosen, yet one may still fail to handle the intent, which
          // the catch below covers.
          Optional<String> optional = marketPackageList.stream()
              .filter(new PackageInstalledPredicate(packageManager, 0)).findFirst();
          if (optional.isPresent()) {
            intent.setPackage(optional.get());
            context.startActivity(intent);
          } else {
            Toast.makeText(context, "未安装淘宝", Toast.LENGTH_SHORT).show();
          }
        } catch (ActivityNotFoundException e2) {
          Toast.makeText(context, "未安装淘宝", Toast.LENGTH_SHORT).show();
        }
      }

      // The router never sees tbopen links, whether or not they could be started.
      return;
    }
    // 调用默认的去启动对应页面
    router.navigate(deepLinkEvent);
  }

  /**
   * Leaves this screen for the one beneath it, or, when a link opened it alone, for the app's start.
   * The pop is queued, so a screen may close itself while its fragment is being started.
   */
  public final void close() { router.navigateUp(); }

  /** Navigates to the supplied directions. */
  public final void navigate(@NonNull NavDirections directions) { router.navigate(directions); }

  /**
   * Navigates to the supplied directions only if the current destination is the one with the
   * given id.
   */
  public final boolean navigateIfCurrent(final @NonNull NavDirections directions, @IdRes int destinationId) {
    NavController controller = router;
    NavDestination destination = controller.findDestination(destinationId);
    // Navigation runs only while the current destination is the one for destinationId; otherwise
    // nothing happens and false is returned.
    if (Objects.equals(controller.getCurrentDestination(), destination)) {
      controller.navigate(directions);
      return true;
    }
    return false;
  }

  /**
   * Handlers are asked in list order, so earlier entries take precedence and at most one handles
   * each press.
   */
  public static final class BackPressedCallback extends OnBackPressedCallback {

    public final ArrayList<BackHandler> callbacks = new ArrayList();
    public final OnBackPressedDispatcher dispatcher;

    /**
     * Creates a Navigator.BackPressedCallback which forwards back presses to the provided
     * OnBackPressedDispatcher.
     *
     * @param dispatcher the dispatcher to forward back presses to
     */
    public BackPressedCallback(OnBackPressedDispatcher dispatcher) {
      // Starts enabled so it receives presses as soon as it is added.
      super(true);
      this.dispatcher = dispatcher;
    }

    /**
     * Gives the back press to the first enabled handler; when none takes it, this callback
     * briefly disables itself and hands the press back to the dispatcher.
     */
    @Override
    public final void handleOnBackPressed() {
      boolean someHandled = false;
      // 遍历最上级的依次给点击事件
      for (var callback : callbacks) {
        // Check each callback to see if it's allowed.
        if (callback.isEnabled()) {
          callback.handle();
          someHandled = true;
          break;
        }
      }

      // Disabling before redispatching keeps the dispatcher from calling this
      // callback again, so the press goes to the next callback or the default behaviour instead of
      // looping. It is enabled again afterwards so later presses still reach it.
      if (!someHandled) {
        setEnabled(false);
        try {
          dispatcher.onBackPressed();
        } finally {
          setEnabled(true);
        }
      }
    }
  }

  /** A back handler that can be registered with a Navigator; the first enabled one gets the press. */
  public interface BackHandler {

    /** The back button has been pressed. */
    public void handle();

    /** A filter as to whether or not this callback should be "handled". */
    public default boolean isEnabled() {
      // Enabled unless overridden.
      return true;
    }
  }
}
