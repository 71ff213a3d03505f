/*
 * Holds the views of the card reader details screen, which the caller passes in already found;
 * each of the four views beyond the root appears under a long name and under a one-letter alias.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of layout/screen_card_reader_details: the root and the views the screen reads, looked up by id.
 */
public final class CardReaderDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button buttonRemoveReader;

  @NonNull
  public final TextView textPrinterIdentifier;

  @NonNull
  public final TextView textPrinterName;

  @NonNull
  public final BottomNavigationView b;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView d;

  @NonNull
  public final Button c;

  public CardReaderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView bottomNavigation, @NonNull Button buttonRemoveReader, @NonNull TextView textPrinterIdentifier, @NonNull TextView textPrinterName) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.buttonRemoveReader = buttonRemoveReader;
    this.textPrinterIdentifier = textPrinterIdentifier;
    this.textPrinterName = textPrinterName;
    // The one-letter fields are set after the long-named ones and copy their references, so b, e,
    // d and c are the same objects as bottomNavigation, textPrinterName, textPrinterIdentifier and
    // buttonRemoveReader.
    this.b = this.bottomNavigation;
    this.e = this.textPrinterName;
    this.d = this.textPrinterIdentifier;
    this.c = this.buttonRemoveReader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor, the top of the screen's view tree.
    return rootView;
  }

}
