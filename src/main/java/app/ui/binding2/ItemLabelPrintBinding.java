/*
 * Binds the label-print row. bind finds a Button and two TextViews under a ConstraintLayout root
 * and passes them to the constructor. All three inflate overloads reach bind, and the shorter ones
 * default parent to null and attachToParent to false. root is a second name for rootView.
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
 * View binding of layout/item_label_print: the root and the views the screen reads, looked up by id.
 */
public final class ItemLabelPrintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button guideView;

  @NonNull
  public final TextView iconView;

  @NonNull
  public final TextView textView;

  public ItemLabelPrintBinding(@NonNull ConstraintLayout rootView, @NonNull Button guideView, @NonNull TextView iconView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.root = rootView;
    this.guideView = guideView;
    this.iconView = iconView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemLabelPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses parent only to supply layout parameters; attaching happens separately below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelPrintBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // Checks run guide, icon, text. If guide_view is absent, the icon and text views are never
    // looked up and the exception names guide_view.
    missingId: {
      id = R.id.guide_view;
      Button guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      TextView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all three
      // children were found.
      return new ItemLabelPrintBinding((ConstraintLayout) rootView, guideView, iconView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
