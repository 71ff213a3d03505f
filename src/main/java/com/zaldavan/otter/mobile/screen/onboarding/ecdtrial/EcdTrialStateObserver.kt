/*
 * Drives the free-trial coupon screen from view-model state. For the eligibility stream it manages
 * the loading overlay, records an open_ecd_trial analytics event, and navigates to a success or
 * failure message screen chosen from the eligibility error code. For the default-coupon stream it
 * fills the coupon and threshold fields with formatted defaults and attaches the two tooltip
 * watchers, both fed the same rounded recommended price. An error in either stream ends in the
 * generic error snackbar, which is kept on the presenter.
 */
package com.zaldavan.otter.mobile.screen.onboarding.ecdtrial

import androidx.lifecycle.Observer
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.network.models.ecd.GetFreeTrialEligibleStateResponse
import com.valrerio.otter_merchant.R
import app.ui.binding2.CouponBinding
import app.daltenia.ActionEcdTrialFragmentToMessageFragment
import snackbar.SnackbarFactory
import `as`.NullSafeEquals
import java.math.RoundingMode
import java.text.Format
import java.text.NumberFormat
import java.util.Objects

/**
 * One observer serves two streams. With callbackType 0 the value must be a ViewState, and
 * with any other value a DefaultCouponSettingViewState. A mismatch throws ClassCastException.
 */
