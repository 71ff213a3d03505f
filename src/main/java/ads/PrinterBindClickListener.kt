/*
 * Two click actions share one listener: each public constructor fixes kind and stores its
 * arguments in the shared untyped fields, and onClick casts them back by kind. Kind 0 logs the ad
 * event, then opens either a deep link carrying facility and entitlement query parameters or the
 * plain landing URL. Kind 1 closes the slider sheet and, only when the picked value differs from
 * the current one, sends a setting update whose result is consumed within the lifecycle owner's
 * scope.
 */
package ads

import android.view.View
import binding.SliderSheetBinding
import app.callback2.MessageCallback
import com.zaldavan.internal.android.arch.ScopedLifecycleOwner
import com.zaldavan.internal.android.network.models.ad.response.Ad
import com.zaldavan.internal.android.network.models.print.PrintSettingUpdate
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.slider.Slider
import com.google.common.collect.ImmutableMap
import com.valrerio.otter_merchant.R
import envelope.Requests
import printbinding.PrintSettingsBinding
import printsettings.PrintSettingsConsumer
import printsettings.PrintSettingsSection
import updates.UpdateCallback

/**
 * Click listener for two actions, chosen by [kind]: 0 logs an ad product click and opens the
 * ad's landing page, 1 applies the value picked in a bottom sheet slider.
 */
class PrinterBindClickListener private constructor(
  val kind: Int,
  val owner: Any?,
  val data: Any?,
  val amount: Int,
  val subject: Any?,
  val argument: Any?,
  val receiver: Any?,
) : View.OnClickListener {

  /**
   * Kind 1 constructor; currentValue is kept in amount and later compared with the slider's value.
   */
  constructor(
    bottomSheetDialog: BottomSheetDialog?,
    binding: SliderSheetBinding?,
    currentValue: Int,
    section: PrintSettingsSection?,
    viewBinding: PrintSettingsBinding?,
    lifecycleOwner: ScopedLifecycleOwner?,
  ) : this(1, bottomSheetDialog, binding, currentValue, section, viewBinding, lifecycleOwner)

  /**
   * Kind 0 constructor; entitledDays is kept in amount and only used in the deep link query.
   */
  constructor(
    adRepository: AdRendererImpl?,
    eventParams: ImmutableMap<String, String>?,
    ad: Ad?,
    facilityId: String?,
    entitledDays: Int,
    callback: MessageCallback?,
  ) : this(0, adRepository, eventParams, entitledDays, ad, facilityId, callback)

  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        val adRepository = owner as AdRendererImpl
        val eventParams = data as ImmutableMap<*, *>
        val ad = subject as Ad
        val facilityId = argument as String?
        val callback = receiver as MessageCallback
        adRepository.analytics.logEvent("product_clicked", eventParams)
        // A missing action_type counts as a non-deeplink ad. Example: landing URL "x", facilityId
        // "f1", amount 30 gives "x?facilityId=f1&entitledDays=30".
        if (ad.parameters().getOrDefault("action_type", "") == "DEEPLINK") {
          callback.openDeepLink(
            ad.landingUrl() + String.format("?facilityId=%s&entitledDays=%s", facilityId, Integer.valueOf(amount))
          )
        } else {
          // A non-deeplink ad without a landing URL is still logged but opens nothing.
          val landingUrl = ad.landingUrl()
          if (landingUrl != null) {
            callback.openUrl(landingUrl)
          }
        }
      }
      else -> {
        val bottomSheetDialog = owner as BottomSheetDialog
        val binding = data as SliderSheetBinding
        val section = subject as PrintSettingsSection
        val viewBinding = argument as PrintSettingsBinding
        val lifecycleOwner = receiver as ScopedLifecycleOwner
        // The sheet closes before the comparison, so it also closes when the value is unchanged.
        bottomSheetDialog.dismiss()
        // The float slider value is truncated, so 2.9 becomes 2.
        val newValue = (binding.slider as Slider).value.toInt()
        // An unchanged value shows no progress and sends no request.
        if (amount != newValue) {
          section.progressHelper.showProgress(viewBinding.root, lifecycleOwner, R.string.generic_workflow_running)
          val viewModel = section.viewModel
          val settings = viewModel.settings
          val id = settings.id
          val request = PrintSettingUpdate.Builder()
            .value(newValue)
            .id(id)
            .build()
          val single = viewModel.printApi.updateSetting(Requests.wrap(request))
          // The update response is flat-mapped with the view model and the setting id read just
          // above.
          val chained = io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(single, UpdateCallback(14, viewModel, id))
          // Subscribing through the owner's auto-dispose converter ties the request to that
          // owner's lifecycle.
          lifecycleOwner.autoDisposeConverter().apply(chained).subscribe(PrintSettingsConsumer(settings, 3))
        }
      }
    }
  }
}
