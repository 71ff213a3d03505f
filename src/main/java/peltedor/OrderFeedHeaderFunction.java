/*
 * Decides what goes between two neighboring feed items: a FooterModel after the last item, nothing
 * when the status does not advance, or a HeaderModel titled by the new item's status. For the
 * preparing group it also picks a batch-complete state from the entitlement strings. It does so
 * only while batch prep is enabled and not dismissed, and the wasShown flag is false.
 */
package peltedor;

import android.content.res.Resources;

import java.util.Objects;
import com.valrerio.otter_merchant.R;
import functions.ComposableFunction2;
import orders2.OrderStatus;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OrderFeedHeaderFunction implements ComposableFunction2 {
    public final OrderPrepPresenter state;
    public final Resources resources;
    public final AtomicBoolean wasShown;
    public final List entitlements;

    public OrderFeedHeaderFunction(OrderPrepPresenter orderPrepPresenter, Resources resources, AtomicBoolean atomicBoolean, List list) {
        this.state = orderPrepPresenter;
        this.resources = resources;
        this.wasShown = atomicBoolean;
        this.entitlements = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String string;
        VasItem.BundleItem previousItem = (VasItem.BundleItem) obj;
        VasItem.BundleItem currentItem = (VasItem.BundleItem) obj2;
        OrderPrepPresenter orderPrepPresenter = this.state;
        boolean batchEnabled = orderPrepPresenter.tracker.batchEnabled;
        boolean batchDismissed = orderPrepPresenter.orderPrepStore.batchDismissed;
        // A null current item marks the end of the list, so a footer is returned whatever the
        // previous item is.
        if (currentItem == null) {
            return new FooterModel();
        }
        // A header only starts a new group. If the previous status code is equal or higher, for
        // example 1 then 1, no header is returned; for 1 then 2, or with no previous item, a
        // header is built.
        if (previousItem != null && previousItem.getProduct().getStatus().code >= currentItem.getProduct().getStatus().code) {
            return null;
        }
        // The title is chosen by enum ordinal, while the group check above uses code. Ordinals
        // past 5 get the unknown title.
        switch (currentItem.getProduct().getStatus().ordinal()) {
            case 0:
                string = this.resources.getString(R.string.order_feeds_header_pending);
                break;
            case 1:
                string = this.resources.getString(R.string.order_feeds_header_prepairing);
                break;
            case 2:
                string = this.resources.getString(R.string.order_feeds_header_ready_for_pick_up);
                break;
            case 3:
                string = this.resources.getString(R.string.order_feeds_header_handed_off);
                break;
            case 4:
                string = this.resources.getString(R.string.order_feeds_header_delivered);
                break;
            case 5:
                string = this.resources.getString(R.string.order_feeds_header_canceled);
                break;
            default:
                string = this.resources.getString(R.string.order_feeds_header_unknown);
                break;
        }
        AtomicBoolean atomicBoolean = this.wasShown;
        boolean showBatchState = false;
        // Any one of these hides the batch state: batch prep disabled, batch prep dismissed, or
        // wasShown already set.
        if (batchEnabled && !batchDismissed && !atomicBoolean.get()) {
            showBatchState = true;
        }
        VasItem.EntitlementStatus entitlementStatus;
        if (currentItem.getProduct().getStatus() != OrderStatus.PREPARING || !showBatchState) {
            entitlementStatus = VasItem.EntitlementStatus.NOT_APPLIED;
        } else {
            List list = this.entitlements;

            // Bundle entitlements take precedence over order.prep. A list with none of the three
            // gives NOT_ENTITLED rather than NOT_APPLIED.
            if (list.contains("vas.bundle.analysis") || list.contains("vas.bundle.order")) {
                entitlementStatus = VasItem.EntitlementStatus.ENTITLED_VAS_BUNDLE_BATCH_COMPLETE;

            } else if (list.contains("order.prep")) {
                entitlementStatus = VasItem.EntitlementStatus.ENTITLED;

            } else {
                entitlementStatus = VasItem.EntitlementStatus.NOT_ENTITLED;

            }
        }
        HeaderModel.Builder builder = new HeaderModel.Builder();
        Objects.requireNonNull(string, "title");
        builder.title = string;
        // title is assigned directly, so its initBits bit is cleared by hand alongside it.
        builder.initBits &= ~1L;
        builder.batchCompleteState = entitlementStatus;
        return builder.build();
    }
}
