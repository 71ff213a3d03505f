/*
 * Serves as the Function0 factory that a Paging Pager calls whenever it needs a paging source. It
 * carries one query's parameters and a reference back to OrdersRepository. invoke switches on
 * kind: 0 builds ActiveOrdersPagingSource from the query fields plus the repository's session,
 * scheduler and pageToken. Any other value builds OrderFeedSource, which also receives the
 * repository's orderFilter and includeHistory.
 */
package app.orders2;

import io.reactivex.rxjava3.core.Observer;

import java.util.List;

import orders2.ActiveOrdersPagingSource;
import orders2.OrderFeedSource;
import orders2.OrderResult;

/**
 * Creates the paging source for history orders (kind 0) or active orders (any other kind).
 */
public final class OrdersQuerySupplier
    implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final OrdersRepository repository;
  public final String searchText;
  public final String orderId;
  public final List statuses;
  public final List locationIds;
  public final Observer<OrderResult> resultSubject;

  public OrdersQuerySupplier(
      OrdersRepository repository,
          String searchText,
          String orderId,
          List statuses,
          List locationIds,
          Observer<OrderResult> resultSubject,
          int kind) {
    this.kind = kind;
    this.repository = repository;
    this.searchText = searchText;
    this.orderId = orderId;
    this.statuses = statuses;
    this.locationIds = locationIds;
    this.resultSubject = resultSubject;
  }
  
  @Override
  public final Object invoke() {
    // Each call builds a new source because Pager needs a fresh one after invalidation.
    // loadHistoryOrders passes 0 and loadActiveOrders passes 1, which takes the default branch.
    switch (kind) {
      case 0:
        return new ActiveOrdersPagingSource(
            repository.session,
            repository.scheduler,
            searchText,
            orderId,
            statuses,
            locationIds,
            repository.pageToken,
            resultSubject);
      default:
        return new OrderFeedSource(
            repository.session,
            repository.scheduler,
            searchText,
            orderId,
            statuses,
            locationIds,
            repository.pageToken,
            resultSubject,
            repository.orderFilter,
            repository.includeHistory);
    }
  }
}
