package app.ui.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/view_order_feeds: the root and the views the screen reads, looked up by id.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final View layout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /** Which of the layouts that share this binding was bound. */
  public final int kind;

  public HeaderBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View layout, @NonNull RecyclerView list, int kind) {
    this.rootView = rootView;
    this.layout = layout;
    this.list = list;
    this.refreshLayout = rootView;
    this.kind = kind;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

}
