/*
 * Declares the menu item contract as suspend functions keyed by EntityMetaData or an owning entity
 * id: bulk create, save and delete, availability changes, and single and batch image upload.
 */
package app.menu

import android.graphics.Bitmap
import menu3.EntityMetaData
import menu3.MenuItem
import menu3.Photo

/**
 * Menu item operations. All but uploadImages and changeMenuItemsAvailability report failure through Result.
 */
interface ProductImageRepository {

    suspend fun uploadImages(
        entityMetaData: EntityMetaData,
        menuItems: List<MenuItem>,
        categoryId: String
    )

    suspend fun createMenuItems(
        menuItems: List<MenuItem>,
        entityMetaData: EntityMetaData
    ): Result<List<MenuItem>>

    suspend fun uploadImage(
        brandId: String?,
        fileId: String?,
        bitmapImage: Bitmap,
        fileName: String
    ): Result<Photo>

    /**
     * Category names and descriptions default to empty maps.
     */
    suspend fun saveMenuItems(
        menuItems: List<MenuItem>,
        entityMetaData: EntityMetaData,
        categoryNames: Map<String, String?> = mapOf(),
        descriptions: Map<String, String?> = mapOf()
    ): Result<Unit>

    suspend fun deleteMenuItems(
        menuItems: List<MenuItem>,
        entityMetaData: EntityMetaData
    ): Result<Unit>

    /**
     * Returns a plain Boolean rather than a Result, so callers get no exception detail.
     */
    suspend fun changeMenuItemsAvailability(owningEntityId: String, menuItems: List<MenuItem>, isAvailable: Boolean): Boolean
}
