/*
 * Keeps each printer's onboarding step in SharedPreferences as a JSON map from printer id to step
 * name, stored under one key. Reads parse the whole map and saves overwrite it, so callers must
 * read the full map, change it and save it back.
 */
package app.connectivity

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import timber.log.Timber

class PrinterOnboardingRepository(private val sharedPreferences: SharedPreferences) {

  fun getOnboardingMap(): Map<String, String> {
    // A missing key reads as an empty JSON object, and any parse error also yields an empty map.
    return try {
      val jsonString = sharedPreferences.getString(PRINTER_ONBOARDING_KEY, JSONObject().toString()) ?: ""
      val listType = object : TypeToken<Map<String, String>>() {}.type
      val map: Map<String, String> = Gson().fromJson(jsonString, listType)
      Timber.tag(tag).d("get $map")
      map
    } catch (e: Exception) {
      mapOf()
    }
  }

  fun isOnboardingStepDone(printerId: String, onboardingSteps: Int): Boolean {
    // onboardingSteps is an onboarding-step enum carried as its ordinal + 1; 0 stands for null.
    if (onboardingSteps == 0) throw NullPointerException("onboardingSteps")
    // Checks equality, not progress: with OFO_BIND_COMPLETE stored, asking for step 2 gives false.
    // Any value outside 1 to 6 throws.
    return getOnboardingMap()[printerId] == when (onboardingSteps) {
      1 -> "PAIR_SUCCESS"
      2 -> "NEEDS_TO_BIND_OFO"
      3 -> "OFO_BIND_COMPLETE"
      4 -> "MENU_SYNC_COMPLETE"
      5 -> "ITEMS_SELECTION_AUTO_ENTERED"
      6 -> "ONBOARD_COMPLETED"
      else -> throw NullPointerException()
    }
  }

  fun saveOnboardingMap(newMap: Map<String, String>) {
    val onboardingJson = Gson().toJson(newMap)
    Timber.tag(tag).d("save $onboardingJson")
    sharedPreferences.edit().putString(PRINTER_ONBOARDING_KEY, onboardingJson).apply()
  }

  companion object {
    private const val PRINTER_ONBOARDING_KEY = "PRINTER_ONBOARDING_KEY"
    private const val tag = "LabelPrinterOnboardingRepository"
  }
}
