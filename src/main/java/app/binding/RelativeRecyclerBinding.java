/*
 * Holds a RelativeLayout root and one RecyclerView child, both stored as passed. getRoot returns
 * the root, so callers attach that view and reach the list through recyclerView.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RelativeRecyclerBinding implements ViewBinding {

  public final RelativeLayout rootLayout;

  /** Child views in this binding. */
  public final RecyclerView recyclerView;

  public RelativeRecyclerBinding(RelativeLayout root, RecyclerView recyclerview) {
    this.rootLayout = root;
    this.recyclerView = recyclerview;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
