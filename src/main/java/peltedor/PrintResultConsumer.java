/*
 * Handles the Result of a ticket print job and turns it into an order action state pushed to the
 * presenter's page subject. The index chooses the branch: 0 covers a first print, any other value
 * a reprint, and the two differ only in their log lines. Both branches run the after-print action
 * first, then either report failure or rebuild the order model as preparing with mark-ready as the
 * required action. The action state builder is held by reference, so every emission is built from
 * the same mutable builder.
 */
package peltedor;

import com.zaldavan.internal.android.network.models.orders.OtterOrder;
import app.model3.SuccessEventType;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import orders2.OrderAction;
import orders2.OrderModel;
import orders2.OrderStatus;
import result.Result;
import timber.log.Timber;

public final class PrintResultConsumer implements Consumer {
    /**
     * Selects the switch branch in accept; only 0 is singled out, every other value takes the
     * reprint path.
     */
    public final int index;
    public final OrderPrepPresenter viewModel;
    public final Action afterPrint;
    public final String ticketLabel;
    public final OtterOrder order;
    /**
     * Shared builder whose initBits start at 1, so build() throws IllegalStateException until
     * setStateType has been called on it.
     */
    public final ImmutableOrderActionState.OrderActionStateBuilder actionStateBuilder;

    public PrintResultConsumer(OrderPrepPresenter orderPrepPresenter, Action afterPrint, String ticketLabel, OtterOrder orderDetails2, ImmutableOrderActionState.OrderActionStateBuilder orderActionStateBuilder, int index) {
        this.index = index;
        this.viewModel = orderPrepPresenter;
        this.afterPrint = afterPrint;
        this.ticketLabel = ticketLabel;
        this.order = orderDetails2;
        this.actionStateBuilder = orderActionStateBuilder;
    }

    @Override
    public final void accept(Object object) throws Throwable {
        OrderActionState.StateType failedState = OrderActionState.StateType.FAILED;
        OrderActionState.StateType successState = OrderActionState.StateType.SUCCESS;
        OrderAction orderAction = OrderAction.MARK_READY;
        OrderStatus orderStatus = OrderStatus.PREPARING;
        int n = this.index;
        OtterOrder orderDetails2 = this.order;
        ImmutableOrderActionState.OrderActionStateBuilder orderActionStateBuilder = this.actionStateBuilder;
        String string = this.ticketLabel;
        Action action = this.afterPrint;
        OrderPrepPresenter orderPrepPresenter = this.viewModel;
        switch (n) {
            case 0: {
                Result result = (Result)object;
                orderPrepPresenter.getClass();
                // The after-print action runs before the result is inspected, so it fires on
                // success and failure alike; if it throws, no state is emitted.
                action.run();
                if (!result.isSuccess()) {
                    Throwable throwable = result.getError();
                    // A failed result may carry no error; then nothing is logged or sent to the
                    // navigator, but the FAILED state is still emitted.
                    if (throwable != null) {
                        Timber.Forest forest = Timber.Forest;
                        forest.tag("PelteDorViewModel");
                        forest.d("Failed to print ticket - %s, %s", string, throwable.getMessage());
                        orderPrepPresenter.navigator.handle(throwable);
                    }
                    // Setting the state type clears the builder's only required bit, which is what
                    // lets build() succeed; orderModel is left as whatever the builder already
                    // held.
                    orderActionStateBuilder.setStateType(failedState);
                    orderPrepPresenter.pageSubject.onNext(orderActionStateBuilder.build());
                    break;
                }
                Timber.Forest forest = Timber.Forest;
                forest.tag("PelteDorViewModel");
                forest.d("Accepted and ticket printed - %s", string);
                int defaultFlags = OrderModel.DEFAULT_FLAGS;
                // The success state carries a fresh order model for the same order, marked as
                // preparing and needing the mark-ready action.
                OrderModel.OrderModelBuilder orderModelBuilder = new OrderModel.OrderModelBuilder();
                orderModelBuilder.setOrder(orderDetails2);
                orderModelBuilder.setOrderStatus(orderStatus);
                orderModelBuilder.setOrderActionRequire(orderAction);
                orderActionStateBuilder.orderModel = orderModelBuilder.build();
                orderActionStateBuilder.setStateType(successState);
                orderPrepPresenter.pageSubject.onNext(orderActionStateBuilder.build());
                orderPrepPresenter.showPrintSlideUp(SuccessEventType.PRINT_ORDER_EVENT);
                break;
            }
            default: {
                Result result = (Result)object;
                orderPrepPresenter.getClass();
                action.run();
                if (!result.isSuccess()) {
                    Timber.Forest forest = Timber.Forest;
                    forest.tag("PelteDorViewModel");
                    // Unlike the print branch, the reprint failure is logged even without an error
                    // and without the error's message.
                    forest.d("Failed to reprint ticket - %s", string);
                    Throwable throwable = result.getError();
                    if (throwable != null) {
                        orderPrepPresenter.navigator.handle(throwable);
                    }
                    orderActionStateBuilder.setStateType(failedState);
                    orderPrepPresenter.pageSubject.onNext(orderActionStateBuilder.build());
                    break;
                }
                Timber.Forest forest = Timber.Forest;
                forest.tag("PelteDorViewModel");
                forest.d("Ticket reprinted - %s", string);
                int defaultFlags = OrderModel.DEFAULT_FLAGS;
                OrderModel.OrderModelBuilder orderModelBuilder = new OrderModel.OrderModelBuilder();
                orderModelBuilder.setOrder(orderDetails2);
                orderModelBuilder.setOrderStatus(orderStatus);
                orderModelBuilder.setOrderActionRequire(orderAction);
                orderActionStateBuilder.orderModel = orderModelBuilder.build();
                orderActionStateBuilder.setStateType(successState);
                orderPrepPresenter.pageSubject.onNext(orderActionStateBuilder.build());
                orderPrepPresenter.showPrintSlideUp(SuccessEventType.PRINT_ORDER_EVENT);
            }
        }
    }
}
