package app.permission

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action

class FlowDialogController(
  val listener: DialogContracts.DialogResultListener,
  val dismissAction: Action
) : DialogContracts.DialogController {

  override fun observeResult(): Single<Boolean> =
    listener.resultSubject.firstOrError()

  /**
   * Runs the action given at construction. For the AlertDialog path it closes a dialog still open.
   */
  override fun dismiss() = dismissAction.run()

}
