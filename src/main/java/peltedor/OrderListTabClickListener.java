/*
 * On click, switches the order list to a feed type, using the presenter, view holder, view model
 * and request values captured at construction. It sets the list title and posts the feed type to
 * LiveData when it differs. It then calls c on the presenter's disposables and rebuilds the order
 * flow for the merchant, location, statuses and resources. Finally it subscribes refresh on the
 * feed container with the stored scope, calls c0(0) on the list and pushes 1L to the page subject.
 */
package peltedor;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.valrerio.otter_merchant.R;
import app.ui.binding.ScopeHolder;
import feeds.FeedSelection;

import java.util.List;

public final class OrderListTabClickListener implements View.OnClickListener {
    public final PelteDorPresenter2 presenter;
    public final ScopeHolder views;
    public final PelteDorViewModel state;
    public final String merchantId;
    public final String locationId;
    public final List statuses;
    public final Resources resources;
    public final AutoDisposeScope arch;

    public OrderListTabClickListener(PelteDorPresenter2 pelteDorPresenter2, ScopeHolder scopeHolder, PelteDorViewModel pelteDorViewModel, String merchantId, String locationId, List list, Resources resources, AutoDisposeScope scope) {
        this.presenter = pelteDorPresenter2;
        this.views = scopeHolder;
        this.state = pelteDorViewModel;
        this.merchantId = merchantId;
        this.locationId = locationId;
        this.statuses = list;
        this.resources = resources;
        this.arch = scope;
    }

    @Override
    public final void onClick(View view) {
        OrderPrepPresenter orderPrepPresenter = this.state;
        String merchantId = this.merchantId;
        String locationId = this.locationId;
        List list = this.statuses;
        Resources resources = this.resources;
        PelteDorPresenter2 pelteDorPresenter2 = this.presenter;
        ScopeHolder scopeHolder = this.views;
        TextView listTitle = scopeHolder.listTitle;
        FeedSelection.FeedType feedType = FeedSelection.FeedType.FULL_ORDERS_FEEDS;
        int titleRes;
        // The title follows the feed type: history and scheduled have their own strings, and every
        // other type, FULL_ORDERS_FEEDS included, gets the active-list title.
        switch (feedType) {
            case HISTORY_ORDERS_FEEDS:
                titleRes = R.string.order_feeds_order_list_history;
                break;
            case SCHEDULED_ORDERS_FEEDS:
                titleRes = R.string.order_feeds_order_list_scheduled;
                break;
            default:
                titleRes = R.string.order_feeds_order_list_active;
                break;
        }
        listTitle.setText(titleRes);
        androidx.lifecycle.MutableLiveData feedTypeLiveData = pelteDorPresenter2.itemMapper.feedTypeLiveData;
        // The value is posted only when it differs, so observers are not notified again with the
        // same type. postValue delivers asynchronously on the main thread.
        if (feedTypeLiveData.getValue() != feedType) {
            feedTypeLiveData.postValue(feedType);
        }
        pelteDorPresenter2.disposables.c();
        // The new flow is stored on the presenter before subscribeRefresh runs and after the
        // disposables call.
        pelteDorPresenter2.ordersFlow = orderPrepPresenter.orderFlowFor(feedType, merchantId, locationId, list, resources);
        pelteDorPresenter2.subscribeRefresh(scopeHolder.feedContainer, this.arch);
        scopeHolder.orderList.c0(0);
        // The page subject receives 1L last, after the flow and the refresh subscription are in
        // place.
        pelteDorPresenter2.pageSubject.onNext(1L);
    }
}
