/*
 * Builds one AdSlotRequest per ad placement, each from a slot name, a list of accepted MIME types,
 * a response format and two integers. The values are created once, when the object is first used,
 * and every caller shares them. AdType links each of its constants to one of them.
 */
package adformat

import app.model4.ResponseFormat
import com.google.common.collect.ImmutableList
import com.zaldavan.internal.android.network.models.ad.request.AdSlotRequest

object AdFormats {

  /**
   * Slot names are passed exactly as written. Their casing and separators differ from slot to
   * slot, so keep each string unchanged.
   */
  val carousel: AdSlotRequest =
    AdSlotRequest.of("carousel", ImmutableList.of("image/*"), ResponseFormat.URL, 1, 15)

  val popup: AdSlotRequest =
    AdSlotRequest.of(
      "popup",
      ImmutableList.of("application/x-otter-popup"),
      ResponseFormat.JSON,
      0,
      10
    )

  /**
   * Only this slot and carousel pass 1 as the fourth argument; every other slot passes 0.
   */
  val todo: AdSlotRequest =
    AdSlotRequest.of(
      "todo",
      ImmutableList.of("application/x-otter-todotask"),
      ResponseFormat.JSON,
      1,
      10
    )

  val banner: AdSlotRequest =
    AdSlotRequest.of(
      "banner",
      ImmutableList.of("application/x-otter-banner"),
      ResponseFormat.URL,
      0,
      1
    )

  val printerNext: AdSlotRequest =
    AdSlotRequest.of("printer_next", ImmutableList.of("text/html"), ResponseFormat.URL, 0, 1)

  val nextPage: AdSlotRequest =
    AdSlotRequest.of("nextPage", ImmutableList.of("text/html"), ResponseFormat.URL, 0, 1)

  val slideUp: AdSlotRequest =
    AdSlotRequest.of("SlideUp", ImmutableList.of("image/*"), ResponseFormat.URL, 0, 10)

  val printerUpsell: AdSlotRequest =
    AdSlotRequest.of("PrinterUpsell", ImmutableList.of("image/*"), ResponseFormat.URL, 0, 1)

  val headerBanner: AdSlotRequest =
    AdSlotRequest.of(
      "header-banner",
      ImmutableList.of("application/x-otter-head-banner"),
      ResponseFormat.JSON,
      0,
      10
    )

  val popupWeb: AdSlotRequest =
    AdSlotRequest.of("popup-web", ImmutableList.of("text/html"), ResponseFormat.URL, 0, 1)

  val header: AdSlotRequest =
    AdSlotRequest.of(
      "header",
      ImmutableList.of("application/x-otter-header"),
      ResponseFormat.URL,
      0,
      6
    )
}
