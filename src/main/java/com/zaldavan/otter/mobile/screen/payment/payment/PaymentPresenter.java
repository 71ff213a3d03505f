/*
 * Binds the payment screen to its view model. It sets up a selectable list of payment methods
 * whose selections go to PaymentMethodSelectionListener. It observes the view model's state to
 * drive the progress bar, price, method list, pay button and error snackbars. ViewState events are
 * relayed through PaymentStateMapper on the io scheduler to PaymentStateConsumer, and throttled
 * clicks on the selected-method text go to PaymentOrderConsumer. The helper classes reach the
 * vendor app checker, analytics tracker and context through this presenter.
 */
package com.zaldavan.otter.mobile.screen.payment.payment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.otter.mobile.screen.payment.RecurringPaymentSdk;
import com.google.android.material.snackbar.Snackbar;
import com.valrerio.otter_merchant.R;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import app.analytics.setup.AnalyticsTracker;
import androidx.annotation.StringRes;
import app.ui.binding2.PaymentBinding;
import view2.ViewClicksKt;
import com.google.common.collect.ImmutableMap;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;
import payment2.PaymentMatchPredicate;
import payment2.PaymentMethodMapper;
import payment2.PaymentMethodOption;
import com.mikepenz.fastadapter.ISelectionListener;
import timber.log.Timber;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import payment2.PaymentFragmentClickListener;
import payment2.PaymentMethodItem;
import payment2.PaymentMethodSelectHandler;
import payment2.PaymentStateMapper;
import com.jakewharton.rxrelay3.PublishRelay;
import com.mikepenz.fastadapter.select.SelectExtension;
import payment.PaymentChannel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;
import java.util.Objects;

public final class PaymentPresenter extends ScreenPresenter {

    /**
     * Reports whether the vendor app for a method is available; PaymentOrderConsumer checks it
     * before asking for an order.
     */
    public final PaymentChannel vendorAppChecker;

    public final AnalyticsTracker analytics;

    public final Map<String, RecurringPaymentSdk> sdks;

    public PaymentPresenter(PaymentFragment fragment, PaymentChannel vendorAppChecker, ImmutableMap sdks,
            AnalyticsTracker analyticsTracker) {
        super(fragment);

        this.vendorAppChecker = vendorAppChecker;
        this.analytics = analyticsTracker;
        this.sdks = sdks;
    }

    @Override
    public final void present(
            LifecycleViewModel screenViewModel,
            ViewBinding screenBinding,
            AutoDisposeScope viewScope) {
        PaymentViewModel viewModel = (PaymentViewModel) screenViewModel;
        PaymentBinding binding = (PaymentBinding) screenBinding;
        PaymentFragmentClickListener clickListener = new PaymentFragmentClickListener(this);

        binding.toolbar.setNavigationOnClickListener(clickListener);

        ItemAdapter<PaymentMethodItem> selectedPaymentMethodSink = new ItemAdapter<>();

        FastAdapter adapter = new FastAdapter<>();
        // The item adapter sits at index 0, so list positions match the order of the mapped items
        // below.
        adapter.addAdapter(0, selectedPaymentMethodSink);

        SelectExtension selectionAdapter = new SelectExtension<>(adapter);

        Context context = this.context;
        DividerItemDecoration divider = new DividerItemDecoration(context, RecyclerView.VERTICAL);
        Resources resources = context.getResources();
        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_divider, null);
        // Fails fast at setup if the divider drawable cannot be loaded.
        Objects.requireNonNull(drawable);
        divider.setDrawable(drawable);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.addItemDecoration(divider);

        selectionAdapter.setSelectable(true);
        recyclerView.setAdapter(adapter);

        // Clicks on rows are forwarded to PaymentMethodSelectHandler together with the selection
        // extension.
        adapter.setOnClickListener(new PaymentMethodSelectHandler(selectionAdapter));

        PaymentMethodSelectionListener listener = new PaymentMethodSelectionListener(this, viewModel, binding);
        selectionAdapter.setSelectionListener(listener);

