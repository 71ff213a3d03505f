/*
 * Holds the views of an order item in one of two layouts, chosen by constructor and recorded in
 * layoutType. Layout 0 has a MaterialCardView root with a RecyclerView as list. Layout 1 has a
 * LinearLayout root with a ConstraintLayout as list, and getRoot casts root back to the matching
 * type.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class OrderItemBinding implements ViewBinding {

    /**
     * Layout 0: divider is an AppCompatButton here, while layout 1 passes an ImageView, which is
     * why divider is typed as View.
     */
    public OrderItemBinding(MaterialCardView root, AppCompatButton divider, View actionButton, View footer, ImageView icon, ImageView thumbnail, RecyclerView list, TextView title, TextView subtitle, TextView price, TextView count, ConstraintLayout container) {
        this.layoutType = 0;
        this.root = root;
        this.divider = divider;
        this.actionButton = actionButton;
        this.footer = footer;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.count = count;
        this.container = container;
    }
    /**
     * Layout 1: actionButton and footer are TextViews here but plain Views in layout 0.
     */
    public OrderItemBinding(LinearLayout root, ImageView icon, ImageView thumbnail, ImageView divider, TextView title, TextView subtitle, TextView price, TextView count, TextView actionButton, TextView footer, ConstraintLayout container, ConstraintLayout list) {
        this.layoutType = 1;
        this.root = root;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.count = count;
        this.actionButton = actionButton;
        this.footer = footer;
        this.container = container;
        this.list = list;
    }

    /**
     * Any layoutType other than 1 takes the MaterialCardView cast, so only the root from the
     * layout-0 constructor satisfies the default branch.
     */
    @Override public View getRoot() {
        switch (layoutType) {
            case 1:
                return (LinearLayout) root;
            default:
                return (MaterialCardView) root;
        }
    }

    public final ViewGroup root;
    public final ImageView icon;
    public final ImageView thumbnail;
    public final View divider;
    public final TextView title;
    public final TextView subtitle;
    public final TextView price;
    public final TextView count;
    public final View actionButton;
    public final View footer;
    public final ConstraintLayout container;
    /**
     * Typed ViewGroup because it is a RecyclerView in layout 0 and a ConstraintLayout in layout 1.
     */
    public final ViewGroup list;
    public final int layoutType;
}
