/*
 * Holds the add-error screen's root layout with its back button and secondary text, built only
 * through its constructor from views the caller has already found.
 */
package printerbindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_printer_add_error: the root and the views the screen reads, looked up by id.
 */
public final class FragmentPrinterAddErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final TextView textSecondary;

  public FragmentPrinterAddErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack, @NonNull TextView textSecondary) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
