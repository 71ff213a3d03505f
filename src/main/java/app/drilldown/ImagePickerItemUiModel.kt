/*
 * Holds one image picker entry, made of an id and an image URL.
 */
package app.drilldown

data class ImagePickerItemUiModel(
    val id: String,
    val url: String,
)
