/*
 * Holds the views of the printer model selector: a back button and a model list supplied by the
 * caller, each also reachable under an alias.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/screen_model_selector: the root and the views the screen reads, looked up by id.
 */
public final class PrinterModelSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final RecyclerView listModels;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton backButton;

  public PrinterModelSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonBack, @NonNull RecyclerView listModels) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.listModels = listModels;
    // recyclerView and backButton copy listModels and buttonBack, so they must stay after those
    // assignments; each alias names the same view.
    this.recyclerView = this.listModels;
    this.backButton = this.buttonBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
