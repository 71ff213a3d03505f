/*
 * Binds fragment_permission_dialog: a ConstraintLayout root with a body image, primary and
 * secondary texts, a primary button and a skip button. inflate produces the view and passes it to
 * bind, which looks up the five children in turn and builds the binding once all are found, or
 * throws a NullPointerException naming the first missing id. root duplicates rootView.
 */
package com.valrerio.otter_merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/fragment_permission_dialog: the root and the views the screen reads, looked up by id.
 */
public final class FragmentPermissionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageViewBody;

  @NonNull
  public final TextView textViewPrimary;

  @NonNull
  public final TextView textViewSecondary;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button skipButton;

  /**
   * Takes the views in the order bind finds them: image, primary button, skip button, then the two
   * texts.
   */
  public FragmentPermissionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewBody, @NonNull Button primaryButton, @NonNull Button skipButton, @NonNull TextView textViewPrimary, @NonNull TextView textViewSecondary) {
    this.rootView = rootView;
    this.root = rootView;
    this.imageViewBody = imageViewBody;
    this.textViewPrimary = textViewPrimary;
    this.textViewSecondary = textViewSecondary;
    this.primaryButton = primaryButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * Inflating with attachToParent false lets the parent supply layout parameters without adding
   * the view; addView then attaches it when asked, and the two shorter overloads never ask.
   */
  @NonNull
  public static FragmentPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // id is overwritten before each search, so when a lookup returns null and the block is left by
    // break, id identifies exactly that view and nothing after it is searched.
    missingId: {
      id = R.id.image_view_body;
      ImageView imageViewBody = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBody == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.text_view_primary;
      TextView textViewPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrimary == null) {
        break missingId;
      }

      id = R.id.text_view_secondary;
      TextView textViewSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondary == null) {
        break missingId;
      }

      // Only reached after all five lookups returned views; a root that is not a ConstraintLayout
      // throws ClassCastException on this cast.
      return new FragmentPermissionDialogBinding((ConstraintLayout) rootView, imageViewBody, primaryButton, skipButton, textViewPrimary, textViewSecondary);
    }
    // Example: with skip_button absent, the first two lookups succeed, id holds R.id.skip_button,
    // and getResourceName gives a package:id/skip_button name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
