/*
 * Returns a callback that logs the picked image URI and starts its upload on the view model's
 * dispatcher.
 */
package menuitem.ui

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun SelectImageHandler(
    scope: CoroutineScope,
    viewModel: MenuItemViewModel
): (Uri) -> Unit = { uri ->
    Timber.tag(tag = "MenuItemScreen").d(message = "Select image : $uri")
    scope.launch {
        // Once launched, the upload runs in viewModelScope, so cancelling the caller's scope does
        // not stop it.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            uploadImage(viewModel, uri)
        }
    }
}
