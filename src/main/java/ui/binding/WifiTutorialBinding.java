/*
 * Holds the views of one tutorial instruction item: a root, a video view and three text views for
 * the step, title and description. The constructor takes these five under one set of names and
 * points four more fields at the same objects.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_printer_bottom_tutorial_instruction_: the root and the views the screen reads, looked up by id.
 */
public final class WifiTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as VideoView; videoView refers to this same object.
   */
  @NonNull
  public final VideoView imageView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewStep;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView stepView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  public WifiTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView imageView, @NonNull TextView textViewDescription, @NonNull TextView textViewStep, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
    this.textViewStep = textViewStep;
    this.textViewTitle = textViewTitle;
    // Second names only: videoView is imageView, stepView is textViewStep, titleView is
    // textViewTitle and descriptionView is textViewDescription.
    this.videoView = this.imageView;
    this.stepView = this.textViewStep;
    this.titleView = this.textViewTitle;
    this.descriptionView = this.textViewDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
