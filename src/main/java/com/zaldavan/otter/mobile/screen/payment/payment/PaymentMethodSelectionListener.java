/*
 * Reacts to a payment method being selected in the list. It stores the method's enum name on the
 * view model, and when the current state holds payment data, it rewrites the selected-method text
 * with the method's label and the product name. A deselection changes nothing, so the last
 * selected name stays on the view model.
 */
package com.zaldavan.otter.mobile.screen.payment.payment;

import com.valrerio.otter_merchant.R;

import app.ui.binding2.PaymentBinding;
import payment2.PaymentMethodItem;
import payment2.PaymentMethodOption;

public final class PaymentMethodSelectionListener implements com.mikepenz.fastadapter.ISelectionListener<PaymentMethodItem> {
    public final PaymentPresenter presenter;

    public final PaymentViewModel viewModel;

    public final PaymentBinding binding;

    public PaymentMethodSelectionListener(PaymentPresenter presenter, PaymentViewModel viewModel,
            PaymentBinding binding) {
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public final void onSelectionChanged(PaymentMethodItem clickedItem, boolean isSelected) {
        PaymentMethodItem item = clickedItem;
        PaymentPresenter presenter = this.presenter;
        presenter.getClass();
        if (isSelected) {
            PaymentMethodOption selectedPaymentMethodType = item.getModel();
            PaymentViewModel viewModel = this.viewModel;
            // Stored as the enum name; PaymentOrderConsumer later passes this name to
            // payment.VendorPaymentMethod.valueOf.
            viewModel.selectedPaymentMethod = selectedPaymentMethodType.name();
            // Before a state or its payment data exists, for example while data is still loading,
            // the text is left alone but the name is still stored.
            PaymentViewModel.ViewState viewState = viewModel.stateLiveData.getValue();
            if (viewState != null) {
                PaymentViewModel.PaymentData paymentData = viewState.getPaymentData();
                if (paymentData != null) {
                    PaymentBinding binding = this.binding;
                    // valueOf on the item's own name gives back the same constant, whose
                    // stringResId is the label shown in the text.
                    binding.selectedMethodText.setText(
                            presenter.context.getString(R.string.payment_with_selected_payment_method,
                                    presenter.context.getString(PaymentMethodOption
                                            .valueOf(selectedPaymentMethodType.name()).stringResId),
                                    paymentData.getProductName()));
                }
            }
        }
    }
}
