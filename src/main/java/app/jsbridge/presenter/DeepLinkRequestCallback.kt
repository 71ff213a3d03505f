/*
 * Wraps a DeepLinkNavigationLambda as a function over navigation deep link requests and forwards
 * each request to it unchanged.
 */
package app.jsbridge.presenter

import androidx.navigation.NavDeepLinkRequest as DeepLinkEvent

internal class DeepLinkRequestCallback(
  callback: DeepLinkNavigationLambda,
) : (DeepLinkEvent) -> Unit {

  val callback: (DeepLinkEvent) -> Unit = callback

  override fun invoke(deepLinkRequest: DeepLinkEvent) {
    callback.invoke(deepLinkRequest)
  }
}
