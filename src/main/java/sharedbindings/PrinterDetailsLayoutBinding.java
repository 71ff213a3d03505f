/*
 * Holds the printer details screen's views. It has no inflate or bind method, so the constructor
 * must be given every view. Each field keeps exactly what was passed in.
 */
package sharedbindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout/screen_printer_details: the root and the views the screen reads, looked up by id.
 */
public final class PrinterDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonMoreActions;

  @NonNull
  public final Button buttonTestPrint;

  /**
   * A Guideline draws nothing; it only gives other views a position to constrain to.
   */
  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView imagePrinterBrand;

  /**
   * The details pager, typed ViewPager2, so callers get its paging API without a cast.
   */
  @NonNull
  public final ViewPager2 layoutDetails;

  /**
   * Declared as a plain View, so a caller needs a cast to use layout-specific methods.
   */
  @NonNull
  public final View constraintLayout;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final TextView textPrinterIdentifier;

  @NonNull
  public final TextView textPrinterName;

  public PrinterDetailsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonMoreActions, @NonNull Button buttonTestPrint, @NonNull Guideline guidelineCenterVertical, @NonNull ImageView imagePrinterBrand, @NonNull ViewPager2 layoutDetails, @NonNull View constraintLayout, @NonNull TabLayout pageIndicator, @NonNull TextView textPrinterIdentifier, @NonNull TextView textPrinterName) {
    this.rootView = rootView;
    this.buttonMoreActions = buttonMoreActions;
    this.buttonTestPrint = buttonTestPrint;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.imagePrinterBrand = imagePrinterBrand;
    this.layoutDetails = layoutDetails;
    this.constraintLayout = constraintLayout;
    this.pageIndicator = pageIndicator;
    this.textPrinterIdentifier = textPrinterIdentifier;
    this.textPrinterName = textPrinterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the rootView field.
    return rootView;
  }

}
