/*
 * Builds the presenter's RxJava pipelines as one Function whose index picks a step; some steps
 * create more VasRxFunction instances on the same presenter, which chains the indexes. Index 3
 * starts a facility load: 4 stores the orders, 5 reloads facilities, 6 records isRefreshing, 7
 * polls when that flag is true, and 8 stores the poll's prep time, while link stats load beside
 * them. Indexes 0 and 1 turn page data into history or scheduled entries, and 2 pairs page data
 * with order ids.
 */
package peltedor;

import app.drawer.DrawerItemFilter;
import app.batchcomplete.BatchCompleteConfig;
import app.dispatch.DispatchFunction;
import app.hashing.ConnectionCombiner;
import app.order2.OrderFeedRepository;
import app.order2.PrepOrderListMapper;
import app.order2.PrepOrderSingleMapper;
import app.orders3.OfoHeaderFilter;
import app.outcome.Facility2;
import app.printing.RxDispatcher;
import app.ui.util.CommonUtils;
import com.google.common.collect.ImmutableList;
import results.Result;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import java.util.List;
import pagination.PageData;
import printer.sdk.InterceptorCollector;
import json.JsonNames;

public final class VasRxFunction implements Function {
  public final int index;

  public final OrderPrepPresenter viewModel;

  @Override
  public Object apply(Object o) {
    // Every case casts its input without a check; the default branch serves index 8.
    switch (index) {
      case 0:
        PageData payload = (PageData) o;
        viewModel.getClass();
        // Index 1 below differs only in tagging orders SCHEDULED and passing merge index 1.
        PageData baseBatches =
            CommonUtils.mapFlow(payload, new BundleFilterFunction(0));
        return CommonUtils.flowWithTerminalSeparator(
            baseBatches, 1, new BundleMergeFunction(viewModel, 0));
      case 1:
        PageData payloadCopy = (PageData) o;
        viewModel.getClass();
        PageData scheduledBatches =
            CommonUtils.mapFlow(payloadCopy, new BundleFilterFunction(4));
        return CommonUtils.flowWithTerminalSeparator(
            scheduledBatches, 1, new BundleMergeFunction(viewModel, 1));
      case 2:
        PageData flowParam = (PageData) o;
        OrderFeedRepository repo = viewModel.tracker;
        Single idsSource;
        List<String> cached = repo.trackedOrderIds;
        // Cached ids are emitted at once; when the cache is null, facilities load first and
        // PrepOrderListMapper on the repository flat-maps them to ids.
        if (cached != null) {
          idsSource = Single.just(cached);
        } else {
          Single facilitiesSingle =
              repo.facilityRepository.loadFacilities();
          PrepOrderListMapper bridge = new PrepOrderListMapper<>(repo);
          idsSource = new SingleFlatMap<>(facilitiesSingle, bridge);
        }
        SingleMap ids = new SingleMap<>(idsSource, new ResultPairMapper(flowParam, 0));
        // An error does not propagate: ResultPairMapper index 1, built with the same page data,
        // maps it to a value.
        return new io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn<>(
            ids, new ResultPairMapper(flowParam, 1), null);
      case 3:
        // Loads the facility's orders and its link stats, then combines both results.
        Facility2 outcome = (Facility2) o;
        viewModel.getClass();
        String id = outcome.getFacilityId();
        ImmutableList.Builder<String> builder = ImmutableList.builder();
        // The headers keep the builder's order: the three literal names, then order.missing, then
        // each OFO header.
        builder.addAll(
            JsonNames.toList(new String[]{"order.prep", "vas.bundle.analysis", "vas.bundle.order"}));
        builder.add("order.missing");
        builder.addAll(OfoHeaderFilter.OFO_HEADERS);
        ImmutableList headers = builder.build();
        Single two =
            viewModel.orderPrepStore.loadOrders(id, headers);
        SingleMap loaded =
            new SingleMap<>(two, new VasRxFunction(viewModel, 4));
        SingleFlatMap presented =
            new SingleFlatMap<>(loaded, new VasRxFunction(viewModel, 5));
        String flagId = outcome.getFacilityId();
        Single flagSrc =
            viewModel.featureFlags.loadLinkStats(flagId);
        io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess flagPeek =
            new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(flagSrc, new VasConsumer(viewModel, 1));
        SingleMap result =
            new SingleMap<>(flagPeek, new RxDispatcher(19));
        // zip emits only after both branches succeed; an error from either branch goes to
        // DispatchFunction 23 with the facility, which returns a value in its place.
        Single merged =
            Single.zip(presented, result, new ConnectionCombiner(2, outcome));
        return new io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn<>(
            merged, new DispatchFunction(23, outcome), null);
      case 4:
        Result loadedResult = (Result) o;
        viewModel.getClass();
        // A Result without a value falls back to an empty ImmutableList, so updateOrders still
        // runs and the chain goes on with ordersLoaded.
        List items = (List) loadedResult.getOrDefault(ImmutableList.of());
        // If any item passes DrawerItemFilter 16, one such item goes to InterceptorCollector 3;
        // with no match nothing is called.
        items.stream().filter(new DrawerItemFilter(16)).findAny().ifPresent(new InterceptorCollector(3, viewModel));
        viewModel.updateOrders(items);
        return viewModel.ordersLoaded;
      case 5:
        Boolean ordersLoaded = (Boolean) o;
        OrderFeedRepository tracker = viewModel.tracker;
        Single facilities = tracker.facilityRepository.loadFacilities();
        PrepOrderSingleMapper mapper = new PrepOrderSingleMapper<>(tracker);
        SingleFlatMap seeded = new SingleFlatMap<>(facilities, mapper);
        SingleMap stats = new SingleMap<>(seeded, new VasRxFunction(viewModel, 6));
        return new SingleFlatMap<>(stats, new VasRxFunction(viewModel, 7));
      case 6:
        Boolean fetched0 = (Boolean) o;
        viewModel.getClass();
        // The assignment's value is returned, so the Boolean is stored and then passes unchanged
        // to index 7.
        return viewModel.isRefreshing = fetched0;
      case 7:
        Boolean fetched = (Boolean) o;
        viewModel.getClass();
        Single next;
        // Example: true calls pollOrders and maps its result through index 8, while false emits
        // FALSE without polling.
        if (fetched) {
          io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn po =
              viewModel.tracker.pollOrders();
          next = new SingleMap<>(po, new VasRxFunction(viewModel, 8));
        } else {
          next = Single.just(Boolean.FALSE);
        }
        return next;
      default:
        BatchCompleteConfig batchComplete = (BatchCompleteConfig) o;
        viewModel.getClass();
        // Stores defaultPrepTimeInMins in pendingCount and also returns it as the poll step's
        // result.
        return viewModel.pendingCount = batchComplete.defaultPrepTimeInMins;
    }
  }

  public VasRxFunction(OrderPrepPresenter viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
  }
}
