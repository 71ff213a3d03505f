/*
 * Holds a ConstraintLayout root and one RecyclerView child, both stored exactly as passed. getRoot
 * returns the root so ViewBinding callers can attach or inspect it.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRecyclerBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  /** Child views in this binding. */
  public final RecyclerView recyclerView;

  public ConstraintRecyclerBinding(ConstraintLayout root, RecyclerView recyclerview) {
    this.rootLayout = root;
    this.recyclerView = recyclerview;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
