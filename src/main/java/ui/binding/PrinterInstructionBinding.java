/*
 * Builds a binding for a printer instruction card by inflating item_printer_instruction and
 * checking that the required child views exist before wrapping them. inflate looks up four ids in
 * a fixed order and keeps three text views, while the constructor only stores what it is given. A
 * missing id ends in a NullPointerException naming that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.valrerio.otter_merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrinterInstructionBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView stepText;

    public PrinterInstructionBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView descriptionText, @NonNull TextView titleText,
            @NonNull TextView stepText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.stepText = stepText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PrinterInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Passing parent with attachToParent false lets the inflater build layout params for
        // parent without adding the view to it; adding it is left to the caller.
        View root = inflater.inflate(R.layout.item_printer_instruction, parent, false);
        // i always holds the id currently being checked, so a failed lookup makes the exception
        // below name exactly that id; for example, a missing text_headline leaves i at
        // R.id.text_headline.
        int i = R.id.image_step_option;
        ImageView stepImageView = ViewBindings.findChildViewById(root, i);
        if (stepImageView != null) {
            i = R.id.text_description;
            TextView descriptionTextView = ViewBindings.findChildViewById(root, i);
            if (descriptionTextView != null) {
                i = R.id.text_headline;
                TextView headlineTextView = ViewBindings.findChildViewById(root, i);
                if (headlineTextView != null) {
                    i = R.id.text_step_number;
                    TextView stepNumberTextView = ViewBindings.findChildViewById(root, i);
                    if (stepNumberTextView != null) {
                        // The cast requires the layout's root element to be a MaterialCardView;
                        // any other root type throws ClassCastException here.
                        return new PrinterInstructionBinding((MaterialCardView) root,
                                descriptionTextView, headlineTextView, stepNumberTextView);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
