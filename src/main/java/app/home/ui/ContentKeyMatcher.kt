/*
 * Matches a key-value pair whose key equals the given string, ignoring case.
 */
package app.home.ui

import app.content.model2.KeyValue

class ContentKeyMatcher(
  private val param: String
): (KeyValue) -> Boolean {

    /**
     * For example, with param "App_Id", both "APP_ID" and "app_id" match.
     */
    override fun invoke(keyValue: KeyValue): Boolean =
      keyValue.key.equals(param, true)
}
