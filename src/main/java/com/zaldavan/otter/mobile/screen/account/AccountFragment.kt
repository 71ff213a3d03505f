/*
 * Builds the account screen's HomeBinding by hand from the inflated fragment_account layout. Every
 * view is found with requireChild, which throws a NullPointerException naming the missing id. A
 * layout that lacks any listed view therefore fails when the binding is created, not later. The
 * nested cards get their own binding objects, which are built first and passed into HomeBinding by
 * position.
 */
package com.zaldavan.otter.mobile.screen.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.valrerio.otter_merchant.R
import app.account.BaseAccountFragment
import cards.OrderSummaryCard
import app.ui.binding2.AccountCardBinding
import app.ui.binding2.HomeBinding
import app.ui.binding2.OrderFeedFooterBinding

/**
 * Only binding creation is overridden here; the rest of the screen's behaviour comes from
 * BaseAccountFragment.
 */
class AccountFragment : BaseAccountFragment() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): HomeBinding {
        // attachToRoot is false, so the inflated view comes back unattached and becomes the root
        // that the binding wraps.
        val view = inflater.inflate(R.layout.fragment_account, container, false)
        // The view is found as a plain View and then cast to MaterialCardView, so any other view
        // type at this id fails with ClassCastException.
        val accountActions = view.requireChild<View>(R.id.account_actions)
        // The arguments are positional, so reordering them would put views into the wrong
        // constructor parameters. Each child is searched only inside the account_actions card.
        val accountActionsBinding =
            AccountCardBinding(
                accountActions as MaterialCardView,
                accountActions.requireChild<ConstraintLayout>(R.id.action_about_app),
                accountActions.requireChild<ConstraintLayout>(R.id.action_developer),
                accountActions.requireChild<LinearLayout>(R.id.action_list),
                accountActions.requireChild<ConstraintLayout>(R.id.action_logout),
                accountActions.requireChild<ConstraintLayout>(R.id.action_popup_advert),
                accountActions.requireChild<ConstraintLayout>(R.id.action_privacy),
                accountActions.requireChild<ConstraintLayout>(R.id.action_support),
                accountActions.requireChild<ConstraintLayout>(R.id.action_tos),
                accountActions.requireChild<SwitchMaterial>(R.id.popup_advert_switch),
            )
        // These lookups keep no reference; they only make creation fail if the layout lacks these
        // views.
        view.requireChild<NestedScrollView>(R.id.account_scroll_view)
        val bottomNavigation = view.requireChild<BottomNavigationView>(R.id.bottom_navigation)
        view.requireChild<LinearLayout>(R.id.header)
        view.requireChild<View>(R.id.header_background)
        view.requireChild<Space>(R.id.icon_guideline)
        view.requireChild<ImageView>(R.id.image_view_otter)

        // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
        return HomeBinding(
            view as ConstraintLayout,
            accountActionsBinding,
            bottomNavigation,
            view.requireChild<View>(R.id.printer_items).let {
                // The printer card is printer_items cast to MaterialCardView, and its children are
                // looked up inside that card, not across the whole layout.
                OrderFeedFooterBinding(
                    it as MaterialCardView,
                    it.requireChild<ConstraintLayout>(R.id.account_printers),
                    it.requireChild<ImageView>(R.id.image_view_printers),
                    it.requireChild<TextView>(R.id.text_view_primary_printers),
                    0,
                )
            },
            view.requireChild<ServiceItemsView>(R.id.service_items),
            view.requireChild<ComposeView>(R.id.service_items_compose_view),
            view.requireChild<View>(R.id.store_link_items).let {
                OrderSummaryCard(
                    it as ConstraintLayout,
                    it.requireChild<RecyclerView>(R.id.list_store_account),
                    2,
                )
            },
            view.requireChild<TextView>(R.id.text_view_account_name),
            view.requireChild<TextView>(R.id.text_view_facility),
        )
    }
}

/** Looks up a required child view, failing with the same message as generated view bindings. */
private fun <T : View> View.requireChild(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
