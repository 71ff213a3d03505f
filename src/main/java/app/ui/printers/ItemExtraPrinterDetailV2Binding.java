/*
 * Binds a printer detail item with a LinearLayout root. Each inflate overload ends in the
 * three-argument one, and bind checks the root for null and casts it. The constructor then looks
 * up four child views by id itself. A lookup that finds nothing leaves its field null instead of
 * throwing.
 */
package app.ui.printers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/item_extra_printer_detail_v2: the root and the views the screen reads, looked up by id.
 */
public final class ItemExtraPrinterDetailV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView spaceBetween;

  @NonNull
  public final TextView loadingDescription;

  @NonNull
  public final TextView loadingText;

  public ItemExtraPrinterDetailV2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // root is the root object itself; the next four fields come from searching its descendants.
    this.root = rootView;
    this.rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);
    this.spaceBetween = ViewBindings.findChildViewById(rootView, R.id.space_between);
    this.loadingDescription = ViewBindings.findChildViewById(rootView, R.id.loading_description);
    this.loadingText = ViewBindings.findChildViewById(rootView, R.id.loading_text);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraPrinterDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraPrinterDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemExtraPrinterDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind receives the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_extra_printer_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraPrinterDetailV2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view is not a LinearLayout; all child lookups
    // happen in the constructor.
    return new ItemExtraPrinterDetailV2Binding((LinearLayout) rootView);
  }
}
