/*
 * Handles several unrelated screen events through one Consumer whose integer branch picks the body
 * to run: a barcode scan result, an in-app purchase ad, a banner ad, a debug property snapshot, an
 * order item expanded into rows, and two ad requests for different screens. Each body casts the
 * three captured constructor values and the incoming event to the types it expects, so a branch
 * paired with the wrong arguments fails with a ClassCastException at its first cast. Any branch
 * value other than 0 through 5 runs the final body. The only state kept between calls lives in the
 * captured objects, such as the AtomicBoolean, the snapshot map and the row list, which are
 * changed in place.
 */
package app.printer.bind

import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import adformat.AdType
import app.barcode.reticle.ReticleState
import app.callback2.MessageCallback
import app.collect.ListFactory
import app.collect.MapFactory
import app.content.ContentUtils
import app.content.EmptyItemList
import app.model4.ResponseFormat
import app.order.customer.CustomerItemRow
import app.order.customer.ImmutableCustomerItemModel
import app.orderdetails.buttons.ModifierItemAdder
import peltedor.ErrorSnackbarConsumer
import peltedor.PelteDorPresenter2
import pricing2.PricingTierResolver
import app.printer.addsuccess.ErrorHandlingConsumer
import app.printer.addsuccess.PrinterAddSuccessPresenter
import app.scan.event.ScanEvent
import app.scan.result.ScanResult
import app.scanner.BarcodeResultHandler
import app.scanner.ScanController
import app.settings.property.DebugPropertyRepository
import app.settings.property.DebugPropertyValue
import app.settings.property.ValueSource
import app.support.ChatHelper
import ui.binding.ButtonPairBinding
import app.ui.binding.ScopeHolder
import ads.AdClickAction
import ads.AdRepository
import ads.AdRendererImpl
import ads.SimpleAdClickListener
import autodispose2.ObservableSubscribeProxy
import com.zaldavan.android.widget.barcode.BarcodeOverlay
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.cn.ads.sdk.model.AdsBannerContent
import com.zaldavan.internal.android.cn.ads.sdk.view.AdBannerView
import com.zaldavan.internal.android.config.storage.overrides.PropertySnapshot
import com.zaldavan.internal.android.network.models.ad.response.Ad
import com.zaldavan.internal.android.network.models.orders.ItemsContainer
import com.zaldavan.internal.android.network.models.orders.OtterOrderItem
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.CustomerItemsSectionView
import com.google.gson.JsonSyntaxException
import com.valrerio.otter_merchant.R
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import android.text.TextUtils

