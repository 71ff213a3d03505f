package app.labels.template

/**
 * A pending request to authorize an OFO store, as PrinterHomeUiState.navigateToAuthOfo holds it
 * (cleared by ProductSelectionRetry in homev2.PrinterHomeViewModel); nothing reads a member of it.
 */
class AuthOfoNavigation
