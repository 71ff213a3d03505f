/*
 * Validates a coupon value and threshold typed into the bound form, acting as an RxJava Predicate
 * that rereads both text fields each time test runs. evaluateInput applies four checks in order:
 * value not blank, threshold not blank, value at least the configured minimum, and value below the
 * threshold. The first check that fails focuses a field, shows a snackbar, stores it on the
 * presenter and returns false.
 */
package app.daltenia

import android.text.Editable
import android.view.View
import app.ui.binding2.CouponBinding
import app.util2.AppTextUtils
import appconfig.NumericConfig
import com.zaldavan.otter.mobile.screen.onboarding.ecdtrial.EcdTrialPresenter
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Predicate
import snackbar.SnackbarFactory

class CouponValidationPredicate(
  private val viewModel: EcdTrialPresenter,
  private val binding: CouponBinding
) : Predicate<Unit?> {

  override fun test(i: Unit?): Boolean {
    val couponValue = binding.couponValueInput.text
    val threshold = binding.thresholdInput.text
    val couponValueInput = binding.couponValueInput
    val root = binding.getRoot()
    // The Unit argument is ignored; only the current field contents decide the result.
    return evaluateInput(couponValue, threshold, couponValueInput, root, viewModel)
  }

  private fun evaluateInput(
    couponValueEditable: Editable?,
    thresholdEditable: Editable?,
    couponValueInput: View,
    root: View,
    viewModelHelper: EcdTrialPresenter
  ): Boolean {
    val couponValue = couponValueEditable?.toString().orEmpty()
    val threshold = thresholdEditable?.toString().orEmpty()
    // The previous snackbar is dismissed first, so a stale error disappears even when this input
    // passes.
    viewModelHelper.snackbar?.dismiss()
    if (couponValue.trim().isBlank()) {
      couponValueInput.requestFocus()
      viewModelHelper.snackbar =
        SnackbarFactory.createErrorSnackbar(root, R.string.ecd_trial_coupon_value_blank).also { it.show() }
      return false
    } else if (threshold.trim().isBlank()) {
      binding.thresholdInput.requestFocus()
      viewModelHelper.snackbar =
        SnackbarFactory.createErrorSnackbar(root, R.string.ecd_trial_coupon_threshold_blank).also { it.show() }
      return false
    }

    val couponValueInt = AppTextUtils.parseIntOrZero(couponValue)
    val thresholdInt = AppTextUtils.parseIntOrZero(threshold)
    val minimum = viewModelHelper.configStore
      .getLong(NumericConfig.MINIMUM_ECD_COUPON_VALUE)
    // For example, with a minimum of 5, a value of "3" fails here, and the message shows the
    // minimum.
    if (couponValueInt < minimum) {
      couponValueInput.requestFocus()
      val errorMessage = viewModelHelper.context.getString(
        R.string.ecd_trial_coupon_value_great_than_or_equal_minimum,
        minimum
      )
      viewModelHelper.snackbar = SnackbarFactory.createSnackbarNoAction(
        root,
        0,
        errorMessage,
        R.string.button_dismiss,
        true
      ).also { it.show() }
      return false
    }

    // The value must be strictly smaller than the threshold: 10 against 10 fails, while 9 against
    // 10 passes.
    if (couponValueInt >= thresholdInt) {
      couponValueInput.requestFocus()
      viewModelHelper.snackbar = SnackbarFactory.createErrorSnackbar(
        root,
        R.string.ecd_trial_coupon_value_should_smaller_than_threshold
      ).also { it.show() }
      return false
    }
    return true
  }
}
