/*
 * Holds the root ConstraintLayout of the message screen and its five child views: two buttons, an
 * icon, a title text and a description text. Instances come only from the public constructor,
 * which stores the views exactly as given. The caller must therefore find each child under the
 * root first. getRoot returns the root that was passed in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_message: the root and the views the screen reads, looked up by id.
 */
public final class MessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button contactSupportButton;

  @NonNull
  public final TextView messageDescription;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final Button primaryButton;

  public MessageBinding(@NonNull ConstraintLayout rootView, @NonNull Button contactSupportButton, @NonNull TextView messageDescription, @NonNull ImageView messageIcon, @NonNull TextView messageTitle, @NonNull Button primaryButton) {
    this.rootView = rootView;
    this.contactSupportButton = contactSupportButton;
    this.messageDescription = messageDescription;
    this.messageIcon = messageIcon;
    this.messageTitle = messageTitle;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
