/*
 * Saves the local variables of a suspended executeMain call so the coroutine can resume it later
 * from the same point.
 */
package app.imageload

import android.graphics.Bitmap
import coil.request.ImageRequest
import coil.request.RequestDelegate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the state of RealImageLoader.executeMain while it is suspended.
class ExecuteMainContinuation(
  @JvmField
  val imageLoader: RealImageLoader,
  continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {

  @JvmField
  var spilledImageLoader: RealImageLoader? = null

  @JvmField
  var requestDelegate: RequestDelegate? = null

  @JvmField
  var request: ImageRequest? = null

  @JvmField
  var eventListener: EventListener? = null

  @JvmField
  var bitmap: Bitmap? = null

  @JvmField
  var result: Any? = null

  /**
   * Tells executeMain which suspension point to resume from.
   */
  @JvmField
  var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Setting the sign bit marks that executeMain is being resumed with this object, and the saved
    // fields, not the passed arguments, carry its state.
    this.label = this.label or Int.MIN_VALUE
    return imageLoader.executeMain(null, 0, this)
  }
}
