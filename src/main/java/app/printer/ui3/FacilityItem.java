/*
 * A list item that shows one Facility's name and first address line in a row. createBinding
 * inflates the row and checks that both text views exist, and bindView fills them from the model.
 * The identifier and type values let the adapter track and recycle rows.
 */
package app.printer.ui3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;
import androidx.viewbinding.ViewBindings;

import com.zaldavan.otter.mobile.feature.printer.data.Facility;
import com.valrerio.otter_merchant.R;

import java.util.List;

import ui.binding.ItemFacilitySelectorBinding;

public final class FacilityItem extends ModelAbstractBindingItem<Facility, ViewBinding> {

  public FacilityItem(Facility facility) {
    super(facility);
  }

  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    // Inflated with the parent for layout params only and not attached to it; the adapter attaches
    // the row later.
    View view = inflater.inflate(R.layout.item_facility_selector, parent, false);
    // Tracks the id of the view being looked up, for the error message.
    int i = R.id.text_store_address;
    TextView addressView = (TextView) ViewBindings.findChildViewById(view, R.id.text_store_address);
    if (addressView != null) {
      i = R.id.text_store_name;
      TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.text_store_name);
      if (nameView != null) {
        return new ItemFacilitySelectorBinding((LinearLayout) view, addressView, nameView);
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    // Thrown when either text view is missing, naming the id that was looked up last.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final long getIdentifier() {
    // Widened from the model's hash code, so facilities with equal hash codes share an identifier.
    return getModel().hashCode();
  }

  @Override
  public final int getType() {
    // A fixed id marks every row of this item type as the same view type for recycling.
    return R.id.facility_item;
  }

  @Override
  public final void bindView(ViewBinding viewBinding, List list) {
    super.bindView(viewBinding, list);
    ItemFacilitySelectorBinding binding = (ItemFacilitySelectorBinding) viewBinding;
    Facility facility = getModel();
    String name = facility.getName();

    binding.textStoreName.setText(name);
    // getAddress must not return null here, or this line throws.
    String addressOne = facility.getAddress().getAddressOne();
    binding.textStoreAddress.setText(addressOne);
  }
}
