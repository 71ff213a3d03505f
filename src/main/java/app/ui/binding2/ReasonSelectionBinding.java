/*
 * Binds the reason selection layout, whose LinearLayout root also serves as reasonsContainer. Each
 * inflate overload ends in the three-argument one, which inflates the layout, attaches it if
 * asked, and hands the root to bind. bind checks for null, casts the view and records kind 0.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/reason_selection_view: the root and the views the screen reads, looked up by id.
 */
public final class ReasonSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout reasonsContainer;

  /** Which of the layouts that share this binding was bound. */
  public final int kind;

  public ReasonSelectionBinding(@NonNull LinearLayout rootView, int kind) {
    this.rootView = rootView;
    // reasonsContainer is the root object itself, so views added to it become direct children of
    // the root.
    this.reasonsContainer = rootView;
    this.kind = kind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ReasonSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below, so bind receives the layout root, not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.reason_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonSelectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // bind always records kind 0; any other value can only come through the constructor.
    return new ReasonSelectionBinding((LinearLayout) rootView, 0);
  }
}
