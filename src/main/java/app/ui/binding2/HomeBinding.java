/*
 * Groups the home screen's views under one ConstraintLayout root, including two nested bindings,
 * one for the account card and one for the order feed footer. The only constructor takes every
 * view already resolved, and getRoot always returns root. Each nested binding reports its own root
 * through its own getRoot.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cards.OrderSummaryCard;

import com.zaldavan.otter.mobile.screen.account.ServiceItemsView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class HomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A nested binding whose getRoot returns its cardView, because AccountCardBinding always sets
     * kind to 1.
     */
    public final AccountCardBinding accountCard;
    public final BottomNavigationView bottomNav;
    /**
     * Its getRoot depends on the kind it was built with; for example, kind 3 returns its
     * contentView cast to ConstraintLayout.
     */
    public final OrderFeedFooterBinding orderFeedFooter;
    public final ServiceItemsView serviceItems;
    public final ComposeView composeView;
    public final OrderSummaryCard orderSummary;
    public final TextView titleView;
    public final TextView subtitleView;

    public HomeBinding(ConstraintLayout root,
                       AccountCardBinding accountCard,
                       BottomNavigationView bottomNav,
                       OrderFeedFooterBinding orderFeedFooter,
                       ServiceItemsView serviceItems,
                       ComposeView composeView,
                       OrderSummaryCard orderSummary,
                       TextView titleView,
                       TextView subtitleView)
    {
        this.root = root;
        this.accountCard = accountCard;
        this.bottomNav = bottomNav;
        this.orderFeedFooter = orderFeedFooter;
        this.serviceItems = serviceItems;
        this.composeView = composeView;
        this.orderSummary = orderSummary;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
