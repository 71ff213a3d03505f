/*
 * Routes a click to the presenter callback held by a feed view holder, choosing one of two actions
 * by a type code fixed at construction. Type 0 calls onSettingsClick. Any other type reads the
 * pager's current items and passes them to the presenter's scopedEvent, together with the
 * callback's binding and dispose scope.
 */
package peltedor;

import android.view.View;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import pager.FeedPager;
import pager.FeedPagerState;

import java.util.List;
import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final FeedViewHolder listener;

    public ActionClickListener2(FeedViewHolder feedViewHolder, int i) {
        this.type = i;
        this.listener = feedViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Every type other than 0 takes the default branch, so the code given to the constructor
        // decides the action for every click.
        switch (this.type) {
            case 0:
                ((PelteDorPresenter2.BatchSettingsCallback) this.listener.handler).onSettingsClick();
                return;
            default:
                PelteDorPresenter2.BatchSettingsCallback batchSettingsCallback = (PelteDorPresenter2.BatchSettingsCallback) this.listener.handler;
                PelteDorPresenter2 pelteDorPresenter2 = batchSettingsCallback.presenter;
                FeedPager pager = pelteDorPresenter2.pager;
                Objects.requireNonNull(pager);
                // The pager state is read at click time, so the items passed are the ones loaded
                // at that moment.
                FeedPagerState pagerState = pager.source.state.getValue();
                AutoDisposeScope autoDisposeScope = batchSettingsCallback.arch;
                List items = pagerState.items;
                pelteDorPresenter2.scopedEvent(batchSettingsCallback.binding, autoDisposeScope, items);
                return;
        }
    }
}
