/*
 * Builds a full-width, centered alert dialog from a fixed layout with an icon, a title, a message
 * and two buttons. The constructor only stores the texts and click listeners. onCreate inflates
 * the layout, checks each required child view in turn, and then fills the views from the stored
 * fields. Each button gets a PopupAlertClickHandler, built from this dialog and an index, wrapped
 * in a DebouncedClickListener. The views exist only after onCreate, which Dialog runs the first
 * time the dialog is shown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.viewbinding.ViewBindings;

import com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm.ClickHandler;

import com.valrerio.otter_merchant.R;

import view.DebouncedClickListener;

public final class PopupAlertDialog extends Dialog {
    /**
     * Used only to get the LayoutInflater in onCreate; the dialog itself gets the same context
     * through super.
     */
    public final Context context;
    @DrawableRes
    public final int iconResId;
    public final CharSequence message;
    public final View.OnClickListener negativeClickListener;
    public final CharSequence negativeText;
    public final View.OnClickListener positiveClickListener;
    public final CharSequence positiveText;
    public final CharSequence title;

    /**
     * Both ClickHandler arguments are stored as View.OnClickListener, so ClickHandler must
     * implement that interface. The title is kept as a CharSequence, so any spans on the
     * SpannableString reach the title view.
     */
    public PopupAlertDialog(Context context, ClickHandler positiveClickListener, ClickHandler negativeClickListener, SpannableString title, String message, String positiveText, String negativeText) {
        super(context);
        this.context = context;
        this.positiveClickListener = positiveClickListener;
        this.negativeClickListener = negativeClickListener;
        // The icon is always this drawable; no constructor argument changes it.
        this.iconResId = R.drawable.ic_switch_facility;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    /**
     * The empty body replaces Dialog's default back handling, so the back key does not dismiss the
     * dialog even though it is cancelable.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.dialog_popup_alert, (ViewGroup) null, false);
        // missingId is moved to each ID just before that ID is looked up, so a failed lookup
        // leaves it naming that view. For example, if dialog_title is absent, the thrown message
        // names dialog_title.
        int missingId = R.id.dialog_message;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.dialog_message);
        if (textView != null) {
            missingId = R.id.dialog_negative_button;
            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.dialog_negative_button);
            if (button != null) {
                missingId = R.id.dialog_positive_button;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.dialog_positive_button);
                if (button2 != null) {
                    missingId = R.id.dialog_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.dialog_title);
                    if (textView2 != null) {
                        missingId = R.id.image_view_dialog_head;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_dialog_head);
                        if (imageView != null) {
                            // The layout root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            setContentView((LinearLayout) inflate);
                            // Index 0 goes to the positive button and 1 to the negative one; each
                            // handler also receives this dialog.
                            button2.setOnClickListener(new DebouncedClickListener(new PopupAlertClickHandler(this, 0)));
                            button.setOnClickListener(new DebouncedClickListener(new PopupAlertClickHandler(this, 1)));
                            imageView.setImageResource(this.iconResId);
                            textView2.setText(this.title);
                            textView.setText(this.message);
                            button2.setText(this.positiveText);
                            button.setText(this.negativeText);
                            // The dialog can still be cancelled, but taps outside the window leave
                            // it open.
                            setCancelable(true);
                            setCanceledOnTouchOutside(false);
                            Window window = getWindow();
                            // The dialog spans the screen width and fits its content height.
                            window.setGravity(Gravity.CENTER);
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            // getAttributes returns the window's params object; setAttributes is
                            // the call that applies the changed width and height.
                            window.setAttributes(attributes);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Adds nothing beyond Dialog.show, which runs onCreate the first time the dialog is displayed.
     */
    @Override
    public void show() {
        super.show();
    }
}
