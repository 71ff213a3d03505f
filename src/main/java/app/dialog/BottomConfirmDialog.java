/*
 * Shows a bottom sheet that cannot be cancelled, with a title, two lines of text, a primary button
 * and a close icon, and exposes the two taps as relays. The caller builds it, subscribes to
 * primaryClicks and dismissClicks, and then calls show, which logs a displayed event before the
 * sheet appears. onCreate inflates the layout, checks that each required child exists, and wires
 * both controls to a BottomConfirmClickListener, which emits, logs and dismisses.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.analytics.setup.AnalyticsTracker;

import com.google.common.collect.ImmutableMap;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrerio.otter_merchant.R;

import kotlin.Unit;

import com.jakewharton.rxrelay3.PublishRelay;

public final class BottomConfirmDialog extends BottomSheetDialog {
    public final AnalyticsTracker analytics;
    public final String buttonText;
    public final Context context;
    public final ViewGroup contentContainer;
    /**
     * Emits one Unit per close-icon tap. It is created in the constructor, so callers can
     * subscribe to it before show is called.
     */
    public final PublishRelay<Unit> dismissClicks;
    /**
     * Emits one Unit per primary-button tap, before the dialog dismisses itself.
     */
    public final PublishRelay<Unit> primaryClicks;
    public final String primaryText;
    public final String secondaryText;
    public final String title;
    public final String type;

    public BottomConfirmDialog(Context context, ConstraintLayout constraintLayout, AnalyticsTracker analyticsTracker, String type, String title, String primaryText, String secondaryText, String buttonText) {
        super(context);
        this.primaryClicks = PublishRelay.create();
        this.dismissClicks = PublishRelay.create();
        this.context = context;
        this.contentContainer = constraintLayout;
        this.analytics = analyticsTracker;
        this.type = type;
        this.title = title;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.buttonText = buttonText;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The container is passed only as the parent for layout params; attachToRoot is false, so
        // the inflated view is not added to it.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.dialog_bottom_confirm, this.contentContainer, false);
        // missingId is set to each id before that id is looked up, so when a lookup returns null
        // the exception at the end names the first absent view. For example, a layout without
        // image_view_close throws with that resource name.
        int missingId = R.id.header;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.header)) != null) {
            missingId = R.id.image_view_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_close);
            if (imageView != null) {
                // The divider only has to exist; nothing uses it afterwards.
                missingId = R.id.material_drawer_divider;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.material_drawer_divider);
                if (findChildViewById != null) {
                    missingId = R.id.primary_button;
                    Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.primary_button);
                    if (button != null) {
                        // The root is cast to LinearLayout here, so a layout with another root
                        // type throws ClassCastException before the remaining lookups run.
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        missingId = R.id.text_view_confirm_text_primary;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_confirm_text_primary);
                        if (textView != null) {
                            missingId = R.id.text_view_confirm_text_secondary;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_confirm_text_secondary);
                            if (textView2 != null) {
                                missingId = R.id.text_view_confirm_title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_confirm_title);
                                if (textView3 != null) {
                                    setContentView(linearLayout);
                                    button.setText(this.buttonText);
                                    button.setOnClickListener(new BottomConfirmClickListener(this, 0));
                                    imageView.setOnClickListener(new BottomConfirmClickListener(this, 1));
                                    textView3.setText(this.title);
                                    textView.setText(this.primaryText);
                                    textView2.setText(this.secondaryText);
                                    // With both flags off, neither back nor outside taps close the
                                    // sheet, so the primary button, the close icon or a direct
                                    // dismiss call are the only ways it closes.
                                    setCancelable(false);
                                    setCanceledOnTouchOutside(false);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void show() {
        // The displayed event is tracked before super.show(), so the event is already logged even
        // if showing then throws.
        this.analytics.trackEventWithProperties("bottom_confirm_dialog_displayed", ImmutableMap.of("type", this.type));
        super.show();
    }
}
