package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;


import app.rx.consumer.ErrorConsumer;

import app.errors.ErrorCallback;

import app.facility.RemoteDataSource;
import app.facility.ResultMapper;

import inputs.RecordIdInput;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import printer.details.PrinterLookupMapper;

import app.network2.ServiceType;

import app.content.model.GetPaymentRecordByRecordIdQuery;

import rx.RxPreconditions;

/**
 * Turns an incoming count into a payment-record query for orderId. The count is only cast, so
 * every call queries the same record id. Any argument that is not a Long throws
 * ClassCastException.
 */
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
        new GetPaymentRecordByRecordIdQuery(new RecordIdInput(recordId));
    // The query goes to the PAYMENT_CENTRAL service client.
    Single response = orderService.clients.forService(ServiceType.PAYMENT_CENTRAL).query(query);
    ErrorCallback errorCallback = orderService.errorCallback;
    // Errors from the response are handed to a consumer built from the order service's
    // errorCallback.
    ErrorConsumer errorConsumer = new ErrorConsumer(errorCallback, 29);
    io.reactivex.rxjava3.internal.operators.single.SingleDoOnError withErrorConsumer =
        new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(response, errorConsumer);
    io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn mapped =
        RxPreconditions.wrapSource(
            new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(
                withErrorConsumer, new ResultMapper(11)),
            new ResultMapper(12),
            null,
            "source is null");

    // The final mapping receives the record id along with the mapped result.
    return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(
            mapped, new PrinterLookupMapper(recordId, 3))
        .o();
  }
}