// Runs one of several consumer bodies, chosen by [branch], on the captured values.
class ScreenEventConsumer(
    val branch: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Consumer<Any?> {

    override fun accept(event: Any?) {
        if (branch == 0) {
            val qrScanFragmentManager = first as QrScanFragmentManager
            val scanResult = second as ScanResult
            val resultConfirmed = third as AtomicBoolean
            val scanEvent = event as ScanEvent
            val value = scanEvent.data.value()
            // A null scan value becomes an empty string, so Colors is never given null text.
            val text = value ?: ""
            val colors = Colors(text, scanEvent, scanResult)
            // The result is confirmed and forwarded only while a subscriber is registered. Without
            // one, the event is dropped and resultConfirmed is left unchanged.
            if (qrScanFragmentManager.subscriber != null) {
                // The flag is raised before the result is forwarded to the handler's consumer.
                resultConfirmed.set(true)
                val subscriber = qrScanFragmentManager.subscriber as ScanController.ScanSubscriber
                (subscriber as BarcodeResultHandler).resultConsumer.accept(colors)
                val scanBinding = subscriber.binding
                val overlay: BarcodeOverlay = scanBinding.barcodeOverlay
                val scanState = overlay.scanState
                val textView: TextView = scanBinding.hintText
                // Show a hint matching the overlay's current scan state.
                if (ReticleState.CONFIRMING == scanState) {
                    textView.setText(R.string.text_chip_scan_barcode_move_closer)
                } else if (ReticleState.VALIDATING == overlay.scanState) {
                    textView.setText(R.string.text_chip_scan_barcode_found)
                }
            }
        } else if (branch == 1) {
            val adRepository = first as AdRendererImpl
            val buyButton: View = second as Button
            val callback = third as MessageCallback
            val ad = event as Ad
            // getOrDefault gives "" only when the key is absent. A key mapped to null still
            // returns null, and that value goes to nullToEmpty.
            val productName: String = ChatHelper.nullToEmpty(
                ad.parameters().getOrDefault("productName", "") as String?
            )
            val promotionName: String = ChatHelper.nullToEmpty(
                ad.parameters().getOrDefault("promotionName", "") as String?
            )
            // The list is built in the order product then promotion. requireNonNull throws if
            // either entry is null, and the list is wrapped as unmodifiable before resolveTier
            // reads it.
            val names = arrayOf<Any?>(productName, promotionName)
            val nameList = ArrayList<Any?>(2)
            for (index in 0 until 2) {
                val name = names[index]
                Objects.requireNonNull(name)
                nameList.add(name)
            }
            // MapFactory.of takes alternating key and value arguments, which gives five pairs
            // here. Only product_type is computed; the other values are fixed or come from the ad.
            val params = MapFactory.of(
                "product_name",
                productName,
                "product_type",
                PricingTierResolver.resolveTier(Collections.unmodifiableList(nameList)),
                "entrance_type",
                "IAP",
                "promotion_name",
                promotionName,
                "page_name",
                "PRINTER_BIND_SUCCESS"
            )
            adRepository.analytics.track("product_displayed", params)
            // The click action captures the same ad and names that were just tracked, so the click
            // refers to the displayed product.
            buyButton.setOnClickListener(
                AdClickAction(adRepository, productName, promotionName, ad, callback, 0)
            )
        } else if (branch == 2) {
            val adRepository = first as AdRendererImpl
            val callback = second as MessageCallback
            val container = third as AdBannerView
            val ad = event as Ad
            // An ad without a landing URL is ignored completely: nothing is tracked and no view
            // changes.
            if (ad.landingUrl() != null) {
                // Four fixed key and value pairs. The same map is used for the display event and
                // for the click listener.
                val tagMap = MapFactory.of(
                    "product_name",
                    "PRINTER_TICKET_SECTION",
                    "product_type",
                    "REGULAR",
                    "entrance_type", "IAP",
                    "page_name",
                    "PRINTER_TAB"
                )
                adRepository.analytics.track("product_displayed", tagMap)
                val adClickListener = SimpleAdClickListener(adRepository, tagMap, ad, callback)
                // The content type is compared without regard to case, so any casing of the JSON
                // format value takes this path.
                if (ResponseFormat.JSON.value
                        .equals(
                            ad.contentType(),
                            ignoreCase = true
                        )
                ) {
                    // 0 is View.VISIBLE. The container is shown before parsing. If parsing throws
                    // JsonSyntaxException, the error goes to errorHandler and the text view keeps
                    // its earlier text, visibility and listener.
                    container.setVisibility(0)
                    try {
                        val text =
                            (adRepository.jsonParser.parse(
                                AdsBannerContent::class.java,
                                ad.content()
                            ) as AdsBannerContent).text
                        container.setVisibility(0)
                        val textView: TextView = container.textView
                        textView.setText(text)
                        textView.setVisibility(0)
                        textView.setOnClickListener(adClickListener)
                    } catch (e: JsonSyntaxException) {
                        adRepository.errorHandler.handle(e)
                    }
                } else {
                    // Non-JSON content is given to bindFallback together with the listener. Null
                    // content leaves the container untouched.
                    val content = ad.content()
                    if (content != null) {
                        container.bindFallback(content, adClickListener)
                    }
                }
            }
        } else if (branch == 3) {
            // Snapshots are merged by property name, so several sources for one name fill the same
            // builder. A second snapshot from the same source replaces the first.
            val repository = first as DebugPropertyRepository
            val snapshotMap = second as MutableMap<String?, Any?>
            val valueSource = third as ValueSource
            val snapshot = event as PropertySnapshot

            val name = snapshot.name()
            var snapshotsValueBuilder = snapshotMap[name] as DebugPropertyValue.Builder<Any?>?
            if (snapshotsValueBuilder == null) {
                snapshotsValueBuilder = DebugPropertyValue.Builder<Any?>()
                Objects.requireNonNull(name, "name")
                snapshotsValueBuilder.name = name
                // Marks the required name as set.
                snapshotsValueBuilder.initBits = 1L.inv() and snapshotsValueBuilder.initBits
            }
            // The enum's ordinal chooses the slot, so reordering ValueSource changes which field
            // is filled. An ordinal above 3 fills no slot, but the builder is still stored.
            when (valueSource.ordinal) {
                0 -> snapshotsValueBuilder.cacheValue = snapshot
                1 -> snapshotsValueBuilder.overrideValue = snapshot
                2 -> snapshotsValueBuilder.defaultValue = snapshot
                3 -> snapshotsValueBuilder.lockedValue = snapshot
            }
            // The put also runs for a builder that was already in the map. This only matters for a
            // newly created one.
            snapshotMap[name] = snapshotsValueBuilder
        } else if (branch == 4) {
            // Builds all rows for one order item in this order: the section model, one entry per
            // customer item id through ModifierItemAdder, then an optional note row.
            val uiItems = first as MutableList<Any?>
            val sectionView = second as CustomerItemsSectionView
            val itemsContainer = third as ItemsContainer
            val otterOrderItem = event as OtterOrderItem
            val resources: Resources = sectionView.context.resources

            val items: ArrayList<Any?> = ContentUtils.toMutableList(EmptyItemList.INSTANCE)
            items.add(
                CustomerItemsSectionView.toSectionModel(otterOrderItem.stationItemDetail(), false, true)
            )
            otterOrderItem.customerItemIds()
                .forEach(ModifierItemAdder(itemsContainer, items, sectionView))
            // Adds a note row when the item's text is present.
            val sku = otterOrderItem.stationItemDetail().sku()
            if (!TextUtils.isEmpty(sku)) {
                val builder = ImmutableCustomerItemModel.Builder()
                // The item's sku is formatted into the note string resource, and the result
                // becomes the row's name.
                val note = resources.getString(R.string.order_details_customer_item_note, sku)
                Objects.requireNonNull(note, "name")
                builder.name = note
                // 1L.inv() has every bit set except bit 0, so this clears only bit 0. For example,
                // initBits 1 becomes 0.
                builder.initBits = 1L.inv() and builder.initBits
                builder.isModifier = true
                // Bits 2 and 4 are ORed into optBits together with the two flags. Starting from 0,
                // optBits ends as 6.
                val optBits = builder.optBits or 2L
                builder.showCost = true
                builder.optBits = optBits or 4L
                val customItem = builder.build()
                items.add(CustomerItemRow(customItem))
            }
            // The rows are added only after the whole group is built. If an earlier step throws,
            // none of this item's rows reach uiItems.
            uiItems.addAll(items)
        } else if (branch == 5) {
            val presenter = first as PelteDorPresenter2
            val scope = second as AutoDisposeScope
            val binding = third as ScopeHolder
            val adRepository = event as AdRepository
            // Requests banner ads for the order list placement and passes null as the middle
            // argument.
            val ads = adRepository.getAds("otterappOrderList", null, ListFactory.of(AdType.BANNER))
            // The subscription is tied to the scope, and each emission or error goes to
            // ErrorSnackbarConsumer with the presenter and binding.
            val autoDisposer = scope.observableScope()
            (autoDisposer.autoDispose(ads) as ObservableSubscribeProxy<Any?>)
                .subscribe(ErrorSnackbarConsumer(presenter, binding, 0))
        } else {
            val presenter = first as PrinterAddSuccessPresenter
            val binding = second as ButtonPairBinding
            val scope = third as AutoDisposeScope
            val adRepository = event as AdRepository
            val root: ConstraintLayout = binding.root
            // The connecting overlay is shown on the binding's root before the ad request starts,
            // so it appears while the request is in flight.
            presenter.overlay.show(root, scope, R.string.text_connecting_status)
            // Requests success-next-event ads for the printer placement. The subscription is tied
            // to the same scope given to the overlay, and its results go to ErrorHandlingConsumer.
            val ads = adRepository.getAds("otterappPrinterNext", null, ListFactory.of(AdType.SUCCESS_NEXT_EVENT))
            val autoDisposer = scope.observableScope()
            (autoDisposer.autoDispose(ads) as ObservableSubscribeProxy<Any?>)
                .subscribe(ErrorHandlingConsumer(presenter, binding, 0))
        }
    }
}
