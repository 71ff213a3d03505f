/*
 * RecyclerView list item that shows one Facility as a selectable card. createBinding inflates the
 * card layout and checks its required child views. bindView fills in the facility name and first
 * address line from the model. The item's type is a fixed resource ID, and its identifier comes
 * from the model's hash code.
 */
package selbelio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.valrerio.otter_merchant.R;

import app.ui.binding2.SelbeLioItemBinding;

import com.mikepenz.fastadapter.binding.BindingViewHolder;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import java.util.List;

import app.outcome.Facility;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelbeLioItem extends ModelAbstractBindingItem {
  public SelbeLioItem(Facility facility) {
    super(facility);
  }

  @Override
  public final void bindView(RecyclerView.ViewHolder viewHolder, List list) {
    // The RecyclerView overload only casts the holder and forwards it, so all binding happens in
    // the overload below.
    bindView((BindingViewHolder) viewHolder, list);
  }

  @Override
  public final void bindView(BindingViewHolder vh, List payloads) {
    // super.bindView runs first, then the model and the holder's binding are cast to their
    // concrete types.
    super.bindView(vh, payloads);
    Facility item = (Facility) this.model;
    SelbeLioItemBinding binding = (SelbeLioItemBinding) vh.binding;
    binding.textViewName.setText(item.getName());
    String address = item.getAddress().getAddressOne();
    binding.textViewAddress.setText(address);
  }

  @Override
  public final int getType() {
    return R.id.facility_selection_item;
  }

  @Override
  public final long getIdentifier() {
    // The int hash widens to a long, so two facilities with equal hash codes share an identifier.
    return model.hashCode();
  }

  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_facility_selection, parent, false);
    // id always holds the ID looked up last, so the exception below names the first view found
    // missing.
    int id = R.id.button_select;
    ImageView buttonSelect = (ImageView) ViewBindings.findChildViewById(view, id);
    if (buttonSelect != null) {
      id = R.id.image_select_facility;
      ImageView imageSelectFacility = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageSelectFacility != null) {
        id = R.id.text_separator;
        View textSeparator = ViewBindings.findChildViewById(view, id);
        if (textSeparator != null) {
          id = R.id.text_view_address;
          TextView textViewAddress = (TextView) ViewBindings.findChildViewById(view, id);
          if (textViewAddress != null) {
            id = R.id.text_view_name;
            TextView textViewName = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewName != null) {
              // button_select, image_select_facility and text_separator must exist, but only the
              // address and name views go into the binding.
              return new SelbeLioItemBinding((MaterialCardView) view, textViewAddress, textViewName);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
