package actions

/** What the order details screen tells its view model, besides the order buttons. */
sealed interface OrderDetailsAction {
    /** The screen came to the front: the OFO API quota is refreshed. */
    data object ScreenResumed : OrderDetailsAction

    /** The OFO API unentitled dialog's charge button: open the in-app purchase page. */
    data object OfoApiIapClicked : OrderDetailsAction

    /** The in-app purchase page was opened (the request is consumed). */
    data object OfoApiIapNavigated : OrderDetailsAction

    /** The unentitled dialog's close button. */
    data object OfoApiDialogClosed : OrderDetailsAction

    /** The unentitled dialog went away (closed, back or outside touch). */
    data object OfoApiDialogDismissed : OrderDetailsAction
}
