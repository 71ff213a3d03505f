/*
 * Holds the root of the welcome intro page with the imageViewOtter image and two texts, primary
 * and secondary, as passed to the constructor. root is the same object as rootView, so either name
 * reaches the view that getRoot returns.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/page_transition_otter_intro_welcome: the root and the views the screen reads, looked up by id.
 */
public final class WelcomePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageViewOtter;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  public WelcomePageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewOtter, @NonNull TextView textPrimary, @NonNull TextView textSecondary) {
    this.rootView = rootView;
    this.root = rootView;
    this.imageViewOtter = imageViewOtter;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
