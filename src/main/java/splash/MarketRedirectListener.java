/*
 * Sends the user to a store listing for the merchant app when a dialog button is pressed, or
 * downloads the APK instead. A VIEW intent for a market URI is built, then six store package names
 * are checked in a fixed order with PackageInstalledPredicate. The intent is pinned to the first
 * name that passes. If none passes, or the start throws ActivityNotFoundException, the captured
 * URL and file name go to the presenter's downloadApk.
 */
package splash;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.zaldavan.internal.android.arch.PackageInstalledPredicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Optional;

public final class MarketRedirectListener implements DialogInterface.OnClickListener {
  public final SplashPresenter presenter;
  public final String apkUrl;
  public final String apkFileName;

  public MarketRedirectListener(SplashPresenter presenter, String apkUrl, String apkFileName) {
    this.presenter = presenter;
    this.apkUrl = apkUrl;
    this.apkFileName = apkFileName;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    String apkUrl = this.apkUrl;
    String apkFileName = this.apkFileName;
    SplashPresenter presenter = this.presenter;
    Uri uri = Uri.parse("market://details?id=com.valrerio.otter_merchant");
    Intent intent = new Intent("android.intent.action.VIEW", uri);
    // This flag lets startActivity work even when the presenter's context is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Array order is priority: if the stores at index 1 and 4 both pass, index 1 is used.
    Object[] marketPackages = new Object[6];
    int index = 0;
    marketPackages[0] = "com.huawei.appmarket";
    marketPackages[1] = "com.oppo.market";
    marketPackages[2] = "com.heytap.market";
    marketPackages[3] = "com.bbk.appstore";
    marketPackages[4] = "com.xiaomi.market";
    marketPackages[5] = "com.tencent.android.qqdownloader";
    ArrayList list = new ArrayList<>(6);
    for (; index < 6; index++) {
      Object marketPackage = marketPackages[index];
      Objects.requireNonNull(marketPackage);
      list.add(marketPackage);
    }
    Collection markets = Collections.unmodifiableList(list);
    Context context = presenter.context;
    PackageManager packageManager = context.getPackageManager();
    // Open the first installed app store; download the APK directly when none can handle it.
    try {
      Optional installedMarket = markets.stream().filter(new PackageInstalledPredicate(packageManager, 1))
          .findFirst();
      if (installedMarket.isPresent()) {
        // Pinning the package means a store that can't resolve the URI throws here, which leads to
        // the download in the catch.
        intent.setPackage((String) installedMarket.get());
        context.startActivity(intent);
      } else {
        presenter.downloadApk(apkUrl, apkFileName);
      }
    } catch (ActivityNotFoundException e) {
      presenter.downloadApk(apkUrl, apkFileName);
    }
  }
}