        // The state observer: R8's observer class merged for many screens, inlined as its payment
        // branch.
        viewModel.stateLiveData.observe(viewScope, state -> {
            Timber.tag("PaymentPresenter");
            Timber.d("STATE: %s", state.state());
            PaymentViewModel.PaymentState paymentState = state.state();
            PaymentViewModel.PaymentData orderData = state.getPaymentData();
            // Loading data and placing an order both count as busy: the spinner shows and the pay
            // button is disabled.
            boolean loading = paymentState == PaymentViewModel.PaymentState.LOADING_PAYMENT_DATA
                    || paymentState == PaymentViewModel.PaymentState.PLACING_ORDER;
            binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            if (orderData != null) {
                binding.amountText.setText(orderData.getFormattedPrice());
                String selectedId = orderData.getSelectedPaymentMethodType();
                List<PaymentMethodOption> paymentMethods = orderData.getPaymentMethods();
                // An empty method list leaves the items from an earlier state in the list.
                if (!paymentMethods.isEmpty()) {
                    List<PaymentMethodItem> outputs = (List<PaymentMethodItem>) paymentMethods.stream()
                            .map(new PaymentMethodMapper(0)).collect(Collectors.toList());
                    // set replaces all items, so each state that carries methods rebuilds the
                    // whole list.
                    selectedPaymentMethodSink.set(outputs);
                    // The mapped items are matched against the selected id. When none matches,
                    // the first position is selected.
                    Optional<PaymentMethodItem> optionalFirst =
                            outputs.stream().filter(new PaymentMatchPredicate(1, selectedId)).findFirst();
                    if (!optionalFirst.isPresent()) {
                        selectionAdapter.select(0, false, false);
                    } else {
                        PaymentMethodItem item = optionalFirst.get();
                        // A matched item is marked selected directly, and the listener is called
                        // by hand so that PaymentMethodSelectionListener stores its name and
                        // updates the text. A matched item that is not selectable is left
                        // unselected.
                        if (item.isSelectable()) {
                            item.setSelected(true);
                            ISelectionListener selectionListener = selectionAdapter.getSelectionListener();
                            if (selectionListener != null) {
                                selectionListener.onSelectionChanged(item, true);
                            }
                        }
                    }
                }
            }
            // The button stays enabled after FAILED_TO_PLACE_ORDER, unlike after a failed load.
            binding.payButton.setEnabled(!(loading
                    || paymentState == PaymentViewModel.PaymentState.FAILED_TO_LOAD_PAYMENT_DATA));
            // The snackbar shows on each failed state delivered, which includes LiveData
            // redelivering the last state to a new observer.
            if (paymentState == PaymentViewModel.PaymentState.FAILED_TO_LOAD_PAYMENT_DATA
                    || paymentState == PaymentViewModel.PaymentState.FAILED_TO_PLACE_ORDER) {
                showErrorSnackbar(binding.rootLayout, R.string.payment_general_error);
            }
        });

        PublishRelay<PaymentViewModel.ViewState> viewStateRelay = viewModel.viewStateRelay;
        // hide() exposes the relay only as an Observable. switchMap drops the work for an earlier
        // ViewState once a newer one arrives.
        Observable orderState = viewStateRelay.hide()
                .switchMap(new PaymentStateMapper(this))
                .observeOn(Schedulers.io());

        // Both subscriptions go through viewScope's observableScope, so they are tied to the view
        // scope passed to present.
        viewScope.observableScope().apply(orderState).subscribe(new PaymentStateConsumer(1, this));

        Observable placeOrderClick = ViewClicksKt.throttledClicks(binding.selectedMethodText);

        viewScope.observableScope().apply(placeOrderClick).subscribe(new PaymentOrderConsumer(this, viewModel, binding));
    }

    /**
     * Shows a short snackbar on the given layout, tinted with the red surface colours. It is used
     * for load and order failures and for a vendor app that is not available.
     */
    public final void showErrorSnackbar(ConstraintLayout layout, @StringRes int stringRes) {
        Snackbar snackbarResult = Snackbar.make(layout, stringRes, Snackbar.LENGTH_SHORT);
        Context context = this.context;
        snackbarResult.setBackgroundTint(context.getResources().getColor(R.color.redSurface, null));
        snackbarResult.setTextColor(context.getResources().getColor(R.color.colorOnRedSurface, null));
        snackbarResult.show();
    }
}
