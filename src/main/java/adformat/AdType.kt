/*
 * Ties each supported ad type to its own AdFormats slot request, so the enum constant alone says
 * which slot to use.
 */
package adformat

import com.zaldavan.internal.android.network.models.ad.request.AdSlot
import com.zaldavan.internal.android.network.models.ad.request.AdSlotRequest

/** The various types of ads that are supported */
enum class AdType(request: AdSlotRequest) {
  CAMPAIGN(AdFormats.carousel),
  POPUP(AdFormats.popup),
  TODO_TASK(AdFormats.todo),
  BANNER(AdFormats.banner),
  SUCCESS_NEXT_EVENT(AdFormats.printerNext),
  OFO_BINDING_SUCCESS(AdFormats.nextPage),
  SLIDE_UP(AdFormats.slideUp),
  PRINTER_HOME(AdFormats.printerUpsell),
  HEADER_BANNER(AdFormats.headerBanner),
  POPUP_WEB(AdFormats.popupWeb),
  HEADER(AdFormats.header);

  /**
   * The field is typed as AdSlot, so this compiles only if AdSlotRequest is an AdSlot.
   */
  val request: AdSlot = request
}
