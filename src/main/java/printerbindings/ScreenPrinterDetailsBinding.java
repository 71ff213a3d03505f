/*
 * Holds the printer details screen's root, bottom navigation, loading indicator, store name text
 * and three included layouts, each include kept as its own nested binding. It implements
 * PrinterDetailsScreenBinding, so code typed against that interface reaches the root and the
 * details include without knowing this class. It is built only through its constructor.
 */
package printerbindings;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import loadingbindings.LoadingLayoutBinding;
import sharedbindings.GenericErrorLayoutBinding;
import sharedbindings.PrinterDetailsLayoutBinding;

/**
 * View binding of layout/screen_printer_details: the root and the views the screen reads, looked up by id.
 */
public final class ScreenPrinterDetailsBinding implements PrinterDetailsScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * A nested binding of an included layout. Its views sit inside this root's tree but are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final GenericErrorLayoutBinding includeLayoutGenericError;

  @NonNull
  public final LoadingLayoutBinding includeLayoutLoadingPrinters;

  @NonNull
  public final PrinterDetailsLayoutBinding includeLayoutPrinterDetails;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final TextView textStoreName;

  public ScreenPrinterDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView bottomNavigation, @NonNull GenericErrorLayoutBinding includeLayoutGenericError, @NonNull LoadingLayoutBinding includeLayoutLoadingPrinters, @NonNull PrinterDetailsLayoutBinding includeLayoutPrinterDetails, @NonNull LinearProgressIndicator loadingIndicator, @NonNull TextView textStoreName) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.includeLayoutGenericError = includeLayoutGenericError;
    this.includeLayoutLoadingPrinters = includeLayoutLoadingPrinters;
    this.includeLayoutPrinterDetails = includeLayoutPrinterDetails;
    this.loadingIndicator = loadingIndicator;
    this.textStoreName = textStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as the public field, so the interface and direct field access share
   * one details binding.
   */
  @Override
  @NonNull
  public PrinterDetailsLayoutBinding getIncludeLayoutPrinterDetails() {
    return includeLayoutPrinterDetails;
  }

}
