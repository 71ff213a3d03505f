/*
 * A LinearLayoutManager that overwrites a child's layout width, computed from the manager's own
 * width, whenever RecyclerView checks that child's params.
 */
package com.zaldavan.otter.mobile.screen.home;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalPercentageLinearLayoutManager extends LinearLayoutManager {

    public HorizontalPercentageLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Returning true makes RecyclerView keep these mutated params instead of generating new
        // ones.
        lp.width = (int) (getWidth() * 0.0F);
        return true;
    }
}
