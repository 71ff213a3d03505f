package com.zaldavan.otter.mobile.feature.ordermanagernative.view

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.orders.RefundState
import app.store3.ActionBus
import app.store3.FeedEvent

class RefundRejectReasonDialogWrapper (private val context: Context) : ActionBus<RefundState, FeedEvent>() {

  /**
   * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
   */
  lateinit var dialog: RefundRejectReasonDialog

  private val onDialogClickListener = object: RefundRejectReasonDialog.DialogClickListener {
    // Dismisses the dialog passed to the callback, not the field above.
    override fun onPositiveBtnClick(dialog: RefundRejectReasonDialog) {
      GlobalScope.launch {
        // Dismissing touches views, so it runs on the main thread.
        withContext(Dispatchers.Main) {
          dialog.dismiss()
          null
        }
      }
    }

    override fun onNegativeBtnClick(dialog: RefundRejectReasonDialog) {
      GlobalScope.launch {
        withContext(Dispatchers.Main) {
          null
        }
      }
    }

  }
}
