/*
 * Binds the onboarding option row. inflate builds the layout unattached, adds it to parent only
 * when asked, and then calls bind. bind finds the icon and two text views and wraps them together
 * with the ConstraintLayout root. It uses nested ifs instead of a labelled block, and it updates
 * id before each lookup so that the final throw names the first view that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrerio.otter_merchant.R;

/**
 * View binding of item_onboarding_option: an icon, a name and a description.
 */
public final class ItemOnboardingOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewPrimary;

  @NonNull
  public final TextView textViewSecondary;

  public ItemOnboardingOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull TextView textViewPrimary,
      @NonNull TextView textViewSecondary) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewPrimary = textViewPrimary;
    this.textViewSecondary = textViewSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingOptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onboarding_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingOptionBinding bind(@NonNull View rootView) {
    // Example: if the icon and the primary text exist but text_view_secondary does not, id ends as
    // that secondary id, the innermost if fails, and control falls through to the throw.
    int id = R.id.image_view_icon;
    ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
    if (imageViewIcon != null) {
      id = R.id.text_view_primary;
      TextView textViewPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrimary != null) {
        id = R.id.text_view_secondary;
        TextView textViewSecondary = ViewBindings.findChildViewById(rootView, id);
        if (textViewSecondary != null) {
          // The root cast runs only after all three children are found, and it throws
          // ClassCastException if the root is not a ConstraintLayout.
          return new ItemOnboardingOptionBinding((ConstraintLayout) rootView, imageViewIcon,
              textViewPrimary, textViewSecondary);
        }
      }
    }
    // getResourceName returns the full package:type/name form, so the message ends with something
    // like <package>:id/text_view_secondary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
