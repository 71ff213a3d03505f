/*
 * Holds the views of the slide-up dialog layout, handed in by whoever inflates it. The constructor
 * takes seven views and copies six of them into second fields under shorter names. Both names in
 * each pair refer to the same view object, so either field can be used.
 */
package dialogbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/dialog_slideup_ad: the root and the views the screen reads, looked up by id.
 */
public final class UpsellDialogBinding implements ViewBinding {
  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewDialogHead;

  /**
   * This field and the five below point to the same objects as imageViewDialogHead, dialogTitle,
   * dialogMessage, buttonPositive, buttonSkip and imageViewClose.
   */
  @NonNull
  public final ImageView headView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final ImageView closeView;

  public UpsellDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonPositive, @NonNull TextView buttonSkip, @NonNull TextView dialogMessage, @NonNull TextView dialogTitle, @NonNull ImageView imageViewClose, @NonNull ImageView imageViewDialogHead) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.buttonSkip = buttonSkip;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.imageViewClose = imageViewClose;
    this.imageViewDialogHead = imageViewDialogHead;
    // These copies must follow the assignments they read, because reading a final field through
    // this before it is assigned does not compile.
    this.headView = this.imageViewDialogHead;
    this.titleView = this.dialogTitle;
    this.messageView = this.dialogMessage;
    this.primaryButton = this.buttonPositive;
    this.secondaryButton = this.buttonSkip;
    this.closeView = this.imageViewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
