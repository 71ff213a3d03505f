/*
 * Binds the splash screen. An ad group, ad image, skip button and splash animation are passed in,
 * and the constructor finds a default content view itself. The remaining fields are second names
 * for passed-in objects: skipText and skipButton are one button, and adContainer and adGroup are
 * one group.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/fragment_splash: the root and the views the screen reads, looked up by id.
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group adGroup;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final ImageView splashAnimation;

  @NonNull
  public final ConstraintLayout defaultContent;

  @NonNull
  public final Button skipText;

  @NonNull
  public final Group adContainer;

  public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull Group adGroup, @NonNull ImageView adImage, @NonNull Button skipButton, @NonNull ImageView splashAnimation) {
    this.rootView = rootView;
    this.adGroup = adGroup;
    this.adImage = adImage;
    this.skipButton = skipButton;
    this.splashAnimation = splashAnimation;
    // Found with findViewById on the root, which returns null if no view in the tree has this id.
    this.defaultContent = rootView.findViewById(R.id.default_content);
    this.skipText = this.skipButton;
    this.adContainer = this.adGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
