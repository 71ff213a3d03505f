/*
 * Turns a captured object and an incoming argument into a mapped result, with the work for each
 * call picked by the integer kind, so one Function class serves many different mapping callbacks.
 * Each branch casts both values to the types it expects, then builds a model object, calls a
 * method on the captured object, or wraps a reactive stream in a further mapper. Branches share no
 * state beyond the two constructor fields. Pairing a kind with the wrong argument types fails with
 * a ClassCastException at the cast. Kinds 0 through 18 have their own branches, and any other
 * value falls to the payment-history conversion.
 */
package app.dispatch

import android.bluetooth.BluetoothDevice
import android.content.Intent
import ads.AdRendererImpl
import app.analytics.setup.StartupTaskRunner
import app.collect.KeyedLookup
import app.collections.FlowableBridge
import app.content.model.GetPaymentHistoryQuery
import app.errors.OperationErrorHandler
import app.facility.RemoteDataSource
import app.fields.FieldKey
import app.gateway.TgsConnection
import app.mapping.SwitchFunction
import app.model.ImmutableProperty
import app.model.PropertyScope
import app.model.PropertySource
import app.content.model.PaymentRecord
import app.payment.history.ProductKind
import app.model3.LineItemType
import app.model3.PaymentNamespace
import app.print.cloud.ImmutablePrinterAssignmentDiff
import app.print.cloud.PrinterAssignment
import app.print.cloud.PrinterAssignmentDiff
import app.print.cloud.PrinterConnection
import app.print.cloud.UcpConnectionManager
import app.print.printers.DataRepository
import app.print.printers.Printer
import app.print.printers.PrintQueueStateImpl
import app.print.workflow.PrinterAttachWorkflow
import app.printer.BluetoothPrinterSource
import app.printer.modelselect.ModelSelectorPresenter
import app.printer.modelselect.PrinterModelItem
import app.printer.state.AllPrintersState
import app.printing.PropertyConfigRepository
import app.text.StringNormalizer
import app.tracking.TrackedOperation
import app.util.CollectionUtils
import auth.AccountStateObserver
import com.zaldavan.android.internal.messaging.ServiceState
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.internal.android.cloudprint.CloudPrintCredentials
import com.zaldavan.internal.android.cloudprint.PrintQueueAssignment
import com.zaldavan.internal.android.cn.ads.sdk.model.AdsTask
import com.zaldavan.internal.android.cn.ads.sdk.model.AdsTodoTaskContent
import com.zaldavan.internal.android.config.storage.overrides.DevicePropertyImporter
import com.zaldavan.internal.android.config.storage.overrides.PropertySnapshot
import com.zaldavan.internal.android.network.models.ad.response.Ad
import com.zaldavan.internal.android.network.models.config.ConfigurationValue
import com.zaldavan.internal.android.network.models.orders.ImmutableMoney
import com.zaldavan.internal.android.network.models.organization.Station
import com.zaldavan.internal.android.network.models.print.ImmutableAddStationToPrintQueueRequest
import com.zaldavan.internal.android.network.models.print.PrinterSettings
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import com.google.gson.JsonSyntaxException
import config.cache.BaseCacheLoader
import config.cache.ConfigSourceFactory
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap
import io.reactivex.rxjava3.internal.operators.flowable.s0_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.Locale
import java.util.function.Function
import logupload.LogUploaderTimberTree
import printer.sdk.AbstractPrinterSdk
import java.util.Objects

/**
 * Runs one of several mapping operations on a captured value, chosen by [kind].
 */
