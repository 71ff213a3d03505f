/*
 * Inflates the payment layout and wraps it in a PaymentBinding, looking up each required child
 * view in turn. The lookups are nested, so the first null ends the chain. At that point missingId
 * holds the id of the view that was not found, and the thrown error names it by its resource name.
 * The root view is cast to ConstraintLayout. The card view is checked for presence but is not
 * passed to the binding.
 */
package com.zaldavan.otter.mobile.screen.payment.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding2.PaymentBinding;
import payment2.HiltPaymentFragment;

public class PaymentFragment extends HiltPaymentFragment {

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, inflate returns the inflated root rather than container, which
        // is what makes the ConstraintLayout cast below valid.
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        // Tracks the view that is looked up, so a missing one can be named in the error.
        int missingId = R.id.app_bar;
        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
        if (materialToolbar != null) {
            missingId = R.id.button_card_view;
            // The card only has to exist; the PaymentBinding constructor does not take it.
            if (((MaterialCardView) ViewBindings.findChildViewById(view, R.id.button_card_view)) != null) {
                missingId = R.id.button_primary;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_primary);
                if (button != null) {
                    missingId = R.id.list_payment_method;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_payment_method);
                    if (recyclerView != null) {
                        missingId = R.id.progress_indicator;
                        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_indicator);
                        if (circularProgressIndicator != null) {
                            missingId = R.id.text_price;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_price);
                            if (textView != null) {
                                return new PaymentBinding((ConstraintLayout) view, materialToolbar, button, recyclerView, circularProgressIndicator, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. For example, if the button is absent,
        // missingId is R.id.button_primary and the message carries that id's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
