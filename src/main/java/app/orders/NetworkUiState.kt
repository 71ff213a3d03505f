/*
 * Screen flags for a progress bar and error or info snackbars; all are off by default, with no
 * message.
 */
package app.orders

import androidx.annotation.StringRes

data class NetworkUiState(
    val showProgressBar: Boolean = false,
    val showErrorSnackBar: Boolean = false,
    val showInfoSnackBar: Boolean = false,
    @StringRes val message: Int? = null
)
