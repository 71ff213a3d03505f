/*
 * Handles the popup confirm dialog's button taps as a Function1 that receives the tapped View.
 * Action 0 calls the dialog's positive listener and any other action calls its negative one. A
 * null listener is skipped, the dialog is dismissed in both cases, and the result is always Unit.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupConfirmClickHandler implements Function1 {
    // 0: positive button, any other value: negative button
    public final int action;
    public final PopupConfirmDialog dialog;

    public PopupConfirmClickHandler(PopupConfirmDialog popupConfirmDialog, int action) {
        this.action = action;
        this.dialog = popupConfirmDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                View view = (View) obj;
                PopupConfirmDialog popupConfirmDialog = this.dialog;
                // The listener is read from the dialog at tap time and runs before dismiss, so it
                // is called while the dialog is still showing.
                View.OnClickListener onClickListener = popupConfirmDialog.positiveClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                popupConfirmDialog.dismiss();
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                PopupConfirmDialog popupConfirmDialog2 = this.dialog;
                View.OnClickListener onClickListener2 = popupConfirmDialog2.negativeClickListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view2);
                }
                popupConfirmDialog2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
