/*
 * Shows printer pairing steps as pages of a ViewPager2 inside a bottom sheet, with one tab per
 * page, a skip link and a next button whose label follows the current step. onCreate inflates and
 * binds the views, fills the pager with one item per step, and attaches
 * PairingTutorialClickListener to both buttons. That listener reports a skip or finish through the
 * two relays and dismisses the sheet. Each page shown is logged with its 1-based number, and
 * goToPreviousStep can move back only after onCreate has bound the views.
 */
package app.printer8;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsTracker;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import app.ui.binding2.BluetoothGuideBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valrerio.otter_merchant.R;

import kotlin.Unit;

import com.google.common.collect.ImmutableMap;

import upsell.BottomSheetShowListener;

import java.util.List;
import java.util.stream.Collectors;

public final class PrinterPairTutorialSheet extends BottomSheetDialog {
    public static final int FIRST_PAGE;
    public final AnalyticsTracker analytics;
    /**
     * Stays null until onCreate binds the layout; goToPreviousStep checks it.
     */
    public BluetoothGuideBinding binding;
    public final Context context;
    public final ViewGroup container;
    /**
     * BehaviorRelay keeps the latest value and replays it to new subscribers, so a late subscriber
     * still sees a finish or skip.
     */
    public final com.jakewharton.rxrelay3.BehaviorRelay<Unit> onFinished = com.jakewharton.rxrelay3.BehaviorRelay.create();
    public final com.jakewharton.rxrelay3.BehaviorRelay<Unit> onSkipped = com.jakewharton.rxrelay3.BehaviorRelay.create();
    public final String pairType;
    /**
     * Page order follows list order, and each step supplies the next button's label for its page.
     */
    public final List<PrinterInstructionItem> steps;

    static {
        FIRST_PAGE = 0;
    }

    public PrinterPairTutorialSheet(Context context2, ConstraintLayout constraintLayout, List list, AnalyticsTracker analyticsTracker, String str) {
        super(context2);
        this.context = context2;
        this.container = constraintLayout;
        this.steps = list;
        this.analytics = analyticsTracker;
        this.pairType = str;
    }

    /**
     * Returns true only when it moved back a page; returns false before the views are bound or on
     * the first page.
     */
    public final boolean goToPreviousStep() {
        BluetoothGuideBinding bluetoothGuideBinding = this.binding;
        if (bluetoothGuideBinding == null) {
            return false;
        }
        int currentItem = ((ViewPager2) bluetoothGuideBinding.iconView).getCurrentItem();
        if (currentItem == 0) {
            return false;
        }
        ((ViewPager2) this.binding.iconView).setCurrentItem(currentItem - 1);
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.dialog_bottom_printer_wifi_pairing_tutorial, this.container, false);
        // Holds the id being looked up, so the exception below names the first missing view.
        int i = R.id.button_next;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.button_next);
        if (button != null) {
            i = R.id.button_skip;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.button_skip);
            if (textView != null) {
                i = R.id.viewpager;
                ViewPager2 viewPager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.viewpager);
                if (viewPager2 != null) {
                    i = R.id.viewpager_tab;
                    TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.viewpager_tab);
                    if (tabLayout != null) {
                        // The binding's field names don't match their roles here: iconView is the
                        // pager, textView the skip link, guideView the next button and footerView
                        // the tab strip.
                        BluetoothGuideBinding bluetoothGuideBinding = new BluetoothGuideBinding((ConstraintLayout) inflate, button, textView, viewPager2, tabLayout, 6);
                        this.binding = bluetoothGuideBinding;
                        setContentView(bluetoothGuideBinding.asConstraintLayout());
                        ItemAdapter sink = new ItemAdapter<>();
                        // Each step becomes one TutorialInstructionItem page, in list order.
                        sink.add((List) this.steps.stream().map(TutorialInstructionItem::new).collect(Collectors.toList()));
                        ViewPager2 viewPager22 = (ViewPager2) this.binding.iconView;
                        FastAdapter pageAdapter = FastAdapter.with(sink);
                                                viewPager22.setAdapter(pageAdapter);
                        this.binding.textView.setOnClickListener(new PairingTutorialClickListener(this, viewPager22, 0));
                        ((Button) this.binding.guideView).setOnClickListener(new PairingTutorialClickListener(this, viewPager22, 1));
                        // The empty configuration lambda leaves every tab without text or icon;
                        // the mediator only keeps one tab per page in step with the pager.
                        new TabLayoutMediator((TabLayout) this.binding.footerView, viewPager22, (tab, position) -> { }).attach();
                        Button button2 = (Button) this.binding.guideView;
                        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public final void onPageSelected(int i) {
                                PrinterPairTutorialSheet printerPairTutorialSheet = PrinterPairTutorialSheet.this;
                                printerPairTutorialSheet.analytics.logVersionedEvent("printer_pair_tutorial_showed", ImmutableMap.of("pair_type", printerPairTutorialSheet.pairType, "steps", String.valueOf(i + 1)));
                                button2.setText(printerPairTutorialSheet.steps.get(i).buttonResource());
                            }
                        };
                        viewPager22.registerOnPageChangeCallback(pageChangeCallback);
                        // Back presses and outside touches can't close the sheet, so it closes
                        // through the skip or finish paths.
                        setCancelable(false);
                        setCanceledOnTouchOutside(false);
                        setOnShowListener(new BottomSheetShowListener(this, 1));
                        return;
                    }
                }
            }
        }
        // Reached when any of the four views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void show() {
        super.show();
    }
}
