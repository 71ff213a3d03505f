/*
 * Shows one printer model as a card in a list. createBinding() inflates the item layout and builds
 * the view binding from its child views, then bindView() fills that binding with the model's
 * display name and image. showVendor is fixed at construction and decides whether the vendor is
 * prefixed to the name. The item's identifier is derived from the model's hash code.
 */
package app.printer.modelselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldavan.android.print.PrinterModel;
import com.google.android.material.card.MaterialCardView;
import com.valrerio.otter_merchant.R;

import ui.binding.ItemPrinterModelBinding;

import java.util.List;

public final class PrinterModelItem extends com.mikepenz.fastadapter.binding.ModelAbstractBindingItem<PrinterModel, ItemPrinterModelBinding> {
  public final boolean showVendor;

  public PrinterModelItem(final PrinterModel printerModel, final boolean showVenderName) {
    super(printerModel);
    this.showVendor = showVenderName;
  }

  @Override
  public final long getIdentifier() {
    // The int hash widens to long, so models with equal hash codes get equal identifiers.
    return ((PrinterModel) getModel()).hashCode();
  }

  @Override
  public final int getType() {
    // Every instance returns the same view type, so all printer model items share one layout kind.
    return R.id.printer_model_item;
  }

  @Override
  public final void bindView(final ItemPrinterModelBinding viewBinding, final List payloads) {
    final ItemPrinterModelBinding binding = viewBinding;
    final PrinterModel printerModel = (PrinterModel) getModel();

    final String name = printerModel.printerModel();
    String Id = name;
    if (showVendor) {
      // Example: vendor "V" and model "M100" display as "V M100"; with showVendor false only
      // "M100" is shown.
      Id = printerModel.vendor() + " " + name;
    }
    binding.textPrinterName.setText(Id);

    final int id = printerModel.imageResourceId();
    final ImageView imageView = binding.imagePrinter;
    imageView.setImageResource(id);
    // Set to visible on every bind, whatever state the view was in before.
    imageView.setVisibility(View.VISIBLE);
  }

  @Override
  public final ItemPrinterModelBinding createBinding(final LayoutInflater inflater, final ViewGroup parent) {
    final View inflate = inflater.inflate(R.layout.item_printer_model, parent, false);
    // id tracks the view currently being looked up, so when a lookup fails the exception names
    // that view's resource. button_select is only checked for presence; it is not passed into the
    // binding.
    int id = R.id.button_select;
    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.button_select) != null) {

      id = R.id.image_printer;
      final ImageView view = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.image_printer);
      if (view != null) {

        id = R.id.text_printer_name;
        final TextView view2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.text_printer_name);
        if (view2 != null) {
          return new ItemPrinterModelBinding(
              (MaterialCardView) inflate, view, view2);
        }
      }
    }
    // Reached when any of the three required children is missing. The message names the first
    // child that was not found.
    final String resourceName = inflate.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
