/*
 * Builds an in-app web view deep link to a store's IAP order preparation page and passes it to the
 * navigator's router; a null navigator does nothing.
 */
package ads

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import com.zaldavan.internal.android.arch.Navigator

/**
 * Opens the IAP order preparation web page for a store.
 */
object IapUrlLauncher {

  @JvmStatic
  fun launchIapOrderPrep(
    navigator: Navigator?,
    storeId: String
  ) {
    if (navigator != null) {
      // The %26 keeps callbackUrl inside the outer url parameter rather than splitting it off.
      val uri = Uri.parse(
        "otter://webView?url=" +
            "https://assets.example/iap/orderprep?storeId=\${parameter.store_id}%26callbackUrl=https%3A%2F%2Fassets.example%2Fam%2Fpreptime-config%3FstoreId=\${parameter.store_id}"
              .replace("\${parameter.store_id}", storeId)
      )
      navigator.router.navigate(NavDeepLinkRequest(uri, null, null))
    }
  }
}
