/*
 * Routes taps from the bottom confirm dialog: action 0 is the primary button and any other value
 * is the close icon. Each tap pushes Unit into the dialog's matching relay, records an analytics
 * event tagged with the dialog's type, and then dismisses the dialog, so subscribers hear the
 * click before the dialog closes.
 */
package app.dialog;

import android.view.View;

import com.google.common.collect.ImmutableMap;

import kotlin.Unit;

public final class BottomConfirmClickListener implements View.OnClickListener {
    // 0: primary button, any other value: close icon
    public final int action;
    public final BottomConfirmDialog dialog;

    public BottomConfirmClickListener(BottomConfirmDialog bottomConfirmDialog, int action) {
        this.action = action;
        this.dialog = bottomConfirmDialog;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 falls to the dismiss branch, so 1 and, for example, 7 behave the
        // same.
        switch (this.action) {
            case 0:
                BottomConfirmDialog bottomConfirmDialog = this.dialog;
                bottomConfirmDialog.primaryClicks.accept(Unit.INSTANCE);
                bottomConfirmDialog.analytics.recordEvent("bottom_confirm_dialog_clicked", ImmutableMap.of("type", bottomConfirmDialog.type));
                bottomConfirmDialog.dismiss();
                return;
            default:
                BottomConfirmDialog bottomConfirmDialog2 = this.dialog;
                bottomConfirmDialog2.dismissClicks.accept(Unit.INSTANCE);
                bottomConfirmDialog2.analytics.recordEvent("bottom_confirm_dialog_dismissed", ImmutableMap.of("type", bottomConfirmDialog2.type));
                bottomConfirmDialog2.dismiss();
                return;
        }
    }
}
