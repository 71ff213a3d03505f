/*
 * A line chart for the end-of-day report whose only addition is a paint configured in the
 * initPaint hook.
 */
package com.zaldavan.otter.mobile.screen.home.eod_view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import chart.BaseLineChart;

public class EndOfDayReportLineChart extends BaseLineChart {

    public final Paint fillPaint = new Paint();

    public EndOfDayReportLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initPaint() {
        // Switches the paint to FILL so shapes drawn with it are filled rather than outlined.
        fillPaint.setStyle(Paint.Style.FILL);
    }
}
