/*
 * Holds one order-item row and its four text views, all supplied by the caller already found,
 * since nothing here inflates or binds; getRoot hands back the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/item_order_customer_item: one customer item (or modifier) row of the order details. */
public final class BatchCompleteAdapter implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView nameView;
    public final TextView modifierView;
    public final TextView priceView;
    public final TextView quantityView;

    /**
     * Arguments go straight to the fields in the same order, with no null or type checks.
     */
    public BatchCompleteAdapter(ConstraintLayout root, TextView nameView, TextView modifierView, TextView priceView, TextView quantityView) {
        this.root = root;
        this.nameView = nameView;
        this.modifierView = modifierView;
        this.priceView = priceView;
        this.quantityView = quantityView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
