/*
 * Holds the views of a Bluetooth guide dialog in generic fields and picks the root by an int kind.
 * Each of the three typed constructors fixes kind at 1, 3 or 5 and maps its arguments onto root,
 * guideView, textView, iconView and footerView, while the six-argument constructor takes kind from
 * the caller. getRoot either casts root directly or calls asLinearLayout or asConstraintLayout,
 * which also cast root, so a kind that doesn't match root's class throws ClassCastException.
 * inflate builds the kind 5 form from the dialog_bluetooth_guide layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valrerio.otter_merchant.R;

public final class BluetoothGuideBinding implements ViewBinding {
    // Selects which layout variant this binding wraps.
    public final int kind;
    public final ViewGroup root;
    public final View guideView;
    public final TextView textView;
    public final View iconView;
    public final View footerView;

    public BluetoothGuideBinding(ViewGroup root,
                                 View guideView,
                                 TextView textView,
                                 View iconView,
                                 View footerView,
                                 int kind)
    {
        this.kind = kind;
        this.root = root;
        this.guideView = guideView;
        this.textView = textView;
        this.iconView = iconView;
        this.footerView = footerView;
    }

    @Override
    public final View getRoot() {
        // Kinds 1 and 4 cast root to CardView and MaterialCardView, kinds 3 and 6 go through
        // asConstraintLayout, and kinds 0, 2, 5 and any other value go through asLinearLayout.
        switch (kind) {
            case 0: {
                return asLinearLayout();
            }
            case 1: {
                return (CardView) root;
            }
            case 2: {
                return asLinearLayout();
            }
            case 3: {
                return asConstraintLayout();
            }
            case 4: {
                return (MaterialCardView) root;
            }
            case 5: {
                return asLinearLayout();
            }
            case 6: {
                return asConstraintLayout();
            }
            default:
                return asLinearLayout();
        }
    }

    /**
     * Every kind gets the same cast of root, so the call succeeds only when root is a
     * ConstraintLayout, as the kind 3 constructor guarantees.
     */
    public final ConstraintLayout asConstraintLayout() {
        switch (kind) {
            case 3:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * All kinds cast root to LinearLayout; the kind 5 constructor is the one that takes a
     * LinearLayout root.
     */
    public final LinearLayout asLinearLayout() {
        switch (kind) {
            case 0:
            case 2:
            case 5:
            default:
                return (LinearLayout) root;
        }
    }

    public BluetoothGuideBinding(CardView root, TextView textView, TextView iconView, TextView guideView, WebView footerView) {
        this.kind = 1;
        this.root = root;
        this.textView = textView;
        this.iconView = iconView;
        this.guideView = guideView;
        this.footerView = footerView;
    }

    public BluetoothGuideBinding(ConstraintLayout root, AppCompatButton guideView, View footerView, TextView textView, TextView iconView) {
        this.kind = 3;
        this.root = root;
        this.guideView = guideView;
        this.footerView = footerView;
        this.textView = textView;
        this.iconView = iconView;
    }

    public BluetoothGuideBinding(LinearLayout root, ImageView iconView, ImageView footerView, Button guideView, TextView textView) {
        this.kind = 5;
        this.root = root;
        this.iconView = iconView;
        this.footerView = footerView;
        this.guideView = guideView;
        this.textView = textView;
    }

    public static BluetoothGuideBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and not attached, so the root gets no layout params from a
        // container.
        View view = inflater.inflate(R.layout.dialog_bluetooth_guide, null, false);
        // Each lookup sets this before its null check, so on failure it holds the id of the first
        // missing view and the exception names that view.
        int id;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, id = R.id.image_view_guide_1);
        if (imageView1 != null) {
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id = R.id.image_view_guide_2);
            if (imageView2 != null) {
                Button button = (Button) ViewBindings.findChildViewById(view, id = R.id.primary_button);
                if (button != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id = R.id.text_view_guide);
                    if (textView != null) {
                        // Resolves to the kind 5 constructor: image_view_guide_1 becomes iconView,
                        // image_view_guide_2 becomes footerView, the button becomes guideView, and
                        // getRoot returns the inflated LinearLayout.
                        return new BluetoothGuideBinding((LinearLayout) view, imageView1, imageView2, button, textView);
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so a missing text_view_guide
        // gives a message ending in id/text_view_guide.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
