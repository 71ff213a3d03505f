/*
 * Holds the views of the printer brand selector: a back button and a brand list, passed in by the
 * caller, each also kept under an alias field.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/screen_brand_selector: the root and the views the screen reads, looked up by id.
 */
public final class PrinterBrandSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final RecyclerView listBrands;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView brandList;

  public PrinterBrandSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonBack, @NonNull RecyclerView listBrands) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.listBrands = listBrands;
    // backButton and brandList read buttonBack and listBrands, so they must follow those
    // assignments; each pair names a single view.
    this.backButton = this.buttonBack;
    this.brandList = this.listBrands;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
