/*
 * Renders one linked-store row in a FastAdapter list from a StoreLinkUiModel, which pairs an
 * organization status with optional connection stats. createBinding inflates the row layout and
 * checks for each required child view, and bindView then fills in the logo, the name and a
 * secondary status line. On each bind, restoreSecondaryLine first resets the row to its two-line
 * form. One branch of a priority chain then either writes the secondary text and status dot or
 * collapses the row to the name alone. In bindView, missing connection stats count as both checked
 * features being enabled.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding2.ItemStoreLinkBinding;

import com.mikepenz.fastadapter.binding.BindingViewHolder;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import com.valrerio.otter_merchant.R;

import app.facility.OrganizationStatus;

import java.util.List;

import app.content.model.StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink.StoreLinkConnectionStats;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoreLinkItem extends ModelAbstractBindingItem {

  /**
   * When false, any row that is not revoke-restricted shows only the name, whatever features its
   * stats report.
   */
  public final boolean showOrderSource;

  public StoreLinkItem(StoreLinkUiModel inviteInfoUiModel, boolean showOrderSource) {
    super(inviteInfoUiModel);
    this.showOrderSource = showOrderSource;
  }

  @Override
  public long getIdentifier() {
    // Identity follows the model's hashCode, so two equal models share one identifier, with the
    // int widened to long.
    return model.hashCode();
  }

  @Override
  public int getType() {
    // A resource id serves as the view type constant that tells this item kind apart from others
    // in the adapter.
    return R.id.home_storelink_item;
  }

  @Override
  public void bindView(BindingViewHolder holder, List payloads) {
    super.bindView(holder, payloads);
    ItemStoreLinkBinding binding = (ItemStoreLinkBinding) holder.binding;
    StoreLinkUiModel model = (StoreLinkUiModel) this.model;
    OrganizationStatus storeLinkModel = model.getStoreLinkModel();
    StoreLinkConnectionStats connectionStats = model.getStoreLinkConnectionStats();

    boolean isOrderConfirmationEnabled = storeLinkModel.hasActiveItem();

    binding.imageViewOfoLogo.setImageResource(storeLinkModel.status());
    binding.imageViewOfoLogo.setTag(storeLinkModel.status());

    String orgDisplayName = storeLinkModel.displayName();
    binding.textViewPrimary.setText(orgDisplayName);

    // Null stats make both flags true, so with stats null and showOrderSource set, binding skips
    // the collapse branch and reaches the later branches.
    boolean isOrderConfirmationCapabilityEnabled =
        connectionStats == null
            || connectionStats.getFeaturesEnabled().contains("FEATURE_ORDER_CONFIRM");
    boolean isOrderSourceCapabilityEnabled =
        connectionStats == null
            || connectionStats.getFeaturesEnabled().contains("FEATURE_ORDER_SOURCE");
    // Runs before the branches because a recycled holder may still carry the collapsed layout from
    // an earlier bind.
    restoreSecondaryLine(binding);
    // Revoke restriction takes priority over every other state, even when showOrderSource is
    // false.
    if (storeLinkModel.isRevokeRestricted()) {
      binding.textViewSecondary.setText(R.string.ofo_authroized_error);
      binding.imageViewStatusDot.setVisibility(View.VISIBLE);
      binding
          .imageViewStatusDot
          .setImageState(new int[] {R.attr.state_unauthorized}, /* merge= */ true);
    } else if (!(showOrderSource && isOrderSourceCapabilityEnabled)) {
      ConstraintLayout.LayoutParams lp =
          (ConstraintLayout.LayoutParams) binding.textViewPrimary.getLayoutParams();
      // Zero is ConstraintLayout's PARENT_ID, so the name's bottom is pinned to the row while the
      // other views are hidden.
      lp.bottomToBottom = 0;
      binding.textViewPrimary.setLayoutParams(lp);
      binding.textViewSecondary.setVisibility(View.GONE);
      binding.imageViewStatusDot.setVisibility(View.GONE);
      binding.textViewNote.setVisibility(View.GONE);
    } else if (isMeituanUnauthorized(storeLinkModel, connectionStats)) {
      binding.textViewSecondary.setText(R.string.ofo_meituan_unauthroized);
    } else {
      // Without the confirmation feature, the text ignores hasActiveItem, though the dot below
      // still follows it.
      if (isOrderConfirmationCapabilityEnabled) {
        int text =
            isOrderConfirmationEnabled
                ? R.string.home_store_acount_auto_accept_enabled
                : R.string.home_store_acount_auto_accept_disabled;
        binding.textViewSecondary.setText(text);
      } else {
        binding.textViewSecondary.setText(R.string.home_store_acount_order_in_accepting);
      }
      binding.imageViewStatusDot.setVisibility(View.VISIBLE);
      // The dot gains the auto-accept state only when confirmation is on. Otherwise its state is
      // cleared.
      if (isOrderConfirmationEnabled) {
        binding
            .imageViewStatusDot
            .setImageState(new int[] {R.attr.state_auto_accept}, /* merge= */ true);
      } else {
        binding.imageViewStatusDot.setImageState(new int[0], /* merge= */ true);
      }
    }
  }

  /**
   * Undoes the collapse branch of bindView by clearing the bottom constraint and showing the
   * secondary text and dot again.
   */
  private static void restoreSecondaryLine(ItemStoreLinkBinding binding) {
    // The layout gives the primary text no bottom constraint.
    ConstraintLayout.LayoutParams lp =
        (ConstraintLayout.LayoutParams) binding.textViewPrimary.getLayoutParams();
    lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
    binding.textViewPrimary.setLayoutParams(lp);
    binding.textViewSecondary.setVisibility(View.VISIBLE);
    binding.imageViewStatusDot.setVisibility(View.VISIBLE);
  }

  /**
   * True only for the one slug it checks, when the account is not eligible and the stats do not
   * list order source, and here null stats count as not listing it, unlike in bindView.
   */
  private boolean isMeituanUnauthorized(
      OrganizationStatus storeLinkModel, StoreLinkConnectionStats connectionStats) {
    return storeLinkModel.accountInfo().getOfoSlug().equals("meituan")
        && !storeLinkModel.isEligibleForMeituan()
        && (connectionStats == null
            || !connectionStats.getFeaturesEnabled().contains("FEATURE_ORDER_SOURCE"));
  }

  @Override
  public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    // Inflated without attaching, because the RecyclerView adds the row to its parent itself.
    View view = inflater.inflate(R.layout.item_store_link_simple, parent, /* attachToRoot= */ false);
    int id;
    missingId:
    {
      // Each id is stored before its lookup, so a break leaves id naming the first missing view:
      // if text_view_note is absent, the message names that id. The arrow view is checked only for
      // presence.
      id = R.id.image_view_arrow;
      if (((ImageView) ViewBindings.findChildViewById(view, R.id.image_view_arrow)) != null) {
        id = R.id.image_view_ofo_logo;
        ImageView imageViewOfoLogo =
            ViewBindings.findChildViewById(view, R.id.image_view_ofo_logo);
        if (imageViewOfoLogo != null) {
          id = R.id.image_view_status_dot;
          ImageView imageViewStatusDot =
              ViewBindings.findChildViewById(view, R.id.image_view_status_dot);
          if (imageViewStatusDot != null) {
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout rootView = (ConstraintLayout) view;
            id = R.id.text_view_note;
            TextView textViewNote = ViewBindings.findChildViewById(view, R.id.text_view_note);
            if (textViewNote != null) {
              id = R.id.text_view_primary;
              TextView textViewPrimary = ViewBindings.findChildViewById(view, R.id.text_view_primary);
              if (textViewPrimary != null) {
                id = R.id.text_view_secondary;
                TextView textViewSecondary =
                    ViewBindings.findChildViewById(view, R.id.text_view_secondary);
                if (textViewSecondary != null) {
                  return new ItemStoreLinkBinding(
                      rootView,
                      imageViewOfoLogo,
                      imageViewStatusDot,
                      textViewNote,
                      textViewPrimary,
                      textViewSecondary);
                }
                break missingId;
              }
              break missingId;
            }
            break missingId;
          }
          break missingId;
        }
        break missingId;
      }
    }
    // getResourceName turns the stored id into its resource name for the message.
    String missingId =
        "Missing required view with ID: " + view.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
