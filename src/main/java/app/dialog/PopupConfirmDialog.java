/*
 * Builds a full-width, centered confirm dialog from a fixed layout with a title, a message and two
 * buttons. The constructor keeps the context and two click listeners and sets every text field to
 * null. onCreate inflates the layout and checks that the four required child views exist. It then
 * wires each button to a PopupConfirmClickHandler of this dialog, wrapped in a
 * DebouncedClickListener, and fills in only the texts that are non-empty. Since the constructor
 * leaves all texts null, the title, message and button views keep what the layout gives them.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.valrerio.otter_merchant.R;

import android.text.TextUtils;

import view.DebouncedClickListener;

public final class PopupConfirmDialog extends Dialog {
    public final Context context;
    public final String message;
    public final View.OnClickListener negativeClickListener;
    public final CharSequence negativeText;
    public final View.OnClickListener positiveClickListener;
    public final CharSequence positiveText;
    public final String title;

    /**
     * The first listener is stored as the positive one and the second as the negative one.
     */
    public PopupConfirmDialog(Context context, View.OnClickListener multiActionClickListener, View.OnClickListener clickHandler) {
        super(context);
        this.context = context;
        this.positiveClickListener = multiActionClickListener;
        this.negativeClickListener = clickHandler;
        // These four fields are final and set only here, so they stay null for the dialog's life.
        this.title = null;
        this.message = null;
        this.positiveText = null;
        this.negativeText = null;
    }

    /**
     * The empty override consumes the back key without dismissing the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.dialog_popup_confirm, (ViewGroup) null, false);
        // missingId follows the lookup in progress, so the exception below names the first absent
        // view. For example, a layout without dialog_negative_button fails with that name.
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
                        // The layout root must be a LinearLayout for this cast to succeed.
                        setContentView((LinearLayout) inflate);
                        // Index 0 marks the positive button and 1 the negative one; each handler
                        // also gets this dialog.
                        button2.setOnClickListener(new DebouncedClickListener(new PopupConfirmClickHandler(this, 0)));
                        button.setOnClickListener(new DebouncedClickListener(new PopupConfirmClickHandler(this, 1)));
                        // Title and message are set and made visible only when TextUtils.isEmpty
                        // rejects them; otherwise the views keep the visibility the layout gives
                        // them.
                        String str = this.title;
                        // Worked case: with this class's constructor, str is null,
                        // TextUtils.isEmpty(null) returns true, and the branch is skipped.
                        if (!TextUtils.isEmpty(str)) {
                            textView2.setText(str);
                            textView2.setVisibility(View.VISIBLE);
                        }
                        String str2 = this.message;
                        if (!TextUtils.isEmpty(str2)) {
                            textView.setText(str2);
                            textView.setVisibility(View.VISIBLE);
                        }
                        // Button texts are set only when given; otherwise the buttons keep the
                        // labels the layout gives them.
                        if (!TextUtils.isEmpty(this.positiveText)) {
                            button2.setText(this.positiveText);
                        }
                        if (!TextUtils.isEmpty(this.negativeText)) {
                            button.setText(this.negativeText);
                        }
                        // The dialog is cancelable, yet taps outside it are ignored.
                        setCancelable(true);
                        setCanceledOnTouchOutside(false);
                        Window window = getWindow();
                        // A full-width dialog sized to its content height.
                        window.setGravity(Gravity.CENTER);
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        // Writing the params back is what applies the MATCH_PARENT width and
                        // WRAP_CONTENT height.
                        window.setAttributes(attributes);
                        return;
                    }
                }
            }
        }
        // Thrown only when one of the four lookups returned null; the message carries the full
        // resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void show() {
        super.show();
    }
}
