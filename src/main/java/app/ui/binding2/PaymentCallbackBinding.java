/*
 * Binds the payment callback screen and exposes only its ConstraintLayout root. inflate builds
 * screen_payment_callback against the parent without attaching it and checks that
 * progress_indicator exists; if it doesn't, inflate throws a NullPointerException naming that id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;

public final class PaymentCallbackBinding implements ViewBinding {
    public final ConstraintLayout root;

    public PaymentCallbackBinding(ConstraintLayout root) {
	    this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PaymentCallbackBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.screen_payment_callback, parent, false);
        // Looked up only to check that the layout contains it; the binding keeps no reference to
        // the indicator.
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_indicator);
        if (progressIndicator == null) {
            String missingId = view.getResources().getResourceName(R.id.progress_indicator);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new PaymentCallbackBinding((ConstraintLayout) view);
    }
}
