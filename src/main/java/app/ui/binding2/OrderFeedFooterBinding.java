/*
 * Holds the order feed footer's root, content container and two text views, and picks the
 * top-level view by kind. The three constructors differ only in parameter order and types, so Java
 * overload resolution decides which argument becomes root and which becomes contentView. getRoot
 * casts directly for kinds 0 and 4; otherwise it calls asConstraintLayout, which casts
 * contentView, or asLinearLayout, which casts root. inflate builds the kind 3 form from
 * item_order_feed_footer.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valrerio.otter_merchant.R;

public final class OrderFeedFooterBinding implements ViewBinding {
    // Selects which layout variant this binding wraps.
    public final int kind;
    public final ViewGroup root;
    public final View contentView;
    public final View titleView;
    public final View footerView;

    public OrderFeedFooterBinding(ViewGroup root, View contentView, TextView titleView, TextView footerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.contentView = contentView;
        this.titleView = titleView;
        this.footerView = footerView;
    }

    public OrderFeedFooterBinding(ViewGroup root, ViewGroup contentView, View footerView, View titleView, int kind) {
        this.kind = kind;
        this.root = root;
        this.contentView = contentView;
        this.footerView = footerView;
        this.titleView = titleView;
    }

    /**
     * inflate picks this overload because a ConstraintLayout first argument makes it the most
     * specific one; its first argument goes to contentView, not root.
     */
    public OrderFeedFooterBinding(ConstraintLayout contentView, ViewGroup root, TextView titleView, TextView footerView, int kind) {
        this.kind = kind;
        this.contentView = contentView;
        this.root = root;
        this.titleView = titleView;
        this.footerView = footerView;
    }

    @Override
    public final View getRoot() {
        // Kinds 1 and 3 return contentView through asConstraintLayout, while kinds 2, 5 and any
        // value not listed return root as a LinearLayout.
        switch (kind) {
            case 0:
                return (MaterialCardView) root;
            case 1:
                return asConstraintLayout();
            case 2:
                return asLinearLayout();
            case 3:
                return asConstraintLayout();
            case 4:
                return (CardView) root;
            case 5:
                return asLinearLayout();
            default:
                return asLinearLayout();
        }
    }

    /**
     * Both branches cast contentView, not root, so for kinds 1 and 3 the top-level view comes from
     * contentView.
     */
    public final ConstraintLayout asConstraintLayout() {
        switch (kind) {
            case 1:
                return ((ConstraintLayout) contentView);
            default:
                return ((ConstraintLayout) contentView);
        }
    }

    public final LinearLayout asLinearLayout() {
        switch (kind) {
            case 2:
            case 5:
            default:
                return ((LinearLayout) root);
        }
    }

    public static OrderFeedFooterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent to get layout params, but not attached to it.
        View view = inflater.inflate(R.layout.item_order_feed_footer, parent, false);
        int id;
        LinearLayout linearLayoutHistoryOrders = (LinearLayout) ViewBindings.findChildViewById(view, id = R.id.linear_layout_history_orders);
        if (linearLayoutHistoryOrders != null) {
            TextView textViewPrimary = (TextView) ViewBindings.findChildViewById(view, id = R.id.text_view_primary);
            if (textViewPrimary != null) {
                TextView textViewSwitchToHistoryOrders = (TextView) ViewBindings.findChildViewById(view, id = R.id.text_view_switch_to_history_orders);
                if (textViewSwitchToHistoryOrders != null) {
                    // The inflated ConstraintLayout goes to contentView and
                    // linear_layout_history_orders goes to root. getRoot therefore returns the
                    // inflated view, while asLinearLayout returns the history-orders LinearLayout.
                    return new OrderFeedFooterBinding((ConstraintLayout) view, linearLayoutHistoryOrders, textViewPrimary, textViewSwitchToHistoryOrders, 3);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
