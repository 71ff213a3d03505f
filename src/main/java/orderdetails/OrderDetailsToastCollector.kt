/*
 * Shows a short success toast through the presenter's context when isSuccess is true, and does
 * nothing otherwise.
 */
package orderdetails

import android.widget.Toast
import com.valrerio.otter_merchant.R

internal class OrderDetailsToastCollector(
  isSuccess: Boolean,
  presenter: OrderDetailsPresenter,
) {

  private val isSuccess = isSuccess
  private val presenter = presenter

  fun collect() {

    if (isSuccess) {
      Toast.makeText(
        presenter.context, R.string.order_operate_succeed, Toast.LENGTH_SHORT)
        .show()
    }
  }
}
