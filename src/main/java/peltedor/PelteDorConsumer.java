/*
 * Dispatches one RxJava Consumer between two behaviours chosen by the integer kind, and each
 * branch casts the same five constructor slots to different types. Kind 0 receives a Long tick and
 * asks the presenter to reload the order feed, unless the presenter is flagged as in background or
 * has no batch adapter. Any other kind receives a StoreConfigState. If the config lists sticker
 * ticket candidates, they are published and the caller is told it is done. Otherwise the code
 * builds a customer-ticket reprint request and subscribes to it within the auto-dispose scope.
 */
package peltedor;

import app.candidate.CandidateList;
import app.candidate.Unit;
import app.facility.ResultMapper;
import app.features.FeatureFlags;
import app.outcome.Facility;
import app.rx.RxPreconditions;
import app.ui.binding.ScopeHolder;
import app.util.Preconditions;
import orders2.AbstractOrderModel;
import storestate.StoreConfigState;
import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.network.models.PrintOrderRequest;
import com.zaldavan.internal.android.network.models.orders.OtterOrder;
import com.zaldavan.internal.android.network.models.orders.OrderLabel;
import com.zaldavan.internal.android.network.models.orders.OtterOrderCustomerOrder;
import com.zaldavan.internal.android.network.models.print.StickerTicketConfig;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import autodispose2.SingleSubscribeProxy;
import timber.log.Timber;

import java.util.List;

public final class PelteDorConsumer implements Consumer {
  /**
   * The constructor takes its arguments in a different order from the field declarations, with
   * kind last. What target, payload, handler and extra mean depends on kind, and a mismatched
   * layout fails with ClassCastException inside accept.
   */
  public final int kind;   public final Object target; public final Object payload; public final Object handler; public final AutoDisposeScope scopeProvider; public final Object extra; public PelteDorConsumer(Object t, Object p, Object h, AutoDisposeScope s, Object e, int k){this.kind=k;this.target=t;this.payload=p;this.handler=h;this.scopeProvider=s;this.extra=e;}
  // kind 0 refreshes the order feeds on each tick; otherwise a store config result either offers sticker ticket candidates or reprints the customer ticket.
  @Override public final void accept(Object value) throws Throwable { int kind=this.kind; Object extra=this.extra; Object handler=this.handler; Object payload=this.payload; Object target=this.target; switch(kind){
    // Kind 0 layout: target is the presenter, payload the view, handler the scope holder and extra
    // the facility. The tick value is cast but not otherwise used.
    case 0: { PelteDorPresenter2 presenter=(PelteDorPresenter2)target; PelteDorView view=(PelteDorView)payload; ScopeHolder scopeHolder=(ScopeHolder)handler; AutoDisposeScope scope=this.scopeProvider; Facility facility=(Facility)extra; Long tick=(Long)value;
      if (presenter.inBackground) { Timber.Forest forest=Timber.Forest; forest.tag("PelteDorPresenter"); forest.d("Skip refresh feeds when app is in background", new Object[0]); }
      else { Timber.Forest forest=Timber.Forest; forest.tag("PelteDorPresenter"); forest.d("Refresh the feeds page", new Object[0]); if(presenter.batchAdapter!=null) presenter.onOrderSelected(scope,scopeHolder,presenter.itemMapper.get(),view,facility.getFacilityId(),facility.getOrganizationId()); }
      break; }
    // Every nonzero kind lands here. The getClass() call only forces a NullPointerException if the
    // presenter is null.
    default: { OrderPrepPresenter presenter=(OrderPrepPresenter)target; AbstractOrderModel order=(AbstractOrderModel)payload; Action onComplete=(Action)handler; Action onPrinted=(Action)extra; StoreConfigState state=(StoreConfigState)value; presenter.getClass();
      boolean success=state instanceof StoreConfigState.StoreSuccess;
      // Only the sticker config is null-checked here; getPrintConfig() is assumed to return a
      // value.
      if (success) { StoreConfigState.StoreSuccess storeSuccess=(StoreConfigState.StoreSuccess)state; StickerTicketConfig config=storeSuccess.storeConfig.getPrintConfig().getStickerTicketConfig();
        if (config!=null) { List candidates=config.getCandidates();
          // Two candidates, for example, are relayed as one CandidateList and onComplete runs,
          // with no reprint. A null config, an empty list or a non-success state falls through to
          // the reprint.
          if (candidates.size() > 0) { CandidateList candidateList=new CandidateList(order,candidates); presenter.candidatesRelay.accept(candidateList); onComplete.run(); break; } }
      }
      // If the placement or its delivery label is missing, the branch ends silently and neither
      // onComplete nor onPrinted runs.
      OtterOrder details=order.getOrder(); OtterOrderCustomerOrder placement=details.getPlacement(); OrderLabel delivery=null; if(placement!=null) delivery=placement.getDelivery(); if(placement==null || delivery==null) break;
      // The delivery label's name is what serves as the order id in the print request.
      String orderId=delivery.getName();
      ImmutableOrderActionState.OrderActionStateBuilder stateBuilder=new ImmutableOrderActionState.OrderActionStateBuilder(); stateBuilder.orderModel=order;
      // Tracking happens before the request is sent, so the reprint is recorded even if printing
      // fails.
      Preconditions.trackPrintAction(presenter.settings,presenter.analytics,"reprint",order,"REPRINT_DEFAULT");
      PrintOrderRequest.Builder requestBuilder=new PrintOrderRequest.Builder(); requestBuilder.setOrderId(orderId); requestBuilder.setPrintCustomerTicket(true); PrintOrderRequest request=requestBuilder.build();
      // The feature flag is read on every call, so toggling it affects the next reprint.
      Single printCall = FeatureFlags.printV2Enabled ? presenter.dataSource.printServiceV2.print(request) : presenter.dataSource.printService.print(request);
      io.reactivex.rxjava3.internal.operators.single.d_2 resumed=printCall.d(Single.just(Unit.INSTANCE));
      io.reactivex.rxjava3.internal.operators.single.SingleMap mapped=new io.reactivex.rxjava3.internal.operators.single.SingleMap(resumed,new ResultMapper(11));
      // The resulting SingleOnErrorReturn type means an error from the mapped chain ends in a
      // fallback value instead of an error signal.
      io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn checked=RxPreconditions.create(mapped, new ResultMapper(12), null, "source is null");
      // The action passed as extra runs as part of the chain, before the subscriber below sees the
      // result.
      RunActionConsumer runAction=new RunActionConsumer(onPrinted,3);
      // Subscription goes through scopeProvider's autoDisposable, so it is disposed together with
      // that scope. The PrintResultConsumer also receives onComplete, the order id, the order
      // details and the state builder.
      io.reactivex.rxjava3.internal.operators.single.h flatMapped=new io.reactivex.rxjava3.internal.operators.single.h(checked,runAction);
      ((SingleSubscribeProxy)this.scopeProvider.autoDisposable().b(flatMapped)).subscribe(new PrintResultConsumer(presenter,onComplete,orderId,details,stateBuilder,1));
      break; }
  }
}
}
