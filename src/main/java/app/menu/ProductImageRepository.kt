package app.menu

import android.graphics.Bitmap
import menu3.EntityMetaData
import menu3.MenuItem2
import menu3.Photo

/**
 * Image operations on menu items. All but updateImages and hasImage report failure through Result.
 */
interface ProductImageRepository {

    suspend fun updateImages(
        metaData: EntityMetaData,
        items: List<*>,
        id: String
    ): Any?

    suspend fun fetchImages(
        products: List<MenuItem2>,
        query: EntityMetaData
    ): Result<List<MenuItem2>>

    suspend fun saveImage(
        relation: String,
        relationId: String,
        image: Bitmap,
        imageType: String
    ): Result<Photo>

    /**
     * Headers and extra JSON fields default to empty maps.
     */
    suspend fun uploadImages(
        items: List<MenuItem2>,
        size: EntityMetaData,
        headers: Map<String, String> = mapOf(),
        extraJsonData: Map<String, String> = mapOf()
    ): Result<Unit>

    suspend fun deleteImages(
        items: List<MenuItem2>,
        size: EntityMetaData
    ): Result<Unit>

    suspend fun hasImage(image: String, items: List<MenuItem2>, t: Boolean): Boolean
}
