/*
 * Feeds values into OrderPrepPresenter state, with the index choosing the role: index 0 takes a
 * new Facility2 session, and any other index takes a link stats state. VasRxFunction attaches
 * index 1 as the success step on its link stats load.
 */
package peltedor;

import app.outcome.Facility2;
import io.reactivex.rxjava3.functions.Consumer;
import storestate.LinkStatsState;

public final class VasConsumer implements Consumer {
  public final int index;

  public final OrderPrepPresenter viewModel;

  @Override
  public void accept(Object o) {
    switch (index) {
      case 0:
        Facility2 session = (Facility2) o;
        androidx.lifecycle.w_2<Facility2> live = viewModel.sessionLiveData;
        // When d() is non-null and its facility id differs from the incoming one, the three flow
        // fields are cleared before k gets the session; a session for the same facility leaves
        // them set.
        if (live.d() != null && !live.d().getFacilityId().equals(session.getFacilityId())) {
          viewModel.markReadyFlow = null;
          viewModel.orderFlow = null;
          viewModel.batchFlow = null;
        }
        live.k(session);
        return;
      default:
        LinkStatsState state = (LinkStatsState) o;
        viewModel.getClass();
        // Only a success state replaces groupedItems; any other state keeps the earlier map.
        if (state instanceof LinkStatsState.LinkStatsSuccess) {
          LinkStatsState.LinkStatsSuccess found = (LinkStatsState.LinkStatsSuccess) state;
          viewModel.groupedItems = found.storeLinkStatsMap;
        }
        return;
    }
  }

  public VasConsumer(OrderPrepPresenter viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
  }
}
