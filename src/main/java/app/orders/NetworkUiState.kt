package app.orders

import g.d_2

/**
 * With all defaults, NetworkUiState() shows no progress bar, no snackbar and no message.
 */
data class NetworkUiState(
    val showProgressBar: Boolean = false,
    val showErrorSnackBar: Boolean = false,
    val showInfoSnackBar: Boolean = false,
    @d_2 val message: Int? = null
)
