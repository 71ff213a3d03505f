package app.orders2;

import api.ApiClient;

import app.errors.ErrorCallback;
import app.network.UnifiedApiClient;

import app.ui.drawer.e_2;

import com.google.common.collect.ImmutableList;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import orders2.ActiveOrdersApiWrapper;

import q5.a2_2;
import q5.c1_2;
import q5.g3_2;
import q5.y1_2;
import q5.z1_2;

import timber.log.Timber;

/**
 * OrdersQuerySupplier reads these public fields directly. Renaming or changing their types also
 * changes what it passes to both paging sources.
 */
public final class OrdersRepository {
  public final ApiClient session;
  public final ImmutableList<String> pageToken;
  public final ErrorCallback scheduler;
  public final ActiveOrdersApiWrapper orderFilter;
  public final boolean includeHistory;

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

  /**
   * Streams paged active orders filtered by search text, order id, statuses and location ids.
   * Results are also delivered to resultSubject.
   */
  public final Flowable loadActiveOrders(
      String searchText,
      String orderId,
      List statuses,
      List locationIds,
      io.reactivex.rxjava3.subjects.PublishSubject resultSubject) {

    Timber.Forest tree = Timber.Forest;
    tree.tag("OrdersRepository");
    tree.d("Load active orders");

    // Differs from loadHistoryOrders only in this config value, 100 versus 25, and in the supplier
    // kind.
    a2_2 config = new a2_2(100, 0);
    // Kind 1 makes the supplier build ActiveOrdersPagingSource.
    OrdersQuerySupplier supplier =
        new OrdersQuerySupplier(
                this,
                searchText,
                orderId,
                statuses,
                locationIds,
                resultSubject,
                1);
    return e_2.e(h2.c_2.r(new c1_2<>((Object) supplier instanceof g3_2 ? new y1_2(supplier) : new z1_2(supplier, null),
        null, config, null).f, -1),
        i60.h.a);
  }

  /**
   * Same pipeline as loadActiveOrders, but it produces history order pages.
   */
  public final Flowable loadHistoryOrders(
      String searchText,
      String orderId,
      List statuses,
      List locationIds,
      io.reactivex.rxjava3.subjects.PublishSubject resultSubject) {

    Timber.Forest tree = Timber.Forest;
    tree.tag("OrdersRepository");
    tree.d("Load history orders");

    a2_2 config = new a2_2(25, 0);
    // Kind 0 makes the supplier build HistoryOrdersPagingSource.
    OrdersQuerySupplier supplier =
        new OrdersQuerySupplier(
                this,
                searchText,
                orderId,
                statuses,
                locationIds,
                resultSubject,
                0);
    return e_2.e(h2.c_2.r(new c1_2<>((Object) supplier instanceof g3_2 ? new y1_2(supplier) : new z1_2(supplier, null),
        null, config, null).f, -1),
        i60.h.a);
  }
}
