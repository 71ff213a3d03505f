/*
 * Holds the views of the printer connection selection screen: a back button and a list of
 * connection options in a ConstraintLayout root, stored as given.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/screen_printer_connection_selection: the root and the views the screen reads, looked up by id.
 */
public final class PrinterConnectionSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final RecyclerView listConnectionOptions;

  /**
   * Each field keeps the reference passed in; PrinterConnectionSelectorBinding binds the same
   * layout, finding these views by id itself.
   */
  public PrinterConnectionSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonBack, @NonNull RecyclerView listConnectionOptions) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.listConnectionOptions = listConnectionOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
