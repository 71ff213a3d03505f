/*
 * Holds a ConstraintLayout root, a RecyclerView list and a primary button as the caller passes
 * them. There is no inflate or bind method, so the caller finds these views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_link_ofo_succeed: the root and the views the screen reads, looked up by id.
 */
public final class FragmentLinkOfoSucceedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button primaryButton;

  /**
   * Each argument is stored in the field of the same name. getRoot returns rootView.
   */
  public FragmentLinkOfoSucceedBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list, @NonNull Button primaryButton) {
    this.rootView = rootView;
    this.list = list;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
