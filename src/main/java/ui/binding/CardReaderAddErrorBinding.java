/*
 * Holds the views of the card reader add-error screen: a root, an OK button and a subtitle, each
 * of the two child views also reachable under a second field name.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/screen_card_reader_add_error: the root and the views the screen reads, looked up by id.
 */
public final class CardReaderAddErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button doneButton;

  public CardReaderAddErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonOk, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.subtitle = subtitle;
    // errorMessage and doneButton are aliases that point at the same subtitle and OK button
    // objects, so setting text or a listener through either name changes one view.
    this.errorMessage = this.subtitle;
    this.doneButton = this.buttonOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
