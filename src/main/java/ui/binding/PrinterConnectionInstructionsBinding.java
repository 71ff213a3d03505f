/*
 * Holds the views of the printer connection instructions screen: a back button, a find-my-printer
 * button, a help image, an instruction list and a title inside a ConstraintLayout root. The caller
 * finds and passes all six views; the class only stores them and returns the root from getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/screen_printer_connection_instructions: the root and the views the screen reads, looked up by id.
 */
public final class PrinterConnectionInstructionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final Button buttonFindMyPrinter;

  @NonNull
  public final ImageView imageConnectionHelp;

  @NonNull
  public final RecyclerView listInstructions;

  @NonNull
  public final TextView textInstructionsTitle;

  /**
   * No view is looked up or checked here; each field is exactly the object passed in, and no field
   * is an alias of another.
   */
  public PrinterConnectionInstructionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonBack, @NonNull Button buttonFindMyPrinter, @NonNull ImageView imageConnectionHelp, @NonNull RecyclerView listInstructions, @NonNull TextView textInstructionsTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonFindMyPrinter = buttonFindMyPrinter;
    this.imageConnectionHelp = imageConnectionHelp;
    this.listInstructions = listInstructions;
    this.textInstructionsTitle = textInstructionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
