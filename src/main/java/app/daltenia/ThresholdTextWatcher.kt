/*
 * Keeps the two summary labels in step with the coupon form. On each edit it copies the coupon
 * value text into its label and formats the threshold text with the currency symbol of the
 * device's default locale.
 */
package app.daltenia

import android.icu.util.Currency
import android.text.Editable
import app.ui.binding2.CouponBinding
import app.text2.NoOpTextWatcher
import com.zaldavan.otter.mobile.screen.onboarding.ecdtrial.EcdTrialPresenter
import com.valrerio.otter_merchant.R
import java.util.Locale

class ThresholdTextWatcher(
  private val viewModel: EcdTrialPresenter,
  private val binding: CouponBinding
) : NoOpTextWatcher {

  override fun afterTextChanged(editable: Editable) {
    binding.couponValueLabel.setText(binding.couponValueInput.getText())
    val text = viewModel.context.getString(
        R.string.ecd_coupon_threshold_value_display,
        Currency.getInstance(Locale.getDefault()).symbol,
        binding.thresholdInput.getText())
    binding.thresholdLabel.setText(text)
  }
}
