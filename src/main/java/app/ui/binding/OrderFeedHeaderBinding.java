/*
 * Turns either of two row layouts, the order feed header or a refund application item, into one
 * holder of a root ConstraintLayout and three TextViews. Each static factory inflates its layout,
 * looks up three child views by ID in a fixed order, and builds the holder with a layoutType tag.
 * The first lookup that finds nothing ends the chain, and the factory throws a
 * NullPointerException naming that ID. getRoot gives back the stored root for every tag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrerio.otter_merchant.R;

public final class OrderFeedHeaderBinding implements ViewBinding {
    public final TextView batchSelectionButton;
    public final TextView batchSettingsButton;
    public final TextView headerTitle;
    /**
     * 0 when built by inflateOrderFeedHeader, 1 when built by inflateRefundApplication.
     */
    public final int layoutType;
    public final ConstraintLayout root;

    public OrderFeedHeaderBinding(ConstraintLayout root, TextView batchSelectionButton, TextView batchSettingsButton, TextView headerTitle, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.batchSelectionButton = batchSelectionButton;
        this.batchSettingsButton = batchSettingsButton;
        this.headerTitle = headerTitle;
    }

    public static OrderFeedHeaderBinding inflateOrderFeedHeader(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout params, and the caller attaches
        // the returned view.
        View view = inflater.inflate(R.layout.item_order_feed_header, parent, false);
        // id_ is reassigned before each lookup, so after a failed lookup it still holds the
        // missing view's ID for the error message.
        int id_ = R.id.button_batch_selection;
        TextView countText = ViewBindings.findChildViewById(view, id_);
        if (countText != null) {
            id_ = R.id.button_batch_settings;
            TextView batchSettingsButton = ViewBindings.findChildViewById(view, id_);
            if (batchSettingsButton != null) {
                id_ = R.id.text_view_order_feeds_header;
                TextView headerTitle = ViewBindings.findChildViewById(view, id_);
                if (headerTitle != null) {
                    // The cast requires the layout's root view to be a ConstraintLayout; any other
                    // root type throws ClassCastException.
                    return new OrderFeedHeaderBinding((ConstraintLayout) view, countText, batchSettingsButton, headerTitle, 0);
                }
            }
        }
        String name = view.getResources().getResourceName(id_);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static OrderFeedHeaderBinding inflateRefundApplication(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_refund_application, parent, false);
        int id_ = R.id.text_view_count;
        TextView textViewCount = ViewBindings.findChildViewById(view, id_);
        if (textViewCount != null) {
            id_ = R.id.text_view_item_name;
            TextView textViewItemName = ViewBindings.findChildViewById(view, id_);
            if (textViewItemName != null) {
                id_ = R.id.text_view_money;
                TextView textViewMoney = ViewBindings.findChildViewById(view, id_);
                if (textViewMoney != null) {
                    // For refund rows the count, item name and money views fill the
                    // selection-button, settings-button and title fields in that order, so callers
                    // should check layoutType before using those fields as header controls.
                    return new OrderFeedHeaderBinding((ConstraintLayout) view, textViewCount, textViewItemName, textViewMoney, 1);
                }
            }
        }
        String name = view.getResources().getResourceName(id_);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public View getRoot() {
        // Every layoutType value reaches the default branch.
        switch (layoutType) {
            default:
                return root;
        }
    }
}
