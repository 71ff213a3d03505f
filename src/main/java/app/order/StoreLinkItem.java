/*
 * Shows one store entry in a FastAdapter list as a row with a logo, a name and an accept button,
 * and lets the click handler switch that row into a loading state. createBinding inflates the row
 * and checks its views, bindView fills them from the OrganizationStatus model and remembers the
 * binding, and unbindView forgets it. setLoading has an effect only between a bind and the
 * matching unbind.
 */
package app.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;

import orderbinding.ItemOrderMissStoreLinkBinding;
import app.facility.OrganizationStatus;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import java.util.List;

/** Encapsulates an item to be later added to the ViewItem adapter. */
public final class StoreLinkItem extends ModelAbstractBindingItem<OrganizationStatus, ViewBinding> {

  /**
   * Receives this item itself on accept clicks, so the handler can later call setLoading on the
   * same row.
   */
  public final MissOrderItemHandler callback;

  public ItemOrderMissStoreLinkBinding binding;

  public StoreLinkItem(@NonNull OrganizationStatus storeLink, MissOrderItemHandler callback) {
    super(storeLink);
    this.callback = callback;
  }

  @Override
  public final long getIdentifier() {
    // Items wrapping models with equal hash codes get the same identifier, so the adapter treats
    // them as the same entry; the 32-bit hash is widened to long.
    return ((OrganizationStatus) model).hashCode();
  }

  @Override
  public final int getType() {
    return R.id.home_storelink_item;
  }

  @Override
  public final void bindView(@NonNull ViewBinding binding, @NonNull List payload) {
    var itemBinding = (ItemOrderMissStoreLinkBinding) binding;
    super.bindView(itemBinding, payload);

    var storeLink = (OrganizationStatus) model;
    // status() supplies a drawable resource id here, which goes straight into setImageResource.
    var imageRes = storeLink.status();
    itemBinding.imageViewOfoLogo.setImageResource(imageRes);
    itemBinding.textViewPrimary.setText(storeLink.displayName());

    // Each bind installs a new listener, so a recycled row reports the item it currently shows
    // rather than an earlier one.
    View.OnClickListener cb = view -> callback.onItemClicked(this);
    itemBinding.buttonAccept.setOnClickListener(cb);

    // Kept so setLoading can reach the views later; it points at the binding bound most recently
    // and is cleared when that binding is unbound.
    this.binding = itemBinding;
  }

  @Override
  public void unbindView(@NonNull ViewBinding binding) {
    super.unbindView(binding);
    // The identity check protects a newer binding: if this item was rebound before an older
    // binding is unbound, that late unbind leaves the field on the current views.
    if (this.binding == binding) {
      this.binding = null;
    }
  }

  @NonNull
  @Override
  public final ViewBinding createBinding(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
    View view = layoutInflater.inflate(R.layout.item_order_miss_store_link, viewGroup, false);
    // id tracks the view being looked up, so the error names the first missing one; for example,
    // with the button found but no logo, id is image_view_ofo_logo when the throw is reached.
    int id = R.id.button_accept;
    Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_accept);
    if (button != null) {
      id = R.id.image_view_ofo_logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_ofo_logo);
      if (logo != null) {
        // The inflated root must be a ConstraintLayout; any other root fails this cast with
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        id = R.id.loading_indicator;
        CircularProgressIndicator indicator =
            (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.loading_indicator);
        if (indicator != null) {
          id = R.id.text_view_primary;
          TextView primaryText = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_primary);
          if (primaryText != null) {
            return new ItemOrderMissStoreLinkBinding(root, button, logo, indicator, primaryText);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Does nothing while the item is not bound to a view.
   */
  public final void setLoading(boolean isLoading) {
    if (binding == null) return;
    if (isLoading) {
      // INVISIBLE keeps the button's space in the layout while the indicator shows, and GONE on
      // the indicator frees its space once loading ends.
      binding.buttonAccept.setVisibility(View.INVISIBLE);
      binding.loadingIndicator.setVisibility(View.VISIBLE);
    } else {
      binding.buttonAccept.setVisibility(View.VISIBLE);
      binding.loadingIndicator.setVisibility(View.GONE);
    }
  }
}
