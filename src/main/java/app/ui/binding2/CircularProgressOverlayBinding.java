/*
 * Holds the views of the circular progress overlay as the caller passes them. There is no inflate
 * or bind method, so the caller finds the views itself. The status TextView is exposed as status,
 * statusText and statusView, which are all one object. The progress card is the only view the
 * constructor looks up on its own, by id under the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/circular_progress_overlay: the root and the views the screen reads, looked up by id.
 */
public final class CircularProgressOverlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView successIndicator;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final FrameLayout progressCard;

  /** Which of the layouts that share this binding was bound. */
  public final int kind;

  public CircularProgressOverlayBinding(@NonNull FrameLayout rootView, @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView status, @NonNull ImageView successIndicator, int kind) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.status = status;
    this.successIndicator = successIndicator;
    // Looked up with findViewById on the root rather than passed in, so it is whatever view
    // carries progress_card under rootView when the binding is built.
    this.progressCard = rootView.findViewById(R.id.progress_card);
    // statusText and statusView are aliases of status, so setting text through any of the three
    // changes the same view.
    this.statusText = this.status;
    this.statusView = this.status;
    this.kind = kind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
