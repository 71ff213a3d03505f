/*
 * Renders one customer order line as a FastAdapter list row. createBinding inflates the row layout
 * and gathers its four text views into a BatchCompleteAdapter, and bindView fills them from the
 * wrapped model. A row is either a main item, showing its name, or a modifier, showing a modifier
 * line in place of the name with the quantity view hidden. Price text appears only when both price
 * and currency are present. showCost alone decides whether the price view is visible.
 */
package app.order.customer;

import android.content.res.Resources;
import android.icu.math.BigDecimal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.orders3.OrderDisplayUtils;
import app.ui.binding.BatchCompleteAdapter;

import com.valrerio.otter_merchant.R;

import com.mikepenz.fastadapter.binding.BindingViewHolder;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import java.util.List;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Displays an item order detail from a list. */
public final class CustomerItemDelegate extends ModelAbstractBindingItem<ImmutableCustomerItemModel, ViewBinding> {

  public CustomerItemDelegate(ImmutableCustomerItemModel model) {
    super(model);
  }

  @Override
  public int getType() {
    // The row layout's id serves as the item type, so FastAdapter reuses holders only among rows
    // of this kind.
    return R.id.order_details_customer_item;
  }

  @Override
  public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_order_customer_item, parent, false);
    // id is reassigned before each lookup, so when a lookup returns null it still names the
    // missing view for the exception below.
    int id = R.id.text_view_item_name;
    TextView item_name = (TextView) ViewBindings.findChildViewById(root, id);
    if (item_name != null) {
      id = R.id.text_view_modifier_name;
      TextView modifier_name = (TextView) ViewBindings.findChildViewById(root, id);
      if (modifier_name != null) {
        id = R.id.text_view_price;
        TextView price = (TextView) ViewBindings.findChildViewById(root, id);
        if (price != null) {
          id = R.id.text_view_quantity;
          TextView quantity = (TextView) ViewBindings.findChildViewById(root, id);
          if (quantity != null) {
            return new BatchCompleteAdapter((ConstraintLayout) root, item_name, modifier_name, price,
                quantity);
          }
        }
      }
    }
    // This line is reached only when one of the four lookups failed, and getResourceName turns
    // that failing id into its resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void bindView(BindingViewHolder<ViewBinding> holder, List<? extends Object> payloads) {
    super.bindView(holder, payloads);
    CustomerItemModel model = this.model;
    BatchCompleteAdapter binding = (BatchCompleteAdapter) holder.binding;
    Resources resources = holder.itemView.getResources();

    binding.quantityView.setText(resources
        .getString(R.string.order_details_customer_item_quantity, String.valueOf(model.getQuantity())));
    // INVISIBLE hides the quantity for modifier rows but keeps the space it takes in the layout.
    binding.quantityView.setVisibility(model.isModifier() ? View.INVISIBLE : View.VISIBLE);

    if (!model.isModifier()) {
      binding.nameView.setText(model.name());
    } else {
      // A modifier with quantity above zero uses the formatted string with quantity and name, so
      // quantity 2 and name "Cheese" pass "2" and "Cheese". A quantity of zero or less, including
      // the default 0, shows the bare name.
      binding.modifierView.setText(model.getQuantity() > 0
          ? resources.getString(R.string.order_details_modifier_name_with_quantity,
          String.valueOf(model.getQuantity()), model.name())
          : model.name());
    }
    // Exactly one of nameView and modifierView is visible, and the other is GONE and takes no
    // space.
    binding.nameView.setVisibility(model.isModifier() ? View.GONE : View.VISIBLE);
    binding.modifierView.setVisibility(model.isModifier() ? View.VISIBLE : View.GONE);

    BigDecimal price = model.getPrice();
    // Formatting needs both price and currency. Otherwise the text is cleared so that a reused row
    // does not keep a previous row's price.
    if (price != null && model.getCurrency() != null) {
      binding.priceView.setText(OrderDisplayUtils.formatCurrency(
          model.getCurrency(), price, holder.itemView.getResources()));
    } else {
      binding.priceView.setText("");
    }
    // Visibility follows showCost only, whether or not a price was formatted. INVISIBLE keeps the
    // price view's space.
    binding.priceView.setVisibility(model.showCost() ? View.VISIBLE : View.INVISIBLE);
  }
}
