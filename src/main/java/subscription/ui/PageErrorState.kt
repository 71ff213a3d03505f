/*
 * Page-level error state; NoPageError is the only variant declared inside this interface.
 */
package subscription.ui

sealed interface PageErrorState {
    object NoPageError : PageErrorState
}
