/*
 * Click listener that sends one fixed action to an OrderDetailsViewModel, picked by the kind given
 * at construction.
 */
package orderdetails;

import android.view.View;

import androidx.compose.ui.platform.o2_2;

import util.Preconditions;

public final class SwitchClickListener implements View.OnClickListener {
    // Selects which action a click sends to the view model.
    public final int kind;
    public final OrderDetailsViewModel viewModel;

    public SwitchClickListener(OrderDetailsViewModel orderDetailsViewModel, int i) {
        this.kind = i;
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        OrderDetailsViewModel orderDetailsViewModel = this.viewModel;
        // Only kind 0 sends o2_2.a; any other value, such as 1 or -1, sends
        // Preconditions.NO_ACTION.
        switch (i) {
            case 0:
                orderDetailsViewModel.onAction(o2_2.a);
                return;
            default:
                orderDetailsViewModel.onAction(Preconditions.NO_ACTION);
                return;
        }
    }
}
