/*
 * Holds the divider demo's RelativeLayout root, the button that changes the divider's status, the
 * state divider itself and the text view for its current state. The constructor stores views
 * already found, and getRoot returns the root.
 */
package binding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.zaldavan.internal.android.csds.CSDSStateDivider;

/**
 * View binding of layout/screen_csds_ui_demo_divider (UiDividersFragment binds it): the root and the
 * views the divider demo reads.
 */
public final class EcdStorePerformance implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button dividerChangeStatusButton;

  @NonNull
  public final CSDSStateDivider dividerSetState;

  @NonNull
  public final TextView textViewDividerCurrentState;

  /**
   * All four views must be supplied by the caller, already found in the layout.
   */
  public EcdStorePerformance(@NonNull RelativeLayout rootView, @NonNull Button dividerChangeStatusButton,
      @NonNull CSDSStateDivider dividerSetState, @NonNull TextView textViewDividerCurrentState) {
    this.rootView = rootView;
    this.dividerChangeStatusButton = dividerChangeStatusButton;
    this.dividerSetState = dividerSetState;
    this.textViewDividerCurrentState = textViewDividerCurrentState;
  }

  /**
   * Returns the RelativeLayout that contains the other three views.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
