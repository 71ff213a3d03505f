/*
 * Creates the binding for the generic error layout with its two buttons. The inflate overloads
 * pass null and false as defaults and end in the three-argument form. That form inflates
 * unattached, optionally adds the root to the parent, and calls bind. bind finds each button by id
 * and stops at the first one that is absent.
 */
package sharedbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/layout_generic_error: the root and the views the screen reads, looked up by id.
 */
public final class GenericErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonErrorAction;

  @NonNull
  public final Button buttonRetry;

  public GenericErrorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonErrorAction, @NonNull Button buttonRetry) {
    this.rootView = rootView;
    this.buttonErrorAction = buttonErrorAction;
    this.buttonRetry = buttonRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root's layout_ attributes are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static GenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so that the call returns this layout's root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_generic_error, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericErrorLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // A break exits with id set to the lookup that failed, which leads to the exception below.
    missingId: {
      // The action button is checked first. If both buttons are missing, the message names
      // button_error_action.
      id = R.id.button_error_action;
      Button buttonErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonErrorAction == null) {
        break missingId;
      }

      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and any other root type throws ClassCastException.
      return new GenericErrorLayoutBinding((ConstraintLayout) rootView, buttonErrorAction, buttonRetry);
    }
    // Turns the int id into its package, type and entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
