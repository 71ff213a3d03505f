/*
 * Runs one query for the payment record of a single order id and turns the answer into a one-item
 * Observable of a Result holding a PaymentOrderStatus. The call goes through the view model's
 * orderService. Errors are first handed to an ErrorConsumer built on the service's scheduler, then
 * caught and turned into a Failure, so the returned stream emits a Result instead of ending with
 * an error. A successful answer is reduced to a status carrying the order id.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;


import app.rx.consumer.ErrorConsumer;

import app.errors.ErrorCallback;

import app.facility.RemoteDataSource;

import app.model3.PaymentRecordByIdInput;
import result.Failure;
import result.SingleValue;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import app.content.model.GetPaymentRecordByRecordIdQuery;
import coupon.PaymentOrderStatus;
import coupon.PaymentOrderStatusType;
import result.Result;

import app.network2.ServiceType;



public final class OrderPaymentStatusLoader implements Function {
  public final OrderPaymentStatusViewModel viewModel;
  public final String orderId;

  public OrderPaymentStatusLoader(OrderPaymentStatusViewModel viewModel, String orderId) {
    this.viewModel = viewModel;
    this.orderId = orderId;
  }

  @Override
  public Object apply(Object o) {
    Long tryCount = (Long) o;
    RemoteDataSource orderService = viewModel.orderService;
    String recordId = orderId;
    GetPaymentRecordByRecordIdQuery query =
        new GetPaymentRecordByRecordIdQuery(new PaymentRecordByIdInput(recordId));
    Single response = orderService.apiService.clientFor(ServiceType.PAYMENT_CENTRAL).executeQueryRx(query);
    ErrorCallback errorCallback = orderService.scheduler;
    ErrorConsumer errorConsumer = new ErrorConsumer(errorCallback, 29);
    // Errors are reported here, before they are caught below, so failures still reach the error
    // callback.
    io.reactivex.rxjava3.internal.operators.single.SingleDoOnError withErrorConsumer =
        new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(response, errorConsumer);
    // Successes are wrapped in SingleValue and any error becomes a Failure holding that throwable.
    io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn mapped =
        new io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(
            new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(
                withErrorConsumer, SingleValue::new),
            error -> new Failure((Throwable) error),
            null);

    // The final mapping receives the record id along with the mapped result: a paid record gives
    // PAID, an open or in-progress one PROCESSING, a missing or any other one FAIL; a failed
    // query, or one with no data, a Failure wrapping its error.
    return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(
            mapped, holder -> {
              GetPaymentRecordByRecordIdQuery.Data data =
                  (GetPaymentRecordByRecordIdQuery.Data) ((Result) holder).orNull();
              if (!((Result) holder).isSuccess() || data == null) {
                // Wraps whatever error the Result carried, so downstream sees a Failure value and
                // never a thrown error.
                return new Failure<>(new RuntimeException(((Result) holder).error()));
              }
              PaymentOrderStatusType result = PaymentOrderStatusType.FAIL;
              if (data.getPaymentRecord() != null) {
                switch (data.getPaymentRecord().getState()) {
                  case PAYMENT_STATE_PAID:
                    result = PaymentOrderStatusType.PAID;
                    break;
                  case PAYMENT_STATE_OPEN:
                  case PAYMENT_STATE_IN_PROGRESS:
                    result = PaymentOrderStatusType.PROCESSING;
                    break;
                  default:
                    break;
                }
              }
              // For example, a record in PAYMENT_STATE_IN_PROGRESS yields a SingleValue of
              // PaymentOrderStatus(orderId, PROCESSING).
              return new SingleValue<>(new PaymentOrderStatus(recordId, result));
            })
        .toObservable();
  }
}
