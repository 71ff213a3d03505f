package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_csds_ui_demo_color_header: the root and the views the screen reads, looked up by id.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View materialDrawerDivider;

  @NonNull
  public final TextView titleView;

  /** Which of the layouts that share this binding was bound. */
  public final int kind;

  public HeaderBinding(@NonNull LinearLayout rootView, @NonNull View materialDrawerDivider, @NonNull TextView titleView, int kind) {
    this.rootView = rootView;
    this.materialDrawerDivider = materialDrawerDivider;
    this.titleView = titleView;
    this.kind = kind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout asLinearLayout() {
    return rootView;
  }

}
