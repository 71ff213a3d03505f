/*
 * Builds an extra batch-prep row between two neighboring feed items when the list jumps from the
 * start, or from status code 0, to a code above 1, so that no code-1 item lies between them. The
 * row copies the later order with its status forced to PREPARING and carries a batch-complete
 * state chosen from the entitlement strings. It also writes wasShown, the same kind of flag that
 * OrderFeedHeaderFunction checks before showing a batch state.
 */
package peltedor;

import java.util.Objects;
import functions.ComposableFunction2;
import orders2.AlertLevel;
import orders.OrderModel;
import orders2.AbstractOrderModel;
import orders2.OrderStatus;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OrderPrepAlertFunction implements ComposableFunction2 {
    public final OrderPrepPresenter state;
    public final AtomicBoolean wasShown;
    public final List entitlements;

    public OrderPrepAlertFunction(OrderPrepPresenter orderPrepPresenter, AtomicBoolean atomicBoolean, List list) {
        this.state = orderPrepPresenter;
        this.wasShown = atomicBoolean;
        this.entitlements = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VasItem.BundleItem previousItem = (VasItem.BundleItem) obj;
        VasItem.BundleItem currentItem = (VasItem.BundleItem) obj2;
        OrderPrepPresenter orderPrepPresenter = this.state;
        boolean batchEnabled = orderPrepPresenter.tracker.batchEnabled;
        boolean batchDismissed = orderPrepPresenter.orderPrepStore.batchDismissed;
        if (currentItem != null) {
            // Examples: a null previous item with current code 2 qualifies. Previous code 0 with
            // current code 1 does not, and neither does any previous code above 0.
            if ((previousItem == null || previousItem.getProduct().getStatus().code == 0) && currentItem.getProduct().getStatus().code > 1) {
                AtomicBoolean wasShown = this.wasShown;
                // When batch prep is off or dismissed, wasShown is reset to false and no row is
                // added. Otherwise wasShown is set to true before the row is built.
                if (batchEnabled && !batchDismissed) {
                    wasShown.set(true);
                    List list = this.entitlements;
                    VasItem.EntitlementStatus entitlementStatus;
                    // Same precedence as the header: bundle entitlements first, then order.prep,
                    // otherwise NOT_ENTITLED.
                    if (list.contains("vas.bundle.analysis") || list.contains("vas.bundle.order")) {
                        entitlementStatus = VasItem.EntitlementStatus.ENTITLED_VAS_BUNDLE_BATCH_COMPLETE;

                    } else if (list.contains("order.prep")) {
                        entitlementStatus = VasItem.EntitlementStatus.ENTITLED;

                    } else {
                        entitlementStatus = VasItem.EntitlementStatus.NOT_ENTITLED;
                    }

                    ImmutableOrderDataModel.OrderDataModelBuilder builder = new ImmutableOrderDataModel.OrderDataModelBuilder();
                    int initBit = OrderModel.INIT_BIT;
                    OrderModel.Builder orderBuilder = new OrderModel.Builder();
                    AbstractOrderModel product = currentItem.getProduct();
                    Objects.requireNonNull(product, "instance");
                    orderBuilder.setOrderKey(product.getOrderKey());
                    orderBuilder.setOrderStatus(product.getStatus());
                    orderBuilder.setOrderDetails(product.getOrderDetails());
                    AlertLevel alertLevel = product.priority();
                    Objects.requireNonNull(alertLevel, "orderAlertLevel");
                    orderBuilder.orderAlertLevel = alertLevel;
                    // This overrides the status copied above, so the row is PREPARING even though
                    // the source order is further along.
                    orderBuilder.setOrderStatus(OrderStatus.PREPARING);
                    builder.setOrderModel(orderBuilder.build());
                    builder.setOrderListGroup(VasItem.BundleCategory.ACTIVE);
                    builder.batchCompleteState = entitlementStatus;
                    return builder.build();
                }

                wasShown.set(false);

                return null;
            }
            return null;
        }
        return null;
    }
}
