/*
 * Sets up a grid layout manager with a single span and no context. Its two layout callbacks only
 * pass through to the parent class.
 */
package com.zaldavan.internal.android.theme.widgets.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridAutofitLayoutManager extends GridLayoutManager {
    protected GridAutofitLayoutManager() {
        // Passes a null context and a span count of one. Nothing here changes the span count
        // later.
        super(null, 1);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
    }
}
