/*
 * Holds the views of an order details screen: a ConstraintLayout root with an app bar, header,
 * courier, customer-items, refund and bottom sections, two cards and an action button. The
 * constructor only stores each reference, with no lookup or null check, so the caller must pass
 * views already found in the inflated layout. getRoot hands back the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.BottomSectionView;
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.CourierEaterSectionView;
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.CustomerItemsSectionView;
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.OrderDetailsHeaderView;
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundExpansionView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class OrderDetailsBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final BottomSectionView bottomSection;
    public final Button actionButton;
    public final MaterialCardView summaryCard;
    public final MaterialCardView detailsCard;
    public final CourierEaterSectionView courierSection;
    public final CustomerItemsSectionView customerItemsSection;
    public final OrderDetailsHeaderView headerSection;
    public final RefundExpansionView refundSection;
    public final ConstraintLayout root;

    /**
     * Each argument maps to the field of the same name. Swapping two arguments of the same type,
     * such as the two MaterialCardViews, still compiles but mixes the cards up.
     */
    public OrderDetailsBinding(ConstraintLayout root, AppBarLayout appBar, BottomSectionView bottomSection, Button actionButton, MaterialCardView summaryCard, MaterialCardView detailsCard, CourierEaterSectionView courierSection, CustomerItemsSectionView customerItemsSection, OrderDetailsHeaderView headerSection, RefundExpansionView refundSection) {
        this.root = root;
        this.appBar = appBar;
        this.bottomSection = bottomSection;
        this.actionButton = actionButton;
        this.summaryCard = summaryCard;
        this.detailsCard = detailsCard;
        this.courierSection = courierSection;
        this.customerItemsSection = customerItemsSection;
        this.headerSection = headerSection;
        this.refundSection = refundSection;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout root as stored, so the screen attaches exactly the view
        // that was passed as root to the constructor.
        return root;
    }
}
