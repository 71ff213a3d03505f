package payment2;

import android.view.View;

/**
 * Click handler for payment method rows. It returns TRUE for every click.
 */
public final class PaymentMethodSelectHandler implements kotlin.jvm.functions.Function4 {
    public final com.mikepenz.fastadapter.select.SelectExtension delegate;

    public PaymentMethodSelectHandler(com.mikepenz.fastadapter.select.SelectExtension delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3, Object var4) {
        View view = (View) var1;
        com.mikepenz.fastadapter.IAdapter event = (com.mikepenz.fastadapter.IAdapter) var2;

        PaymentMethodItem item = (PaymentMethodItem) var3;
        Integer position = (Integer) var4;

        // Nothing else happens when the item is already selected.
        if (!item.isSelected()) {
            com.mikepenz.fastadapter.select.SelectExtension delegate = this.delegate;

            // The positions of all currently selected items.
            java.util.Set<Integer> matches = delegate.getSelections();
            // Deselect the first selected item before selecting the clicked one.
            if (!matches.isEmpty()) {
                // Only the first matching position is passed to delegate.deselect, even if several
                // matched.
                int first = matches.iterator().next();
                delegate.deselect(first, null);
            }
            // The item is marked selected after the earlier match is handled, then the clicked
            // position is passed on.
            item.setSelected(true);
            delegate.select(position, false, false);
        }

        return Boolean.TRUE;
    }
}
