package app.labels.template

/**
 * A pending request to authorize an OFO store, as PrinterHomeUiState.navigateToAuthOfo holds it
 * (nothing sets or reads it yet).
 */
class AuthOfoNavigation
