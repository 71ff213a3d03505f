package app.orders.refund

import io.reactivex.rxjava3.functions.Action

/**
 * The consumers run these actions before calling either show method.
 */
interface RefundCallbacks {
  // Run when a refund request is subscribed to
  val rejectAction: Action
  // Run when a refund request has completed
  val acceptAction: Action

  fun showAccepted()
  fun showRejected()
}
