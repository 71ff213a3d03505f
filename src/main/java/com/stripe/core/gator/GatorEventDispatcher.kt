package com.stripe.core.gator

import com.stripe.core.batchdispatcher.Dispatcher
import com.stripe.core.dagger.IO
import com.stripe.core.dagger.IsNetworkAvailable
import com.stripe.proto.api.gator.GatorApi
import com.stripe.proto.api.gator.ProxyEventPb
import com.stripe.proto.api.gator.ReportEventRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Provider
import dagger.Lazy

/**
 * Sends batches of proxy events to the gator API; the API is held lazily and the network check is
 * read again for each batch.
 */
class GatorEventDispatcher(
    @IO private val io: CoroutineDispatcher,
    private val gatorApi: Lazy<GatorApi>,
    @IsNetworkAvailable private val isNetworkAvailable: Provider<Boolean>
) : Dispatcher<ProxyEventPb> {

    /**
     * All work, the network check included, runs on the injected IO dispatcher.
     */
    override suspend fun dispatch(batch: List<ProxyEventPb>): Dispatcher.Result = withContext(io) {
        // When offline, returns Retry before calling gatorApi.get(), so the lazy API is not
        // created for this batch.
        if (!isNetworkAvailable.get()) {
            return@withContext Dispatcher.Result.Retry
        }
        // The whole batch goes in one ReportEventRequest.
        val response = gatorApi.get().reportEvent(ReportEventRequest(batch))
        response.toResult()
    }
}
