package app.connectivity

import android.content.SharedPreferences
import app.ui.drawer.EnumNames
import checks.CssPropertySdk
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import prefs.HashCombiner
import timber.log.Timber

internal class PrinterOnboardingRepository(private val sharedPreferences: SharedPreferences) {

  fun getOnboardingMap(): Map<String, String> {
    return try {
      // The "{}" default parses to an empty map when nothing has been saved yet.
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
    CssPropertySdk.checkEnumParam(onboardingSteps, "onboardingSteps")
    // A step counts as done only when the printer's single stored value equals that step's event
    // name.
    return getOnboardingMap()[printerId] == EnumNames.pairEventName(onboardingSteps)
  }

  /**
   * Overwrites the whole stored map, so entries missing from newMap are lost.
   */
  fun saveOnboardingMap(newMap: LinkedHashMap<String, String>) {
    val onboardingJson = Gson().toJson(newMap)
    Timber.tag(tag).d("save $onboardingJson")
    HashCombiner.putString(sharedPreferences, PRINTER_ONBOARDING_KEY, onboardingJson)
  }

  companion object {
    private const val PRINTER_ONBOARDING_KEY = "PRINTER_ONBOARDING_KEY"
    private const val tag = "LabelPrinterOnboardingRepository"
  }
}
