/*
 * Binds dialog_facility_action: a LinearLayout root holding four action TextViews (add printer,
 * delete, edit, new store). inflate creates the view and hands it to bind, which finds each action
 * by id and either returns a complete binding or throws, naming the first id it could not find.
 * root and container are aliases of rootView.
 */
package com.valrerio.otter_merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/dialog_facility_action: the root and the views the screen reads, looked up by id.
 */
public final class DialogFacilityActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView actionAddPrinter;

  @NonNull
  public final TextView actionDelete;

  @NonNull
  public final TextView actionEdit;

  @NonNull
  public final TextView actionNewStore;

  @NonNull
  public final LinearLayout container;

  public DialogFacilityActionBinding(@NonNull LinearLayout rootView, @NonNull TextView actionAddPrinter, @NonNull TextView actionDelete, @NonNull TextView actionEdit, @NonNull TextView actionNewStore) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionAddPrinter = actionAddPrinter;
    this.actionDelete = actionDelete;
    this.actionEdit = actionEdit;
    this.actionNewStore = actionNewStore;
    this.container = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFacilityActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFacilityActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * The parent is passed to inflate only so the layout's root gets that parent's layout
   * parameters; attaching happens afterwards through addView, and only when attachToParent is
   * true.
   */
  @NonNull
  public static DialogFacilityActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_facility_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFacilityActionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // Each lookup stores its id before searching; the first null result breaks out of the block
    // with id still naming that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.action_add_printer;
      TextView actionAddPrinter = ViewBindings.findChildViewById(rootView, id);
      if (actionAddPrinter == null) {
        break missingId;
      }

      id = R.id.action_delete;
      TextView actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.action_edit;
      TextView actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.action_new_store;
      TextView actionNewStore = ViewBindings.findChildViewById(rootView, id);
      if (actionNewStore == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new DialogFacilityActionBinding((LinearLayout) rootView, actionAddPrinter, actionDelete, actionEdit, actionNewStore);
    }
    // getResourceName turns the id into its package:type/entry name, so a missing delete action
    // reports a name ending in id/action_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
