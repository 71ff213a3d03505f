/*
 * Returns the default locale list as comma-separated BCP 47 language tags.
 */
package app.network

import android.os.LocaleList

class LanguageTagsProvider : () -> String {
  override fun invoke(): String {
    return LocaleList.getDefault().toLanguageTags()
  }
}
