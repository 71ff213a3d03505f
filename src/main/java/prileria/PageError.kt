/*
 * Error kinds, Loading or Failed, for the sections state's nullable pageError field.
 */
package prileria

sealed interface PageError {
    object Loading : PageError
    object Failed : PageError
}
