/*
 * Turns a dialog's clicks, cancel and dismiss into one Boolean answer on a replaying processor. A
 * controller interface exposes that answer as a Single, with an optional dismiss hook.
 */
package app.permission

import android.content.DialogInterface
import ui.dialog2.DialogListener
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor

class DialogContracts {

  class DialogResultListener : DialogListener {

    val resultSubject: BehaviorProcessor<Boolean> = BehaviorProcessor.create()

    override fun onClick(dialog: DialogInterface, which: Int) {
      when (which) {
        DialogInterface.BUTTON_POSITIVE -> resultSubject.onNext(true)
        DialogInterface.BUTTON_NEGATIVE -> resultSubject.onNext(false)
      }
    }

    override fun onCancel(dialog: DialogInterface) {
      resultSubject.onNext(false)
    }

    override fun onDismiss(dialog: DialogInterface) {
      // Dismiss also follows a button click, so false is pushed only when no answer has arrived
      // yet.
      if (!resultSubject.hasValue()) {
        resultSubject.onNext(false)
      }
    }
  }

  interface DialogController {
    fun observeResult(): Single<Boolean>
    fun dismiss() {}
  }
}
