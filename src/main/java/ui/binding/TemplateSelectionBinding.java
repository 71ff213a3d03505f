/*
 * Holds the template-selection screen's root, its toolbar and its list.
 */
package ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout/fragment_printer_template_selection: the root and the views the screen reads, looked up by id.
 */
public final class TemplateSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final MaterialToolbar toolbar;

  public TemplateSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.list = list;
    // toolbar and templateList are not separate views: they point at the same objects as appBar
    // and list, so anything set through either name changes the same widget.
    this.templateList = this.list;
    this.toolbar = this.appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
