/*
 * List row for one sync-menu service, wrapping a SyncMenuServiceModel. createBinding inflates and
 * checks the card's views. bindView shows the service logo, its name and an authorized or
 * unauthorized line, and wires the sync button. Button clicks pass through DebouncedClickListener
 * and ServiceClickFunction to the listener given at construction.
 */
package app.syncmenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import binding2.ItemStoreLinkSyncMenuBinding;

import com.mikepenz.fastadapter.binding.BindingViewHolder;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import com.zaldavan.otter.mobile.screen.menumanagement.serviceselection.ServiceItemClickListener;

import com.google.android.material.card.MaterialCardView;
import com.valrerio.otter_merchant.R;

import java.util.List;

import view.DebouncedClickListener;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SyncMenuServiceItem extends ModelAbstractBindingItem<SyncMenuServiceModel, ViewBinding> {

  /**
   * ServiceClickFunction reads this field on each click.
   */
  public final View.OnClickListener clickListener;

  public SyncMenuServiceItem(
      SyncMenuServiceModel viewModel,
      ServiceItemClickListener clickListener) {
    super(viewModel);
    this.clickListener = clickListener;
  }

  @Override
  public long getIdentifier() {
    // Equal models give equal identifiers, so an item rebuilt from an equal model counts as the
    // same row.
    return model.hashCode();
  }

  @Override
  public int getType() {
    return R.id.sync_menu_service_item;
  }

  @Override
  public void bindView(BindingViewHolder holder, List payloads) {
    super.bindView(holder, payloads);
    ItemStoreLinkSyncMenuBinding binding = (ItemStoreLinkSyncMenuBinding) holder.binding;
    SyncMenuServiceModel model = (SyncMenuServiceModel) this.model;
    binding.imageViewOfoLogo.setImageResource(model.getServiceModelItem().imageRes());
    // name() is a string resource id, so setText(int) resolves it to text.
    int orgDisplayName = model.getServiceModelItem().name();
    binding.textViewPrimary.setText(orgDisplayName);
    // A null store link model is shown as unauthorized and any non-null model as authorized, with
    // no further status check.
    binding
        .textViewSecondary
        .setText(
            model.getStoreLinkModel() != null
                ? R.string.sync_menu_service_authorized
                : R.string.sync_menu_service_unauthorized);
    // A new listener is set on every bind, replacing any listener left from the row's previous
    // item.
    binding
        .buttonSync
        .setOnClickListener(
            new DebouncedClickListener(
                new ServiceClickFunction(this)));
  }

  @Override
  public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_store_link_sync_menu, parent, /*attachToRoot=*/false);
    int id;
    // id is set before each lookup, so a missing view leaves its own id in the exception message;
    // for example, a missing button_sync reports R.id.button_sync. The root must be a
    // MaterialCardView.
    missingId: {
      id = R.id.button_sync;
      Button buttonSync = ViewBindings.findChildViewById(view, R.id.button_sync);
      if (buttonSync != null) {
        id = R.id.image_view_ofo_logo;
        ImageView imageViewOfoLogo =
            ViewBindings.findChildViewById(view, R.id.image_view_ofo_logo);
        if (imageViewOfoLogo != null) {
          id = R.id.text_view_primary;
          TextView textViewPrimary = ViewBindings.findChildViewById(view, R.id.text_view_primary);
          if (textViewPrimary != null) {
            id = R.id.text_view_secondary;
            TextView textViewSecondary =
                ViewBindings.findChildViewById(view, R.id.text_view_secondary);
            if (textViewSecondary != null) {
              return new ItemStoreLinkSyncMenuBinding(((MaterialCardView) view), buttonSync,
                  imageViewOfoLogo,
                  textViewPrimary,
                  textViewSecondary);
            }
          }
        }
      }
    }
    String missingId =
        "Missing required view with ID: " + view.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
