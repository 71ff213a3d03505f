package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import n6.a_2;

/**
 * RelativeLayout root wrapping one RecyclerView; getRoot returns the root layout.
 */
public final class RelativeRecyclerBinding implements a_2 {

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
