/*
 * Sets up the payment history screen and starts its single data load. present wires the toolbar's
 * navigation click and makes the order list a vertical list with a themed divider. It then
 * subscribes to the view model's state and requests three years of orders. The Apollo query result
 * is mapped to an order response, and every outcome, success or failure, reaches OrderLoadHandler
 * as a Result. OrderLoadHandler then posts the state that the observer here renders.
 */
package com.zaldavan.otter.mobile.screen.payment.history;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.model.GetPaymentHistoryQuery;
import app.errors.ErrorCallback;
import app.facility.RemoteDataSource;
import app.model3.PaginationInput;
import app.model3.PaymentHistoryByFacilityIdInput;
import app.model3.RawValueEnumTwo;
import app.network2.ServiceType;
import app.outcome.Facility;
import app.payment.history.PaymentHistoryClickListener;
import app.payment.history.PaymentHistoryAdapter;
import app.rx.consumer.ErrorConsumer;
import app.ui.binding2.FragmentPaymentHistoryBinding;

import autodispose2.AutoDispose;
import autodispose2.SingleSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager;
import com.valrerio.otter_merchant.R;

import com.google.common.base.Strings;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import com.google.common.collect.Lists;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import androidx.core.content.res.ResourcesCompat;
import coupon.PaymentHistoryOrdersResponse;
import java.util.Collections;
import java.util.stream.Collectors;
import result.Failure;
import result.SingleValue;
import snackbar.SnackbarFactory;

import organization2.OrganizationRepository;


import com.apollographql.apollo3.api.Optional;


public final class PaymentHistoryPresenter extends ScreenPresenter {

    /**
     * Progress overlay shown while the state is loading and hidden for every other state.
     */
    public final CircularProgressOverlayManager loadingOverlay;

    public PaymentHistoryPresenter(
            CircularProgressOverlayManager loadingOverlay,
            PaymentHistoryFragment fragment) {
        super(fragment);
        this.loadingOverlay = loadingOverlay;
    }

