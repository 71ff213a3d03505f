/*
 * Builds an interceptor chain for the request starting at index 0 and returns whatever the chain
 * produces when it proceeds.
 */
package app.imageload

import android.graphics.Bitmap
import coil.intercept.RealInterceptorChain
import coil.request.ImageRequest
import coil.size.Size
import kotlinx.coroutines.CoroutineScope

// Runs the interceptor chain for the request.
class ExecuteMainResultLambda(
  @JvmField
  val request: ImageRequest,
  @JvmField
  val imageLoader: RealImageLoader,
  @JvmField
  val size: Size,
  @JvmField
  val eventListener: EventListener,
  @JvmField
  val bitmap: Bitmap?,
) : suspend (CoroutineScope) -> Any? {

  override suspend fun invoke(scope: CoroutineScope): Any? {
    // The final flag is true exactly when a bitmap was passed in.
    val chain = RealInterceptorChain(request, imageLoader.interceptors, 0, request, size,
        eventListener, bitmap != null)
    return chain.proceed(request)
  }
}
