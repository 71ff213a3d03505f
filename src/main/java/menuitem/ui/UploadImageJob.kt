/*
 * Suspending wrapper that hands the chosen image Uri to the view model's uploadImage and logs no
 * analytics.
 */
package menuitem.ui

import android.net.Uri
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel

class UploadImageJob(
    private val viewModel: MenuItemViewModel,
    private val imageUri: Uri,
) {
    suspend fun run() {
        viewModel.uploadImage(imageUri)
    }
}
