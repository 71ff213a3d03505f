/*
 * Sealed page error state, whose only case means no error.
 */
package app.preview

sealed interface PageErrorState {
  object NoPageError : PageErrorState
}