    @Override
    public final void present(LifecycleViewModel viewModel, ViewBinding binding, AutoDisposeScope scope) {
        // Both casts expect this screen's view model and binding; any other type throws
        // ClassCastException.
        PaymentHistoryViewModel paymentHistoryViewModel = (PaymentHistoryViewModel) viewModel;
        FragmentPaymentHistoryBinding paymentHistoryBinding = (FragmentPaymentHistoryBinding) binding;
        paymentHistoryBinding.toolbar.setNavigationOnClickListener(
                new PaymentHistoryClickListener(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView paymentOrderList = paymentHistoryBinding.paymentOrderList;
        paymentOrderList.setLayoutManager(linearLayoutManager);

        // The divider follows the layout manager's orientation, so it is drawn between the rows of
        // the vertical list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                linearLayoutManager.getOrientation());
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        Drawable dividerDrawable = ResourcesCompat.getDrawable(resources,
                R.drawable.bg_list_item_divider, theme);
        // If the drawable cannot be resolved, the decoration keeps its default divider taken from
        // the theme.
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        paymentOrderList.addItemDecoration(dividerItemDecoration);

        // Observe view state changes
        paymentHistoryViewModel.viewState.observe(
                scope,
                payState -> {
                    // Loading takes priority over error and content, and an error leaves the
                    // content and empty views as they were.
                    if (payState.isLoading()) {
                        // The view model starts in a loading state, and LiveData sends an observer
                        // its current value when it registers, so the overlay appears as soon as
                        // present runs.
                        loadingOverlay.show(paymentHistoryBinding.rootView, scope, R.string.indicator_loading);
                    } else {
                        loadingOverlay.hide();
                        if (payState.error() != null) {
                            SnackbarFactory.INSTANCE.createErrorSnackbar(paymentHistoryBinding.rootView,
                                    R.string.generic_workflow_unknown_error).show();
                        } else if (payState.getOrderMap().isEmpty()) {
                            paymentHistoryBinding.contentScroller.setVisibility(View.GONE);
                            paymentHistoryBinding.noOrderSection.setVisibility(View.VISIBLE);
                        } else {
                            paymentHistoryBinding.contentScroller.setVisibility(View.VISIBLE);
                            paymentHistoryBinding.noOrderSection.setVisibility(View.GONE);
                            // A new adapter is built from the whole map each time content arrives,
                            // replacing any previous one.
                            paymentOrderList.setAdapter(new PaymentHistoryAdapter(payState.getOrderMap()));
                        }
                    }
                });

        // load payment history order map
        loadPaymentHistoryOrderMap(paymentHistoryViewModel);

    }

    /**
     * Fetches payment history orders of past 3 years
     */
    private void loadPaymentHistoryOrderMap(PaymentHistoryViewModel paymentHistoryViewModel) {
        // today is the end date
        LocalDate endDate = LocalDate.now(ZoneId.systemDefault());
        // pick the start day of the month 36 months ago
        LocalDate startDate = endDate.withDayOfMonth(1).minusYears(3L);
        OrganizationRepository paymentDataSource = paymentHistoryViewModel.paymentData;

        Facility facility = paymentDataSource.getSelectedFacility();
        // With no selected facility, the load stops with a NullPointerException before any request
        // is made.
        Objects.requireNonNull(facility);

        String organizationId = paymentDataSource.getUserOrganizationId();
        // The user's organization ID is used unless it is null or empty; in that case the
        // facility's own organization ID is sent instead.
        organizationId = Strings.isNullOrEmpty(organizationId)
                ? facility.getOrganizationId()
                : organizationId;
        String facilityId = facility.getFacilityId();
        RemoteDataSource paymentService = paymentHistoryViewModel.paymentService;
        Optional.Absent absent = Optional.Absent.INSTANCE;
        // Only this one query is sent. The page info in the response is passed along, but no
        // further page is requested here.
        PaginationInput pagination = new PaginationInput(1000, absent);
        // The sources list holds exactly two source values, and the organization list holds the
        // single chosen ID.
        ArrayList sources = Lists.newArrayList(new RawValueEnumTwo[]{RawValueEnumTwo.OTTER, RawValueEnumTwo.CLOUD_KITCHENS});
        ArrayList organizationIds = Lists.newArrayList(new String[]{organizationId});
        Optional.Present presentSources = new Optional.Present<>(sources);
        // This is the same system default zone used to compute the start and end dates sent with
        // it.
        String zoneId = ZoneId.systemDefault().getId();
        // The dates go in as LocalDate values. If today is the 15th, the range runs from the 1st
        // of the same month three years back up to today: 36 whole months plus the days so far.
        PaymentHistoryByFacilityIdInput input = new PaymentHistoryByFacilityIdInput(facilityId,
                organizationIds, presentSources, startDate, endDate, zoneId, absent, pagination);
        // Locale.toString gives forms such as en_US, with language and country joined by an
        // underscore.
        String locale = Locale.getDefault().toString();
        GetPaymentHistoryQuery query = new GetPaymentHistoryQuery(input, locale);
        Single response = paymentService.apiService.clientFor(ServiceType.PAYMENT_CENTRAL).executeQueryRx(query);
        // A missing history yields an empty order list with PageInfo(null, false); otherwise the
        // orders keep edge order, and edges that map to no order are left out.
        io.reactivex.rxjava3.functions.Function<GetPaymentHistoryQuery.Data, PaymentHistoryOrdersResponse> mappingFunction =
                data -> data.getPaymentHistoryByFacilityId() == null
                        ? new PaymentHistoryOrdersResponse(Collections.emptyList(),
                                new GetPaymentHistoryQuery.Data.PaymentHistoryByFacilityId.PaymentHistoryConnection.PageInfo(null, false))
                        : new PaymentHistoryOrdersResponse(
                                data.getPaymentHistoryByFacilityId().getPaymentHistoryConnection().getEdges().stream()
                                        .map(paymentService::toPaymentHistoryOrder)
                                        .filter(Objects::nonNull)
                                        .collect(Collectors.toList()),
                                data.getPaymentHistoryByFacilityId().getPaymentHistoryConnection().getPageInfo());
        // An exception thrown inside the mapping function travels as an error just like a failed
        // request, so it also reaches the error handling below.
        io.reactivex.rxjava3.internal.operators.single.SingleMap mappedResponse =
                new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(response, mappingFunction);
        ErrorCallback errorCallback = paymentService.scheduler;
        // doOnError runs the consumer as a side effect and passes the error on unchanged. It must
        // come before onErrorReturn, because after that step no error signal remains to observe.
        ErrorConsumer errorConsumer = new ErrorConsumer(errorCallback, 25);
        io.reactivex.rxjava3.internal.operators.single.SingleDoOnError withErrorHandling =
                new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(mappedResponse, errorConsumer);
        // Failures are turned into a value, so OrderLoadHandler receives a Result instead of an
        // error signal. The subscription is tied to the view model's
        // lifecycle.
        SingleOnErrorReturn orderResultSingle = new SingleOnErrorReturn(
                new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(withErrorHandling, SingleValue::new),
                error -> new Failure((Throwable) error), null);
        ((SingleSubscribeProxy) AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(paymentHistoryViewModel)).apply(orderResultSingle))
                .subscribe(new OrderLoadHandler(paymentHistoryViewModel));
    }
}
