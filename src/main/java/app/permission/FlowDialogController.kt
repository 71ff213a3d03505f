package app.permission

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.internal.operators.flowable.a1_2
import io.reactivex.rxjava3.internal.operators.flowable.e1_2

class FlowDialogController(
  val listener: DialogContracts.DialogResultListener,
  val dismissAction: Action
) : DialogContracts.DialogController {

  override fun observeResult(): Single<Boolean> =
    a1_2(e1_2(listener.resultSubject))

  /**
   * Runs the action given at construction. For the AlertDialog path this action does nothing.
   */
  override fun dismiss() = dismissAction.run()

}
