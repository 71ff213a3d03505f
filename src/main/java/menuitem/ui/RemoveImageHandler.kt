/*
 * Returns a callback that logs the request, then removes one photo, matched by id, from the menu
 * item inside a coroutine. It emits the updated model as a REMOVE_IMAGE success event.
 */
package menuitem.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemState
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun RemoveImageHandler(
    scope: CoroutineScope,
    viewModel: MenuItemViewModel
): (String) -> Unit = { imageId ->
    Timber.tag(tag = "MenuItemScreen").d(message = "Remove the image selection: $imageId")
    scope.launch {
        // The mode and item model are read from the view model's current state when the coroutine
        // runs, not when the callback is built.
        val uiState = viewModel.menuItemState.value.copy()
        val uiModel = uiState.itemState.getMenuItemUiModel()
        // If no photo has a matching id, nothing is emitted; if several match, only the first is
        // removed.
        uiModel.photos.find { photo -> photo.id == imageId }?.let { photo ->
            val updatedPhotos = uiModel
                .photos
                .toMutableList()
                .apply { remove(photo) }
            val updatedUiModel = uiModel.copy(photos = updatedPhotos)
            // The event keeps the mode that was already in state, so only the photo list changes.
            viewModel
                .events
                .emit(
                    MenuItemScreenUiState(
                        mode = uiState.mode,
                        itemState = MenuItemState.Success(
                            menuItemUiModel = updatedUiModel,
                            menuItemOperation = MenuItemOperation.REMOVE_IMAGE
                        )
                    )
                )
        }
    }
}
