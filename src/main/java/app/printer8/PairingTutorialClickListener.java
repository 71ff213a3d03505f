/*
 * Handles both buttons of the pairing tutorial sheet: action 0 skips the tutorial, and any other
 * action advances one page or finishes on the last.
 */
package app.printer8;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import com.google.common.collect.ImmutableMap;

public final class PairingTutorialClickListener implements View.OnClickListener {

    public final int action;
    public final PrinterPairTutorialSheet dialog;
    public final ViewPager2 pager;

    public PairingTutorialClickListener(PrinterPairTutorialSheet printerPairTutorialSheet, ViewPager2 viewPager2, int i) {
        this.action = i;
        this.dialog = printerPairTutorialSheet;
        this.pager = viewPager2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ViewPager2 viewPager2 = this.pager;
        PrinterPairTutorialSheet printerPairTutorialSheet = this.dialog;
        switch (i) {
            case 0:
                // The logged step is 1-based, so skipping on page index 2 reports "3"; the relay
                // is told before the sheet is dismissed.
                printerPairTutorialSheet.analytics.logVersionedEvent("printer_pair_tutorial_skipped", ImmutableMap.of("pair_type", printerPairTutorialSheet.pairType, "steps", String.valueOf(viewPager2.getCurrentItem() + 1)));
                printerPairTutorialSheet.onSkipped.accept(Unit.INSTANCE);
                printerPairTutorialSheet.dismiss();
                return;
            default:
                int currentItem = viewPager2.getCurrentItem();
                // Reaching the last index emits on onFinished and closes the sheet; earlier pages
                // just move forward one.
                if (currentItem == printerPairTutorialSheet.steps.size() - 1) {
                    printerPairTutorialSheet.onFinished.accept(Unit.INSTANCE);
                    printerPairTutorialSheet.dismiss();
                    return;
                }
                viewPager2.setCurrentItem(currentItem + 1);
                return;
        }
    }
}
