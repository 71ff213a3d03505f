/*
 * Keeps the template variables screen's root layout, toolbar, preview and set-default buttons,
 * list and header text in final fields. The constructor stores the six references as given without
 * checks, and getRoot returns the stored root, the view a screen shows.
 */
package printerbinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout/fragment_printer_template_variables: the root and the views the screen reads, looked up by id.
 */
public final class FragmentPrileRiaVariablesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonPreview;

  @NonNull
  public final Button buttonSetDefault;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textViewHeader;

  /**
   * Takes the views in the order rootView, appBar, buttonPreview, buttonSetDefault, list,
   * textViewHeader. Swapping the two buttons would still compile but wire the wrong clicks.
   */
  public FragmentPrileRiaVariablesBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull Button buttonPreview, @NonNull Button buttonSetDefault, @NonNull RecyclerView list, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonPreview = buttonPreview;
    this.buttonSetDefault = buttonSetDefault;
    this.list = list;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
