/*
 * Turns each countdown value into screen state. A nonzero count rewrites the countdown text as a
 * plural string, and zero swaps that text for the resend layout.
 */
package com.zaldavan.otter.mobile.screen.phonesignin.cysadex

import android.content.res.Resources
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valrerio.otter_merchant.R

class CountdownViewUpdater(
  private val countdownText: TextView,
  private val resendLayout: LinearLayout,
  private val resources: Resources,
) :
  CysaDexViewModel.CountdownListener {
  override fun onCountdownTick(seconds: Int) {
    // INVISIBLE hides the text but keeps its space in the layout.
    if (seconds == 0) {
      countdownText.visibility = View.INVISIBLE
      resendLayout.visibility = View.VISIBLE
    } else {
      countdownText.text = resources.getQuantityString(
        R.plurals.phone_signin_sms_code_sent_in_secs,
        seconds,
        seconds,
      )
    }
  }
}
