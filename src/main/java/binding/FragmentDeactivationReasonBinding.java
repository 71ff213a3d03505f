/*
 * Holds the deactivation reason screen's ConstraintLayout root, its deactivate button, its close
 * image and its list of reasons. The views are passed into the constructor and stored as given,
 * and getRoot returns the root.
 */
package binding;

import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldavan.otter.mobile.screen.deactivationreason.view.ReasonSelectionView;

/**
 * View binding of layout/fragment_deactivation_reason: the root, the deactivate button, the close
 * icon and the reason list (DeactivationReasonFragment looks them up).
 */
public final class FragmentDeactivationReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDeactivate;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * A custom ReasonSelectionView, so the layout must declare that class for the view it hands in.
   */
  @NonNull
  public final ReasonSelectionView listReason;

  /**
   * The caller supplies all four views already found; nothing here looks them up.
   */
  public FragmentDeactivationReasonBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonDeactivate, @NonNull ImageView imageViewClose, @NonNull ReasonSelectionView listReason) {
    this.rootView = rootView;
    this.buttonDeactivate = buttonDeactivate;
    this.imageViewClose = imageViewClose;
    this.listReason = listReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
