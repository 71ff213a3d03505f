/*
 * Packs many unrelated RxJava mapping and filtering steps into one class, where the constructor's
 * kind picks which branch apply and test run. Each branch casts the untyped input to the type it
 * expects, so pairing a kind with the wrong input fails with ClassCastException at runtime. apply
 * turns configuration, setup, paging, network and Wi-Fi values into new values or streams. test
 * decides whether printer, order, store, menu and account events pass.
 */
package app.printing

import android.util.Pair
import com.zaldavan.android.print.ConnectionState
import com.zaldavan.internal.android.cloudprint.CloudPrintStatusImpl
import com.zaldavan.internal.android.cloudprint.PrinterServiceState
import com.zaldavan.internal.android.network.models.PrintResultHolder
import com.zaldavan.internal.android.network.models.config.ConfigurationResponse
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import com.zaldavan.internal.android.network.models.print.PrintStatus
import com.zaldavan.internal.android.tgs.TgsState
import counters.PendingCount
import features.Feature
import filters.ItemFilter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import orders.OrderBatch
import pages.PageData
import paging.PagingFilters
import printcommands.CommandResult
import printers.PrinterConfig
import printers.PrinterList
import printersetup.PrinterSetup
import print.event.ConnectEvent
import print.event.OperationResult
import print.event.PrintEvent
import queries.AccountQuery
import queries.MenuQuery
import queries.OrderQuery
import queries.OrganizationQuery
import queries.StoreQuery
import recovery.RecoveryState
import responses.Response
import selection.SelectionState
import settings.Setting
import storefilters.StoreFilter
import timber.log.Timber
import wifisetup.WifiConfigError
import wifisetup.WifiConfigurator
import java.util.concurrent.TimeoutException

/** Rx mapping function and filter whose behaviour is selected by [kind]. */
class RxDispatcher(val kind: Int) : Function<Any, Any>, Predicate<Any> {

  /**
   * Kinds 0 to 28 map their input as below; any other kind ignores the input and returns a Single
   * that errors with WifiConfigError.
   */
  override fun apply(o: Any): Any =
      when (kind) {
        0 -> (o as ConfigurationResponse).configuration()
        // Wraps the incoming throwable in a failed kotlin Result instead of rethrowing it.
        1 -> Result.failure<Any>(o as Throwable)
        2 -> (o as PrinterSetup.Selection).first()
        3 -> (o as PrinterSetup.Selection).second()
        4 -> io.reactivex.rxjava3.core.Flowable.q(o as List<*>)
        // Kinds 5 and 7 map identically; the setting's value must be a Boolean or the cast throws.
        5 -> (o as Setting).value() as Boolean
        6 -> !(o as Boolean)
        7 -> (o as Setting).value() as Boolean
        8 -> {
          val snapshot = o as PrinterSetup.Snapshot
          val selected = snapshot.selectedPrinter()
          // Without a config or a selected printer the service counts as ready with no printers,
          // so a snapshot with a config but no selection yields READY_WITH_NO_PRINTERS.
          if (snapshot.config() != null && selected != null) {
            val printer = selected.printer()
            // A printer object, isReady true and status CONNECTED must all hold for the connected
            // state; missing any one gives ERROR_WITH_PRINTER.
            if (printer != null && printer.isReady() &&
                selected.status() == PrinterSetup.ConnectionStatus.CONNECTED) {
              PrinterServiceState.READY_WITH_CONNECTED_PRINTERS
            } else {
              PrinterServiceState.ERROR_WITH_PRINTER
            }
          } else {
            PrinterServiceState.READY_WITH_NO_PRINTERS
          }
        }
        9 -> PendingCount(0)
        10 -> (o as StoreQuery.Data).store
        11 -> (o as PrinterConfig).printers()
        // Flattens a list into an Observable of its elements; kind 13 behaves the same.
        12 -> Observable.fromIterable(o as List<*>)
        13 -> Observable.fromIterable(o as List<*>)
        14 -> (o as Map<*, *>).values
        15 -> PagingFilters.filter(o as PageData, ItemFilter(3))
        16 -> PagingFilters.filter(o as PageData, ItemFilter(1))
        17 -> PagingFilters.filter(o as PageData, ItemFilter(5))
        18 -> PagingFilters.filter(o as PageData, ItemFilter(2))
        19 -> Unit
        20 -> ((o as Response).body() as PrinterList).items()
        21 -> false
        22 -> {
          val pair = o as Pair<*, *>
          // A non-positive second value counts as timed out: 0L throws TimeoutException, while 5L
          // maps to 5.
          if ((pair.second as Long) <= 0L) {
            throw TimeoutException()
          }
          (pair.second as Long).toInt()
        }
        23 -> (o as PrintResultHolder).result()
        // Passes every status except printer offline.
        24 -> (o as PrintQueueMapping).status() != PrintStatus.ERROR_PRINTER_OFFLINE
        25 -> false
        26 -> true
        27 ->
            if (!(o as Boolean)) {
              val tree = Timber.Forest
              tree.tag("OneClickWifiSelectedVM")
              tree.d("Invalid Wi-Fi: Not connected")
              Observable.n<Boolean>(RuntimeException("The network is not available now!"))
            } else {
              val tree = Timber.Forest
              tree.tag("OneClickWifiSelectedVM")
              tree.d("Wi-Fi connected!")
              Observable.just(true)
            }
        28 -> WifiConfigurator.ConfigResult.SUCCESS_CONFIG_WIFI
        else -> Single.error(WifiConfigError)
      }

