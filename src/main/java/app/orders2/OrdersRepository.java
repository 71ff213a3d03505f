/*
 * Builds RxJava Flowable streams of paged order data with AndroidX Paging. Both loaders log, then
 * create a Pager whose source factory is an OrdersQuerySupplier holding this repository and the
 * query arguments. The Pager's flow is conflated and converted to a Flowable. The two loaders
 * differ only in page size (100 against 25) and the final integer passed to the supplier (1
 * against 0).
 */
package app.orders2;


import app.errors.ErrorCallback;
import app.network.UnifiedApiClient;


import com.google.common.collect.ImmutableList;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import orders2.ActiveOrdersApiWrapper;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.rx3.RxConvertKt;
import orders2.AbstractOrderModel;
import orders2.OrderResult;

import timber.log.Timber;

public final class OrdersRepository {
  public final UnifiedApiClient session;
  public final ImmutableList<String> pageToken;
  public final ErrorCallback scheduler;
  public final ActiveOrdersApiWrapper orderFilter;
  public final boolean includeHistory;

  /**
   * Stores the arguments unchanged, with no null checks.
   */
  public OrdersRepository(
      UnifiedApiClient session,
          ImmutableList pageToken,
          ErrorCallback scheduler,
          ActiveOrdersApiWrapper orderFilter,
          boolean includeHistory) {
    this.session = session;
    this.pageToken = pageToken;
    this.scheduler = scheduler;
    this.orderFilter = orderFilter;
    this.includeHistory = includeHistory;
  }

  public final Flowable<PagingData<AbstractOrderModel>> loadActiveOrders(
      String searchText,
      String orderId,
      List statuses,
      List locationIds,
      PublishSubject<OrderResult> resultSubject) {

    Timber.Forest tree = Timber.Forest;
    // The tag applies only to the next log call, so it must come before d.
    tree.tag("OrdersRepository");
    tree.d("Load active orders");

    // Page size 100 with prefetch distance 0; the initial load defaults to three pages, here 300
    // items.
    PagingConfig config = new PagingConfig(100, 0);
    OrdersQuerySupplier supplier =
        new OrdersQuerySupplier(
                this,
                searchText,
                orderId,
                statuses,
                locationIds,
                resultSubject,
                1);
    // A null initial key makes the first load start with no key; conflate keeps only the latest
    // PagingData for a slow collector.
    return RxConvertKt.asFlowable(FlowKt.conflate(new Pager<String, AbstractOrderModel>(config, null, supplier).getFlow()),
        EmptyCoroutineContext.INSTANCE);
  }

  public final Flowable<PagingData<AbstractOrderModel>> loadHistoryOrders(
      String searchText,
      String orderId,
      List statuses,
      List locationIds,
      PublishSubject<OrderResult> resultSubject) {

    Timber.Forest tree = Timber.Forest;
    tree.tag("OrdersRepository");
    tree.d("Load history orders");

    // Page size 25, so the default initial load is three pages, 75 items.
    PagingConfig config = new PagingConfig(25, 0);
    OrdersQuerySupplier supplier =
        new OrdersQuerySupplier(
                this,
                searchText,
                orderId,
                statuses,
                locationIds,
                resultSubject,
                0);
    return RxConvertKt.asFlowable(FlowKt.conflate(new Pager<String, AbstractOrderModel>(config, null, supplier).getFlow()),
        EmptyCoroutineContext.INSTANCE);
  }
}
