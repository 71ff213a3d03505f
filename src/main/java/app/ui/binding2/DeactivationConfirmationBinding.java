/*
 * Binds the deactivation confirmation layout. The inflate overloads inflate it detached, add it to
 * the parent only when asked, then call bind. bind finds the back button, the confirmation check
 * box and the continue button by id, in that order. Each view found goes into a final field, and
 * getRoot returns the ConstraintLayout root. If any lookup returns null, bind stops at that view
 * and throws a NullPointerException whose message names its resource.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/deactivation_confirmation: the root and the views the screen reads, looked up by id.
 */
public final class DeactivationConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox confirmCheckBox;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView backButton;

  /**
   * Arguments follow the order in which bind looks the views up, back button first, not the order
   * of the field declarations.
   */
  public DeactivationConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull CheckBox confirmCheckBox, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.confirmCheckBox = confirmCheckBox;
    this.continueButton = continueButton;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeactivationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeactivationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DeactivationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater. Here parent only supplies layout params for
    // the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.deactivation_confirmation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeactivationConfirmationBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // The labelled block gives every failed lookup one exit: break skips the return. id, set just
    // before each search, names the view that was missing. For example, it is
    // R.id.confirm_check_box when the back button exists and the check box does not.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirm_check_box;
      CheckBox confirmCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheckBox == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast to ConstraintLayout, the
      // type getRoot declares.
      return new DeactivationConfirmationBinding((ConstraintLayout) rootView, backButton, confirmCheckBox, continueButton);
    }
    // getResourceName gives the full resource name of the id left by the failed lookup, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
