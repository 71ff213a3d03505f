package templatevariables

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable

/** The template variables passed between screens as a JSON array string, read with the app's Gson. */
fun deserialize(variablesJsonString: String, gson: Gson): List<PrintTemplateVariable> =
    gson.fromJson(variablesJsonString, object : TypeToken<List<PrintTemplateVariable>>() {}.type)
