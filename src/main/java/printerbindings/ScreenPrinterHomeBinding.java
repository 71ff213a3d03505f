/*
 * Holds the printer home screen's views as typed final fields, each set once by the constructor,
 * so callers use them directly instead of searching the view tree; getRoot hands back the top
 * ConstraintLayout that contains them.
 */
package printerbindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zaldavan.internal.android.cn.ads.sdk.view.AdBannerView;
import loadingbindings.LoadingLayoutBinding;
import sharedbindings.ErrorLayoutBinding;

/**
 * View binding of layout/screen_printer_home: the root and the views the screen reads, looked up by id.
 */
public final class ScreenPrinterHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button buttonAddPrinter;

  @NonNull
  public final Button buttonAddReader;

  /**
   * Unlike the other fields, this and the next are nested binding objects, not views, so their own
   * views are reached through their fields.
   */
  @NonNull
  public final ErrorLayoutBinding includeErrorLoadingPrinters;

  @NonNull
  public final LoadingLayoutBinding includeLayoutLoadingPrinters;

  /**
   * Empty-list container and list container are separate views; this class never sets their
   * visibility, so choosing which one shows is left to the caller.
   */
  @NonNull
  public final ConstraintLayout layoutEmptyPrinters;

  @NonNull
  public final ConstraintLayout layoutPrinters;

  @NonNull
  public final RecyclerView listPrinters;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final ImageView storeLinkImageView;

  @NonNull
  public final TextView textStoreName;

  @NonNull
  public final AdBannerView upsellBanner;

  public ScreenPrinterHomeBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView bottomNavigation, @NonNull Button buttonAddPrinter, @NonNull Button buttonAddReader, @NonNull ErrorLayoutBinding includeErrorLoadingPrinters, @NonNull LoadingLayoutBinding includeLayoutLoadingPrinters, @NonNull ConstraintLayout layoutEmptyPrinters, @NonNull ConstraintLayout layoutPrinters, @NonNull RecyclerView listPrinters, @NonNull LinearProgressIndicator loadingIndicator, @NonNull ImageView storeLinkImageView, @NonNull TextView textStoreName, @NonNull AdBannerView upsellBanner) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.buttonAddPrinter = buttonAddPrinter;
    this.buttonAddReader = buttonAddReader;
    this.includeErrorLoadingPrinters = includeErrorLoadingPrinters;
    this.includeLayoutLoadingPrinters = includeLayoutLoadingPrinters;
    this.layoutEmptyPrinters = layoutEmptyPrinters;
    this.layoutPrinters = layoutPrinters;
    this.listPrinters = listPrinters;
    this.loadingIndicator = loadingIndicator;
    this.storeLinkImageView = storeLinkImageView;
    this.textStoreName = textStoreName;
    this.upsellBanner = upsellBanner;
  }

  /**
   * Meets the ViewBinding contract by returning the stored rootView, the same instance on every
   * call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
