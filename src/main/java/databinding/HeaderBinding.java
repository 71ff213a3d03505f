/*
 * Binds a small root layout that may hold either a close and popup image or a color hint and
 * title. bind finds the two images by id and uses the constructor that looks up the other two
 * views itself, tagging the result with kind 0. Each constructor takes one pair of views directly
 * and fetches the other pair from the root with findViewById, so whichever pair a layout lacks
 * comes back null. Two more names, indicator and label, alias selectorColorHint and textTitle.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/dialog_popup_image: the root and the views the screen reads, looked up by id.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View selectorColorHint;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imagePopup;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView label;

  /** Which of the layouts that share this binding was bound. */
  public final int kind;

  /**
   * Builds from the hint and title pair. The images are searched for on the root, and findViewById
   * returns null for an id the layout lacks.
   */
  public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View selectorColorHint, @NonNull TextView textTitle, int kind) {
    this.rootView = rootView;
    this.root = rootView;
    this.selectorColorHint = selectorColorHint;
    this.textTitle = textTitle;
    this.imageClose = rootView.findViewById(R.id.image_close);
    this.imagePopup = rootView.findViewById(R.id.image_popup);
    this.indicator = this.selectorColorHint;
    this.label = this.textTitle;
    this.kind = kind;
  }

  /**
   * Mirrors the other constructor: the images are given, and the hint and title are searched for
   * on the root. The aliases are set afterwards, so they follow whatever those lookups found.
   */
  public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageClose, @NonNull ImageView imagePopup, int kind) {
    this.rootView = rootView;
    this.root = rootView;
    this.selectorColorHint = rootView.findViewById(R.id.selector_color_hint);
    this.textTitle = rootView.findViewById(R.id.text_title);
    this.imageClose = imageClose;
    this.imagePopup = imagePopup;
    this.indicator = this.selectorColorHint;
    this.label = this.textTitle;
    this.kind = kind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates the popup-image layout with the parent used only for layout params. The returned
    // root is added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_popup_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_popup;
      ImageView imagePopup = ViewBindings.findChildViewById(rootView, id);
      if (imagePopup == null) {
        break missingId;
      }

      // bind always passes kind 0, and because it requires only the two images, it uses the
      // constructor for the image pair.
      return new HeaderBinding((ConstraintLayout) rootView, imageClose, imagePopup, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
