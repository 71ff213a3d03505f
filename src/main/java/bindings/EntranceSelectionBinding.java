/*
 * Holds the views of layout fragment_onboarding_entrance_selection: a ConstraintLayout root, a
 * MaterialToolbar and a RecyclerView. The constructor stores them and sets toolbar to the same
 * object as appBar, so the two names are interchangeable. There is no inflate or bind, so callers
 * supply the views.
 */
package bindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout/fragment_onboarding_entrance_selection: the root and the views the screen reads, looked up by id.
 */
public final class EntranceSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  public EntranceSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.list = list;
    this.toolbar = this.appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
