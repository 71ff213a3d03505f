package app.imageload

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Wrap the [CoroutineExceptionHandler] in it's own class. */
class ImageLoaderExceptionHandler(
  @JvmField
  val imageLoader: coil.ImageLoader
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler
{

  // Uncaught exceptions are dropped.
  override fun handleException(context: CoroutineContext, exception: Throwable) {
  }
}
