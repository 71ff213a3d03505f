/*
 * Holds the facility-selection views. The constructor takes the root and four children and exposes
 * three of them a second time, under the names toolbar, header and headerDesc, which point to the
 * same objects. There is no inflate or bind, so the caller supplies views already found.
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
 * View binding of layout/fragment_facility_selection: the root and the views the screen reads, looked up by id.
 */
public final class FacilitySelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewHeaderDesc;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerDesc;

  public FacilitySelectionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull RecyclerView list, @NonNull TextView textViewHeader, @NonNull TextView textViewHeaderDesc) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.list = list;
    this.textViewHeader = textViewHeader;
    this.textViewHeaderDesc = textViewHeaderDesc;
    // Each alias reads the field set above, so toolbar is the same view as appBar, and header and
    // headerDesc match the two header texts.
    this.toolbar = this.appBar;
    this.header = this.textViewHeader;
    this.headerDesc = this.textViewHeaderDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
