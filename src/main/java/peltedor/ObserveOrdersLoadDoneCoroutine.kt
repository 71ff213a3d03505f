/*
 * Turns each result from the view model's order-metrics stream into an OrdersState.OrdersLoad and,
 * when a load start time was recorded, reports how long that load took. Through collectLatest, a
 * newer result cancels work still running for the previous one.
 */
package peltedor

import kotlinx.coroutines.flow.collectLatest
import orders2.OrderResult
import reactive.toFlow
import orders.OrdersState

private suspend fun observeOrdersLoadDoneCoroutine(pelteDorViewModel: PelteDorViewModel) {
    pelteDorViewModel.loadOrdersMetricsResultStream
        .toFlow<OrderResult>()
        .collectLatest { result ->
            when (result) {
                is OrderResult.Success -> {
                    pelteDorViewModel.setOrdersState(
                        OrdersState.OrdersLoad(
                            result.orderCount,
                            result.duration,
                            true
                        )
                    )
                }

                is OrderResult.Failure -> {
                    // A failure reports zero orders but keeps the failure's own duration, with the
                    // success flag set to false.
                    pelteDorViewModel.setOrdersState(
                        OrdersState.OrdersLoad(0, result.duration, false)
                    )
                }
            }

            // Report the load duration once for each recorded load start.
            pelteDorViewModel.loadStartedAtMillis?.let { startedAt ->
                pelteDorViewModel.loadStartedAtMillis = null
                // The duration is measured by wall clock, so a start of 1000 and a current time of
                // 1450 give 450 ms.
                val durationMs = System.currentTimeMillis() - startedAt
                pelteDorViewModel.metrics.recordCompletion(
                    durationMs,
                    result is OrderResult.Success,
                )
            }
        }
}
