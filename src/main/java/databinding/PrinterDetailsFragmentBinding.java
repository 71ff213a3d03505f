/*
 * Binds the version-two printer details screen and exposes it through the
 * PrinterDetailsScreenBinding interface, so callers written against that interface reach the
 * printer details views through getIncludeLayoutPrinterDetails. bind first checks seven ids and
 * throws naming the first one missing. It then builds a PrinterDetailsLayoutBinding over the same
 * root, so the inner binding's views are children of this screen's root, not of a separate
 * included layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import printerbindings.PrinterDetailsScreenBinding;
import sharedbindings.PrinterDetailsLayoutBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/screen_printer_details_v2: the root and the printer details views it holds (as the
 * printer details include of screen_printer_details), looked up by id.
 */
public final class PrinterDetailsFragmentBinding implements PrinterDetailsScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the same root view as rootView, and its views are looked up directly in this layout.
   */
  @NonNull
  public final PrinterDetailsLayoutBinding includeLayoutPrinterDetails;

  public PrinterDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrinterDetailsLayoutBinding includeLayoutPrinterDetails) {
    this.rootView = rootView;
    this.includeLayoutPrinterDetails = includeLayoutPrinterDetails;
  }

  @Override
  @NonNull
  public PrinterDetailsLayoutBinding getIncludeLayoutPrinterDetails() {
    return includeLayoutPrinterDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static PrinterDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_printer_details_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterDetailsFragmentBinding bind(@NonNull View rootView) {
    // A null rootView fails here, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ConstraintLayout root = (ConstraintLayout) rootView;
    // The order of this array decides which missing id is reported. For example, if both buttons
    // are present but image_printer_brand is not, the message names image_printer_brand.
    int[] ids = {R.id.button_more_actions, R.id.button_test_print, R.id.image_printer_brand, R.id.layout_details,
        R.id.page_indicator, R.id.text_printer_identifier, R.id.text_printer_name};
    for (int id : ids) {
      if (ViewBindings.findChildViewById(root, id) == null) {
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
      }
    }
    // After the checks pass, each view is fetched again with findViewById. root is passed twice,
    // in the first position and again after the ViewPager2, so both of those constructor slots
    // receive the screen root.
    return new PrinterDetailsFragmentBinding(root, new PrinterDetailsLayoutBinding(root,
        (Button) root.findViewById(R.id.button_more_actions), (Button) root.findViewById(R.id.button_test_print),
        (Guideline) root.findViewById(R.id.guideline_center_vertical), (ImageView) root.findViewById(R.id.image_printer_brand),
        (ViewPager2) root.findViewById(R.id.layout_details), root, (TabLayout) root.findViewById(R.id.page_indicator),
        (TextView) root.findViewById(R.id.text_printer_identifier), (TextView) root.findViewById(R.id.text_printer_name)));
  }
}
