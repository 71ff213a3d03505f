/*
 * Sets the view model's uploading flag, suspends for a fixed pause, then stores the picked image's
 * URI string as the background image URL and clears the flag, through three separate state
 * updates.
 */
package app.callbacks

import android.net.Uri
import com.zaldavan.otter.mobile.feature.qrco.storesettings.ui.StoreSettingsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import storesettings.StoreSettingsModel

suspend fun uploadBackgroundImage(model: StoreSettingsViewModel, uri: Uri) {
   model.mutableState.update {
       state: StoreSettingsModel ->
      state.copy(isBackgroundImageUploading = true)
   }
   // Keep the uploading flag on for three seconds before showing the new image
   delay(3000)
   // The URL is written while the flag is still true, so no state shows the upload finished with
   // the old image.
   model.mutableState.update {
       state: StoreSettingsModel ->
      state.copy(backgroundImageUrl = uri.toString())
   }
   model.mutableState.update {
       state: StoreSettingsModel ->
      state.copy(isBackgroundImageUploading = false)
   }
}
