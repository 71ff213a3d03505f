/*
 * View state type with a data-free IdleState singleton.
 */
package storestate

interface ViewState {
    object IdleState : ViewState
}