public class DispatchFunction2(@JvmField public val kind: Int, @JvmField public val capture: Any?) :
    Function<Any?, Any?> {
  override fun apply(t: Any?): Any? {
    when (kind) {
      0 -> {
        val intent = capture as Intent
        // The captured intent goes to the handler of the incoming service state, and whatever the
        // handler returns becomes the mapped value.
        return (t as ServiceState).handler.handle(intent)
      }
      1 -> return ((capture as BluetoothPrinterSource))._toPrinterInfo((t as BluetoothDevice))
      2 -> return ((capture as AbstractPrinterSdk)).createDriver((t as PrinterInfo))
      3 -> {
        val repository = capture as AdRendererImpl
        val ad = t as Ad
        var task: AdsTask? = null
        try {
          // Malformed ad content makes the parser throw JsonSyntaxException, which the catch below
          // handles.
          val content = repository.jsonParser.fromJson(AdsTodoTaskContent::class.java, ad.content()) as AdsTodoTaskContent
          // An absent extras key yields an empty string before normalization, so missing
          // productName, productType or promotionType entries still give a task, and the fourth
          // task argument is always null.
          task = AdsTask(StringNormalizer.normalize(ad.extras().getOrDefault("productName", "") as String), content.title,
              content.description, null, content.image, StringNormalizer.normalize(ad.link()),
              content.taskWeights, StringNormalizer.normalize(ad.extras().getOrDefault("productType", "") as String),
              StringNormalizer.normalize(ad.extras().getOrDefault("promotionType", "") as String))
        } catch (e: JsonSyntaxException) {
          // After a parse failure the error is reported and task stays null, so this branch
          // returns null instead of throwing.
          repository.errorReporter.report(e)
        }
        return task
      }
      4 -> {
        val repository = capture as PropertyConfigRepository
        val entry = t as Map.Entry<*, *>
        val value = entry.value as ConfigurationValue
        var expiresAt: Instant? = null
        // A negative lifetime means the value never expires.
        if (value.ttlMillis() > -1L) {
          expiresAt = Instant.now(repository.clock).plus(value.ttlMillis(), ChronoUnit.MILLIS)
        }
        // A scope name missing from SCOPES_BY_NAME falls back to USER, and every property from
        // this branch is tagged as coming from the network.
        return ImmutableProperty.of(entry.key as String, value.value(), PropertySource.NETWORK, expiresAt,
            PropertyConfigRepository.SCOPES_BY_NAME.getOrDefault(value.scope(), PropertyScope.USER) as PropertyScope)
      }
      5 -> {
        val factory = capture as ConfigSourceFactory
        @Suppress("UNCHECKED_CAST")
        val flowable = t as Flowable<Any?>
        // The captured factory is handed to a DispatchMapper of kind 10, and the incoming flowable
        // is wrapped with it through s0_2, so the result is a new flowable.
        val mapper = DispatchMapper(10, factory)
        return s0_2(flowable, mapper)
      }
      6 -> {
        val loader = capture as BaseCacheLoader
        @Suppress("UNCHECKED_CAST")
        val flowable = t as Flowable<Any?>
        // Same shape as kind 5, but the captured cache loader goes to a DispatchMapper of kind 12.
        val mapper = DispatchMapper(12, loader)
        return s0_2(flowable, mapper)
      }
      7 -> {
        capture as DevicePropertyImporter
        val snapshot = t as PropertySnapshot
        val source = PropertySource.LOCAL_OVERRIDE
        // Unlike the network branch, local overrides get a null expiry and keep the scope stored
        // in the snapshot.
        return ImmutableProperty.of(snapshot.key(), snapshot.value(), source, null, snapshot.scope())
      }
      8 -> {
        val status = capture as DataRepository.ConnectionStatus
        val credentials = t as CloudPrintCredentials
        // The argument order is reversed from the capture: the incoming credentials go first and
        // the captured connection status second.
        return PrintQueueStateImpl(credentials, status)
      }
      9 -> {
        val credentials = capture as CloudPrintCredentials
        val printer = t as Printer
        val builder = PrintQueueAssignment.Builder()
        // Each required field's bit is cleared from initBits right after the field is set, and
        // requireNonNull rejects null credentials with the message printQueue before they are
        // assigned.
        builder.printerId = printer.id()
        builder.initBits = 2L.inv() and builder.initBits
        Objects.requireNonNull(credentials, "printQueue")
        builder.printQueue = credentials
        builder.initBits = 1L.inv() and builder.initBits
        return builder.build()
      }
      10 -> {
        val changeType = capture as PrinterAssignmentDiff.ChangeType
        val assignment = t as PrinterAssignment
        // The captured change type is paired with each incoming assignment, so every assignment
        // mapped by one instance gets the same change type.
        return ImmutablePrinterAssignmentDiff(changeType, assignment)
      }
      11 -> {
        capture as UcpConnectionManager
        val connection = t as PrinterConnection
        val relay = connection.statusRelay
        val mapper = DispatchMapper(20, connection)
        // The incoming connection's status relay is mapped through a DispatchMapper that captures
        // that same connection, so this branch returns a stream, not a single value.
        return ObservableMap(relay, mapper)
      }
      12 -> {
        val filteredUnassignedPrinters = capture as List<*>
        val state = t as AllPrintersState
        // The captured filtered unassigned printers are combined with the state's printers, in
        // that order.
        return CollectionUtils.combine(filteredUnassignedPrinters, state.printers)
      }
      13 -> {
        val presenter = capture as ModelSelectorPresenter
        val model = t as CloudPrinterModel
        // The presenter's selectedModel is read each time a model is mapped, not when this
        // function is created.
        return PrinterModelItem(model, presenter.selectedModel)
      }
      14 -> {
        val workflow = capture as PrinterAttachWorkflow
        val settings = t as PrinterSettings
        val attach = workflow.printApi.attachStationToPrinter(settings)
        // The same operation name labels both the error handler and the tracked operation, which
        // gets an empty attribute map and wraps the attach call.
        val errorHandler = OperationErrorHandler("attach_station_to_printer", 14)
        return TrackedOperation(workflow.tracker, "attach_station_to_printer", Collections.emptyMap(), errorHandler)
            .track(attach)
      }
      15 -> {
        val queueId = capture as String
        val station = t as Station
        val builder = ImmutableAddStationToPrintQueueRequest.Builder()
        // stationId, queueId and nickname are required and checked with requireNonNull, each
        // clearing its bit in initBits; copies is fixed at 1 and marked in optBits.
        val stationId = station.id()
        Objects.requireNonNull(stationId, "stationId")
        builder.stationId = stationId
        builder.initBits = builder.initBits and 4L.inv()
        Objects.requireNonNull(queueId, "queueId")
        builder.queueId = queueId
        builder.initBits = 2L.inv() and builder.initBits
        builder.copies = 1
        builder.optBits = builder.optBits or 1L
        val nickname = station.name()
        Objects.requireNonNull(nickname, "nickname")
        builder.nickname = nickname
        builder.initBits = 1L.inv() and builder.initBits
        return builder.build()
      }
      16 -> {
        @Suppress("UNCHECKED_CAST")
        val lookup = capture as KeyedLookup<FieldKey, String>
        return lookup.get(t as FieldKey) as String?
      }
      17 -> {
        val connection = capture as TgsConnection
        val bridge = t as FlowableBridge
        bridge.key
        // If the connection has no tunnel under the key print, this branch throws
        // IllegalStateException instead of returning a stream.
        val processor = connection.tunnels["print"]
            ?: throw IllegalStateException("Unable to find tunnel for TGS message handler print")
        val flowable = bridge.bind(processor)
        // The bound flowable is mapped twice, first through SwitchFunction(29) and then through a
        // DispatchBinder holding the connection and the tunnel name print.
        val mapped = FlowableMap(flowable, SwitchFunction(29))
        val binder = DispatchBinder(17, connection, "print")
        return FlowableMap(mapped, binder)
      }
      18 -> {
        val observer = capture as AccountStateObserver
        val uploader = t as LogUploaderTimberTree
        // The captured observer and the incoming uploader are passed to StartupTaskRunner along
        // with the constant 1.
        return StartupTaskRunner(observer, uploader, 1)
      }
      else -> {
        val source = capture as RemoteDataSource
        val edge = t as GetPaymentHistoryQuery.Data.Payments.Connection.Edge
        val node = edge.node
        val amount = node.payment.amount
        // The total copies the currency code, units and nanos of the payment amount.
        val total = ImmutableMoney(amount.currencyCode, amount.units, amount.nanos)
        val payment = node.payment
        val fromFms = payment.namespace == PaymentNamespace.PAYMENT_NAMESPACE_FMS
        val lineItems = edge.node.details.lineItems
        var credit: ImmutableMoney? = null
        // Credits are only taken from line items of payments outside the FMS namespace.
        if (lineItems != null && lineItems.size > 0 && !fromFms) {
          for (lineItem in lineItems) {
            if (lineItem.item.type.equals(LineItemType.CREDIT)) {
              val price = lineItem.price
              credit = ImmutableMoney(price.currencyCode, price.units, price.nanos)
            }
          }
        }
        val method = payment.method
        val details = node.details
        val createdAt = details.createdAt
        var record: PaymentRecord? = null
        // With no createdAt no record is built, and the branch returns null.
        if (createdAt != null) {
          // The timestamp text is parsed as a zoned date-time, shifted to the device's default
          // zone, and its zone is dropped; text that does not parse throws, and nothing here
          // catches it.
          val time = ZonedDateTime.parse(createdAt.toString())
              .withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
          var productKind = ProductKind.UNKNOWN
          var label = ""
          val items = details.lineItems
          // Only the first line item's product sets the kind and the label; with no items or no
          // product they stay UNKNOWN and empty.
          if (items != null && !items.isEmpty()) {
            val product = items[0].item.product
            if (product != null) {
              try {
                // Locale.ROOT keeps upper-casing independent of the device locale, and an
                // unmatched name is reported while the kind stays UNKNOWN.
                productKind = ProductKind.valueOf(product.kind.uppercase(Locale.ROOT))
              } catch (e: IllegalArgumentException) {
                source.errorReporter.report(e)
              }
              // The label is taken even when the kind failed to parse.
              label = product.label
            }
          }
          record = PaymentRecord(method, time, total, credit, label, productKind)
        }
        return record
      }
    }
  }
}
