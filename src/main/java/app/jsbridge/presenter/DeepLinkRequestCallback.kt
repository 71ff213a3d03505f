/*
 * Wraps a deep link navigation lambda as a plain function value and forwards each
 * NavDeepLinkRequest to it unchanged.
 */
package app.jsbridge.presenter

import androidx.navigation.NavDeepLinkRequest

internal class DeepLinkRequestCallback(
  callback: DeepLinkNavigationLambda,
) : (NavDeepLinkRequest) -> Unit {

  val callback: (NavDeepLinkRequest) -> Unit = callback

  override fun invoke(deepLinkRequest: NavDeepLinkRequest) {
    callback.invoke(deepLinkRequest)
  }
}
