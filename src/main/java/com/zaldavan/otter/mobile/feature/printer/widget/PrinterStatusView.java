/*
 * Text view whose background and text color come from state-list resources, driven by a custom
 * drawable state derived from the public status field. The constructor starts it in the connecting
 * state. onCreateDrawableState appends one extra state for the current status each time the view's
 * drawable state is rebuilt.
 */
package com.zaldavan.otter.mobile.feature.printer.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.w0_2;

import basewidget.BaseTextView;

import com.valrerio.otter_merchant.R;

import statemap.Ordinals;

import compat.ContextColors;

/**
 * A TextView that shows the current status of a printer. The status change is indicated by an
 * appropriate color and text.
 */
public final class PrinterStatusView extends BaseTextView {
    /**
     * Changing status does not redraw the view by itself; refreshDrawableState must follow so that
     * onCreateDrawableState runs again.
     */
    public int status = 1;

    public PrinterStatusView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setBackground(
                ContextColors.Drawables.getDrawable(
                        context, R.drawable.printer_status_background_selector));
        setTextColor(
                ContextColors.getColorStateList(R.color.printer_status_color_state_list, context));
        status = 1;
        setText(R.string.printer_status_connecting);
        refreshDrawableState();
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // A call made while the superclass constructor runs would see 0, because this class's
        // field initializer has not run yet.
        if (status == 0) { // 0 is unset; fall back to the default status
            status = 1;
        }

        switch (Ordinals.ordinal(status)) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // One extra slot is requested because mergeDrawableStates writes the single status
                // state into the array's spare room; without it the merge would overflow.
                final int[] result = super.onCreateDrawableState(extraSpace + 1);
                mergeDrawableStates(result, new int[] {w0_2.d(status)});
                return result;
            // Ordinals outside 0 to 7 add no status state, so the selectors fall back to their
            // default items.
            default:
                return super.onCreateDrawableState(extraSpace);
        }
    }
}
