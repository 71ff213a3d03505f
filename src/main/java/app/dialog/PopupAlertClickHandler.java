/*
 * Handles the popup alert's button taps as a Function1 that receives the tapped View. Action 0
 * calls the dialog's positive listener and any other action calls its negative one. A null
 * listener is skipped, the dialog is dismissed either way, and the result is always Unit.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupAlertClickHandler implements Function1 {
    // 0: positive button, any other value: negative button
    public final int action;
    public final PopupAlertDialog dialog;

    public PopupAlertClickHandler(PopupAlertDialog popupAlertDialog, int action) {
        this.action = action;
        this.dialog = popupAlertDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                View view = (View) obj;
                PopupAlertDialog popupAlertDialog = this.dialog;
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                View.OnClickListener onClickListener = popupAlertDialog.positiveClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                popupAlertDialog.dismiss();
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                PopupAlertDialog popupAlertDialog2 = this.dialog;
                View.OnClickListener onClickListener2 = popupAlertDialog2.negativeClickListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view2);
                }
                popupAlertDialog2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
