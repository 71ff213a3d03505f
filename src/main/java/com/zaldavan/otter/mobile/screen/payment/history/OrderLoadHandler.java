/*
 * Turns the Result from the payment history query into the next view state and posts it to the
 * view model's LiveData. A failure becomes an empty month map with its error. A success becomes a
 * map from the first day of each month to that month's orders, sorted by PaymentOrderComparator.
 * Every posted state has loading set to false, so the presenter hides its overlay after any
 * outcome.
 */
package com.zaldavan.otter.mobile.screen.payment.history;

import coupon.PaymentHistoryOrderModel;
import coupon.PaymentHistoryOrdersResponseModel;
import result.Result;

import io.reactivex.rxjava3.functions.Consumer;

import com.google.common.collect.ImmutableList;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;

public final class OrderLoadHandler implements Consumer {

    public final PaymentHistoryViewModel viewModel;

    public OrderLoadHandler(PaymentHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        Result paymentHistoryOrdersResult = (Result) o;
        PaymentHistoryViewModel viewModel = this.viewModel;
        Throwable error = paymentHistoryOrdersResult.getError();
        // Only a result that reports an error and also carries a cause takes this branch. Any
        // other result is read as a response, and a null value there makes requireNonNull throw
        // NullPointerException.
        if (paymentHistoryOrdersResult.isError() && error != null) {
            TreeMap<LocalDate, TreeSet<PaymentHistoryOrderModel>> emptyOrderMap =
                    new TreeMap<>();
            viewModel.viewState.postValue(
                    new ImmutableViewState(emptyOrderMap, false, error));
        } else {
            PaymentHistoryOrdersResponseModel posOrderModels =
                    (PaymentHistoryOrdersResponseModel) paymentHistoryOrdersResult.getValue();
            Objects.requireNonNull(posOrderModels);
            ImmutableList<PaymentHistoryOrderModel> paymentHistoryOrders =
                    posOrderModels.getPaymentHistoryOrders();
            if (!paymentHistoryOrders.isEmpty()) {
                // find the earliest paid order and pick the first date of its month
                PaymentHistoryOrderModel minInstant =
                        paymentHistoryOrders.stream()
                                .min(Comparator.comparing(PaymentHistoryOrderModel::getPaidAt))
                                .get();
                LocalDate startDate = minInstant.getPaidAt().toLocalDate()
                        .withDayOfMonth(1);
                LocalDate endDate =
                        LocalDate.now(ZoneId.systemDefault()).withDayOfMonth(1);
                TreeMap<LocalDate, TreeSet<PaymentHistoryOrderModel>> orderMap =
                        new TreeMap<>();

                // Pre-fill all month slots
                LocalDate currentMonth = startDate;
                // Both ends are inclusive, and each month between them gets a key even when it has
                // no orders. Example: if the earliest order falls on the 17th three months before
                // the current month, the map gets keys for the first day of four months.
                while (currentMonth.isBefore(endDate) || currentMonth.isEqual(endDate)) {
                    orderMap.put(currentMonth, new TreeSet<>(
                            new PaymentOrderComparator(viewModel)));
                    currentMonth = currentMonth.plusMonths(1L);
                }

                // Group orders into existing month slots
                for (PaymentHistoryOrderModel order : paymentHistoryOrders) {
                    LocalDate orderDate = order.getPaidAt()
                            .toLocalDate();
                    LocalDate orderMonth = orderDate.withDayOfMonth(1);
                    TreeSet<PaymentHistoryOrderModel> treeSet =
                            orderMap.get(orderMonth);
                    // An order whose month lies after the current month has no slot and is
                    // dropped. An order that compares equal to one already in the set is not
                    // added.
                    if (treeSet != null) {
                        treeSet.add(order);
                    }
                }

                viewModel.viewState.postValue(
                        new ImmutableViewState(orderMap, false, null));
            } else {
                // An empty order list posts an empty map, which the presenter shows as the
                // no-order section.
                TreeMap<LocalDate, TreeSet<PaymentHistoryOrderModel>> emptyOrderMap =
                        new TreeMap<>();
                viewModel.viewState.postValue(
                        new ImmutableViewState(emptyOrderMap, false, null));
            }
        }
    }
}
