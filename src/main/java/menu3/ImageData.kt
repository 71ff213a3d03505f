/*
 * Pairs a Bitmap with a file name and assigns a random id when the object is constructed.
 */
package menu3

import android.graphics.Bitmap
import java.util.UUID

class ImageData(val data: Bitmap, val fileName: String) {
    /**
     * The id is generated per instance and is not a constructor parameter, so two objects built
     * from the same bitmap and name still differ in id and equals returns false for them.
     */
    val id = UUID.randomUUID().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageData) return false

        if (id != other.id) return false
        if (data != other.data) return false
        if (fileName != other.fileName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Combines the same three fields that equals compares, so equal objects always get equal
        // hashes.
        result = 31 * result + data.hashCode()
        result = 31 * result + fileName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageData(id=$id, data=$data, fileName=$fileName)"
    }
}
