/*
 * Wraps the template selection screen from app.labeltemplate, passing the back and
 * selection-changed callbacks straight through. A customize request becomes navigation: the chosen
 * template id and stored template id are URL-encoded with the comma-joined store ids and the
 * locale. These are built into the customization route, which is pushed on top of the selection
 * screen.
 */
package app.labeltemplate2

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class TemplateSelectionScreen(private val onBack: () -> Unit, private val onDone: () -> Unit, private val navController: NavController, private val storeIds: List<String>, private val locale: String) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // navigateToCustomize destructures its argument into two ids. URLEncoder turns spaces into
        // plus signs and commas into %2C, so the values stay intact inside the route.
        app.labeltemplate.TemplateSelectionScreen(
            navigateUp = onBack,
            notifyTemplateSelectionChanged = { onDone() },
            navigateToCustomize = { (templateId, storedTemplateId) ->
                val encodedTemplateId = URLEncoder.encode(templateId, StandardCharsets.UTF_8.toString())
                val encodedStoredTemplateId = URLEncoder.encode(storedTemplateId, StandardCharsets.UTF_8.toString())
                val encodedStoreIds = URLEncoder.encode(storeIds.joinToString(","), StandardCharsets.UTF_8.toString())
                val encodedLocale = URLEncoder.encode(locale, StandardCharsets.UTF_8.toString())
                val route = storedTemplateRoute("printer/label/template/customization", encodedTemplateId, encodedStoredTemplateId, encodedStoreIds, encodedLocale)

                navController.navigate(route)
            },
        )
    }
}