class EcdTrialStateObserver(
    val presenter: EcdTrialPresenter,
    val viewModel: EcdTrialViewModel,
    val binding: CouponBinding,
    val lifecycleOwner: AutoDisposeScope,
    val callbackType: Int
) : Observer<Any> {
    override fun onChanged(any: Any) {
        when (callbackType) {
            0 -> {
                val eligibilityState = any as EcdTrialViewModel.ViewState
                val overlayManager = presenter.loadingOverlayManager
                // isLoading shows the processing overlay and stops here; every other state hides
                // the overlay first.
                if (eligibilityState.isLoading) {
                    overlayManager.show(
                        binding.root,
                        lifecycleOwner,
                        R.string.ecd_trial_open_handling
                    )
                    return
                }
                // Hiding runs before every outcome so that an overlay shown by an earlier loading
                // state never stays over the result.
                overlayManager.hide()
                val error = eligibilityState.error()
                // A null ecdSource becomes an empty string because ImmutableMap.of rejects null
                // values.
                val source = viewModel.ecdSource ?: ""
                val tracker = presenter.analyticsTracker
                // Branches are checked in order: an error wins over isSuccess. isSuccess is
                // tracked as "success" and opens the success message, and anything else counts as
                // an eligibility failure.
                when {
                    error != null -> {
                        // The tracked reason is the error's toString(). requireNonNull re-reads
                        // error(), which was already checked as non-null above.
                        tracker.trackEventWithProperties(
                            "open_ecd_trial",
                            ImmutableMap.of(
                                "type",
                                source,
                                "result",
                                "failure",
                                "reason",
                                Objects.requireNonNull(eligibilityState.error()).toString()
                            )
                        )
                        // The screen stays where it is: the snackbar is stored on the presenter
                        // and no navigation happens.
                        SnackbarFactory.createErrorSnackbar(binding.root, R.string.generic_workflow_unknown_error)
                            .also { presenter.snackbar = it }.show()
                        return
                    }
                    eligibilityState.isSuccess -> {
                        tracker.trackEventWithProperties(
                            "open_ecd_trial", ImmutableMap.of("type", source, "result", "success")
                        )
                        // Besides the event, a success marks the user with the ecd property set to
                        // true.
                        tracker.eventSink.setUserProperties(ImmutableMap.of("ecd", "true"))
                        val selectedEcd = viewModel.selectedEcd
                        // The onboarding preference keyed by the selected ECD's store id is removed
                        // only when an ECD is selected.
                        if (selectedEcd != null) {
                            // The key is built by formatting the ecd_onboarding_key string with
                            // the store id, and apply() writes the removal asynchronously.
                            presenter.sharedPreferences.edit().remove(
                                presenter.context.getString(R.string.ecd_onboarding_key, selectedEcd.storeId)
                            ).apply()
                        }
                        // Success always uses the onboard-success icon and the acknowledge button
                        // label.
                        presenter.navigator.router.navigate(
                            ActionEcdTrialFragmentToMessageFragment(
                                R.drawable.ic_ecd_onboard_success,
                                R.string.ecd_open_trial_success,
                                R.string.ecd_open_trial_success_description,
                                R.string.button_i_get_it
                            )
                        )
                        return
                    }
                    else -> {
                        // The tracked reason here comes from eligibilityError(), not error().
                        tracker.trackEventWithProperties(
                            "open_ecd_trial",
                            ImmutableMap.of(
                                "type",
                                source,
                                "result",
                                "failure",
                                "reason",
                                eligibilityState.eligibilityError().toString()
                            )
                        )
                        // These defaults are used for any error code not matched below.
                        var title = R.string.ecd_open_trial_failed
                        var description = R.string.ecd_open_trial_failed_description
                        var icon = R.drawable.ic_ecd_onboard_error
                        val error2 = eligibilityState.eligibilityError()
                        // INSUFFICIENT_REACHABLE_EATERS replaces the title, description and icon.
                        // The two missing-connection codes replace only the title and description,
                        // keeping the generic error icon.
                        if (error2 == GetFreeTrialEligibleStateResponse.ErrorCode.INSUFFICIENT_REACHABLE_EATERS) {
                            title = R.string.ecd_open_trial_failed_insufficient_eaters
                            description = R.string.ecd_open_trial_failed_insufficient_eaters_description
                            icon = R.drawable.ic_not_support_in_area
                        } else if (ImmutableList.of(
                                GetFreeTrialEligibleStateResponse.ErrorCode.MISSING_OFO_STOREFRONT_CONNECTION,
                                GetFreeTrialEligibleStateResponse.ErrorCode.MISSING_ELEME_PROMOTION_CONNECTION
                            ).contains(error2)
                        ) {
                            title = R.string.ecd_onboard_store_info_not_synced_title
                            description = R.string.ecd_onboard_store_info_not_synced_description
                        }
                        // All failures share the back-to-home button, unlike the success screen's
                        // button.
                        presenter.navigator.router.navigate(
                            ActionEcdTrialFragmentToMessageFragment(
                                icon,
                                title,
                                description,
                                R.string.button_back_to_home_page
                            )
                        )
                        return
                    }
                }
            }
            else -> {
                // This branch mirrors the one above: isLoading shows the overlay, and an error shows
                // the generic snackbar.
                val couponState = any as EcdTrialViewModel.DefaultCouponSettingViewState
                val overlayManager = presenter.loadingOverlayManager
                if (couponState.isLoading) {
                    overlayManager.show(
                        binding.root,
                        lifecycleOwner,
                        R.string.ecd_trial_open_handling
                    )
                    return
                }
                overlayManager.hide()
                // Checked after hiding the overlay, so an error leaves the fields and listeners
                // unchanged.
                if (couponState.error() != null) {
                    SnackbarFactory.createErrorSnackbar(binding.root, R.string.generic_workflow_unknown_error)
                        .also { presenter.snackbar = it }.show()
                    return
                }
                // The integer formatter rounds half-even and adds locale grouping. A value of 12.5
                // shows as 12, 13.5 shows as 14, and 1234 shows as 1,234 in an English locale.
                val decimalFormat: Format = NumberFormat.getIntegerInstance()
                val couponValue = couponState.defaultCouponValue()
                // A null default leaves the field's current text untouched.
                if (couponValue != null) {
                    binding.couponEditText.setText(decimalFormat.format(couponValue))
                }
                val threshold = couponState.defaultThreshold()
                if (threshold != null) {
                    binding.thresholdEditText.setText(decimalFormat.format(threshold))
                }
                val ecdInfo = couponState.couponSettingRecommendation()
                // Stays 0 when there is no recommendation. The watchers then never set a tooltip,
                // because they check ecdInfo for null first.
                var i = 0
                if (ecdInfo != null) {
                    // The price is rounded to a whole number half-up, so 37.5 becomes 38 and 37.4
                    // becomes 37.
                    i = NullSafeEquals.toBigDecimal(ecdInfo.getPrice()).toBigDecimal().setScale(0, RoundingMode.HALF_UP).toInt()
                }
                // Both setText calls come before the listeners are added, so filling in the
                // defaults does not trigger these new watchers.
                binding.thresholdEditText.addTextChangedListener(
                    AverageOrderThresholdWatcher(
                        presenter,
                        ecdInfo,
                        i,
                        binding.thresholdEditText
                    )
                )
                // The same rounded value is the threshold here, but inside the ratio watcher it is
                // multiplied by the coupon amount.
                binding.couponEditText.addTextChangedListener(
                    AverageOrderRatioWatcher(
                        presenter,
                        ecdInfo,
                        i,
                        binding.couponEditText
                    )
                )
                return
            }
        }
    }
}
