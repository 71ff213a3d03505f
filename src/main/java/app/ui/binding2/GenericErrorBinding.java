/*
 * Holds direct references to the views of one inflated error layout: inflate builds the view tree,
 * bind checks that the three required buttons exist, and the constructor stores them. The retry
 * button is reachable under three field names and the root under two, so each name in a group
 * points at the same view. The three text fields are looked up by id in the constructor, and bind
 * does not check them.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/layout_generic_error: the root and the views the screen reads, looked up by id.
 */
public final class GenericErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonErrorAction;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final Button giveUpButton;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final Button buttonRetryPrinterLoad;

  @NonNull
  public final Button retryButton;

  /** The error's message (the printer home renders its load error here). */
  @NonNull
  public final TextView description;

  /** The error's code and message lines (the add-printer connect step shows both). */
  public final TextView codeText;

  public final TextView messageText;

  public GenericErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonErrorAction, @NonNull Button buttonRetry, @NonNull Button giveUpButton) {
    this.rootView = rootView;
    this.buttonErrorAction = buttonErrorAction;
    this.buttonRetry = buttonRetry;
    this.giveUpButton = giveUpButton;
    // layoutError is the root itself, and buttonRetryPrinterLoad and retryButton are the same
    // Button as buttonRetry, so a click listener set through any one of the three replaces a
    // listener set through another.
    this.layoutError = rootView;
    this.buttonRetryPrinterLoad = this.buttonRetry;
    this.retryButton = this.buttonRetry;
    // These lookups search the root's whole tree, and findViewById returns null for an id that is
    // absent from it.
    this.description = rootView.findViewById(R.id.text_error_description);
    this.codeText = rootView.findViewById(R.id.text_error_code);
    this.messageText = rootView.findViewById(R.id.text_error_message);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static GenericErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached, with parent only supplying layout parameters, and is added
    // to parent only when attachToParent is true, before bind runs.
    View root = inflater.inflate(R.layout.layout_generic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericErrorBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // Each check stores its id before looking, so breaking out of the block leaves id on the first
    // missing view; if the give-up button is absent, the message names its id.
    missingId: {
      id = R.id.button_error_action;
      Button buttonErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonErrorAction == null) {
        break missingId;
      }

      id = R.id.button_give_up;
      Button giveUpButton = ViewBindings.findChildViewById(rootView, id);
      if (giveUpButton == null) {
        break missingId;
      }

      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other root fails here with a
      // ClassCastException.
      return new GenericErrorBinding((ConstraintLayout) rootView, buttonErrorAction, buttonRetry, giveUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
