/*
 * Inflates item_printer_option for a printer choice card and wraps its vendor logo, identifier
 * text and name text in a binding. inflate checks five ids in order, including a select button and
 * a Space, and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.valrerio.otter_merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrinterOptionBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView vendorLogo;

    @NonNull
    public final TextView identifierText;

    @NonNull
    public final TextView nameText;

    public PrinterOptionBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView vendorLogo, @NonNull TextView identifierText,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.vendorLogo = vendorLogo;
        this.identifierText = identifierText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PrinterOptionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // attachToParent is false, so parent only supplies layout params; the caller is
        // responsible for adding the returned root.
        View root = inflater.inflate(R.layout.item_printer_option, parent, false);
        // Lookup order decides the error message: if button_select and image_vendor_logo exist but
        // the Space is absent, i is left at R.id.space_between_text_and_button and that name
        // appears in the message.
        int i = R.id.button_select;
        ImageView selectButton = ViewBindings.findChildViewById(root, i);
        if (selectButton != null) {
            i = R.id.image_vendor_logo;
            ImageView vendorLogoImageView = ViewBindings.findChildViewById(root, i);
            if (vendorLogoImageView != null) {
                i = R.id.space_between_text_and_button;
                Space textAndButtonSpace = ViewBindings.findChildViewById(root, i);
                if (textAndButtonSpace != null) {
                    i = R.id.text_printer_identifier;
                    TextView printerIdentifierTextView = ViewBindings.findChildViewById(root, i);
                    if (printerIdentifierTextView != null) {
                        i = R.id.text_printer_name;
                        TextView printerNameTextView = ViewBindings.findChildViewById(root, i);
                        if (printerNameTextView != null) {
                            // The root is cast to MaterialCardView, so the layout's top element
                            // must be one or a ClassCastException follows.
                            return new PrinterOptionBinding((MaterialCardView) root,
                                    vendorLogoImageView, printerIdentifierTextView, printerNameTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
