/*
 * Holds the views of the menu sync service selection screen: a toolbar, a list and a secondary
 * text under a ConstraintLayout root. The constructor takes four views and fills seven fields, so
 * root, toolbar and secondaryText are second names for rootView, appBar and textViewSecondary.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout/fragment_menu_sync_service_selection: the root and the views the screen reads, looked up by id.
 */
public final class SyncMenuServiceSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textViewSecondary;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView secondaryText;

  public SyncMenuServiceSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull RecyclerView list, @NonNull TextView textViewSecondary) {
    this.rootView = rootView;
    this.root = rootView;
    this.appBar = appBar;
    this.list = list;
    this.textViewSecondary = textViewSecondary;
    // These aliases read fields assigned above, so they must stay after those assignments.
    this.toolbar = this.appBar;
    this.secondaryText = this.textViewSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
