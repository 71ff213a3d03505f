/*
 * Holds the views of the printer model item: a MaterialCardView root with a printer image and a
 * name label, all supplied by the caller; getRoot returns that card.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout/item_printer_model: the root and the views the screen reads, looked up by id.
 */
public final class ItemPrinterModelBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imagePrinter;

  @NonNull
  public final TextView textPrinterName;

  /**
   * No lookup happens here; the caller must pass the views already found in the inflated card.
   */
  public ItemPrinterModelBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imagePrinter, @NonNull TextView textPrinterName) {
    this.rootView = rootView;
    this.imagePrinter = imagePrinter;
    this.textPrinterName = textPrinterName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
