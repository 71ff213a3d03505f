/*
 * Handles clicks for an order feed view holder, and the index set at construction picks the
 * action. Index 0 calls onSettingsClick on the holder's callbacks. Any other index logs two
 * analytics events and launches the IAP page for the current facility.
 */
package peltedor;

import ads.IapUrlLauncher;
import android.view.View;
import app.ui.binding.ScopeHolder;
import com.google.common.collect.ImmutableMap;

public final class PelteDorClickListener implements View.OnClickListener {
    public final int index;
    public final OrderFeedViewHolder3 source;

    public PelteDorClickListener(OrderFeedViewHolder3 orderFeedViewHolder3, int index) {
        this.index = index;
        this.source = orderFeedViewHolder3;
    }

    @Override
    public final void onClick(View view) {
        int n = this.index;
        OrderFeedViewHolder3 orderFeedViewHolder3 = this.source;
        switch (n) {
            case 0: {
                ((PelteDorPresenter2.BatchSettingsCallback)orderFeedViewHolder3.callbacks).onSettingsClick();
                return;
            }
            default: {
                // The holder's callbacks must be a BatchSettingsCallback, or this cast throws. Its
                // presenter and scope holder supply the analytics, context and facility id used
                // below.
                PelteDorPresenter2.BatchSettingsCallback batchSettingsCallback = (PelteDorPresenter2.BatchSettingsCallback)orderFeedViewHolder3.callbacks;
                PelteDorPresenter2 pelteDorPresenter2 = batchSettingsCallback.viewModel;
                pelteDorPresenter2.analytics.trackEvent("orderprep_clicked", ImmutableMap.of("destination", "IAP", "source", "order_list"));
                ImmutableMap paramMap = ImmutableMap.of("product_name", "ONE_CLICK_BATCHPREP", "product_type", "REGULAR", "entrance_type", "IAP");
                pelteDorPresenter2.analytics.trackProductEvent("product_clicked", paramMap);
                ScopeHolder scopeHolder = batchSettingsCallback.orderInfo;
                String id = scopeHolder.facility.id;
                IapUrlLauncher.launch(pelteDorPresenter2.context, id);
            }
        }
    }
}
