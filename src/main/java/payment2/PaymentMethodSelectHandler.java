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
        lz.d_2 event = (lz.d_2) var2;

        rz.a_2 item = (PaymentMethodItem) var3;
        Integer position = (Integer) var4;

        // Nothing else happens when item.c is already set.
        if (!item.c) {
            com.mikepenz.fastadapter.select.SelectExtension delegate = this.delegate;
            lz.b_2 adapter = delegate.a;

            kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, adapter.d);

            // Collect the positions of all currently selected items.
            p0.b_2 matches = new p0.b_2<>();
            u60.i_2 iterator = range.iterator();
            while (true) {
                if (!iterator.c) {
                    break;
                }

                int nextInt = iterator.nextInt();
                lz.k_2 holder = adapter.o(nextInt);
                Integer idx = null;
                boolean flag = holder != null && holder.d();
                if (flag) {
                    idx = nextInt;
                }

                if (idx != null) {
                    matches.add(idx);
                }
            }
            // Deselect the first selected item before selecting the clicked one.
            if (!matches.isEmpty()) {
                // Only the first matching position is passed to delegate.n, even if several
                // matched.
                int first = (Integer) matches.new a_2().next();
                lz.k_2 selectedHolder = delegate.a.o(first);
                if (selectedHolder != null) {
                    delegate.n(selectedHolder, first, null);
                }
            }
            // item.c is set after the earlier match is handled, then the clicked position is
            // passed on.
            item.c = true;
            com.mikepenz.fastadapter.select.SelectExtension.q(delegate, position, 6);
        }

        return Boolean.TRUE;
    }
}
