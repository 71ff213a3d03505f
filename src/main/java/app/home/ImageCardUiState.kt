/*
 * Pairs an optional card background image with an optional navigation target; both default to
 * null.
 */
package app.home

data class ImageCardUiState(
    val backgroundImageUrl: String? = null,
    val action: NavigationAction? = null,
)
