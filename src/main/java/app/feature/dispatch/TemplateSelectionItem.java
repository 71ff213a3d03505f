/*
 * Adapts one PrintContentSection to a row in a FastAdapter list. createBinding inflates the row
 * layout and locates its child views, and bindView writes the model's getTemplateData() text and
 * the item's selection state into them. getType gives the adapter a resource id that tells this
 * row kind apart from others.
 */
package app.feature.dispatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import binding.TemplateSelectionItemBinding;

import com.zaldavan.internal.android.network.models.print.PrintContentSection;
import com.google.android.material.card.MaterialCardView;
import com.valrerio.otter_merchant.R;

import java.util.List;

public final class TemplateSelectionItem extends com.mikepenz.fastadapter.binding.ModelAbstractBindingItem<PrintContentSection, androidx.viewbinding.ViewBinding> {

  public TemplateSelectionItem(PrintContentSection printContentSection) {
    super(printContentSection);
  }

  @Override
  public final int getType() {
    return R.id.printer_template_selection_item;
  }

  @Override
  public final void bindView(androidx.viewbinding.ViewBinding viewBinding, List list) {
    TemplateSelectionItemBinding binding = (TemplateSelectionItemBinding) viewBinding;
    PrintContentSection item = getModel();

    binding.textViewPrimary.setText(item.getTemplateData());
    // The check box shows the selection flag the adapter keeps for this item. The payload list is
    // not consulted, so every bind redraws both views.
    binding.checkBox.setChecked(isSelected());
  }

  @Override
  public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    View itemView =
        inflater.inflate(R.layout.item_text_with_check_box_and_nav_icon, parent, false);
    // viewId is advanced before each lookup, so when a lookup returns null the exception names
    // that first missing view. All three children must exist, and the root must be a
    // MaterialCardView or the cast fails.
    int viewId = R.id.check_box;
    CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.check_box);
    if (checkBox != null) {
      viewId = R.id.image_view_nav;
      ImageView imageViewNav = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.image_view_nav);
      if (imageViewNav != null) {
        viewId = R.id.text_view_primary;
        TextView textViewPrimary = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.text_view_primary);
        if (textViewPrimary != null) {

          return new TemplateSelectionItemBinding(
              (MaterialCardView) itemView, checkBox, textViewPrimary);
        }
      }
    }
    String missingId = itemView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
