/*
 * Wraps an order in an ImmutableOrderDataModel for the active list. Whether confirm and refund are
 * allowed comes from the features of the store link that serves the order. Links come from the
 * presenter's groupedItems, keyed by fulfillment id, and are matched against the order's label
 * through PrinterMatcher.
 */
package peltedor;

import com.zaldavan.internal.android.network.models.orders.OtterOrderCustomerOrder;
import printer.setup.PrinterMatcher;
import orders2.AbstractOrderModel;
import app.content.model.StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink;
import text.TextUtils2;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public final class OrderFeedItemMapper implements p60.l_2 {
    public final OrderPrepPresenter state;
    /**
     * Copied into killMarkReadyFlag of every model this mapper builds.
     */
    public final boolean showAll;

    public OrderFeedItemMapper(OrderPrepPresenter orderPrepPresenter, boolean showAll) {
        this.state = orderPrepPresenter;
        this.showAll = showAll;
    }

    @Override
    public final Object invoke(Object obj) {
        AbstractOrderModel orderModel = (AbstractOrderModel) obj;
        OrderPrepPresenter orderPrepPresenter = this.state;
        OtterOrderCustomerOrder customerOrder = orderModel.customerOrder();
        boolean isConfirmEnabled;
        boolean isRefundEnabled;
        // Both flags default to true. They are narrowed only when all of these hold: the order has
        // a label and a fulfillment id, groupedItems has links for that id, and one link matches
        // the label.
        if (customerOrder != null) {
            String label = customerOrder.getLabel();
            String fulfillmentId = customerOrder.getFulfillment().getId();
            if (!TextUtils2.isNullOrEmpty(label) && !TextUtils2.isNullOrEmpty(fulfillmentId)) {
                Collection collection = (List<StoreLink>) orderPrepPresenter.groupedItems.get(fulfillmentId);
                if (collection != null) {
                    Optional findFirst = collection.stream().filter(new PrinterMatcher(label, 8)).findFirst();
                    if (findFirst.isPresent()) {
                        List<String> features = ((StoreLink) findFirst.get()).storeLinkConnectionStats.features;
                        // The flags follow the link's feature list; for example,
                        // ["FEATURE_REFUND"] gives confirm false and refund true.
                        isConfirmEnabled = features.contains("FEATURE_ORDER_CONFIRM");
                        isRefundEnabled = features.contains("FEATURE_REFUND");
                    } else {
                        isConfirmEnabled = true;
                        isRefundEnabled = true;
                    }
                } else {
                    isConfirmEnabled = true;
                    isRefundEnabled = true;
                }
            } else {
                isConfirmEnabled = true;
                isRefundEnabled = true;
            }
        } else {
            isConfirmEnabled = true;
            isRefundEnabled = true;
        }
        ImmutableOrderDataModel.OrderDataModelBuilder builder = new ImmutableOrderDataModel.OrderDataModelBuilder();
        builder.setOrderModel(orderModel);
        builder.killMarkReadyFlag = this.showAll;
        // Bits 1, 2 and 4 of optBits are set alongside the three fields that are assigned directly
        // around this line.
        long bits = builder.optBits | 1L;
        builder.confirmEnabled = isConfirmEnabled;
        builder.refundEnabled = isRefundEnabled;
        builder.optBits = 4L | (bits | 2L);
        builder.setOrderListGroup(VasItem.BundleCategory.ACTIVE);
        return builder.build();
    }
}
