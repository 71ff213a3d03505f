/*
 * Builds the screen's view binding by inflating the payment history layout and looking up its
 * child views in a fixed order. Before each lookup it records the ID about to be checked. If a
 * view is absent, the thrown NullPointerException names the first missing resource.
 */
package com.zaldavan.otter.mobile.screen.payment.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.history.HiltPaymentHistoryFragmentBase;
import app.ui.binding2.FragmentPaymentHistoryBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class PaymentHistoryFragment extends HiltPaymentHistoryFragmentBase {

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters and the view is
        // not added to it here.
        View view = inflater.inflate(R.layout.fragment_payment_history, container, false);
        // id of the view that was looked up last, reported if it is missing
        int missingId = R.id.app_bar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
        if (toolbar != null) {
            missingId = R.id.content_scroller;
            NestedScrollView contentScroller = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.content_scroller);
            if (contentScroller != null) {
                missingId = R.id.image_no_order;
                // This image view, like the title text view checked last, must exist but is not
                // passed to the binding.
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_no_order) != null) {
                    missingId = R.id.no_order_section;
                    LinearLayout noOrderSection = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_order_section);
                    if (noOrderSection != null) {
                        missingId = R.id.payment_order_list;
                        RecyclerView paymentOrderList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.payment_order_list);
                        if (paymentOrderList != null) {
                            missingId = R.id.text_view_payment_orders_title;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_payment_orders_title) != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                return new FragmentPaymentHistoryBinding((ConstraintLayout) view, toolbar,
                                        contentScroller, noOrderSection, paymentOrderList);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form. For example, the message ends
        // in id/content_scroller when only the scroller is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