  /**
   * Kinds 0 to 28 test their input as below; any other kind treats the input as a menu template
   * and passes only when its id is set.
   */
  override fun test(o: Any): Boolean =
      when (kind) {
        // Kinds 0 and 9 log the throwable under their own tag and then always pass it.
        0 -> {
          val tree = Timber.Forest
          tree.tag("MessagingManager")
          tree.e(o as Throwable, "Unable to unregister token")
          true
        }
        // Only lists of exactly two elements pass; kind 13 repeats this check.
        1 -> (o as List<*>).size == 2
        2 -> !(o as OrderBatch).orders().isEmpty()
        3 -> !(o as ArrayList<*>).isEmpty()
        4 -> !(o as ArrayList<*>).isEmpty()
        5 -> (o as Int) > 0
        6 -> (o as CommandResult).result == OperationResult.FAILURE
        7 -> {
          val state = o as ConnectionState
          ConnectionState.UNKNOWN == state || ConnectionState.DISCONNECTED == state
        }
        8 -> OperationResult.SUCCESS == (o as CommandResult).result
        9 -> {
          val tree = Timber.Forest
          tree.tag("EpsonPrinterSDK")
          tree.e(o as Throwable, "Failed to write update to database.")
          true
        }
        10 -> OperationResult.FAILURE == (o as ConnectEvent).result
        11 -> (o as Feature).isEnabled()
        12 -> {
          val status = o as CloudPrintStatusImpl
          val settings = status.settings
          // Settings decide when present; the status's own enabled flag counts only without them.
          if (settings != null) settings.isEnabled() else status.enabled
        }
        13 -> (o as List<*>).size == 2
        14 -> (o as SelectionState).selected != null
        15 -> !((o as Pair<*, *>).first as Boolean)
        16 -> (o as OrganizationQuery.Data.Organization.Stores.Item).enabled
        17 -> ConnectionState.CONNECTED == o as ConnectionState
        18 -> (o as PrintEvent).result != OperationResult.RETRY
        19 -> (o as TgsState).status == TgsState.Status.DISCONNECTED
        20 -> "success" == (o as Pair<*, *>).second
        21 -> (o as Pair<*, *>).second as Boolean
        // Passes when at least one store item satisfies StoreFilter(1); an empty item list fails.
        22 -> (o as OrganizationQuery.Data.Organization.Stores).items.stream().anyMatch(StoreFilter(1))
        23 -> (o as RecoveryState) == RecoveryState.RECOVERED
        24 -> (o as Response).isSuccessful()
        // Kinds 25 and 26 are type checks, so a value of another subtype fails without throwing.
        25 -> o is AccountQuery.Data.ActiveAccount
        26 -> o is OrderQuery.Data.Orders.Order.Active
        27 -> (o as MenuQuery.Data).menu != null
        28 -> (o as MenuQuery.Data.Menu).template != null
        else -> (o as MenuQuery.Data.Menu.Template).id != null
      }
}
