/*
 * A screen whose view model is built from dependencies taken from the activity's Hilt entry point,
 * and whose layout is inflated with a check that every required view exists. onFirstAttach fills
 * the lateinit fields and the view model factory reads them, so the factory must not create
 * LandaLioQueryViewModel before the first attach. createBinding hands five of the views to the
 * binding and only checks that the others exist.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.ordermissquery

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager
import app.di4.ServiceLocator
import ordermanager.OrderManagerNativeComponent as ServiceLocatorImpl
import deps.BootstrapDeps as AppDependencies
import app.errors.ErrorCallback
import dagger.hilt.EntryPoints
import app.network.UnifiedApiClient
import app.order.LandaLioQueryViewModel
import app.order.LandaLioQueryPresenter
import app.order.ServiceProvider
import app.order.SessionProvider
import app.order2.OrderActionManager
import app.order2.OrganizationRepository
import app.orders3.AnalyticsTracker
import app.print.PrintApi
import app.text.StringSupplier
import orderbinding.OrderMissQueryBinding
import com.airbnb.lottie.LottieAnimationView
import com.zaldavan.internal.android.arch.ViewBindingFragment
import com.valrerio.otter_merchant.R
import dagger.internal.Preconditions
import belnovel.ConfigStore
import subscription.SubscriptionRepository

internal class LandaLioQueryFragment :
    ViewBindingFragment<OrderMissQueryBinding>() {

    /**
     * Set only by onFirstAttach, and reading any of these fields before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var printerApiClient: UnifiedApiClient

    lateinit var orderRepository: ErrorCallback

    lateinit var organizationRepository: OrganizationRepository

    lateinit var legacyOrganizationRepository: OrderActionManager

    lateinit var subscriptionRepository: SubscriptionRepository

    lateinit var getVasStoreId: StringSupplier

    lateinit var belnoVel: ConfigStore

    lateinit var featureFlags: PrintApi

    lateinit var analytics: AnalyticsTracker

    /**
     * Builds LandaLioQueryPresenter from the injected fields, which onFirstAttach must have set
     * first; an unset lateinit field throws when it is read.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Only LandaLioQueryViewModel is built by hand, from seven of the injected fields.
                val viewModel: ViewModel = if (modelClass == LandaLioQueryViewModel::class.java) {
                    LandaLioQueryViewModel(
                        printerApiClient,
                        organizationRepository,
                        legacyOrganizationRepository,
                        subscriptionRepository,
                        getVasStoreId,
                        belnoVel,
                        analytics
                    )
                } else {
                    // Any other class goes to NewInstanceFactory, which calls its no-argument
                    // constructor by reflection and fails if there is none.
                    super.create(modelClass)
                }
                // The cast is unchecked, but when the branch above picked LandaLioQueryViewModel
                // the instance matches modelClass.
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
        }
    }

    // Resolves the dependencies from the activity's entry point and assigns each injected field.
    override fun onFirstAttach() {
        val activity = requireActivity()
        // The activity must provide a Hilt entry point for AppDependencies.
        val dependencies =
            EntryPoints.get(activity, AppDependencies::class.java)
        // The locator comes from the same dependencies object, and its concrete type is relied on
        // further down.
        val serviceLocator = ServiceLocator.ServiceLocatorHolder.getInstance(dependencies)
        // Starts the session listener as a side effect, before any field is assigned.
        SessionProvider(dependencies).get().startListening()
        LandaLioQueryPresenter(this, ServiceProvider(serviceLocator).get(),
            CircularProgressOverlayManager(), dependencies.getOrderComponent())
        // Dagger's checkNotNullFromComponent throws NullPointerException when a component method
        // returns null, so every call here, assigned or not, stops attachment at the first missing
        // dependency.
        printerApiClient = Preconditions.checkNotNullFromComponent(dependencies.getBackgroundScheduler())
        Preconditions.checkNotNullFromComponent(dependencies.getCardReaderManager())
        Preconditions.checkNotNullFromComponent(dependencies.getHttpClient())
        orderRepository = Preconditions.checkNotNullFromComponent(dependencies.getActionCallback())
        // Throws ClassCastException if the holder returned any other ServiceLocator
        // implementation.
        val locator = serviceLocator as ServiceLocatorImpl
        Preconditions.checkNotNullFromComponent(locator.ordersRepository())
        organizationRepository = Preconditions.checkNotNullFromComponent(locator.organizationRepository())
        legacyOrganizationRepository =
            Preconditions.checkNotNullFromComponent(locator.legacyOrganizationRepository())
        Preconditions.checkNotNullFromComponent(locator.facilityRepository())
        subscriptionRepository = Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker())
        getVasStoreId = Preconditions.checkNotNullFromComponent(dependencies.getPaymentRepository())
        belnoVel = Preconditions.checkNotNullFromComponent(dependencies.getLogger())
        featureFlags = Preconditions.checkNotNullFromComponent(locator.orderManagerNativeApiClient())
        analytics = Preconditions.checkNotNullFromComponent(locator.analytics())
    }

    // Binds the views of the layout, reporting the first required view that is missing.
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OrderMissQueryBinding {
        // Passing attachToRoot as false leaves attaching the returned root to the caller.
        val view = inflater.inflate(R.layout.fragment_order_miss_query, container, false)
        // id always names the view being checked, so when a lookup fails, control falls out of the
        // nesting with id still set to that view. For example, if image_view_arrow is found but
        // image_view_close is not, the exception names image_view_close.
        var id = R.id.account_scroll_view
        // The scroll view, arrow, indicator, animation and the two text views are checked for
        // presence only and are not stored in the binding.
        if (ViewBindings.findChildViewById<NestedScrollView>(view, R.id.account_scroll_view) != null) {
            id = R.id.image_view_arrow
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_arrow) != null) {
                id = R.id.image_view_close
                val imageViewClose = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_close)
                if (imageViewClose != null) {
                    id = R.id.image_view_indicator
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_indicator) != null) {
                        id = R.id.instruction_animation
                        if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.instruction_animation) != null) {
                            id = R.id.layout_instruction
                            val layoutInstruction =
                                ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_instruction)
                            if (layoutInstruction != null) {
                                id = R.id.order_missing_entitlement_card
                                val entitlementCard =
                                    ViewBindings.findChildViewById<ComposeView>(view, R.id.order_missing_entitlement_card)
                                if (entitlementCard != null) {
                                    id = R.id.store_link_list
                                    val storeLinkList =
                                        ViewBindings.findChildViewById<RecyclerView>(view, R.id.store_link_list)
                                    if (storeLinkList != null) {
                                        id = R.id.text_view_instruction_details
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.text_view_instruction_details) != null) {
                                            id = R.id.text_view_title
                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.text_view_title) != null) {
                                                // Reached only when all ten lookups succeeded, and
                                                // the root must be a ConstraintLayout or the cast
                                                // throws ClassCastException.
                                                return OrderMissQueryBinding(
                                                    view as ConstraintLayout,
                                                    imageViewClose,
                                                    layoutInstruction,
                                                    entitlementCard,
                                                    storeLinkList
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported, because views after it are never looked up.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
