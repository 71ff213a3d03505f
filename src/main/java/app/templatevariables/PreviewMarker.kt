/*
 * Marks a reset or a save with singleton objects, sealed so that matches on it stay exhaustive.
 */
package app.templatevariables

sealed interface PreviewMarker {
    object ResetMarker : PreviewMarker
    object SaveMarker : PreviewMarker
}
