/*
 * Holds two query caches, scalar adapters, interceptors and an execution context for one session.
 * From these it builds a dispatcher element and a cache interceptor on the default dispatcher.
 * Closing the holder cancels the element's scope and then both caches.
 */
package app.session

import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import coroutines.cancelScope
import coroutines.createScope
import data.query.QueryService
import dispatchers.defaultDispatcher
import interceptor.CacheInterceptor
import interceptor.Interceptor
import java.io.Closeable

class SessionHolder(
  val primaryCache: QueryService,
  val store: CustomScalarAdapters,
  val secondaryCache: QueryService,
  val entries: List<Interceptor>,
  val context: ExecutionContext,
) : Closeable {
  /**
   * Created per instance, so each holder owns a fresh scope that close cancels.
   */
  val dispatcherElement: DispatcherElement =
    DispatcherElement(
      scope = createScope(defaultDispatcher),
      dispatcher = defaultDispatcher,
    )

  /**
   * Uses the same dispatcher as the element's scope.
   */
  val scopeHandler: CacheInterceptor =
    CacheInterceptor(
      primaryCache = primaryCache,
      secondaryCache = secondaryCache,
      dispatcher = dispatcherElement.dispatcher,
    )

  override fun close() {
    // The scope is cancelled with a null cause before the caches are cancelled.
    cancelScope(dispatcherElement.scope, null)

    primaryCache.cancel()
    secondaryCache.cancel()
  }

  class Builder {
    var primaryCache: QueryService? = null
    var secondaryCache: QueryService? = null
    val customScalarAdapters: CustomScalarAdapters.Builder = CustomScalarAdapters.Builder()
    val interceptors: ArrayList<Interceptor> = ArrayList<Interceptor>()
    val applicationInterceptors: ArrayList<Interceptor> = ArrayList<Interceptor>()
    var context: ExecutionContext = ExecutionContext.Empty

    init {
      val dispatcher = defaultDispatcher
    }
  }
}
