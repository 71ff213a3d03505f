/*
 * Renders one order details UI state onto the screen's binding each time collect runs. It toggles
 * the loading overlay and the error snackbar, schedules a delayed back navigation after a
 * completed refund, colors the app bar by order state, and rebuilds the bottom bar from the
 * order's state and action. Bottom bar click flows are kept in clickJobs and cancelled at the
 * start of each rebuild, so buttons from an earlier state stop firing. The bar's listener is then
 * replaced with one bound to the current order. Snackbars are stored on the presenter so that a
 * later state can dismiss them.
 */
package orderdetails

import android.content.res.Resources
import android.view.View
import view.clickFlow
import view.viewLifecycleScope
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.network.models.orders.CustomerRefundApplicationInfo.RefundApplicationStatus
import com.valrerio.otter_merchant.R
import snackbar.SnackbarFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import orders2.AlertLevel
import orders2.OrderAction
import orders2.OrderStatus as OrderState
import app.ui.binding.OrderDetailsBinding
import app.orders3.hasRefundItems
import view2.throttledClicks

/**
 * Applies the order details view state to the screen views.
 */
internal class OrderDetailsViewStateCollector(
  presenter: OrderDetailsPresenter,
  binding: OrderDetailsBinding,
  lifecycleProvider: AutoDisposeScope,
  viewModel: OrderDetailsViewModel) {

  private val presenter = presenter
  private val binding = binding
  private val lifecycleProvider = lifecycleProvider
  private val viewModel = viewModel
  private val clickJobs = mutableListOf<Job>()

  suspend fun collect(viewState: OrderDetailsViewModel.OrderDetailsUiState) {
    binding.run {
      if (viewState.isLoading) {
        presenter.overlayManager.show(root, presenter.fragment2.viewLifecycleOwner, R.string.order_action_handling)
      } else {
        presenter.overlayManager.hide()
      }
      // An error hides the overlay even when isLoading is also set, because this runs after the
      // show above. It also replaces any snackbar already showing.
      if (viewState.throwError) {
        presenter.overlayManager.hide()
        presenter.snackbar?.dismiss()
        presenter.snackbar =
          if (viewState.errorMessage.isNullOrEmpty()) {
            SnackbarFactory.createErrorSnackbar(
              root, viewState.infoMessage ?: R.string.order_action_failed
            )
          } else {
            SnackbarFactory.createSnackbarNoAction(
              root, 0, viewState.errorMessage, R.string.button_dismiss, true
            )
          }
        presenter.snackbar?.show()
      } else {
        // A state without an error dismisses whatever snackbar the presenter holds, including an
        // info snackbar from an earlier pass.
        presenter.snackbar?.dismiss()
      }
      // For orderType 1, a completed refund pops the back stack after two seconds on the main
      // thread. The timer is bound to lifecycleProvider's scope, and each collect with these flags
      // starts another one.
      if (viewModel.orderType == 1 && viewState.refundComplete) {
        Observable.timer(2L, TimeUnit.SECONDS, Schedulers.computation())
          .observeOn(AndroidSchedulers.mainThread())
          .to(lifecycleProvider.observableScope())
          .subscribe { presenter.navigator.router.popBackStack() }
      }

      val orderModel = viewState.orderModel
      // Without an order, only the overlay, snackbar and timer steps above apply.
      if (orderModel != null) {
        headerSection.setNavigator(presenter.navigator)
        headerSection.setState(orderModel)
        val orderState: OrderState = orderModel.state()
        val resource: Resources = presenter.context.resources
        summaryCard.visibility = View.VISIBLE
        if (orderModel.isD2c()) {
          summaryCard.visibility = View.GONE
        }
        // A canceled order or a refund in progress takes the canceled color, which wins over the
        // alert color. Otherwise an ALERT order gets the action-required color.
        if ((OrderState.CANCELED === orderState) ||
          (OrderAction.REFUND_IN_PROGRESS === orderModel.action())) {
          appBar.setBackgroundColor(
            resource.getColor(R.color.colorOnOrderDetailsHeaderCanceledBackground, null))
        } else {
          appBar.setBackgroundColor(
            resource.getColor(
              if (AlertLevel.ALERT === orderModel.alertLevel()) R.color.colorOnOrderDetailsHeaderActionRequireBackground
              else R.color.colorOnOrderDetailsHeaderBackground, null))
        }

        val refundApplicationStatus = orderModel.customerOrder()?.announcement?.refundApplicationStatus
        // This info snackbar replaces any error snackbar shown earlier in the same pass.
        if (refundApplicationStatus === RefundApplicationStatus.REFUND_APPLICATION_STATUS_CANCELLED) {
          presenter.snackbar?.dismiss()
          presenter.snackbar =
            SnackbarFactory.createInfoSnackbar(
              root,
              R.string.order_details_snack_bar_info_refund_canceled,
              R.string.button_got_it)
          presenter.snackbar?.show()
        }
        // D2c orders get a primary-only bar limited to REPRINT and MARK_READY. Other orders use
        // the state and action table below, and only when they are not read-only.
        val isSectionEnabled = orderModel.isD2c()
        val bottom = bottomSection
        val isConfirmEnabled = viewState.isConfirmEnabled
        val isRefundEnabled = viewState.isRefundEnabled
        // This runs before branching, so even a hidden bar keeps no stale click collector.
        clickJobs.forEach { it.cancel() }
        clickJobs.clear()
        if (isSectionEnabled) {
          val primaryButton = bottom.binding.buttonPrimary
          // Both flags must be true for the bar to show; for example, a REPRINT order with
          // isRefundEnabled false hides it.
          if (listOf<OrderAction>(OrderAction.REPRINT, OrderAction.MARK_READY)
              .contains(orderModel.action()) &&
            isConfirmEnabled &&
            isRefundEnabled) {
            bottom.visibility = View.VISIBLE
            when (orderModel.action()) {
              OrderAction.REPRINT -> {
                primaryButton.setText(R.string.order_feeds_item_action_reprint)
                primaryButton.clickFlow()
                  .onEach { bottom.listener?.onReprintClickedForCancel() }
                  .launchIn(bottom.viewLifecycleScope()).also { clickJobs += it }
              }
              OrderAction.MARK_READY -> {
                primaryButton.setText(R.string.order_feeds_item_action_d2c_mark_ready)
                primaryButton.clickFlow()
                  .onEach { bottom.listener?.onMarkReadyClicked() }
                  .launchIn(bottom.viewLifecycleScope()).also { clickJobs += it }
              }
              else -> bottom.visibility = View.GONE
            }
          } else {
            bottom.visibility = View.GONE
          }
        } else if (!orderModel.isReadOnly() && isConfirmEnabled && isRefundEnabled) {
          val primaryButton = bottom.binding.buttonPrimary
          val secondaryButton = bottom.binding.buttonSecondary
          val currentState: OrderState = orderModel.state()
          val action: OrderAction = orderModel.action()
          bottom.visibility = View.VISIBLE
          // The secondary button is hidden up front and shown only for the refund accept and deny
          // pair.
          secondaryButton.visibility = View.GONE
          // Branches are chosen by the declaration position of the state and the action.
          when (currentState.ordinal) {
            // With state ordinal 0, action ordinal 0 gives accept and print, 2 gives reprint, and
            // 4 gives refund accept plus deny. Any other action hides the bar.
            0 ->
              when (action.ordinal) {
                0 -> {
                  primaryButton.setText(R.string.order_details_action_accept_and_print)
                  primaryButton.clickFlow()
                    .onEach { bottom.listener?.onReprintClicked() }
                    .launchIn(bottom.viewLifecycleScope()).also { clickJobs += it }
                }
                2 -> {
                  primaryButton.setText(R.string.order_details_action_reprint)
                  primaryButton.clickFlow()
                    .onEach { bottom.listener?.onReprintClickedForCancel() }
                    .launchIn(bottom.viewLifecycleScope()).also { clickJobs += it }
                }
                4 -> {
                  primaryButton.setText(R.string.refund_application_accept)
                  primaryButton.clickFlow()
                    .onEach { bottom.listener?.onRefundAcceptClicked() }
                    .launchIn(bottom.viewLifecycleScope()).also { clickJobs += it }
                  secondaryButton.visibility = View.VISIBLE
                  secondaryButton.setText(R.string.refund_application_deny)
                  secondaryButton.clickFlow()
                    .onEach { bottom.listener?.onRejectClicked() }
                    .launchIn(bottom.viewLifecycleScope()).also { clickJobs += it }
                }
                else -> bottom.visibility = View.GONE
              }
            // State ordinal 1 offers mark handoff ready whatever the action is, and any other
            // state hides the bar.
            1 -> {
              primaryButton.setText(R.string.order_details_action_mark_handoff_ready)
              primaryButton.clickFlow()
                .onEach { bottom.listener?.onMarkHandoffReadyClicked() }
                .launchIn(bottom.viewLifecycleScope()).also { clickJobs += it }
            }
            else -> bottom.visibility = View.GONE
          }
        } else {
          bottom.visibility = View.GONE
        }
        // The click flows read bottom.listener when a click arrives, so assigning it after they
        // launch still routes their clicks to this listener.
        bottom.listener = OrderDetailsSectionListener(presenter, orderModel, viewModel)

        // Read-only orders hide the action button. Otherwise its throttled clicks log a reprint
        // and reprint the order, with the subscription tied to lifecycleProvider's scope.
        if (orderModel.isReadOnly()) actionButton.visibility = View.GONE
        else
          actionButton
            .throttledClicks()
            .to(lifecycleProvider.observableScope())
            .subscribe {
              viewModel.trackOrderAction("reprint", orderModel)
              viewModel.reprintOrder(orderModel)
            }

        courierSection.tracker = presenter.analytics
        courierSection.setState(orderModel.details())
        customerItemsSection.setState(orderModel.details())
        // Read-only orders never show the refund details card.
        if (orderModel.isReadOnly()) {
          detailsCard.visibility = View.GONE

        } else {
          // The refund details card shows the items a partial refund covers.
          val showPriceDetails: Boolean = hasRefundItems(orderModel)
          detailsCard.visibility = if (showPriceDetails) View.VISIBLE else View.GONE
          if (showPriceDetails) {
            // The refund section receives the order only while the card is visible.
            refundSection.setOrderModel(orderModel)
          }
        }
      }
    }
  }
}
