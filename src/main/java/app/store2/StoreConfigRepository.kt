/*
 * Turns suspend calls on a store config network data source into state results. Blank ids and
 * thrown errors become failure states, while coroutine cancellation is rethrown so it still stops
 * the caller. Rx variants run the same suspend functions inside rxSingle. The list overload
 * fetches several stores one after another and keeps one winning config.
 */
package app.store2

import com.zaldavan.internal.android.network.models.organization.ImmutableStoreConfig
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx3.rxSingle
import storeconfig.StoreConfigDataSource
import storeconfig.StoreConfigNetworkDataSource
import storestate.LinkStatsState
import storestate.StoreConfigState
import storestate.ThrowableFailure
import storestate.ThrowableOther
import storestate.ThrowableState
import storestate.ViewState

class StoreConfigRepository(
    dataSource: StoreConfigNetworkDataSource
) {
  /**
   * Every method calls this source directly, with no caching between calls.
   */
  val service: StoreConfigDataSource = dataSource

  suspend fun getStoreConfig(storeId: String): StoreConfigState {
    return when {
      // An id that is empty or only whitespace, such as "  ", fails here before any service call.
      storeId.isBlank() -> ThrowableOther(IllegalArgumentException("invalid storeId"))
      else -> try {
        service.getStoreConfig(storeId)
      } catch (e: CancellationException) {
        // Rethrowing cancellation keeps it from being caught by the Throwable branch and turned
        // into an ordinary failure state.
        throw e
      } catch (t: Throwable) {
        ThrowableOther(t)
      }
    }
  }

  /**
   * rxSingle starts a coroutine for each subscription, and disposing the Single cancels that
   * coroutine.
   */
  fun getStoreConfigRx(storeId: String): Single<StoreConfigState> = rxSingle {
    getStoreConfig(storeId)
  }

  suspend fun getStoreConfig(storeIds: List<String>): StoreConfigState {
    return try {
      // Stores are fetched sequentially in list order. An empty list makes reduce throw, and the
      // catch below turns that into ThrowableOther.
      storeIds.map {
        when {
          it.isBlank() -> ThrowableOther(IllegalArgumentException("invalid storeId"))
          else -> service.getStoreConfig(it)
        }
      }.reduce {  a, b ->
        // Keep the config with the most sticker ticket candidates; any failure yields a network error.
        if (a is StoreConfigState.StoreSuccess && b is StoreConfigState.StoreSuccess) {
          val newA = a.storeConfig.printConfig.stickerTicketConfig()?.candidates?.size ?: 0
          val newB = b.storeConfig.printConfig.stickerTicketConfig()?.candidates?.size ?: 0
          // Ties go to b. With 3 candidates each, the later store wins; with 5 and 3, the earlier
          // store stays.
          if (newA > newB) a else b
        } else {
          // Once the accumulator is a failure, every later step also lands here. A one-element
          // list skips this lambda and returns that element as is, even if it failed.
          ThrowableOther(IllegalArgumentException("network error"))
        }
      }
    } catch (e: CancellationException) {
      throw e
    } catch (t: Throwable) {
      ThrowableOther(t)
    }
  }

  /**
   * Unlike the other lookups, this one has no blank-id check, and its failures become
   * ThrowableFailure.
   */
  suspend fun getStoreLinkStatsMap(storeId: String): LinkStatsState = try {
    service.getStoreLinkStatsMap(storeId)
  } catch (e: CancellationException) {
    throw e
  } catch (t: Throwable) {
    ThrowableFailure(t)
  }

  fun getStoreLinkStatsMapRx(facilityId: String): Single<LinkStatsState> = rxSingle {
    getStoreLinkStatsMap(facilityId)
  }
  suspend fun updateStoreConfig(storeId: String, storeConfig: ImmutableStoreConfig): ViewState {
    return when {
      // A blank id returns a failure without calling the service.
      storeId.isBlank() -> ThrowableState(IllegalArgumentException("invalid section layout"))
      else -> try {
        service.updateStoreConfig(storeId, storeConfig)
      } catch (e: CancellationException) {
        throw e
      } catch (t: Throwable) {
        ThrowableState(t)
      }
    }
  }
}
